/*
 * Binds the item_education layout, a CardView holding an ImageView and a TextView, to typed
 * fields. bind resolves the item_icon and item_text IDs and then constructs the binding. The
 * inflate overloads feed it a freshly inflated root.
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

public final class ItemEducationBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The field names differ from the layout IDs: itemIcon maps to item_icon and itemText to
   * item_text, which are the IDs bind looks up.
   */
  @NonNull
  public final ImageView itemIcon;

  @NonNull
  public final TextView itemText;

  private ItemEducationBinding(@NonNull CardView rootView, @NonNull ImageView itemIcon,
      @NonNull TextView itemText) {
    this.rootView = rootView;
    this.itemIcon = itemIcon;
    this.itemText = itemText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEducationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEducationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_education, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEducationBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out and its ID is reported.
    int id;
    missingId: {
      id = R.id.item_icon;
      ImageView itemIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemIcon == null) {
        break missingId;
      }

      // Checked after item_icon, so the message names item_text only when the icon was found.
      id = R.id.item_text;
      TextView itemText = ViewBindings.findChildViewById(rootView, id);
      if (itemText == null) {
        break missingId;
      }

      return new ItemEducationBinding((CardView) rootView, itemIcon, itemText);
    }
    // With item_icon absent, the message ends in id/item_icon, and item_text is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
