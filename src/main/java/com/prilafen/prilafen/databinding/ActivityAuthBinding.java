/*
 * Binds the activity_auth layout to a progress bar and a ViewPager2. inflate builds the tree and
 * passes its root to bind, which looks up both views in order. bind throws NullPointerException
 * naming the first one absent; otherwise it returns a holder whose final fields never change.
 */
package com.prilafen.prilafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.prilafen.prilafen.R;

public final class ActivityAuthBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progressBar7;

  @NonNull
  public final ViewPager2 vpAuth;

  private ActivityAuthBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar progressBar7, @NonNull ViewPager2 vpAuth) {
    this.rootView = rootView;
    this.progressBar7 = progressBar7;
    this.vpAuth = vpAuth;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_auth, parent, false);
    if (attachToParent) {
      // Only valid with a non-null parent; otherwise addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuthBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.progressBar7;
      ProgressBar progressBar7 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar7 == null) {
        break missingId;
      }

      id = R.id.vpAuth;
      ViewPager2 vpAuth = ViewBindings.findChildViewById(rootView, id);
      if (vpAuth == null) {
        break missingId;
      }

      // The root is cast, not checked, and must be a ConstraintLayout.
      return new ActivityAuthBinding((ConstraintLayout) rootView, progressBar7, vpAuth);
    }
    // id still holds the ID whose lookup failed, e.g. R.id.vpAuth when only the pager is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
