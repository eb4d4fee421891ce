/*
 * Binds the fragment_tes_hasil layout, rooted at a ConstraintLayout, to six typed child views: an
 * AutoCompleteTextView with its TextInputLayout, a TextView, an ImageView, a ProgressBar and a
 * RecyclerView. The inflate overloads create the views and forward the root to bind. bind checks
 * every id and raises a NullPointerException naming the first one absent; otherwise it returns an
 * instance holding final references to all six views.
 */
package com.prilafen.prilafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.prilafen.prilafen.R;

@SuppressWarnings("unused")
public final class FragmentTesHasilBinding implements ViewBinding {
  /**
   * Private and read only through getRoot, which returns it as the ConstraintLayout that bind
   * casts it to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AutoCompleteTextView autoCompleteTxt;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final ImageView imgGreySign;

  @NonNull
  public final ProgressBar progressBar7;

  @NonNull
  public final RecyclerView rvPDF;

  @NonNull
  public final TextInputLayout textInputLayout;

  private FragmentTesHasilBinding(@NonNull ConstraintLayout rootView,
      @NonNull AutoCompleteTextView autoCompleteTxt, @NonNull TextView btnSave,
      @NonNull ImageView imgGreySign, @NonNull ProgressBar progressBar7,
      @NonNull RecyclerView rvPDF, @NonNull TextInputLayout textInputLayout) {
    this.rootView = rootView;
    this.autoCompleteTxt = autoCompleteTxt;
    this.btnSave = btnSave;
    this.imgGreySign = imgGreySign;
    this.progressBar7 = progressBar7;
    this.rvPDF = rvPDF;
    this.textInputLayout = textInputLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTesHasilBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the root comes back detached and the caller must add it
    // to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTesHasilBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches; parent only supplies layout params. The addView that
    // follows attaches the root when asked and requires parent to be non-null then.
    View root = inflater.inflate(R.layout.fragment_tes_hasil, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTesHasilBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored in id before its lookup, so a break leaves id on the first missing view.
    // The checks run in the order auto_complete_txt, btnSave, imgGreySign, progressBar7, rvPDF,
    // textInputLayout.
    missingId: {
      id = R.id.auto_complete_txt;
      AutoCompleteTextView autoCompleteTxt = ViewBindings.findChildViewById(rootView, id);
      if (autoCompleteTxt == null) {
        break missingId;
      }

      id = R.id.btnSave;
      TextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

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

      // Only the lookup happens here. This class sets no adapter or layout manager on rvPDF, so
      // the caller has to configure it after binding.
      id = R.id.rvPDF;
      RecyclerView rvPDF = ViewBindings.findChildViewById(rootView, id);
      if (rvPDF == null) {
        break missingId;
      }

      id = R.id.textInputLayout;
      TextInputLayout textInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout == null) {
        break missingId;
      }

      // Reached once all six views are found. The cast fails with ClassCastException if the layout
      // root is any type other than ConstraintLayout.
      return new FragmentTesHasilBinding((ConstraintLayout) rootView, autoCompleteTxt, btnSave,
          imgGreySign, progressBar7, rvPDF, textInputLayout);
    }
    // Resolves the int id to its resource name, so a missing rvPDF is reported with a name ending
    // in id/rvPDF.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
