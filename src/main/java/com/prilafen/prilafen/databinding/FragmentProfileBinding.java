/*
 * Binds the fragment_profile layout: a ConstraintLayout root holding two ImageViews, five
 * LinearLayouts, a plain View, a progress bar and two TextViews. inflate builds the hierarchy and
 * hands its root to bind; bind can also take a root inflated elsewhere. bind looks up all eleven
 * children by id in field order. It constructs the binding only when each is present, so every
 * public field of a returned instance is non-null.
 */
package com.prilafen.prilafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilafen.prilafen.R;

public final class FragmentProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgEdit;

  @NonNull
  public final ImageView imgProfile;

  @NonNull
  public final LinearLayout layoutHelp;

  @NonNull
  public final LinearLayout layoutReport;

  /**
   * Typed as plain View, so the matching lookup accepts a view of any class under this id.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llDataDiri;

  @NonNull
  public final LinearLayout llLogout;

  @NonNull
  public final LinearLayout llMenuContainer;

  @NonNull
  public final ProgressBar progressBar7;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvUsn;

  /**
   * Private; instances come only from bind, after every argument has been checked for null.
   */
  private FragmentProfileBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgEdit,
      @NonNull ImageView imgProfile, @NonNull LinearLayout layoutHelp,
      @NonNull LinearLayout layoutReport, @NonNull View line, @NonNull LinearLayout llDataDiri,
      @NonNull LinearLayout llLogout, @NonNull LinearLayout llMenuContainer,
      @NonNull ProgressBar progressBar7, @NonNull TextView tvEmail, @NonNull TextView tvUsn) {
    this.rootView = rootView;
    this.imgEdit = imgEdit;
    this.imgProfile = imgProfile;
    this.layoutHelp = layoutHelp;
    this.layoutReport = layoutReport;
    this.line = line;
    this.llDataDiri = llDataDiri;
    this.llLogout = llLogout;
    this.llMenuContainer = llMenuContainer;
    this.progressBar7 = progressBar7;
    this.tvEmail = tvEmail;
    this.tvUsn = tvUsn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is asked not to attach so it returns this layout's root. If attachToParent is
    // true, the explicit addView follows and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.imgEdit;
      ImageView imgEdit = ViewBindings.findChildViewById(rootView, id);
      if (imgEdit == null) {
        break missingId;
      }

      id = R.id.imgProfile;
      ImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

      // The LinearLayout locals force a cast of each found view. A view with the right id but a
      // different class throws ClassCastException instead of breaking to the missing-id path.
      id = R.id.layoutHelp;
      LinearLayout layoutHelp = ViewBindings.findChildViewById(rootView, id);
      if (layoutHelp == null) {
        break missingId;
      }

      id = R.id.layoutReport;
      LinearLayout layoutReport = ViewBindings.findChildViewById(rootView, id);
      if (layoutReport == null) {
        break missingId;
      }

      // Since the local is a View, no narrowing cast applies. Only absence of the id can fail this
      // step.
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.llDataDiri;
      LinearLayout llDataDiri = ViewBindings.findChildViewById(rootView, id);
      if (llDataDiri == null) {
        break missingId;
      }

      id = R.id.llLogout;
      LinearLayout llLogout = ViewBindings.findChildViewById(rootView, id);
      if (llLogout == null) {
        break missingId;
      }

      id = R.id.llMenuContainer;
      LinearLayout llMenuContainer = ViewBindings.findChildViewById(rootView, id);
      if (llMenuContainer == null) {
        break missingId;
      }

      // The first miss ends the block. For example, if llLogout is absent, the earlier six views
      // were found, id is R.id.llLogout, and llMenuContainer onward is never searched.
      id = R.id.progressBar7;
      ProgressBar progressBar7 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar7 == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tvUsn;
      TextView tvUsn = ViewBindings.findChildViewById(rootView, id);
      if (tvUsn == null) {
        break missingId;
      }

      // All eleven views exist at this point. The root must be a ConstraintLayout or this cast
      // throws.
      return new FragmentProfileBinding((ConstraintLayout) rootView, imgEdit, imgProfile, layoutHelp,
          layoutReport, line, llDataDiri, llLogout, llMenuContainer, progressBar7, tvEmail, tvUsn);
    }
    // id still holds the failed lookup. In the llLogout example its full resource name is appended
    // to "Missing required view with ID: ".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
