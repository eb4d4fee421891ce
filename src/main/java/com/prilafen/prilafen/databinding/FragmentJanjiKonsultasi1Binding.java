/*
 * Binds the fragment_janji_konsultasi1 layout: a ConstraintLayout root containing a progress bar,
 * a RecyclerView and a TextView. inflate builds the hierarchy from the layout resource and passes
 * its root to bind. bind looks up each child by id and fails fast on the first one it cannot find.
 * The resulting object just holds the found views; it does not track any other state.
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

public final class FragmentJanjiKonsultasi1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progressBar7;

  @NonNull
  public final RecyclerView rvJanjiKonsultasi;

  @NonNull
  public final TextView tambahJanji;

  private FragmentJanjiKonsultasi1Binding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar progressBar7, @NonNull RecyclerView rvJanjiKonsultasi,
      @NonNull TextView tambahJanji) {
    this.rootView = rootView;
    this.progressBar7 = progressBar7;
    this.rvJanjiKonsultasi = rvJanjiKonsultasi;
    this.tambahJanji = tambahJanji;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentJanjiKonsultasi1Binding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJanjiKonsultasi1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as this layout's root. The optional parent only
    // provides layout params until the explicit addView, which throws if attachToParent is true
    // but parent is null.
    View root = inflater.inflate(R.layout.fragment_janji_konsultasi1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJanjiKonsultasi1Binding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.progressBar7;
      ProgressBar progressBar7 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar7 == null) {
        break missingId;
      }

      id = R.id.rv_janji_konsultasi;
      RecyclerView rvJanjiKonsultasi = ViewBindings.findChildViewById(rootView, id);
      if (rvJanjiKonsultasi == null) {
        break missingId;
      }

      // This id is camelCase, unlike the snake_case ids above. The lookup must match the layout's
      // id spelling exactly.
      id = R.id.tambahJanji;
      TextView tambahJanji = ViewBindings.findChildViewById(rootView, id);
      if (tambahJanji == null) {
        break missingId;
      }

      // All three views were found at this point. The root must be a ConstraintLayout or the cast
      // fails.
      return new FragmentJanjiKonsultasi1Binding((ConstraintLayout) rootView, progressBar7,
          rvJanjiKonsultasi, tambahJanji);
    }
    // Only the break paths get here. For example, a missing tambahJanji leaves id at
    // R.id.tambahJanji, whose resource name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
