/*
 * Binds the activity_detail layout to typed fields for a back ImageButton, a LinearLayout, a
 * TabLayout, a TextView and a ViewPager2 under a ConstraintLayout root. Both inflate overloads end
 * in bind. bind checks the five ids in a fixed order and throws naming the first one missing, so
 * every field of a returned instance is non-null.
 */
package com.prilafen.prilafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.prilafen.prilafen.R;

public final class ActivityDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final LinearLayout llKesehatan;

  @NonNull
  public final TabLayout tlDetail;

  @NonNull
  public final TextView tvDetailArtikel;

  @NonNull
  public final ViewPager2 vpDetail;

  /**
   * Private, so instances exist only after bind has found all five views.
   */
  private ActivityDetailBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton ibBack,
      @NonNull LinearLayout llKesehatan, @NonNull TabLayout tlDetail,
      @NonNull TextView tvDetailArtikel, @NonNull ViewPager2 vpDetail) {
    this.rootView = rootView;
    this.ibBack = ibBack;
    this.llKesehatan = llKesehatan;
    this.tlDetail = tlDetail;
    this.tvDetailArtikel = tvDetailArtikel;
    this.vpDetail = vpDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns this layout's root rather than the parent. The
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_detail, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetailBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name below.
    int id;
    // A null lookup breaks out with id holding the failing id. For example, if only tlDetail is
    // absent, ibBack and llKesehatan are found first, and the message names tlDetail.
    missingId: {
      id = R.id.ibBack;
      ImageButton ibBack = ViewBindings.findChildViewById(rootView, id);
      if (ibBack == null) {
        break missingId;
      }

      id = R.id.llKesehatan;
      LinearLayout llKesehatan = ViewBindings.findChildViewById(rootView, id);
      if (llKesehatan == null) {
        break missingId;
      }

      id = R.id.tlDetail;
      TabLayout tlDetail = ViewBindings.findChildViewById(rootView, id);
      if (tlDetail == null) {
        break missingId;
      }

      id = R.id.tvDetailArtikel;
      TextView tvDetailArtikel = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailArtikel == null) {
        break missingId;
      }

      id = R.id.vpDetail;
      ViewPager2 vpDetail = ViewBindings.findChildViewById(rootView, id);
      if (vpDetail == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ActivityDetailBinding((ConstraintLayout) rootView, ibBack, llKesehatan, tlDetail,
          tvDetailArtikel, vpDetail);
    }
    // Reached only through a break. getResourceName turns the stored id into the name shown in the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
