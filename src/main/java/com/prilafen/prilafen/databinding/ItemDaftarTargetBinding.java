/*
 * Binds the item_daftar_target layout to final fields: a CardView holding four TextViews, an
 * ImageView, a RecyclerView and a divider View. Each inflate overload inflates the layout and
 * defers to bind. bind verifies all seven IDs in field order before calling the private
 * constructor. No click listener or adapter is set on these views here, so any behavior comes from
 * what callers attach to the returned fields.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilafen.prilafen.R;

public final class ItemDaftarTargetBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Declared as TextView; if the view under this ID is of an unrelated class, the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final TextView buttonPerbaruiTarget;

  @NonNull
  public final ImageView imgTrash;

  /**
   * The nested list; bind only locates it, and callers must supply its adapter and layout manager.
   */
  @NonNull
  public final RecyclerView rvTarget;

  @NonNull
  public final TextView tvCatatanValue;

  @NonNull
  public final TextView tvNotes;

  @NonNull
  public final TextView tvTargetSehat;

  @NonNull
  public final View viewDivider;

  private ItemDaftarTargetBinding(@NonNull CardView rootView,
      @NonNull TextView buttonPerbaruiTarget, @NonNull ImageView imgTrash,
      @NonNull RecyclerView rvTarget, @NonNull TextView tvCatatanValue, @NonNull TextView tvNotes,
      @NonNull TextView tvTargetSehat, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.buttonPerbaruiTarget = buttonPerbaruiTarget;
    this.imgTrash = imgTrash;
    this.rvTarget = rvTarget;
    this.tvCatatanValue = tvCatatanValue;
    this.tvNotes = tvNotes;
    this.tvTargetSehat = tvTargetSehat;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDaftarTargetBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and nothing attached, so the card is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDaftarTargetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that the card, not the parent, comes back from the inflater; attaching
    // happens afterwards only on request.
    View root = inflater.inflate(R.layout.item_daftar_target, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDaftarTargetBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out and its ID is reported.
    int id;
    // There are seven lookups, and the block exits at the first failure: with imgTrash and
    // rvTarget both absent, only imgTrash is reported.
    missingId: {
      id = R.id.buttonPerbaruiTarget;
      TextView buttonPerbaruiTarget = ViewBindings.findChildViewById(rootView, id);
      if (buttonPerbaruiTarget == null) {
        break missingId;
      }

      id = R.id.imgTrash;
      ImageView imgTrash = ViewBindings.findChildViewById(rootView, id);
      if (imgTrash == null) {
        break missingId;
      }

      id = R.id.rvTarget;
      RecyclerView rvTarget = ViewBindings.findChildViewById(rootView, id);
      if (rvTarget == null) {
        break missingId;
      }

      id = R.id.tvCatatanValue;
      TextView tvCatatanValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCatatanValue == null) {
        break missingId;
      }

      id = R.id.tvNotes;
      TextView tvNotes = ViewBindings.findChildViewById(rootView, id);
      if (tvNotes == null) {
        break missingId;
      }

      id = R.id.tvTargetSehat;
      TextView tvTargetSehat = ViewBindings.findChildViewById(rootView, id);
      if (tvTargetSehat == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // Reached only when all seven children were found; the cast still requires the root to be a
      // CardView.
      return new ItemDaftarTargetBinding((CardView) rootView, buttonPerbaruiTarget, imgTrash,
          rvTarget, tvCatatanValue, tvNotes, tvTargetSehat, viewDivider);
    }
    // For example, a layout lacking viewDivider fails at the last check, and the message ends in
    // id/viewDivider.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
