/*
 * Binds the fragment_janji_konsultasi2 layout, whose ConstraintLayout root holds only a progress
 * bar and a RecyclerView. Both inflate overloads produce the hierarchy and pass it to bind, which
 * resolves the two children by id. Each child is required, so a missing one raises an exception
 * that names it rather than yielding a partly filled object.
 */
package com.prilafen.prilafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilafen.prilafen.R;

public final class FragmentJanjiKonsultasi2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progressBar7;

  @NonNull
  public final RecyclerView rvRiwayatKonsultasi;

  private FragmentJanjiKonsultasi2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar progressBar7, @NonNull RecyclerView rvRiwayatKonsultasi) {
    this.rootView = rootView;
    this.progressBar7 = progressBar7;
    this.rvRiwayatKonsultasi = rvRiwayatKonsultasi;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentJanjiKonsultasi2Binding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent layout params, no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJanjiKonsultasi2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false so it returns the layout root; the manual addView below attaches it
    // and needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_janji_konsultasi2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJanjiKonsultasi2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.progressBar7;
      ProgressBar progressBar7 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar7 == null) {
        break missingId;
      }

      // Only two lookups exist here. If progressBar7 is present but this one is not, id is left at
      // R.id.rv_riwayat_konsultasi for the error message.
      id = R.id.rv_riwayat_konsultasi;
      RecyclerView rvRiwayatKonsultasi = ViewBindings.findChildViewById(rootView, id);
      if (rvRiwayatKonsultasi == null) {
        break missingId;
      }

      // The root view passed to bind must be a ConstraintLayout, or this cast throws.
      return new FragmentJanjiKonsultasi2Binding((ConstraintLayout) rootView, progressBar7,
          rvRiwayatKonsultasi);
    }
    // The exception text is "Missing required view with ID: " followed by the full resource name
    // of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
