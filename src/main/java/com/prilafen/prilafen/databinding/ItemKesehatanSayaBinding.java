/*
 * Gives typed access to the item_kesehatan_saya layout: a CardView root with one ImageView and one
 * TextView. Either inflate method inflates the layout and passes the root to bind. bind finds each
 * child by ID and then either builds the binding through the private constructor or throws a
 * NullPointerException naming the missing view.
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

public final class ItemKesehatanSayaBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivKesehatan;

  @NonNull
  public final TextView tvKesehatanCard;

  private ItemKesehatanSayaBinding(@NonNull CardView rootView, @NonNull ImageView ivKesehatan,
      @NonNull TextView tvKesehatanCard) {
    this.rootView = rootView;
    this.ivKesehatan = ivKesehatan;
    this.tvKesehatanCard = tvKesehatanCard;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKesehatanSayaBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no parent layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKesehatanSayaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_kesehatan_saya, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKesehatanSayaBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Searched in field order: if ivKesehatan is missing, tvKesehatanCard is never looked up and
    // the message names ivKesehatan.
    missingId: {
      id = R.id.ivKesehatan;
      ImageView ivKesehatan = ViewBindings.findChildViewById(rootView, id);
      if (ivKesehatan == null) {
        break missingId;
      }

      id = R.id.tvKesehatanCard;
      TextView tvKesehatanCard = ViewBindings.findChildViewById(rootView, id);
      if (tvKesehatanCard == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a CardView.
      return new ItemKesehatanSayaBinding((CardView) rootView, ivKesehatan, tvKesehatanCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
