/*
 * Wraps the item_suasana_hati layout: a CardView root and five required TextViews, kept in public
 * final fields. Either inflate overload inflates the layout and hands its root to bind. bind finds
 * each child by ID in a fixed order and is the only caller of the private constructor, so a built
 * instance never has a null field.
 */
package com.prilafen.prilafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilafen.prilafen.R;

public final class ItemSuasanaHatiBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView itemCatatanStress;

  @NonNull
  public final TextView itemInputCatatanStress;

  @NonNull
  public final TextView itemInputLevelStress;

  @NonNull
  public final TextView itemLevelStress;

  @NonNull
  public final TextView itemTglSuasana;

  /**
   * The five parameters are all TextView, so their order must match the arguments in bind's
   * constructor call; a swap compiles but binds the wrong views.
   */
  private ItemSuasanaHatiBinding(@NonNull CardView rootView, @NonNull TextView itemCatatanStress,
      @NonNull TextView itemInputCatatanStress, @NonNull TextView itemInputLevelStress,
      @NonNull TextView itemLevelStress, @NonNull TextView itemTglSuasana) {
    this.rootView = rootView;
    this.itemCatatanStress = itemCatatanStress;
    this.itemInputCatatanStress = itemInputCatatanStress;
    this.itemInputLevelStress = itemInputLevelStress;
    this.itemLevelStress = itemLevelStress;
    this.itemTglSuasana = itemTglSuasana;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSuasanaHatiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSuasanaHatiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Adding the view is left to the explicit
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_suasana_hati, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSuasanaHatiBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is rewritten before each lookup, so after a break it names the first view not found. For
    // example, if item_catatan_stress and item_input_catatan_stress resolve but
    // item_input_level_stress does not, id is R.id.item_input_level_stress, and the last two IDs
    // are never searched.
    missingId: {
      id = R.id.item_catatan_stress;
      TextView itemCatatanStress = ViewBindings.findChildViewById(rootView, id);
      if (itemCatatanStress == null) {
        break missingId;
      }

      id = R.id.item_input_catatan_stress;
      TextView itemInputCatatanStress = ViewBindings.findChildViewById(rootView, id);
      if (itemInputCatatanStress == null) {
        break missingId;
      }

      id = R.id.item_input_level_stress;
      TextView itemInputLevelStress = ViewBindings.findChildViewById(rootView, id);
      if (itemInputLevelStress == null) {
        break missingId;
      }

      id = R.id.item_level_stress;
      TextView itemLevelStress = ViewBindings.findChildViewById(rootView, id);
      if (itemLevelStress == null) {
        break missingId;
      }

      id = R.id.item_tgl_suasana;
      TextView itemTglSuasana = ViewBindings.findChildViewById(rootView, id);
      if (itemTglSuasana == null) {
        break missingId;
      }

      // The CardView cast happens only after all five children are found; a root of another type
      // throws ClassCastException here.
      return new ItemSuasanaHatiBinding((CardView) rootView, itemCatatanStress,
          itemInputCatatanStress, itemInputLevelStress, itemLevelStress, itemTglSuasana);
    }
    // Converting id to its resource name gives a readable message that names the missing view
    // rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
