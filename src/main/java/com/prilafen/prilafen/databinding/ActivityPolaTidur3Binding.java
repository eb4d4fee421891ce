/*
 * Binds the activity_pola_tidur3 layout. inflate inflates the layout and passes its root to bind.
 * bind looks up ten descendants by id: an AutoCompleteTextView, a ProgressBar and eight TextViews.
 * The public field main is the root itself, reached by a cast and not by a lookup. The private
 * constructor runs only when every lookup has succeeded. Otherwise bind throws a
 * NullPointerException naming the first missing id, and instances never change after construction.
 */
package com.prilafen.prilafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilafen.prilafen.R;

public final class ActivityPolaTidur3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AutoCompleteTextView autoCompleteUpdateGangguanTidur;

  /**
   * Every public field is set once by the constructor and is non-null, because bind rejects any
   * missing view before constructing.
   */
  @NonNull
  public final TextView deletePolaTidur;

  /**
   * The same object as rootView, so getRoot and main return one view.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final ProgressBar progressBar7;

  @NonNull
  public final TextView tvGangguanTidur;

  @NonNull
  public final TextView tvTanggalTidur;

  @NonNull
  public final TextView tvUpdatePolaTidur;

  @NonNull
  public final TextView tvWaktuTidur;

  /**
   * The field name is camel case, but its view is found under the id update_banguntidur. Renaming
   * the field does not change which id is searched.
   */
  @NonNull
  public final TextView updateBanguntidur;

  @NonNull
  public final TextView updatePolaTidur;

  /**
   * Found under the id update_tidur, not under a camel-case id.
   */
  @NonNull
  public final TextView updateTidur;

  /**
   * The argument order must match the call at the end of bind. Eight parameters are TextViews, so
   * swapping two still compiles but misassigns the fields.
   */
  private ActivityPolaTidur3Binding(@NonNull ConstraintLayout rootView,
      @NonNull AutoCompleteTextView autoCompleteUpdateGangguanTidur,
      @NonNull TextView deletePolaTidur, @NonNull ConstraintLayout main,
      @NonNull ProgressBar progressBar7, @NonNull TextView tvGangguanTidur,
      @NonNull TextView tvTanggalTidur, @NonNull TextView tvUpdatePolaTidur,
      @NonNull TextView tvWaktuTidur, @NonNull TextView updateBanguntidur,
      @NonNull TextView updatePolaTidur, @NonNull TextView updateTidur) {
    this.rootView = rootView;
    this.autoCompleteUpdateGangguanTidur = autoCompleteUpdateGangguanTidur;
    this.deletePolaTidur = deletePolaTidur;
    this.main = main;
    this.progressBar7 = progressBar7;
    this.tvGangguanTidur = tvGangguanTidur;
    this.tvTanggalTidur = tvTanggalTidur;
    this.tvUpdatePolaTidur = tvUpdatePolaTidur;
    this.tvWaktuTidur = tvWaktuTidur;
    this.updateBanguntidur = updateBanguntidur;
    this.updatePolaTidur = updatePolaTidur;
    this.updateTidur = updateTidur;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPolaTidur3Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent: the root gets no layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPolaTidur3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout root for bind and uses
    // parent only for layout params.
    View root = inflater.inflate(R.layout.activity_pola_tidur3, parent, false);
    // A caller that sets attachToParent must pass a non-null parent, because addView is called on
    // it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPolaTidur3Binding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    // Each step writes id before searching, so a break leaves id naming the view that was missing.
    // For example, if only tvWaktuTidur is absent, the first five lookups succeed and the message
    // names tvWaktuTidur.
    missingId: {
      id = R.id.autoCompleteUpdateGangguanTidur;
      // findChildViewById searches inside rootView's children and returns null when the id is
      // absent. The result type is inferred from the variable.
      AutoCompleteTextView autoCompleteUpdateGangguanTidur = ViewBindings.findChildViewById(rootView, id);
      if (autoCompleteUpdateGangguanTidur == null) {
        break missingId;
      }

      id = R.id.deletePolaTidur;
      TextView deletePolaTidur = ViewBindings.findChildViewById(rootView, id);
      if (deletePolaTidur == null) {
        break missingId;
      }

      // This cast comes between two lookups and does not touch id. It runs only after the first
      // two lookups have succeeded. So a root of the wrong type whose
      // autoCompleteUpdateGangguanTidur is also missing reports the missing id, not a
      // ClassCastException.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.progressBar7;
      ProgressBar progressBar7 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar7 == null) {
        break missingId;
      }

      id = R.id.tvGangguanTidur;
      TextView tvGangguanTidur = ViewBindings.findChildViewById(rootView, id);
      if (tvGangguanTidur == null) {
        break missingId;
      }

      id = R.id.tvTanggalTidur;
      TextView tvTanggalTidur = ViewBindings.findChildViewById(rootView, id);
      if (tvTanggalTidur == null) {
        break missingId;
      }

      id = R.id.tvUpdatePolaTidur;
      TextView tvUpdatePolaTidur = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdatePolaTidur == null) {
        break missingId;
      }

      id = R.id.tvWaktuTidur;
      TextView tvWaktuTidur = ViewBindings.findChildViewById(rootView, id);
      if (tvWaktuTidur == null) {
        break missingId;
      }

      // The id uses the snake_case resource name, even though the field is updateBanguntidur.
      id = R.id.update_banguntidur;
      TextView updateBanguntidur = ViewBindings.findChildViewById(rootView, id);
      if (updateBanguntidur == null) {
        break missingId;
      }

      id = R.id.updatePolaTidur;
      TextView updatePolaTidur = ViewBindings.findChildViewById(rootView, id);
      if (updatePolaTidur == null) {
        break missingId;
      }

      id = R.id.update_tidur;
      TextView updateTidur = ViewBindings.findChildViewById(rootView, id);
      if (updateTidur == null) {
        break missingId;
      }

      // Reached only when all ten lookups have returned views. rootView and main are passed as the
      // same object.
      return new ActivityPolaTidur3Binding((ConstraintLayout) rootView,
          autoCompleteUpdateGangguanTidur, deletePolaTidur, main, progressBar7, tvGangguanTidur,
          tvTanggalTidur, tvUpdatePolaTidur, tvWaktuTidur, updateBanguntidur, updatePolaTidur,
          updateTidur);
    }
    // Converts the numeric id into its resource name, of the form package:id/update_tidur, so the
    // message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
