/*
 * Holds typed references to the three text views of the item_aktivitas layout, whose root is a
 * CardView. Either inflate overload inflates the layout and passes its root to bind. bind finds
 * checklist_aktivitas, item_datetime and item_notes_aktivitas in that order, then either returns a
 * binding with all three set or throws a NullPointerException naming the first id it could not
 * find.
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

public final class ItemAktivitasBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView checklistAktivitas;

  @NonNull
  public final TextView itemDatetime;

  @NonNull
  public final TextView itemNotesAktivitas;

  private ItemAktivitasBinding(@NonNull CardView rootView,
      @NonNull TextView checklistAktivitas, @NonNull TextView itemDatetime,
      @NonNull TextView itemNotesAktivitas) {
    this.rootView = rootView;
    this.checklistAktivitas = checklistAktivitas;
    this.itemDatetime = itemDatetime;
    this.itemNotesAktivitas = itemNotesAktivitas;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAktivitasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAktivitasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned root is the CardView itself; when attachToParent
    // is true it is added afterwards, and a null parent then fails at addView.
    View root = inflater.inflate(R.layout.item_aktivitas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAktivitasBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.checklist_aktivitas;
      TextView checklistAktivitas = ViewBindings.findChildViewById(rootView, id);
      if (checklistAktivitas == null) {
        break missingId;
      }

      id = R.id.item_datetime;
      TextView itemDatetime = ViewBindings.findChildViewById(rootView, id);
      if (itemDatetime == null) {
        break missingId;
      }

      id = R.id.item_notes_aktivitas;
      TextView itemNotesAktivitas = ViewBindings.findChildViewById(rootView, id);
      if (itemNotesAktivitas == null) {
        break missingId;
      }

      // The cast requires rootView to be a CardView; otherwise a ClassCastException is thrown
      // instead of the missing-view error.
      return new ItemAktivitasBinding((CardView) rootView, checklistAktivitas, itemDatetime,
          itemNotesAktivitas);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
