/*
 * Binds the item_header layout, whose root is a ConstraintLayout rather than a CardView, holding
 * an ImageView, two TextViews and a plain View. The inflate overloads inflate the layout and hand
 * the root to bind. bind checks four IDs in order and constructs the binding only if all are
 * present. getRoot returns the ConstraintLayout type, so callers can use its API without a cast.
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

public final class ItemHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView tvQuestion;

  @NonNull
  public final TextView tvSectionTitle;

  /**
   * Typed as plain View, so a view of any widget class under vLine satisfies bind.
   */
  @NonNull
  public final View vLine;

  private ItemHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivArrow,
      @NonNull TextView tvQuestion, @NonNull TextView tvSectionTitle, @NonNull View vLine) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.tvQuestion = tvQuestion;
    this.tvSectionTitle = tvSectionTitle;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the ConstraintLayout itself is returned; attaching happens
    // below only when requested.
    View root = inflater.inflate(R.layout.item_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeaderBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out and its ID is reported.
    int id;
    missingId: {
      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.tvQuestion;
      TextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      id = R.id.tvSectionTitle;
      TextView tvSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSectionTitle == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // Here the cast is to ConstraintLayout; an item_header root of another class throws
      // ClassCastException.
      return new ItemHeaderBinding((ConstraintLayout) rootView, ivArrow, tvQuestion, tvSectionTitle,
          vLine);
    }
    // If ivArrow is missing, the message ends in id/ivArrow, and the three later IDs are never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
