/*
 * Binds the activity_pemantauan_tanda_vital2 layout's nested scroll view, progress bar,
 * RecyclerView and text view to final fields, with main holding the root itself. bind casts the
 * root first, then looks up each child id. It either returns a full binding or throws a
 * NullPointerException naming the first id not found.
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

public final class ActivityPemantauanTandaVital2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, taken directly from the root rather than looked up by id.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ProgressBar progressBar7;

  @NonNull
  public final RecyclerView rvTandaVital;

  @NonNull
  public final TextView tvBackTandaVital;

  private ActivityPemantauanTandaVital2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout main, @NonNull NestedScrollView nestedScrollView,
      @NonNull ProgressBar progressBar7, @NonNull RecyclerView rvTandaVital,
      @NonNull TextView tvBackTandaVital) {
    this.rootView = rootView;
    this.main = main;
    this.nestedScrollView = nestedScrollView;
    this.progressBar7 = progressBar7;
    this.rvTandaVital = rvTandaVital;
    this.tvBackTandaVital = tvBackTandaVital;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPemantauanTandaVital2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPemantauanTandaVital2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent only for its layout params; attaching, if asked, is done by
    // addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_pemantauan_tanda_vital2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPemantauanTandaVital2Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException even when all four children are present.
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

      id = R.id.rvTandaVital;
      RecyclerView rvTandaVital = ViewBindings.findChildViewById(rootView, id);
      if (rvTandaVital == null) {
        break missingId;
      }

      id = R.id.tvBackTandaVital;
      TextView tvBackTandaVital = ViewBindings.findChildViewById(rootView, id);
      if (tvBackTandaVital == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView field; it already passed the cast for
      // main, so this one does not throw.
      return new ActivityPemantauanTandaVital2Binding((ConstraintLayout) rootView, main,
          nestedScrollView, progressBar7, rvTandaVital, tvBackTandaVital);
    }
    // id holds the resource of the failed lookup, because each break comes right after that
    // lookup's assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
