/*
 * Wraps the item_tes_hasil layout, whose root is itself a TextView with no child views to look up.
 * The inflate overloads inflate the layout and pass the root to bind, which only checks it and
 * casts it.
 */
package com.prilafen.prilafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prilafen.prilafen.R;

public final class ItemTesHasilBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemTesHasilBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTesHasilBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTesHasilBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent requires a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.item_tes_hasil, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTesHasilBinding bind(@NonNull View rootView) {
    // A null root is rejected with a NullPointerException carrying the message rootView, whatever
    // the annotation says.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There are no IDs to resolve; a root that is not a TextView throws ClassCastException here.
    return new ItemTesHasilBinding((TextView) rootView);
  }
}
