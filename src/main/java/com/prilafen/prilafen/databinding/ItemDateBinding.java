/*
 * Exposes the CardView root of the item_date layout, its ImageView and two TextViews as final
 * fields. The inflate overloads produce the view tree and pass it to bind. bind requires imgCard,
 * tvDate and tvDay to exist before it builds the binding.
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

public final class ItemDateBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Declared as ImageView; a view of another class under this ID makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final ImageView imgCard;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDay;

  private ItemDateBinding(@NonNull CardView rootView, @NonNull ImageView imgCard,
      @NonNull TextView tvDate, @NonNull TextView tvDay) {
    this.rootView = rootView;
    this.imgCard = imgCard;
    this.tvDate = tvDate;
    this.tvDay = tvDay;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the returned view is the card itself, which bind then
    // casts.
    View root = inflater.inflate(R.layout.item_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDateBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out and its ID is reported.
    int id;
    // With tvDay absent, imgCard and tvDate are found first, then the block exits and the message
    // names tvDay.
    missingId: {
      id = R.id.imgCard;
      ImageView imgCard = ViewBindings.findChildViewById(rootView, id);
      if (imgCard == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDay;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded.
      return new ItemDateBinding((CardView) rootView, imgCard, tvDate, tvDay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
