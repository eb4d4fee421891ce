/*
 * Gives typed access to the views of the activity_aktivitas layout: a RecyclerView, a ProgressBar
 * and two TextViews under a ConstraintLayout root. The inflate overloads inflate the layout and
 * pass it to bind, and bind can also be used on a root that is already inflated. bind casts the
 * root first and then looks up each child by id, throwing on the first one that is missing, so a
 * returned binding has no null fields.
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

public final class ActivityAktivitasBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The root layout itself, the same object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final ProgressBar progressBar7;

  /**
   * Only located here; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvAktivitasku;

  @NonNull
  public final TextView tambahkanAktivitasku;

  @NonNull
  public final TextView tvBackToMain;

  private ActivityAktivitasBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout main, @NonNull ProgressBar progressBar7,
      @NonNull RecyclerView rvAktivitasku, @NonNull TextView tambahkanAktivitasku,
      @NonNull TextView tvBackToMain) {
    this.rootView = rootView;
    this.main = main;
    this.progressBar7 = progressBar7;
    this.rvAktivitasku = rvAktivitasku;
    this.tambahkanAktivitasku = tambahkanAktivitasku;
    this.tvBackToMain = tvBackToMain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAktivitasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAktivitasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is this layout's root; a true attachToParent
    // then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_aktivitas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAktivitasBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id left in "id" for the error message.
    int id;
    missingId: {
      // The cast comes before any lookup here, so a root of the wrong type throws
      // ClassCastException before any id is checked.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.progressBar7;
      ProgressBar progressBar7 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar7 == null) {
        break missingId;
      }

      id = R.id.rvAktivitasku;
      RecyclerView rvAktivitasku = ViewBindings.findChildViewById(rootView, id);
      if (rvAktivitasku == null) {
        break missingId;
      }

      id = R.id.tambahkan_aktivitasku;
      TextView tambahkanAktivitasku = ViewBindings.findChildViewById(rootView, id);
      if (tambahkanAktivitasku == null) {
        break missingId;
      }

      id = R.id.tvBackToMain;
      TextView tvBackToMain = ViewBindings.findChildViewById(rootView, id);
      if (tvBackToMain == null) {
        break missingId;
      }

      return new ActivityAktivitasBinding((ConstraintLayout) rootView, main, progressBar7,
          rvAktivitasku, tambahkanAktivitasku, tvBackToMain);
    }
    // Resolves the id to its package:type/entry name, e.g. a missing rvAktivitasku is reported as
    // ":id/rvAktivitasku" at the end of the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
