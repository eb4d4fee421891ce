/*
 * Wraps the item_target layout: a CardView root holding one required ImageView and one required
 * TextView, kept in public final fields. The inflate overloads inflate the layout and pass its
 * root to bind. bind finds both children by ID before calling the private constructor.
 */
package com.prilafen.prilafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilafen.prilafen.R;

public final class ItemTargetBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivKesehatanSaya;

  @NonNull
  public final TextView tvKesehatan;

  private ItemTargetBinding(@NonNull CardView rootView, @NonNull ImageView ivKesehatanSaya,
      @NonNull TextView tvKesehatan) {
    this.rootView = rootView;
    this.ivKesehatanSaya = ivKesehatanSaya;
    this.tvKesehatan = tvKesehatan;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTargetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTargetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attachment; when attachToParent is true, a non-null parent is
    // required for the addView below.
    View root = inflater.inflate(R.layout.item_target, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTargetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // findChildViewById is generic, so the declared ImageView type sets the cast. A view with this
    // ID but of another class throws ClassCastException at this assignment instead of taking the
    // missing-ID path.
    missingId: {
      id = R.id.ivKesehatanSaya;
      ImageView ivKesehatanSaya = ViewBindings.findChildViewById(rootView, id);
      if (ivKesehatanSaya == null) {
        break missingId;
      }

      id = R.id.tvKesehatan;
      TextView tvKesehatan = ViewBindings.findChildViewById(rootView, id);
      if (tvKesehatan == null) {
        break missingId;
      }

      // The root is cast to CardView only after both lookups succeed.
      return new ItemTargetBinding((CardView) rootView, ivKesehatanSaya, tvKesehatan);
    }
    // id still holds whichever of the two IDs was not found, and its resource name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
