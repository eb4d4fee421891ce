/*
 * Holds typed references to an image button, an image view and a text view inside the item_berkas
 * layout, whose root is a CardView. inflate creates the tree and calls bind. bind resolves ibMenu,
 * imageView and tvBerkas in that order, returning a binding only when all three are found and
 * otherwise throwing a NullPointerException that names the first missing id.
 */
package com.prilafen.prilafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilafen.prilafen.R;

public final class ItemBerkasBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageButton ibMenu;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView tvBerkas;

  private ItemBerkasBinding(@NonNull CardView rootView, @NonNull ImageButton ibMenu,
      @NonNull ImageView imageView, @NonNull TextView tvBerkas) {
    this.rootView = rootView;
    this.ibMenu = ibMenu;
    this.imageView = imageView;
    this.tvBerkas = tvBerkas;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBerkasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBerkasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_berkas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBerkasBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.ibMenu;
      // findChildViewById has a generic return type, so the assignment casts the result; a view
      // with this id that is not an ImageButton fails here with ClassCastException rather than
      // with the missing-view error.
      ImageButton ibMenu = ViewBindings.findChildViewById(rootView, id);
      if (ibMenu == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.tvBerkas;
      TextView tvBerkas = ViewBindings.findChildViewById(rootView, id);
      if (tvBerkas == null) {
        break missingId;
      }

      // Reached only after all three lookups returned views; the root must be a CardView for the
      // cast to succeed.
      return new ItemBerkasBinding((CardView) rootView, ibMenu, imageView, tvBerkas);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
