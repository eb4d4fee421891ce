/*
 * Binds the activity_pola_tidur2 layout by the same path. inflate inflates the layout and gives
 * its root to bind. bind finds a NestedScrollView, a ProgressBar, a RecyclerView and a TextView by
 * id and stores them in final fields. The root is exposed twice, through getRoot and through the
 * public field main, and no lookup is done for it. If any of the four lookups fails, bind throws a
 * NullPointerException naming that id.
 */
package com.prilafen.prilafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilafen.prilafen.R;

public final class ActivityPolaTidur2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, so a change made through main is also seen through getRoot.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ProgressBar progressBar7;

  @NonNull
  public final RecyclerView rvPolaTidur;

  @NonNull
  public final TextView tvBackPolaTidur;

  private ActivityPolaTidur2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout main, @NonNull NestedScrollView nestedScrollView,
      @NonNull ProgressBar progressBar7, @NonNull RecyclerView rvPolaTidur,
      @NonNull TextView tvBackPolaTidur) {
    this.rootView = rootView;
    this.main = main;
    this.nestedScrollView = nestedScrollView;
    this.progressBar7 = progressBar7;
    this.rvPolaTidur = rvPolaTidur;
    this.tvBackPolaTidur = tvBackPolaTidur;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPolaTidur2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPolaTidur2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind gets the layout root rather than the parent; parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.activity_pola_tidur2, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPolaTidur2Binding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // main comes from casting the root, not from an id lookup, so the missing-id message can
      // never name it. A root of another type throws ClassCastException here, before any lookup
      // runs.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.progressBar7;
      ProgressBar progressBar7 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar7 == null) {
        break missingId;
      }

      id = R.id.rvPolaTidur;
      RecyclerView rvPolaTidur = ViewBindings.findChildViewById(rootView, id);
      if (rvPolaTidur == null) {
        break missingId;
      }

      id = R.id.tvBackPolaTidur;
      TextView tvBackPolaTidur = ViewBindings.findChildViewById(rootView, id);
      if (tvBackPolaTidur == null) {
        break missingId;
      }

      // The first two arguments are the same view, cast twice.
      return new ActivityPolaTidur2Binding((ConstraintLayout) rootView, main, nestedScrollView,
          progressBar7, rvPolaTidur, tvBackPolaTidur);
    }
    // For example, a missing rvPolaTidur is reported as package:id/rvPolaTidur.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
