/*
 * Wraps the item_daftar_penyakit_menular layout, a CardView with a TextView and a nested
 * RecyclerView, as typed fields. bind resolves both children by ID and builds the binding only
 * when both exist. The inflate overloads inflate the layout and pass the root on to bind.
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

public final class ItemDaftarPenyakitMenularBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Typed as RecyclerView so callers can set its adapter and layout manager without casting.
   */
  @NonNull
  public final RecyclerView rvPenyakitMenular;

  @NonNull
  public final TextView tvPenyakitMenular;

  private ItemDaftarPenyakitMenularBinding(@NonNull CardView rootView,
      @NonNull RecyclerView rvPenyakitMenular, @NonNull TextView tvPenyakitMenular) {
    this.rootView = rootView;
    this.rvPenyakitMenular = rvPenyakitMenular;
    this.tvPenyakitMenular = tvPenyakitMenular;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDaftarPenyakitMenularBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDaftarPenyakitMenularBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_daftar_penyakit_menular, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDaftarPenyakitMenularBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out and its ID is reported.
    int id;
    // The lookup order is rvPenyakitMenular, then tvPenyakitMenular, so if both are absent the
    // exception names the RecyclerView.
    missingId: {
      id = R.id.rvPenyakitMenular;
      RecyclerView rvPenyakitMenular = ViewBindings.findChildViewById(rootView, id);
      if (rvPenyakitMenular == null) {
        break missingId;
      }

      id = R.id.tvPenyakitMenular;
      TextView tvPenyakitMenular = ViewBindings.findChildViewById(rootView, id);
      if (tvPenyakitMenular == null) {
        break missingId;
      }

      // The root itself must be a CardView, otherwise this cast throws ClassCastException.
      return new ItemDaftarPenyakitMenularBinding((CardView) rootView, rvPenyakitMenular,
          tvPenyakitMenular);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
