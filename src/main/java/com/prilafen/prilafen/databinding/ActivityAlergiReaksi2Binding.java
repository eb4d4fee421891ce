/*
 * Gives typed access to the views of the activity_alergi_reaksi2 layout: a ConstraintLayout root
 * holding a ProgressBar, a RecyclerView and one TextView. Both inflate overloads inflate that
 * layout and end in bind, which casts the root, looks up each child by id in field order and
 * throws on the first one that is absent. A returned binding therefore has every field set, and
 * main is the same object as the root.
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

public final class ActivityAlergiReaksi2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final ProgressBar progressBar7;

  /**
   * Only looked up here; nothing in this class configures the list.
   */
  @NonNull
  public final RecyclerView rvAlergi;

  @NonNull
  public final TextView tvRiwayatAlergi;

  private ActivityAlergiReaksi2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout main, @NonNull ProgressBar progressBar7,
      @NonNull RecyclerView rvAlergi, @NonNull TextView tvRiwayatAlergi) {
    this.rootView = rootView;
    this.main = main;
    this.progressBar7 = progressBar7;
    this.rvAlergi = rvAlergi;
    this.tvRiwayatAlergi = tvRiwayatAlergi;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAlergiReaksi2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlergiReaksi2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the result is the layout's own root; when attachToParent is
    // true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_alergi_reaksi2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAlergiReaksi2Binding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id left in "id" for the error message.
    int id;
    missingId: {
      // The root is cast first, so a root that is not a ConstraintLayout fails with
      // ClassCastException before any lookup.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.progressBar7;
      ProgressBar progressBar7 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar7 == null) {
        break missingId;
      }

      id = R.id.rv_alergi;
      RecyclerView rvAlergi = ViewBindings.findChildViewById(rootView, id);
      if (rvAlergi == null) {
        break missingId;
      }

      // Checked last, so it is reported only when the other two views were found.
      id = R.id.tvRiwayatAlergi;
      TextView tvRiwayatAlergi = ViewBindings.findChildViewById(rootView, id);
      if (tvRiwayatAlergi == null) {
        break missingId;
      }

      return new ActivityAlergiReaksi2Binding((ConstraintLayout) rootView, main, progressBar7,
          rvAlergi, tvRiwayatAlergi);
    }
    // The message carries the full resource name of the first missing id, such as one ending in
    // ":id/rv_alergi".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
