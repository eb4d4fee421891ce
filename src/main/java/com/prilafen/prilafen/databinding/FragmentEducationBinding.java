/*
 * Binds fragment_education's search field and topic list to typed fields under a ConstraintLayout
 * root. inflate reads the layout and calls bind. bind finds etSearch and then rvEducation below
 * the given root and throws a NullPointerException naming the first one that is absent.
 */
package com.prilafen.prilafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilafen.prilafen.R;

/**
 * Views of fragment_education: the search field and the grid of education topics.
 */
public final class FragmentEducationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RecyclerView rvEducation;

  private FragmentEducationBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etSearch,
      @NonNull RecyclerView rvEducation) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.rvEducation = rvEducation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEducationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEducationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached even when attaching: parent only informs its layout
    // parameters, and addView below does the attaching.
    View root = inflater.inflate(R.layout.fragment_education, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEducationBinding bind(@NonNull View rootView) {
    int id;
    // A break from this block skips the constructor; id then holds whichever of the two ids was
    // being searched, for example rvEducation's when only the list is missing.
    missingId: {
      id = R.id.etSearch;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.rvEducation;
      RecyclerView rvEducation = ViewBindings.findChildViewById(rootView, id);
      if (rvEducation == null) {
        break missingId;
      }

      // The cast requires fragment_education's root to be a ConstraintLayout, or this line throws
      // a ClassCastException.
      return new FragmentEducationBinding((ConstraintLayout) rootView, etSearch, rvEducation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
