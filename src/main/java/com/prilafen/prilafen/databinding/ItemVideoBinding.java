/*
 * Wraps the item_video layout: a ConstraintLayout root holding one required ImageView and two
 * required TextViews, kept in public final fields. The inflate overloads inflate the layout and
 * pass its root to bind. bind finds each child by ID, in the order the fields are declared, before
 * calling the private constructor.
 */
package com.prilafen.prilafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilafen.prilafen.R;

public final class ItemVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivThumbnail;

  @NonNull
  public final TextView tvVideo;

  @NonNull
  public final TextView tvVideoDetail;

  private ItemVideoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivThumbnail,
      @NonNull TextView tvVideo, @NonNull TextView tvVideoDetail) {
    this.rootView = rootView;
    this.ivThumbnail = ivThumbnail;
    this.tvVideo = tvVideo;
    this.tvVideoDetail = tvVideoDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; adding the view happens below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup, so after a break it holds the first ID not found. For
    // example, if ivThumbnail resolves but tvVideo does not, the throw names tvVideo, and
    // tvVideoDetail is never searched.
    missingId: {
      id = R.id.ivThumbnail;
      // The declared ImageView type fixes the generic cast; a view with this ID of another class
      // throws ClassCastException rather than reaching the missing-ID message.
      ImageView ivThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (ivThumbnail == null) {
        break missingId;
      }

      id = R.id.tvVideo;
      TextView tvVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvVideo == null) {
        break missingId;
      }

      id = R.id.tvVideoDetail;
      TextView tvVideoDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoDetail == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all three lookups succeed, so a missing child is
      // reported before a wrong root type.
      return new ItemVideoBinding((ConstraintLayout) rootView, ivThumbnail, tvVideo, tvVideoDetail);
    }
    // getResourceName maps the failed ID to a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
