/*
 * Holds direct references to the children of the item_daftar_obat layout: a CardView root with
 * five TextViews and one plain View. Inflation ends in bind, which looks up the six IDs in a fixed
 * order and builds the binding only when all are found, so no field is null afterwards. The
 * private constructor and final fields keep the references fixed for the binding's life. Callers
 * that already hold an inflated item_daftar_obat root can skip inflate and pass it to bind
 * directly.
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

public final class ItemDaftarObatBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView tvAkhir;

  @NonNull
  public final TextView tvAkhirDesc;

  @NonNull
  public final TextView tvNamaObat;

  @NonNull
  public final TextView tvNoteLabel;

  @NonNull
  public final TextView tvNoteValue;

  /**
   * Typed as plain View, so bind checks only that a view with this ID exists, not what widget it
   * is.
   */
  @NonNull
  public final View viewDivider;

  private ItemDaftarObatBinding(@NonNull CardView rootView, @NonNull TextView tvAkhir,
      @NonNull TextView tvAkhirDesc, @NonNull TextView tvNamaObat, @NonNull TextView tvNoteLabel,
      @NonNull TextView tvNoteValue, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.tvAkhir = tvAkhir;
    this.tvAkhirDesc = tvAkhirDesc;
    this.tvNamaObat = tvNamaObat;
    this.tvNoteLabel = tvNoteLabel;
    this.tvNoteValue = tvNoteValue;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDaftarObatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDaftarObatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the new root itself; attaching, when asked for, is done
    // separately below.
    View root = inflater.inflate(R.layout.item_daftar_obat, parent, false);
    // Requires parent to be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDaftarObatBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out and its ID is reported.
    int id;
    missingId: {
      id = R.id.tvAkhir;
      TextView tvAkhir = ViewBindings.findChildViewById(rootView, id);
      if (tvAkhir == null) {
        break missingId;
      }

      id = R.id.tvAkhirDesc;
      TextView tvAkhirDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvAkhirDesc == null) {
        break missingId;
      }

      id = R.id.tvNamaObat;
      TextView tvNamaObat = ViewBindings.findChildViewById(rootView, id);
      if (tvNamaObat == null) {
        break missingId;
      }

      id = R.id.tvNoteLabel;
      TextView tvNoteLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvNoteLabel == null) {
        break missingId;
      }

      id = R.id.tvNoteValue;
      TextView tvNoteValue = ViewBindings.findChildViewById(rootView, id);
      if (tvNoteValue == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // Casts the root to CardView; a root of any other class throws ClassCastException here even
      // though all children were found.
      return new ItemDaftarObatBinding((CardView) rootView, tvAkhir, tvAkhirDesc, tvNamaObat,
          tvNoteLabel, tvNoteValue, viewDivider);
    }
    // id still holds the last ID tried, which is the missing one: with tvNoteLabel absent the
    // exception names tvNoteLabel, and the later IDs tvNoteValue and viewDivider are never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
