/*
 * Gives typed access to three views of the activity_pengelolaan_penyakit3 layout: a progress bar,
 * a RecyclerView and a text view. inflate builds the tree and hands its root to bind. bind looks
 * up each id in turn and then either calls the private constructor or throws, naming the first
 * missing id.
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

public final class ActivityPengelolaanPenyakit3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progressBar7;

  @NonNull
  public final RecyclerView rvPenyakitKronis;

  @NonNull
  public final TextView tvPengelolaanPenyakitKronis;

  private ActivityPengelolaanPenyakit3Binding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar progressBar7, @NonNull RecyclerView rvPenyakitKronis,
      @NonNull TextView tvPengelolaanPenyakitKronis) {
    this.rootView = rootView;
    this.progressBar7 = progressBar7;
    this.rvPenyakitKronis = rvPenyakitKronis;
    this.tvPengelolaanPenyakitKronis = tvPengelolaanPenyakitKronis;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPengelolaanPenyakit3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPengelolaanPenyakit3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only to generate the root's LayoutParams and attaches separately; a true
    // attachToParent with a null parent fails in addView.
    View root = inflater.inflate(R.layout.activity_pengelolaan_penyakit3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPengelolaanPenyakit3Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The three ids are checked in this order. If both the RecyclerView and the text view are
    // missing, only R.id.rvPenyakitKronis is reported, because the break happens at the first
    // null.
    missingId: {
      id = R.id.progressBar7;
      ProgressBar progressBar7 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar7 == null) {
        break missingId;
      }

      id = R.id.rvPenyakitKronis;
      RecyclerView rvPenyakitKronis = ViewBindings.findChildViewById(rootView, id);
      if (rvPenyakitKronis == null) {
        break missingId;
      }

      id = R.id.tvPengelolaanPenyakitKronis;
      TextView tvPengelolaanPenyakitKronis = ViewBindings.findChildViewById(rootView, id);
      if (tvPengelolaanPenyakitKronis == null) {
        break missingId;
      }

      // The root is cast only here, after the lookups. A root that is not a ConstraintLayout
      // therefore passes every lookup and then throws ClassCastException.
      return new ActivityPengelolaanPenyakit3Binding((ConstraintLayout) rootView, progressBar7,
          rvPenyakitKronis, tvPengelolaanPenyakitKronis);
    }
    // Converts the id left by the break into its resource name for the error message; an id
    // unknown to the resources makes this call throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
