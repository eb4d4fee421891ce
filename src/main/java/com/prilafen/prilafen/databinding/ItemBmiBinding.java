/*
 * Holds typed references to the views of the item_bmi layout: a SeekBar, a LinearLayout and eight
 * text views under a CardView root. Both inflate overloads produce the tree and delegate to bind,
 * which can also be called on a tree inflated elsewhere. bind resolves the ten ids in a fixed
 * order and builds the binding only after every one is found. Any gap stops the search and raises
 * a NullPointerException naming that id.
 */
package com.prilafen.prilafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilafen.prilafen.R;

public final class ItemBmiBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Only the view reference is held; this class sets no range, progress or listener on it.
   */
  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final LinearLayout statusContainer;

  @NonNull
  public final TextView tvNormal;

  @NonNull
  public final TextView tvNumberValue;

  @NonNull
  public final TextView tvObesity1;

  @NonNull
  public final TextView tvObesity2;

  @NonNull
  public final TextView tvOverweight;

  @NonNull
  public final TextView tvPenyakitMenular;

  @NonNull
  public final TextView tvStatusValue;

  @NonNull
  public final TextView tvUnderweight;

  private ItemBmiBinding(@NonNull CardView rootView, @NonNull SeekBar seekBar,
      @NonNull LinearLayout statusContainer, @NonNull TextView tvNormal,
      @NonNull TextView tvNumberValue, @NonNull TextView tvObesity1,
      @NonNull TextView tvObesity2, @NonNull TextView tvOverweight,
      @NonNull TextView tvPenyakitMenular, @NonNull TextView tvStatusValue,
      @NonNull TextView tvUnderweight) {
    this.rootView = rootView;
    this.seekBar = seekBar;
    this.statusContainer = statusContainer;
    this.tvNormal = tvNormal;
    this.tvNumberValue = tvNumberValue;
    this.tvObesity1 = tvObesity1;
    this.tvObesity2 = tvObesity2;
    this.tvOverweight = tvOverweight;
    this.tvPenyakitMenular = tvPenyakitMenular;
    this.tvStatusValue = tvStatusValue;
    this.tvUnderweight = tvUnderweight;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBmiBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the tree is created detached, with no parent to
    // supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBmiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so that inflate returns the CardView root itself. Attaching,
    // if asked for, happens through addView on the next lines, which throws when parent is null.
    View root = inflater.inflate(R.layout.item_bmi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBmiBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block lets any failed lookup jump straight to the error code below with id
    // still holding the failed id. For example, if tvObesity2 is absent, the four lookups after it
    // never run, and the message names tvObesity2 even if later views are also missing.
    missingId: {
      id = R.id.seekBar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.statusContainer;
      LinearLayout statusContainer = ViewBindings.findChildViewById(rootView, id);
      if (statusContainer == null) {
        break missingId;
      }

      id = R.id.tvNormal;
      TextView tvNormal = ViewBindings.findChildViewById(rootView, id);
      if (tvNormal == null) {
        break missingId;
      }

      id = R.id.tvNumberValue;
      TextView tvNumberValue = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberValue == null) {
        break missingId;
      }

      id = R.id.tvObesity1;
      TextView tvObesity1 = ViewBindings.findChildViewById(rootView, id);
      if (tvObesity1 == null) {
        break missingId;
      }

      id = R.id.tvObesity2;
      TextView tvObesity2 = ViewBindings.findChildViewById(rootView, id);
      if (tvObesity2 == null) {
        break missingId;
      }

      id = R.id.tvOverweight;
      TextView tvOverweight = ViewBindings.findChildViewById(rootView, id);
      if (tvOverweight == null) {
        break missingId;
      }

      id = R.id.tvPenyakitMenular;
      TextView tvPenyakitMenular = ViewBindings.findChildViewById(rootView, id);
      if (tvPenyakitMenular == null) {
        break missingId;
      }

      id = R.id.tvStatusValue;
      TextView tvStatusValue = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusValue == null) {
        break missingId;
      }

      id = R.id.tvUnderweight;
      TextView tvUnderweight = ViewBindings.findChildViewById(rootView, id);
      if (tvUnderweight == null) {
        break missingId;
      }

      // The cast requires the bound root to be a CardView; any other root class throws
      // ClassCastException here.
      return new ItemBmiBinding((CardView) rootView, seekBar, statusContainer, tvNormal,
          tvNumberValue, tvObesity1, tvObesity2, tvOverweight, tvPenyakitMenular, tvStatusValue,
          tvUnderweight);
    }
    // Resolving the name uses the view's Resources, and the result reads like
    // com.prilafen.prilafen:id/seekBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
