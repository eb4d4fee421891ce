/*
 * Binds the activity_registration layout. inflate creates the view tree, and bind looks up
 * tvRegistrasi and then vpRegistrasi under the root and stores both in final fields. If either is
 * absent, bind throws a NullPointerException naming the first missing ID.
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

import com.prilafen.prilafen.R;

public final class ActivityRegistrationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvRegistrasi;

  @NonNull
  public final ViewPager2 vpRegistrasi;

  private ActivityRegistrationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvRegistrasi, @NonNull ViewPager2 vpRegistrasi) {
    this.rootView = rootView;
    this.tvRegistrasi = tvRegistrasi;
    this.vpRegistrasi = vpRegistrasi;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and then calling addView gives one path for both cases. When
    // attachToParent is true, a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_registration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegistrationBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.tvRegistrasi;
      TextView tvRegistrasi = ViewBindings.findChildViewById(rootView, id);
      if (tvRegistrasi == null) {
        break missingId;
      }

      id = R.id.vpRegistrasi;
      ViewPager2 vpRegistrasi = ViewBindings.findChildViewById(rootView, id);
      if (vpRegistrasi == null) {
        break missingId;
      }

      // Reached only when both lookups returned views. The root is cast to ConstraintLayout here,
      // so a layout with another root type fails with ClassCastException.
      return new ActivityRegistrationBinding((ConstraintLayout) rootView, tvRegistrasi,
          vpRegistrasi);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
