/*
 * Binds fragment_faq's progress bar and question list to typed fields on a ConstraintLayout root.
 * Both inflate overloads lead into bind. bind looks up progressBar and then rvFaq, and builds the
 * binding only when both exist; otherwise it throws with the missing view's resource name.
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

/**
 * Views of fragment_faq: the loading indicator and the list of questions.
 */
public final class FragmentFaqBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvFaq;

  private FragmentFaqBinding(@NonNull ConstraintLayout rootView, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView rvFaq) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.rvFaq = rvFaq;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFaqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the root gets parent-based layout parameters without being
    // added twice; the check below adds it once when asked.
    View root = inflater.inflate(R.layout.fragment_faq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFaqBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rvFaq;
      RecyclerView rvFaq = ViewBindings.findChildViewById(rootView, id);
      if (rvFaq == null) {
        break missingId;
      }

      // Reached only after both lookups succeed; the root must be a ConstraintLayout for the cast
      // to hold.
      return new FragmentFaqBinding((ConstraintLayout) rootView, progressBar, rvFaq);
    }
    // Only reached via a break, when id holds the id of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
