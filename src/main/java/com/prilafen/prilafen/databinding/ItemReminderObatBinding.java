/*
 * Wraps the item_reminder_obat layout: a CardView root and three required TextViews, each found by
 * ID and kept in a public final field. The inflate overloads inflate the layout and pass its root
 * to bind. bind is the only caller of the private constructor, so every instance holds non-null
 * views.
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

public final class ItemReminderObatBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView checklistObat;

  @NonNull
  public final TextView itemDatetimeObat;

  @NonNull
  public final TextView itemNamaObat;

  private ItemReminderObatBinding(@NonNull CardView rootView, @NonNull TextView checklistObat,
      @NonNull TextView itemDatetimeObat, @NonNull TextView itemNamaObat) {
    this.rootView = rootView;
    this.checklistObat = checklistObat;
    this.itemDatetimeObat = itemDatetimeObat;
    this.itemNamaObat = itemNamaObat;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReminderObatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReminderObatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the parent only supplies layout params; passing true also requires
    // a non-null parent, or addView below cannot be called.
    View root = inflater.inflate(R.layout.item_reminder_obat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReminderObatBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The views are looked up in field order, and id is reassigned before each lookup, so the
    // exception names the first missing view. For example, if checklist_obat is found but
    // item_datetimeObat is not, the break leaves id as R.id.item_datetimeObat, and item_nama_obat
    // is never searched.
    missingId: {
      id = R.id.checklist_obat;
      TextView checklistObat = ViewBindings.findChildViewById(rootView, id);
      if (checklistObat == null) {
        break missingId;
      }

      id = R.id.item_datetimeObat;
      TextView itemDatetimeObat = ViewBindings.findChildViewById(rootView, id);
      if (itemDatetimeObat == null) {
        break missingId;
      }

      id = R.id.item_nama_obat;
      TextView itemNamaObat = ViewBindings.findChildViewById(rootView, id);
      if (itemNamaObat == null) {
        break missingId;
      }

      // The CardView cast runs only after all three lookups succeed, so a missing child is
      // reported before a wrong root type, which would raise ClassCastException.
      return new ItemReminderObatBinding((CardView) rootView, checklistObat, itemDatetimeObat,
          itemNamaObat);
    }
    // getResourceName turns the numeric ID left in id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
