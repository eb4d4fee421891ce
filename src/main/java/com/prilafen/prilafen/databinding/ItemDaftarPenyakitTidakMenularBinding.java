/*
 * Gives typed access to the item_daftar_penyakit_tidak_menular layout: a CardView containing a
 * RecyclerView, three TextViews and a plain divider View. The static inflate methods create the
 * view tree and route it through bind. bind requires all five IDs and throws on the first one
 * missing, so a constructed binding never carries a null child. The root is fixed as a CardView by
 * the cast in bind and by the return type of getRoot.
 */
package com.prilafen.prilafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilafen.prilafen.R;

public final class ItemDaftarPenyakitTidakMenularBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RecyclerView rvPenyakitTidakMenular;

  @NonNull
  public final TextView tvCatatanValue;

  @NonNull
  public final TextView tvNotes;

  @NonNull
  public final TextView tvTargetSehat;

  /**
   * Held only as View, so widget-specific calls on it need a cast.
   */
  @NonNull
  public final View viewDivider;

  private ItemDaftarPenyakitTidakMenularBinding(@NonNull CardView rootView,
      @NonNull RecyclerView rvPenyakitTidakMenular, @NonNull TextView tvCatatanValue,
      @NonNull TextView tvNotes, @NonNull TextView tvTargetSehat, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.rvPenyakitTidakMenular = rvPenyakitTidakMenular;
    this.tvCatatanValue = tvCatatanValue;
    this.tvNotes = tvNotes;
    this.tvTargetSehat = tvTargetSehat;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDaftarPenyakitTidakMenularBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDaftarPenyakitTidakMenularBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false here so that inflate returns the card itself; a non-null parent
    // still supplies the layout params for the card.
    View root = inflater.inflate(R.layout.item_daftar_penyakit_tidak_menular, parent, false);
    // Adds the card as the parent's last child; a null parent at this point throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDaftarPenyakitTidakMenularBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out and its ID is reported.
    int id;
    // The five lookups follow the field order, and the exception reports the first absent ID in
    // that order.
    missingId: {
      id = R.id.rvPenyakitTidakMenular;
      RecyclerView rvPenyakitTidakMenular = ViewBindings.findChildViewById(rootView, id);
      if (rvPenyakitTidakMenular == null) {
        break missingId;
      }

      id = R.id.tvCatatanValue;
      TextView tvCatatanValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCatatanValue == null) {
        break missingId;
      }

      id = R.id.tvNotes;
      TextView tvNotes = ViewBindings.findChildViewById(rootView, id);
      if (tvNotes == null) {
        break missingId;
      }

      id = R.id.tvTargetSehat;
      TextView tvTargetSehat = ViewBindings.findChildViewById(rootView, id);
      if (tvTargetSehat == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      return new ItemDaftarPenyakitTidakMenularBinding((CardView) rootView,
          rvPenyakitTidakMenular, tvCatatanValue, tvNotes, tvTargetSehat, viewDivider);
    }
    // The name has the package:type/entry form, so when tvTargetSehat alone is absent the message
    // ends in id/tvTargetSehat.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
