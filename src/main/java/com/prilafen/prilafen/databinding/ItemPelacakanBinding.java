/*
 * Gives typed access to the item_pelacakan layout, a CardView root with two ImageViews and one
 * TextView. The inflate methods inflate the layout and delegate to bind, which looks up imgClose,
 * imgKesehatan and tvKesehatan in that order. bind then either builds the binding or throws a
 * NullPointerException naming the first missing view.
 */
package com.prilafen.prilafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilafen.prilafen.R;

public final class ItemPelacakanBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * imgClose and imgKesehatan share a type, so only their IDs in bind keep them apart; swapping
   * them in the constructor call would still compile.
   */
  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgKesehatan;

  @NonNull
  public final TextView tvKesehatan;

  private ItemPelacakanBinding(@NonNull CardView rootView, @NonNull ImageView imgClose,
      @NonNull ImageView imgKesehatan, @NonNull TextView tvKesehatan) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.imgKesehatan = imgKesehatan;
    this.tvKesehatan = tvKesehatan;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPelacakanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPelacakanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens through the addView below rather than here, so attachToParent true with a
    // null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.item_pelacakan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPelacakanBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each assignment to id comes before its search, so the exception below can report which view
    // was missing.
    missingId: {
      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.imgKesehatan;
      ImageView imgKesehatan = ViewBindings.findChildViewById(rootView, id);
      if (imgKesehatan == null) {
        break missingId;
      }

      id = R.id.tvKesehatan;
      TextView tvKesehatan = ViewBindings.findChildViewById(rootView, id);
      if (tvKesehatan == null) {
        break missingId;
      }

      return new ItemPelacakanBinding((CardView) rootView, imgClose, imgKesehatan, tvKesehatan);
    }
    // getResourceName turns the saved numeric ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
