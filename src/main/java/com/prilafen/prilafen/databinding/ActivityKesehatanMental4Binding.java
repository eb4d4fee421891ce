/*
 * Binds the activity_kesehatan_mental4 layout, whose root itself carries the main id, to four
 * typed fields. inflate builds the tree and calls bind, which takes the root as main and then
 * looks up three child ids. If any is missing, bind throws a NullPointerException with the
 * resource name of the first one not found.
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

public final class ActivityKesehatanMental4Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final ProgressBar progressBar7;

  @NonNull
  public final RecyclerView rvKesehatanMental;

  @NonNull
  public final TextView tvBackToKesehatanMental;

  private ActivityKesehatanMental4Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout main, @NonNull ProgressBar progressBar7,
      @NonNull RecyclerView rvKesehatanMental, @NonNull TextView tvBackToKesehatanMental) {
    this.rootView = rootView;
    this.main = main;
    this.progressBar7 = progressBar7;
    this.rvKesehatanMental = rvKesehatanMental;
    this.tvBackToKesehatanMental = tvBackToKesehatanMental;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKesehatanMental4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKesehatanMental4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the new root for bind, with parent used only
    // for layout params.
    View root = inflater.inflate(R.layout.activity_kesehatan_mental4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKesehatanMental4Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // main needs no lookup because it is the root view. This cast happens before any child
      // check, so a non-ConstraintLayout root fails with ClassCastException even when every child
      // exists.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.progressBar7;
      ProgressBar progressBar7 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar7 == null) {
        break missingId;
      }

      id = R.id.rv_kesehatan_mental;
      RecyclerView rvKesehatanMental = ViewBindings.findChildViewById(rootView, id);
      if (rvKesehatanMental == null) {
        break missingId;
      }

      id = R.id.tvBackToKesehatanMental;
      TextView tvBackToKesehatanMental = ViewBindings.findChildViewById(rootView, id);
      if (tvBackToKesehatanMental == null) {
        break missingId;
      }

      // rootView and main are the same object passed twice, so getRoot() and main refer to one
      // view.
      return new ActivityKesehatanMental4Binding((ConstraintLayout) rootView, main, progressBar7,
          rvKesehatanMental, tvBackToKesehatanMental);
    }
    // id is assigned before each break above, so it holds the first of progressBar7,
    // rv_kesehatan_mental and tvBackToKesehatanMental that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
