/*
 * Holds typed references to the views of the activity_pola_tidur layout so callers can reach them
 * without repeated lookups. Either inflate overload creates the layout and hands its root to bind.
 * bind searches the root for eleven child IDs in a fixed order and passes the results to the
 * private constructor, which stores each one in a final field. If any ID is absent, bind throws a
 * NullPointerException naming the first missing one, so a returned instance never has an unset
 * field. getRoot returns the same root view that was bound.
 */
package com.prilafen.prilafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilafen.prilafen.R;

public final class ActivityPolaTidurBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Public and final, so callers read the views directly but cannot replace them after
   * construction; each is non-null because bind refuses to build the object when any lookup fails.
   */
  @NonNull
  public final AutoCompleteTextView autoCompleteGangguanTidur;

  @NonNull
  public final ImageButton btnHistoryPolaTidur;

  @NonNull
  public final TextView inputBanguntidur;

  @NonNull
  public final TextView inputTidur;

  @NonNull
  public final LinearLayout llHistory;

  @NonNull
  public final ProgressBar progressBar7;

  @NonNull
  public final TextView tambahPolatidur;

  @NonNull
  public final TextView tvGangguanTidur;

  @NonNull
  public final TextView tvPolaTidur;

  @NonNull
  public final TextView tvTanggalTidur;

  @NonNull
  public final TextView tvWaktuTidur;

  private ActivityPolaTidurBinding(@NonNull ConstraintLayout rootView,
      @NonNull AutoCompleteTextView autoCompleteGangguanTidur,
      @NonNull ImageButton btnHistoryPolaTidur, @NonNull TextView inputBanguntidur,
      @NonNull TextView inputTidur, @NonNull LinearLayout llHistory,
      @NonNull ProgressBar progressBar7, @NonNull TextView tambahPolatidur,
      @NonNull TextView tvGangguanTidur, @NonNull TextView tvPolaTidur,
      @NonNull TextView tvTanggalTidur, @NonNull TextView tvWaktuTidur) {
    this.rootView = rootView;
    this.autoCompleteGangguanTidur = autoCompleteGangguanTidur;
    this.btnHistoryPolaTidur = btnHistoryPolaTidur;
    this.inputBanguntidur = inputBanguntidur;
    this.inputTidur = inputTidur;
    this.llHistory = llHistory;
    this.progressBar7 = progressBar7;
    this.tambahPolatidur = tambahPolatidur;
    this.tvGangguanTidur = tvGangguanTidur;
    this.tvPolaTidur = tvPolaTidur;
    this.tvTanggalTidur = tvTanggalTidur;
    this.tvWaktuTidur = tvWaktuTidur;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPolaTidurBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent with attachToParent false yields a detached root with no layout
    // parameters taken from a parent; the caller must place the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPolaTidurBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_pola_tidur, parent, false);
    // The parent goes to the inflater only for layout parameters and is attached here by addView
    // instead. With attachToParent true the parent must be non-null, or addView throws. The view
    // is added before bind runs, so it stays attached even if bind then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPolaTidurBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its ID.
    int id;
    // A labeled block: a failed lookup breaks out with id still holding the ID that failed, and
    // the code after the block turns that ID into the error message. Reaching the return inside
    // means every lookup succeeded.
    missingId: {
      id = R.id.autoCompleteGangguanTidur;
      AutoCompleteTextView autoCompleteGangguanTidur = ViewBindings.findChildViewById(rootView, id);
      if (autoCompleteGangguanTidur == null) {
        break missingId;
      }

      id = R.id.btnHistoryPolaTidur;
      ImageButton btnHistoryPolaTidur = ViewBindings.findChildViewById(rootView, id);
      if (btnHistoryPolaTidur == null) {
        break missingId;
      }

      id = R.id.input_banguntidur;
      TextView inputBanguntidur = ViewBindings.findChildViewById(rootView, id);
      if (inputBanguntidur == null) {
        break missingId;
      }

      id = R.id.input_tidur;
      TextView inputTidur = ViewBindings.findChildViewById(rootView, id);
      if (inputTidur == null) {
        break missingId;
      }

      // Order decides what is reported: if llHistory and progressBar7 were both absent, the break
      // here ends the search and only llHistory is named.
      id = R.id.llHistory;
      LinearLayout llHistory = ViewBindings.findChildViewById(rootView, id);
      if (llHistory == null) {
        break missingId;
      }

      id = R.id.progressBar7;
      ProgressBar progressBar7 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar7 == null) {
        break missingId;
      }

      id = R.id.tambah_polatidur;
      TextView tambahPolatidur = ViewBindings.findChildViewById(rootView, id);
      if (tambahPolatidur == null) {
        break missingId;
      }

      id = R.id.tvGangguanTidur;
      TextView tvGangguanTidur = ViewBindings.findChildViewById(rootView, id);
      if (tvGangguanTidur == null) {
        break missingId;
      }

      id = R.id.tvPolaTidur;
      TextView tvPolaTidur = ViewBindings.findChildViewById(rootView, id);
      if (tvPolaTidur == null) {
        break missingId;
      }

      id = R.id.tvTanggalTidur;
      TextView tvTanggalTidur = ViewBindings.findChildViewById(rootView, id);
      if (tvTanggalTidur == null) {
        break missingId;
      }

      id = R.id.tvWaktuTidur;
      TextView tvWaktuTidur = ViewBindings.findChildViewById(rootView, id);
      if (tvWaktuTidur == null) {
        break missingId;
      }

      return new ActivityPolaTidurBinding((ConstraintLayout) rootView, autoCompleteGangguanTidur,
          btnHistoryPolaTidur, inputBanguntidur, inputTidur, llHistory, progressBar7,
          tambahPolatidur, tvGangguanTidur, tvPolaTidur, tvTanggalTidur, tvWaktuTidur);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message names
    // the view as it is declared in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
