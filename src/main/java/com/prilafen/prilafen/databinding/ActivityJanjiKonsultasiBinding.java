/*
 * Holds typed references to a TabLayout, a TextView and a ViewPager2 inside the
 * activity_janji_konsultasi layout, whose root is a ConstraintLayout. inflate builds the tree from
 * the layout and passes its root to bind. bind looks up the three ids in order and throws, naming
 * the first one it cannot find, or returns an object whose final fields point into the tree
 * returned by getRoot.
 */
package com.prilafen.prilafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.prilafen.prilafen.R;

public final class ActivityJanjiKonsultasiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout tabLayoutJanji;

  @NonNull
  public final TextView tvBackJanji;

  @NonNull
  public final ViewPager2 viewPagerJanji;

  /**
   * Only bind calls this, after all three lookups succeed, so each field is non-null.
   */
  private ActivityJanjiKonsultasiBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout tabLayoutJanji, @NonNull TextView tvBackJanji,
      @NonNull ViewPager2 viewPagerJanji) {
    this.rootView = rootView;
    this.tabLayoutJanji = tabLayoutJanji;
    this.tvBackJanji = tvBackJanji;
    this.viewPagerJanji = viewPagerJanji;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJanjiKonsultasiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJanjiKonsultasiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag given to the inflater is always false, so the layout root is returned.
    // Attaching is done below, and only when attachToParent is true, which then requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_janji_konsultasi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, because the final step casts it. Any absent id ends in
   * NullPointerException.
   */
  @NonNull
  public static ActivityJanjiKonsultasiBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      // If both tabLayoutJanji and viewPagerJanji are absent, only tabLayoutJanji is reported,
      // because the block exits at the first failure.
      id = R.id.tabLayoutJanji;
      TabLayout tabLayoutJanji = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutJanji == null) {
        break missingId;
      }

      id = R.id.tvBackJanji;
      TextView tvBackJanji = ViewBindings.findChildViewById(rootView, id);
      if (tvBackJanji == null) {
        break missingId;
      }

      id = R.id.viewPagerJanji;
      ViewPager2 viewPagerJanji = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerJanji == null) {
        break missingId;
      }

      return new ActivityJanjiKonsultasiBinding((ConstraintLayout) rootView, tabLayoutJanji,
          tvBackJanji, viewPagerJanji);
    }
    // The message carries the full resource name. A missing viewPagerJanji, for example, gives a
    // message ending in ":id/viewPagerJanji".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
