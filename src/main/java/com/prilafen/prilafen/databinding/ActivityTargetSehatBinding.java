/*
 * Gives typed, non-null access to the ten child views of the activity_target_sehat layout plus its
 * root. inflate builds the layout and bind resolves each child ID in declaration order, then hands
 * all of them to the private constructor. A missing ID aborts binding with a NullPointerException
 * that names it, so callers never receive a partly filled binding. The fields are final, so a
 * binding stays tied to the single view tree it was built from.
 */
package com.prilafen.prilafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

public final class ActivityTargetSehatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnBackTargetSehat;

  @NonNull
  public final ImageButton btnHistory;

  /**
   * Declared as a TextView, so only TextView methods are available on it without a cast, whatever
   * role it plays on screen.
   */
  @NonNull
  public final TextView btnSave;

  @NonNull
  public final EditText etCatatan;

  @NonNull
  public final LinearLayout llHistory;

  @NonNull
  public final LinearLayout llTargetSehat;

  @NonNull
  public final ProgressBar progressBar5;

  @NonNull
  public final TextView tvCatatan;

  @NonNull
  public final TextView tvDropdown;

  @NonNull
  public final TextView tvTargetSehat;

  private ActivityTargetSehatBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnBackTargetSehat, @NonNull ImageButton btnHistory,
      @NonNull TextView btnSave, @NonNull EditText etCatatan, @NonNull LinearLayout llHistory,
      @NonNull LinearLayout llTargetSehat, @NonNull ProgressBar progressBar5,
      @NonNull TextView tvCatatan, @NonNull TextView tvDropdown, @NonNull TextView tvTargetSehat) {
    this.rootView = rootView;
    this.btnBackTargetSehat = btnBackTargetSehat;
    this.btnHistory = btnHistory;
    this.btnSave = btnSave;
    this.etCatatan = etCatatan;
    this.llHistory = llHistory;
    this.llTargetSehat = llTargetSehat;
    this.progressBar5 = progressBar5;
    this.tvCatatan = tvCatatan;
    this.tvDropdown = tvDropdown;
    this.tvTargetSehat = tvTargetSehat;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTargetSehatBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent, so the caller decides where the returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTargetSehatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_target_sehat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTargetSehatBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its ID.
    int id;
    // Each failed lookup breaks out of this labeled block with id set to the failing ID. Code
    // after the block runs only on failure, because success returns from inside.
    missingId: {
      id = R.id.btnBackTargetSehat;
      ImageButton btnBackTargetSehat = ViewBindings.findChildViewById(rootView, id);
      if (btnBackTargetSehat == null) {
        break missingId;
      }

      id = R.id.btnHistory;
      ImageButton btnHistory = ViewBindings.findChildViewById(rootView, id);
      if (btnHistory == null) {
        break missingId;
      }

      id = R.id.btnSave;
      TextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.etCatatan;
      EditText etCatatan = ViewBindings.findChildViewById(rootView, id);
      if (etCatatan == null) {
        break missingId;
      }

      // The same ID name is also bound in the sleep layout's binding without conflict, since each
      // lookup is confined to the rootView passed in.
      id = R.id.llHistory;
      LinearLayout llHistory = ViewBindings.findChildViewById(rootView, id);
      if (llHistory == null) {
        break missingId;
      }

      id = R.id.llTargetSehat;
      LinearLayout llTargetSehat = ViewBindings.findChildViewById(rootView, id);
      if (llTargetSehat == null) {
        break missingId;
      }

      id = R.id.progressBar5;
      ProgressBar progressBar5 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar5 == null) {
        break missingId;
      }

      id = R.id.tvCatatan;
      TextView tvCatatan = ViewBindings.findChildViewById(rootView, id);
      if (tvCatatan == null) {
        break missingId;
      }

      id = R.id.tvDropdown;
      TextView tvDropdown = ViewBindings.findChildViewById(rootView, id);
      if (tvDropdown == null) {
        break missingId;
      }

      id = R.id.tvTargetSehat;
      TextView tvTargetSehat = ViewBindings.findChildViewById(rootView, id);
      if (tvTargetSehat == null) {
        break missingId;
      }

      // The root is cast only after all ten children are found. A root that is not a
      // ConstraintLayout throws ClassCastException rather than the missing-view error.
      return new ActivityTargetSehatBinding((ConstraintLayout) rootView, btnBackTargetSehat,
          btnHistory, btnSave, etCatatan, llHistory, llTargetSehat, progressBar5, tvCatatan,
          tvDropdown, tvTargetSehat);
    }
    // Converts the failing ID to its resource name so that, for example, a missing etCatatan is
    // reported by that name rather than as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
