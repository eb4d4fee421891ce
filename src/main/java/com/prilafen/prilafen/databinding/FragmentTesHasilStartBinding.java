/*
 * Holds typed references to the views of the fragment_tes_hasil_start layout: one image, one
 * progress bar and nine text views under a ConstraintLayout root. Callers get an instance from
 * either inflate overload, which inflates the layout and hands the root to bind, or by calling
 * bind on a view tree that is already inflated. bind looks up every required id and then either
 * builds the instance through the private constructor or throws. A returned object therefore never
 * holds a null view, and its final fields stay tied to the tree that was bound.
 */
package com.prilafen.prilafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilafen.prilafen.R;

public final class FragmentTesHasilStartBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as ConstraintLayout;
   * bind fills it by casting the view it was given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgGreySign;

  @NonNull
  public final ProgressBar progressBar7;

  @NonNull
  public final TextView tvDetailBerkas;

  @NonNull
  public final TextView tvDiunggah;

  @NonNull
  public final TextView tvDiunggahValue;

  @NonNull
  public final TextView tvKeterangan;

  @NonNull
  public final TextView tvKeteranganValue;

  @NonNull
  public final TextView tvNamaBerkas;

  @NonNull
  public final TextView tvNamaBerkasValue;

  @NonNull
  public final TextView tvTipeBerkas;

  @NonNull
  public final TextView tvTipeBerkasValue;

  /**
   * Private, so only bind creates instances, after it has checked every view; the arguments are
   * stored as given, with no further checks.
   */
  private FragmentTesHasilStartBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgGreySign, @NonNull ProgressBar progressBar7,
      @NonNull TextView tvDetailBerkas, @NonNull TextView tvDiunggah,
      @NonNull TextView tvDiunggahValue, @NonNull TextView tvKeterangan,
      @NonNull TextView tvKeteranganValue, @NonNull TextView tvNamaBerkas,
      @NonNull TextView tvNamaBerkasValue, @NonNull TextView tvTipeBerkas,
      @NonNull TextView tvTipeBerkasValue) {
    this.rootView = rootView;
    this.imgGreySign = imgGreySign;
    this.progressBar7 = progressBar7;
    this.tvDetailBerkas = tvDetailBerkas;
    this.tvDiunggah = tvDiunggah;
    this.tvDiunggahValue = tvDiunggahValue;
    this.tvKeterangan = tvKeterangan;
    this.tvKeteranganValue = tvKeteranganValue;
    this.tvNamaBerkas = tvNamaBerkas;
    this.tvNamaBerkasValue = tvNamaBerkasValue;
    this.tvTipeBerkas = tvTipeBerkas;
    this.tvTipeBerkasValue = tvTipeBerkasValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTesHasilStartBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflater has no parent to build layout params from, and the
    // root's layout_ attributes are not applied when it is created.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTesHasilStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // the parent; a given parent only supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_tes_hasil_start, parent, false);
    // If attachToParent is true while parent is null, parent.addView throws a NullPointerException
    // before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTesHasilStartBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup writes its id before searching, so when a search returns null the break leaves
    // the block with id naming exactly that view. If several views are absent, only the first in
    // this order is reported, from imgGreySign through tvTipeBerkasValue.
    missingId: {
      id = R.id.imgGreySign;
      ImageView imgGreySign = ViewBindings.findChildViewById(rootView, id);
      if (imgGreySign == null) {
        break missingId;
      }

      id = R.id.progressBar7;
      ProgressBar progressBar7 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar7 == null) {
        break missingId;
      }

      id = R.id.tvDetailBerkas;
      TextView tvDetailBerkas = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailBerkas == null) {
        break missingId;
      }

      id = R.id.tvDiunggah;
      TextView tvDiunggah = ViewBindings.findChildViewById(rootView, id);
      if (tvDiunggah == null) {
        break missingId;
      }

      id = R.id.tvDiunggahValue;
      TextView tvDiunggahValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDiunggahValue == null) {
        break missingId;
      }

      id = R.id.tvKeterangan;
      TextView tvKeterangan = ViewBindings.findChildViewById(rootView, id);
      if (tvKeterangan == null) {
        break missingId;
      }

      id = R.id.tvKeteranganValue;
      TextView tvKeteranganValue = ViewBindings.findChildViewById(rootView, id);
      if (tvKeteranganValue == null) {
        break missingId;
      }

      id = R.id.tvNamaBerkas;
      TextView tvNamaBerkas = ViewBindings.findChildViewById(rootView, id);
      if (tvNamaBerkas == null) {
        break missingId;
      }

      id = R.id.tvNamaBerkasValue;
      TextView tvNamaBerkasValue = ViewBindings.findChildViewById(rootView, id);
      if (tvNamaBerkasValue == null) {
        break missingId;
      }

      id = R.id.tvTipeBerkas;
      TextView tvTipeBerkas = ViewBindings.findChildViewById(rootView, id);
      if (tvTipeBerkas == null) {
        break missingId;
      }

      id = R.id.tvTipeBerkasValue;
      TextView tvTipeBerkasValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTipeBerkasValue == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded. The cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new FragmentTesHasilStartBinding((ConstraintLayout) rootView, imgGreySign,
          progressBar7, tvDetailBerkas, tvDiunggah, tvDiunggahValue, tvKeterangan,
          tvKeteranganValue, tvNamaBerkas, tvNamaBerkasValue, tvTipeBerkas, tvTipeBerkasValue);
    }
    // Turns the numeric id into its full resource name; a missing tvKeterangan gives a message
    // ending in com.prilafen.prilafen:id/tvKeterangan.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
