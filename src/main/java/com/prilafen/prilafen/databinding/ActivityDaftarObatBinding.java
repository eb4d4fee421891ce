/*
 * Binds the activity_daftar_obat layout to typed fields for a progress bar, a TabLayout, a back
 * text view and a ViewPager2, with a ConstraintLayout as the root. Both inflate overloads end in
 * bind. bind checks the four ids in a fixed order and throws naming the first one missing, so a
 * returned instance never holds a null view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.prilafen.prilafen.R;

public final class ActivityDaftarObatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progressBar7;

  @NonNull
  public final TabLayout tabLayoutDaftarObat;

  @NonNull
  public final TextView tvBackObat;

  @NonNull
  public final ViewPager2 viewPagerDaftarObat;

  /**
   * Private, so instances come only from bind, after all four views were found.
   */
  private ActivityDaftarObatBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar progressBar7, @NonNull TabLayout tabLayoutDaftarObat,
      @NonNull TextView tvBackObat, @NonNull ViewPager2 viewPagerDaftarObat) {
    this.rootView = rootView;
    this.progressBar7 = progressBar7;
    this.tabLayoutDaftarObat = tabLayoutDaftarObat;
    this.tvBackObat = tvBackObat;
    this.viewPagerDaftarObat = viewPagerDaftarObat;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDaftarObatBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDaftarObatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout's root, which bind
    // expects. Attaching happens separately afterwards.
    View root = inflater.inflate(R.layout.activity_daftar_obat, parent, false);
    if (attachToParent) {
      // Precondition: a non-null parent is required when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDaftarObatBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name below.
    int id;
    // A failed lookup breaks out of this block with id holding the failing id. For example, if
    // tabLayoutDaftarObat is absent, the message names that id and viewPagerDaftarObat is never
    // looked up.
    missingId: {
      id = R.id.progressBar7;
      ProgressBar progressBar7 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar7 == null) {
        break missingId;
      }

      id = R.id.tabLayoutDaftarObat;
      TabLayout tabLayoutDaftarObat = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutDaftarObat == null) {
        break missingId;
      }

      id = R.id.tvBackObat;
      TextView tvBackObat = ViewBindings.findChildViewById(rootView, id);
      if (tvBackObat == null) {
        break missingId;
      }

      id = R.id.viewPagerDaftarObat;
      ViewPager2 viewPagerDaftarObat = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerDaftarObat == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a ConstraintLayout.
      return new ActivityDaftarObatBinding((ConstraintLayout) rootView, progressBar7,
          tabLayoutDaftarObat, tvBackObat, viewPagerDaftarObat);
    }
    // Reached only through a break. The stored id is resolved to its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
