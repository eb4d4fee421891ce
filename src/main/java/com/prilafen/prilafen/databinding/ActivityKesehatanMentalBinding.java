/*
 * Gives typed access to the six views of the activity_kesehatan_mental layout, among them a
 * RecyclerView and a ProgressBar. Each inflate overload creates the tree and forwards the root to
 * bind. bind checks the ids in declaration order and builds the binding through the private
 * constructor once all are present. Otherwise it throws a NullPointerException naming the first
 * absent id.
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

public final class ActivityKesehatanMentalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView latihanPernapasan;

  @NonNull
  public final TextView moreSh;

  @NonNull
  public final ProgressBar progressBar7;

  @NonNull
  public final RecyclerView rvSuasanaHati;

  @NonNull
  public final TextView tvKesehatanMental;

  @NonNull
  public final TextView tvSuasanaHati;

  /**
   * Callable only from bind, where every argument has already passed a null check.
   */
  private ActivityKesehatanMentalBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView latihanPernapasan, @NonNull TextView moreSh, @NonNull ProgressBar progressBar7,
      @NonNull RecyclerView rvSuasanaHati, @NonNull TextView tvKesehatanMental,
      @NonNull TextView tvSuasanaHati) {
    this.rootView = rootView;
    this.latihanPernapasan = latihanPernapasan;
    this.moreSh = moreSh;
    this.progressBar7 = progressBar7;
    this.rvSuasanaHati = rvSuasanaHati;
    this.tvKesehatanMental = tvKesehatanMental;
    this.tvSuasanaHati = tvSuasanaHati;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKesehatanMentalBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKesehatanMentalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes inflate return the layout root, not parent, which bind
    // casts to ConstraintLayout; a true value here would hand bind the parent instead.
    View root = inflater.inflate(R.layout.activity_kesehatan_mental, parent, false);
    // A true attachToParent needs a non-null parent because addView is invoked on it unguarded.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKesehatanMentalBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Writing the id before the lookup keeps it available after the labelled block, where the
      // failing id is turned into its resource name.
      id = R.id.latihan_pernapasan;
      TextView latihanPernapasan = ViewBindings.findChildViewById(rootView, id);
      if (latihanPernapasan == null) {
        break missingId;
      }

      id = R.id.more_sh;
      TextView moreSh = ViewBindings.findChildViewById(rootView, id);
      if (moreSh == null) {
        break missingId;
      }

      id = R.id.progressBar7;
      ProgressBar progressBar7 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar7 == null) {
        break missingId;
      }

      id = R.id.rv_suasana_hati;
      // As with the other lookups, a found view of the wrong class raises ClassCastException at
      // this assignment rather than producing null.
      RecyclerView rvSuasanaHati = ViewBindings.findChildViewById(rootView, id);
      if (rvSuasanaHati == null) {
        break missingId;
      }

      id = R.id.tvKesehatanMental;
      TextView tvKesehatanMental = ViewBindings.findChildViewById(rootView, id);
      if (tvKesehatanMental == null) {
        break missingId;
      }

      id = R.id.tvSuasanaHati;
      TextView tvSuasanaHati = ViewBindings.findChildViewById(rootView, id);
      if (tvSuasanaHati == null) {
        break missingId;
      }

      return new ActivityKesehatanMentalBinding((ConstraintLayout) rootView, latihanPernapasan,
          moreSh, progressBar7, rvSuasanaHati, tvKesehatanMental, tvSuasanaHati);
    }
    // Order matters for the report: if more_sh and rv_suasana_hati were both missing, the message
    // would name more_sh.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
