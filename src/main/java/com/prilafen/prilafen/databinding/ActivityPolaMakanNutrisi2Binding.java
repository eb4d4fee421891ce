/*
 * Gives typed, final access to the views of the activity_pola_makan_nutrisi2 layout. Both inflate
 * overloads build the view tree and hand its root to bind. bind finds each required child by id
 * and throws a NullPointerException naming the first one that is absent. The root ConstraintLayout
 * is held twice: privately as rootView for getRoot, and publicly as main.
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

public final class ActivityPolaMakanNutrisi2Binding implements ViewBinding {
  /**
   * Same object as main; it is kept private and exposed through getRoot, as ViewBinding requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ProgressBar progressBar7;

  @NonNull
  public final RecyclerView rvPolaMakan;

  @NonNull
  public final TextView tvBackPolaMakan;

  /**
   * Private, so instances come only from bind, after each required view was found non-null.
   */
  private ActivityPolaMakanNutrisi2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout main, @NonNull NestedScrollView nestedScrollView,
      @NonNull ProgressBar progressBar7, @NonNull RecyclerView rvPolaMakan,
      @NonNull TextView tvBackPolaMakan) {
    this.rootView = rootView;
    this.main = main;
    this.nestedScrollView = nestedScrollView;
    this.progressBar7 = progressBar7;
    this.rvPolaMakan = rvPolaMakan;
    this.tvBackPolaMakan = tvBackPolaMakan;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPolaMakanNutrisi2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPolaMakanNutrisi2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout root rather than parent.
    // Attaching is done by addView below, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_pola_makan_nutrisi2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPolaMakanNutrisi2Binding bind(@NonNull View rootView) {
    // On the first view not found, breaks out with its id for the error message.
    int id;
    missingId: {
      // The root becomes main by a cast, not by a lookup, so it never reaches the missing-view
      // path. A root of another class throws ClassCastException here.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.nestedScrollView;
      // Searches below the root, so the view may sit at any depth. The assignment casts the
      // result, so a view of another class under this id throws ClassCastException.
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.progressBar7;
      ProgressBar progressBar7 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar7 == null) {
        break missingId;
      }

      id = R.id.rvPolaMakan;
      RecyclerView rvPolaMakan = ViewBindings.findChildViewById(rootView, id);
      if (rvPolaMakan == null) {
        break missingId;
      }

      id = R.id.tvBackPolaMakan;
      TextView tvBackPolaMakan = ViewBindings.findChildViewById(rootView, id);
      if (tvBackPolaMakan == null) {
        break missingId;
      }

      return new ActivityPolaMakanNutrisi2Binding((ConstraintLayout) rootView, main,
          nestedScrollView, progressBar7, rvPolaMakan, tvBackPolaMakan);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
