/*
 * Holds typed references to five text views of the item_alergi_reaksi layout, rooted at a
 * CardView. The inflate overloads produce the view tree and delegate to bind, which is also the
 * entry point for a tree inflated elsewhere. bind checks the five ids one after another and
 * constructs the binding only if every one resolves, so the public fields are never null once an
 * instance exists.
 */
package com.prilafen.prilafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilafen.prilafen.R;

public final class ItemAlergiReaksiBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView itemInputAlergi;

  @NonNull
  public final TextView itemInputCaraPenanganan;

  @NonNull
  public final TextView itemTglAlergi;

  @NonNull
  public final TextView tvAlergi;

  @NonNull
  public final TextView tvCaraPenanganan;

  private ItemAlergiReaksiBinding(@NonNull CardView rootView,
      @NonNull TextView itemInputAlergi, @NonNull TextView itemInputCaraPenanganan,
      @NonNull TextView itemTglAlergi, @NonNull TextView tvAlergi,
      @NonNull TextView tvCaraPenanganan) {
    this.rootView = rootView;
    this.itemInputAlergi = itemInputAlergi;
    this.itemInputCaraPenanganan = itemInputCaraPenanganan;
    this.itemTglAlergi = itemTglAlergi;
    this.tvAlergi = tvAlergi;
    this.tvCaraPenanganan = tvCaraPenanganan;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAlergiReaksiBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, no layout params are built for the root; the three-argument overload with
    // a parent lets the layout's own layout_ attributes apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAlergiReaksiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_alergi_reaksi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAlergiReaksiBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each search, so after a break it holds the id that failed. The ids mix
    // naming styles (item_inputAlergi, item_input_cara_penanganan), and each must match the
    // layout's id exactly.
    missingId: {
      id = R.id.item_inputAlergi;
      TextView itemInputAlergi = ViewBindings.findChildViewById(rootView, id);
      if (itemInputAlergi == null) {
        break missingId;
      }

      id = R.id.item_input_cara_penanganan;
      TextView itemInputCaraPenanganan = ViewBindings.findChildViewById(rootView, id);
      if (itemInputCaraPenanganan == null) {
        break missingId;
      }

      id = R.id.item_tgl_alergi;
      TextView itemTglAlergi = ViewBindings.findChildViewById(rootView, id);
      if (itemTglAlergi == null) {
        break missingId;
      }

      id = R.id.tvAlergi;
      TextView tvAlergi = ViewBindings.findChildViewById(rootView, id);
      if (tvAlergi == null) {
        break missingId;
      }

      id = R.id.tvCaraPenanganan;
      TextView tvCaraPenanganan = ViewBindings.findChildViewById(rootView, id);
      if (tvCaraPenanganan == null) {
        break missingId;
      }

      return new ItemAlergiReaksiBinding((CardView) rootView, itemInputAlergi,
          itemInputCaraPenanganan, itemTglAlergi, tvAlergi, tvCaraPenanganan);
    }
    // getResourceName yields a string such as com.prilafen.prilafen:id/tvAlergi, which is appended
    // to the fixed message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
