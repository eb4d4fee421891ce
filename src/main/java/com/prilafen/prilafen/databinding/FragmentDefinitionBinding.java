/*
 * Binds fragment_definition's loading indicator, description text and video list to typed fields
 * on a ConstraintLayout root. inflate reads the layout, optionally attaches it, and hands the root
 * to bind. bind resolves progressBar, rvVideo and tvDescription in that order and builds the
 * binding only when all three are found; otherwise it throws with the missing id's resource name.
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

/**
 * Views of fragment_definition: the loading indicator, the markdown definition and the video list.
 */
public final class FragmentDefinitionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvVideo;

  @NonNull
  public final TextView tvDescription;

  /**
   * Private, so a binding comes only from inflate or bind, after every view has been checked to be
   * non-null.
   */
  private FragmentDefinitionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView rvVideo,
      @NonNull TextView tvDescription) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.rvVideo = rvVideo;
    this.tvDescription = tvDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDefinitionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDefinitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here keeps the inflater from attaching the root; the if below does it instead, so
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_definition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDefinitionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rvVideo;
      RecyclerView rvVideo = ViewBindings.findChildViewById(rootView, id);
      if (rvVideo == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      // Reached only when no lookup broke out of the block; the cast requires the root of
      // fragment_definition to be a ConstraintLayout.
      return new FragmentDefinitionBinding((ConstraintLayout) rootView, progressBar, rvVideo,
          tvDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
