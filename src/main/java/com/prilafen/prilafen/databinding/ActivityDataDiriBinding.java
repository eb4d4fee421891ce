/*
 * Binds the activity_data_diri layout to typed fields for one TextView and one ViewPager2 under a
 * ConstraintLayout root. Both inflate overloads feed the inflated root into bind. bind throws
 * naming the first missing id, checking tvDataDiri and then vpDataDiri.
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

public final class ActivityDataDiriBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvDataDiri;

  @NonNull
  public final ViewPager2 vpDataDiri;

  /**
   * Private, so the only route to an instance is bind, after both views were found.
   */
  private ActivityDataDiriBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvDataDiri,
      @NonNull ViewPager2 vpDataDiri) {
    this.rootView = rootView;
    this.tvDataDiri = tvDataDiri;
    this.vpDataDiri = vpDataDiri;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDataDiriBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDataDiriBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns this layout's root, not the parent. Attaching
    // is done below only when asked.
    View root = inflater.inflate(R.layout.activity_data_diri, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDataDiriBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name below.
    int id;
    // A null lookup breaks out with id set to the id that failed. If both views are absent, only
    // tvDataDiri is reported, because it is checked first.
    missingId: {
      id = R.id.tvDataDiri;
      TextView tvDataDiri = ViewBindings.findChildViewById(rootView, id);
      if (tvDataDiri == null) {
        break missingId;
      }

      id = R.id.vpDataDiri;
      ViewPager2 vpDataDiri = ViewBindings.findChildViewById(rootView, id);
      if (vpDataDiri == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ActivityDataDiriBinding((ConstraintLayout) rootView, tvDataDiri, vpDataDiri);
    }
    // Reached only through a break, and turns the stored id into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
