/*
 * Holds typed references to an ImageView and a TextView in the item_check layout, whose root is a
 * ConstraintLayout. inflate creates the tree and calls bind. bind looks up imgCard first and
 * tvTarget second and returns a binding only when both exist; otherwise it throws a
 * NullPointerException whose message ends with the missing id's resource name.
 */
package com.prilafen.prilafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilafen.prilafen.R;

public final class ItemCheckBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgCard;

  @NonNull
  public final TextView tvTarget;

  private ItemCheckBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgCard,
      @NonNull TextView tvTarget) {
    this.rootView = rootView;
    this.imgCard = imgCard;
    this.tvTarget = tvTarget;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCheckBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the caller gets the detached root through
    // getRoot and has to add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCheckBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.imgCard;
      ImageView imgCard = ViewBindings.findChildViewById(rootView, id);
      if (imgCard == null) {
        break missingId;
      }

      id = R.id.tvTarget;
      TextView tvTarget = ViewBindings.findChildViewById(rootView, id);
      if (tvTarget == null) {
        break missingId;
      }

      return new ItemCheckBinding((ConstraintLayout) rootView, imgCard, tvTarget);
    }
    // id still holds the value set just before the failing lookup, so if imgCard is found but
    // tvTarget is not, the message names tvTarget.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
