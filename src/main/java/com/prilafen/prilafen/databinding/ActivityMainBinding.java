/*
 * Binds the activity_main layout to its single button, btnKesehatan. inflate builds the tree and
 * calls bind, which returns a binding when the button is found and otherwise throws a
 * NullPointerException naming its id.
 */
package com.prilafen.prilafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilafen.prilafen.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnKesehatan;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnKesehatan) {
    this.rootView = rootView;
    this.btnKesehatan = btnKesehatan;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root that bind needs. parent, if any,
    // is used only for layout params, and attaching happens below when asked.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the view that is not found.
    int id;
    missingId: {
      id = R.id.btnKesehatan;
      Button btnKesehatan = ViewBindings.findChildViewById(rootView, id);
      if (btnKesehatan == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityMainBinding((ConstraintLayout) rootView, btnKesehatan);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // With a single lookup, the missing-view message can only name btnKesehatan's id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
