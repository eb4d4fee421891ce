/*
 * Binds the activity_target_sehat_update_actvity layout: the root doubles as the main field, and
 * six children are looked up by ID. inflate creates the tree and calls bind, which casts the root
 * first and then checks each child in order before constructing the binding. The first missing
 * child stops binding with a NullPointerException naming it. getRoot and main return the same
 * ConstraintLayout.
 */
package com.prilafen.prilafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilafen.prilafen.R;

public final class ActivityTargetSehatUpdateActvityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, because bind obtains it by casting the root rather than
   * by searching for it.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final ProgressBar progressBar7;

  @NonNull
  public final TextView tvBackUpdateTargetSehat;

  @NonNull
  public final TextView tvCatatan;

  @NonNull
  public final TextView tvDropdownUpdate;

  @NonNull
  public final EditText updateCatatan;

  @NonNull
  public final TextView updateTargetSehat;

  private ActivityTargetSehatUpdateActvityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout main, @NonNull ProgressBar progressBar7,
      @NonNull TextView tvBackUpdateTargetSehat, @NonNull TextView tvCatatan,
      @NonNull TextView tvDropdownUpdate, @NonNull EditText updateCatatan,
      @NonNull TextView updateTargetSehat) {
    this.rootView = rootView;
    this.main = main;
    this.progressBar7 = progressBar7;
    this.tvBackUpdateTargetSehat = tvBackUpdateTargetSehat;
    this.tvCatatan = tvCatatan;
    this.tvDropdownUpdate = tvDropdownUpdate;
    this.updateCatatan = updateCatatan;
    this.updateTargetSehat = updateTargetSehat;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTargetSehatUpdateActvityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTargetSehatUpdateActvityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_target_sehat_update_actvity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTargetSehatUpdateActvityBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its ID.
    int id;
    missingId: {
      // Taken by casting the root itself rather than by a lookup, so it cannot be reported as
      // missing. The cast runs before any lookup, so a root of another type throws
      // ClassCastException even if every child exists.
      ConstraintLayout main = (ConstraintLayout) rootView;

      // Lookups stop at the first failure. If progressBar7 and tvCatatan were both absent, only
      // progressBar7 would be named.
      id = R.id.progressBar7;
      ProgressBar progressBar7 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar7 == null) {
        break missingId;
      }

      id = R.id.tvBackUpdateTargetSehat;
      TextView tvBackUpdateTargetSehat = ViewBindings.findChildViewById(rootView, id);
      if (tvBackUpdateTargetSehat == null) {
        break missingId;
      }

      id = R.id.tvCatatan;
      TextView tvCatatan = ViewBindings.findChildViewById(rootView, id);
      if (tvCatatan == null) {
        break missingId;
      }

      id = R.id.tvDropdownUpdate;
      TextView tvDropdownUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvDropdownUpdate == null) {
        break missingId;
      }

      id = R.id.updateCatatan;
      EditText updateCatatan = ViewBindings.findChildViewById(rootView, id);
      if (updateCatatan == null) {
        break missingId;
      }

      id = R.id.updateTargetSehat;
      TextView updateTargetSehat = ViewBindings.findChildViewById(rootView, id);
      if (updateTargetSehat == null) {
        break missingId;
      }

      // The root is cast a second time for the private rootView field, giving the same instance as
      // main.
      return new ActivityTargetSehatUpdateActvityBinding((ConstraintLayout) rootView, main,
          progressBar7, tvBackUpdateTargetSehat, tvCatatan, tvDropdownUpdate, updateCatatan,
          updateTargetSehat);
    }
    // Converts the failing ID into its package:type/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
