/*
 * Wraps the item_topic layout: a CardView root and two required TextViews, kept in public final
 * fields. Either inflate overload inflates the layout and passes its root to bind. bind resolves
 * both children by ID and is the only caller of the private constructor, so instances never hold
 * null views.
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

public final class ItemTopicBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView tvIsiArtikel;

  @NonNull
  public final TextView tvJudul;

  private ItemTopicBinding(@NonNull CardView rootView, @NonNull TextView tvIsiArtikel,
      @NonNull TextView tvJudul) {
    this.rootView = rootView;
    this.tvIsiArtikel = tvIsiArtikel;
    this.tvJudul = tvJudul;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachment off so the parent supplies layout params only; when attachToParent
    // is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopicBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // tvIsiArtikel is searched first. If it is absent, the break leaves id as R.id.tvIsiArtikel
    // and tvJudul is never looked up, so the message names only the first missing view.
    missingId: {
      id = R.id.tvIsiArtikel;
      TextView tvIsiArtikel = ViewBindings.findChildViewById(rootView, id);
      if (tvIsiArtikel == null) {
        break missingId;
      }

      id = R.id.tvJudul;
      TextView tvJudul = ViewBindings.findChildViewById(rootView, id);
      if (tvJudul == null) {
        break missingId;
      }

      // This is reached only when both views are found; the cast throws ClassCastException if the
      // root is not a CardView.
      return new ItemTopicBinding((CardView) rootView, tvIsiArtikel, tvJudul);
    }
    // The numeric ID left in id is turned into its resource name so the message shows which view
    // was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
