/*
 * Binds the activity_target_sehat_detail layout, which holds a progress bar, a RecyclerView and a
 * text view. inflate builds the tree and delegates to bind, which looks up the three IDs in order
 * and stores them. A missing ID ends in a NullPointerException carrying that ID's resource name.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilafen.prilafen.R;

public final class ActivityTargetSehatDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progressBar6;

  @NonNull
  public final RecyclerView rvTargetSehat;

  @NonNull
  public final TextView tvBackTargetSehat;

  private ActivityTargetSehatDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar progressBar6, @NonNull RecyclerView rvTargetSehat,
      @NonNull TextView tvBackTargetSehat) {
    this.rootView = rootView;
    this.progressBar6 = progressBar6;
    this.rvTargetSehat = rvTargetSehat;
    this.tvBackTargetSehat = tvBackTargetSehat;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTargetSehatDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTargetSehatDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can derive layout parameters. Attaching happens
    // through addView below and needs a non-null parent when requested.
    View root = inflater.inflate(R.layout.activity_target_sehat_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTargetSehatDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its ID.
    int id;
    // The labeled block lets any of the three checks jump straight to the error path with id
    // naming the view that was not found.
    missingId: {
      id = R.id.progressBar6;
      ProgressBar progressBar6 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar6 == null) {
        break missingId;
      }

      id = R.id.rvTargetSehat;
      RecyclerView rvTargetSehat = ViewBindings.findChildViewById(rootView, id);
      if (rvTargetSehat == null) {
        break missingId;
      }

      id = R.id.tvBackTargetSehat;
      TextView tvBackTargetSehat = ViewBindings.findChildViewById(rootView, id);
      if (tvBackTargetSehat == null) {
        break missingId;
      }

      return new ActivityTargetSehatDetailBinding((ConstraintLayout) rootView, progressBar6,
          rvTargetSehat, tvBackTargetSehat);
    }
    // Runs only after a break, since the success path returns inside the block; id then holds the
    // first missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
