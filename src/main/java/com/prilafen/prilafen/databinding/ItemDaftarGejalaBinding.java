/*
 * Binds the views of the item_daftar_gejala layout, a CardView holding six TextViews, to final
 * fields so callers reach each child without repeated lookups. Either inflate overload produces
 * the layout and hands its root to bind. bind finds every child by ID and only then calls the
 * private constructor, so a returned instance has all six fields set. bind can also take a root
 * that was inflated elsewhere. A layout lacking any of the six IDs makes bind throw rather than
 * return a partly filled binding.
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

public final class ItemDaftarGejalaBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type is CardView, so callers need no
   * cast.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView tvGejalaDirasakan;

  @NonNull
  public final TextView tvGejalaMunculValue;

  @NonNull
  public final TextView tvGejalaRasaValue;

  @NonNull
  public final TextView tvNamaObat;

  @NonNull
  public final TextView tvTingkatGejala;

  @NonNull
  public final TextView tvTingkatGejalaValue;

  /**
   * Private, so the only path to an instance is bind, after every lookup has succeeded.
   */
  private ItemDaftarGejalaBinding(@NonNull CardView rootView,
      @NonNull TextView tvGejalaDirasakan, @NonNull TextView tvGejalaMunculValue,
      @NonNull TextView tvGejalaRasaValue, @NonNull TextView tvNamaObat,
      @NonNull TextView tvTingkatGejala, @NonNull TextView tvTingkatGejalaValue) {
    this.rootView = rootView;
    this.tvGejalaDirasakan = tvGejalaDirasakan;
    this.tvGejalaMunculValue = tvGejalaMunculValue;
    this.tvGejalaRasaValue = tvGejalaRasaValue;
    this.tvNamaObat = tvNamaObat;
    this.tvTingkatGejala = tvTingkatGejala;
    this.tvTingkatGejalaValue = tvTingkatGejalaValue;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDaftarGejalaBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root's layout params are not built
    // from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDaftarGejalaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching is wanted, because with true the inflater returns the
    // parent rather than the new root; a non-null parent is still used to build the root's layout
    // params.
    View root = inflater.inflate(R.layout.item_daftar_gejala, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDaftarGejalaBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out and its ID is reported.
    int id;
    missingId: {
      id = R.id.tvGejalaDirasakan;
      TextView tvGejalaDirasakan = ViewBindings.findChildViewById(rootView, id);
      if (tvGejalaDirasakan == null) {
        break missingId;
      }

      id = R.id.tvGejalaMunculValue;
      TextView tvGejalaMunculValue = ViewBindings.findChildViewById(rootView, id);
      if (tvGejalaMunculValue == null) {
        break missingId;
      }

      id = R.id.tvGejalaRasaValue;
      TextView tvGejalaRasaValue = ViewBindings.findChildViewById(rootView, id);
      if (tvGejalaRasaValue == null) {
        break missingId;
      }

      id = R.id.tvNamaObat;
      TextView tvNamaObat = ViewBindings.findChildViewById(rootView, id);
      if (tvNamaObat == null) {
        break missingId;
      }

      id = R.id.tvTingkatGejala;
      TextView tvTingkatGejala = ViewBindings.findChildViewById(rootView, id);
      if (tvTingkatGejala == null) {
        break missingId;
      }

      id = R.id.tvTingkatGejalaValue;
      TextView tvTingkatGejalaValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTingkatGejalaValue == null) {
        break missingId;
      }

      return new ItemDaftarGejalaBinding((CardView) rootView, tvGejalaDirasakan,
          tvGejalaMunculValue, tvGejalaRasaValue, tvNamaObat, tvTingkatGejala,
          tvTingkatGejalaValue);
    }
    // getResourceName gives the full name, so if tvNamaObat is absent the message ends in
    // <package>:id/tvNamaObat.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
