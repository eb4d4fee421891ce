/*
 * Maps the activity_kesehatan_saya layout onto five typed view fields plus its ConstraintLayout
 * root. inflate creates the views and calls bind, which finds each id below the root in turn. bind
 * stops at the first absent id with a NullPointerException naming it, and otherwise hands all
 * views to the private constructor.
 */
package com.prilafen.prilafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilafen.prilafen.R;

public final class ActivityKesehatanSayaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final LinearLayout llKesehatanSaya;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView rvKesehatan;

  @NonNull
  public final TextView tvKesehatanSaya;

  private ActivityKesehatanSayaBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout fragmentContainer, @NonNull LinearLayout llKesehatanSaya,
      @NonNull NestedScrollView nestedScrollView, @NonNull RecyclerView rvKesehatan,
      @NonNull TextView tvKesehatanSaya) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.llKesehatanSaya = llKesehatanSaya;
    this.nestedScrollView = nestedScrollView;
    this.rvKesehatan = rvKesehatan;
    this.tvKesehatanSaya = tvKesehatanSaya;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKesehatanSayaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKesehatanSayaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach so it returns the new root, which bind expects, while parent,
    // when given, still shapes its layout params.
    View root = inflater.inflate(R.layout.activity_kesehatan_saya, parent, false);
    // Requires a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKesehatanSayaBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Lookups go by id through the whole subtree, so rvKesehatan is found the same way whether
      // or not it sits inside nestedScrollView.
      id = R.id.fragmentContainer;
      // Only a missing id breaks out; a view of the wrong class throws ClassCastException here
      // instead.
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.llKesehatanSaya;
      LinearLayout llKesehatanSaya = ViewBindings.findChildViewById(rootView, id);
      if (llKesehatanSaya == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.rvKesehatan;
      RecyclerView rvKesehatan = ViewBindings.findChildViewById(rootView, id);
      if (rvKesehatan == null) {
        break missingId;
      }

      id = R.id.tvKesehatanSaya;
      TextView tvKesehatanSaya = ViewBindings.findChildViewById(rootView, id);
      if (tvKesehatanSaya == null) {
        break missingId;
      }

      // The ConstraintLayout cast on rootView happens only after all five lookups have succeeded.
      return new ActivityKesehatanSayaBinding((ConstraintLayout) rootView, fragmentContainer,
          llKesehatanSaya, nestedScrollView, rvKesehatan, tvKesehatanSaya);
    }
    // id still holds the last value written above, which is the id whose lookup returned null;
    // getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
