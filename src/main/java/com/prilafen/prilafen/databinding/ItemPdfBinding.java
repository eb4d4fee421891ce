/*
 * Gives typed access to the item_pdf layout, a CardView root with an ImageView and two TextViews
 * held in final fields. Inflation through either inflate method ends in bind, which searches for
 * imageView, tvKeterangan and tvPDF in that order. bind throws a NullPointerException naming the
 * first one not found; on success the private constructor stores all four views.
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

public final class ItemPdfBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView tvKeterangan;

  @NonNull
  public final TextView tvPDF;

  /**
   * Only bind calls this, after checking that none of the three children is null.
   */
  private ItemPdfBinding(@NonNull CardView rootView, @NonNull ImageView imageView,
      @NonNull TextView tvKeterangan, @NonNull TextView tvPDF) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.tvKeterangan = tvKeterangan;
    this.tvPDF = tvPDF;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPdfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPdfBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // False keeps inflation from attaching; addView attaches instead and throws
    // NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.item_pdf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPdfBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before each search, so on a break it holds the ID that was not found.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.tvKeterangan;
      TextView tvKeterangan = ViewBindings.findChildViewById(rootView, id);
      if (tvKeterangan == null) {
        break missingId;
      }

      id = R.id.tvPDF;
      TextView tvPDF = ViewBindings.findChildViewById(rootView, id);
      if (tvPDF == null) {
        break missingId;
      }

      // This cast needs a CardView root, otherwise it throws ClassCastException.
      return new ItemPdfBinding((CardView) rootView, imageView, tvKeterangan, tvPDF);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
