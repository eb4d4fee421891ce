/*
 * Gives typed access to the views of one inflated layout. inflate builds the view tree and passes
 * it to bind. bind looks up each required child by id and only then wraps them with the root, so a
 * holder never exists with a view missing. A layout lacking any of the five ids fails at bind time
 * with a NullPointerException naming that id, rather than later at first use.
 */
package com.prilafen.prilafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilafen.prilafen.R;

/**
 * Holds the views of the activity_tes_hasil layout: the month switch buttons, the month title and
 * the calendar grid.
 */
public final class ActivityTesHasilBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final ImageButton btnRight;

  @NonNull
  public final ProgressBar progressBar4;

  @NonNull
  public final RecyclerView rvCalendar;

  @NonNull
  public final TextView tvMonthYear;

  private ActivityTesHasilBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton btnBack,
      @NonNull ImageButton btnRight, @NonNull ProgressBar progressBar4,
      @NonNull RecyclerView rvCalendar, @NonNull TextView tvMonthYear) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnRight = btnRight;
    this.progressBar4 = progressBar4;
    this.rvCalendar = rvCalendar;
    this.tvMonthYear = tvMonthYear;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root view gets no parent-generated layout params.
   */
  @NonNull
  public static ActivityTesHasilBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTesHasilBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false and added by hand, so bind receives the layout root rather than
    // the parent. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_tes_hasil, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTesHasilBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the first missing
    // view for the message below. findChildViewById searches only below rootView, never rootView
    // itself.
    missingId: {
      id = R.id.btnBack;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnRight;
      ImageButton btnRight = ViewBindings.findChildViewById(rootView, id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.progressBar4;
      ProgressBar progressBar4 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar4 == null) {
        break missingId;
      }

      id = R.id.rvCalendar;
      RecyclerView rvCalendar = ViewBindings.findChildViewById(rootView, id);
      if (rvCalendar == null) {
        break missingId;
      }

      id = R.id.tvMonthYear;
      TextView tvMonthYear = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthYear == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout. Any other root type throws
      // ClassCastException here.
      return new ActivityTesHasilBinding((ConstraintLayout) rootView, btnBack, btnRight,
          progressBar4, rvCalendar, tvMonthYear);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
