/*
 * Holds typed references to the two views of the item_calendar layout, a plain View and a TextView
 * under a FrameLayout root. inflate builds the tree and passes it to bind. bind finds bgHighlight
 * and then tvDay, and either returns a binding holding both or throws a NullPointerException
 * naming the one it could not find.
 */
package com.prilafen.prilafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilafen.prilafen.R;

public final class ItemCalendarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed only as View, so a view of any class with this id satisfies bind's lookup.
   */
  @NonNull
  public final View bgHighlight;

  @NonNull
  public final TextView tvDay;

  private ItemCalendarBinding(@NonNull FrameLayout rootView, @NonNull View bgHighlight,
      @NonNull TextView tvDay) {
    this.rootView = rootView;
    this.bgHighlight = bgHighlight;
    this.tvDay = tvDay;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCalendarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.bgHighlight;
      View bgHighlight = ViewBindings.findChildViewById(rootView, id);
      if (bgHighlight == null) {
        break missingId;
      }

      id = R.id.tvDay;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      // The cast makes a FrameLayout root a requirement of bind; any other root class throws
      // ClassCastException.
      return new ItemCalendarBinding((FrameLayout) rootView, bgHighlight, tvDay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
