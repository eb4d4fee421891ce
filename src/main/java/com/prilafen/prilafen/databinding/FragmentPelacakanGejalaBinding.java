/*
 * Binds the fragment_pelacakan_gejala layout: a ConstraintLayout root holding an add button, two
 * text inputs, three ImageViews, a NestedScrollView, a RecyclerView and two TextViews. The layout
 * is inflated through the inflate overloads, or supplied by the caller, and passed to bind. bind
 * resolves all ten children in field order before the private constructor stores them. Any missing
 * id stops the process with an exception naming that id, so no partially bound instance is ever
 * returned.
 */
package com.prilafen.prilafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilafen.prilafen.R;

public final class FragmentPelacakanGejalaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnAdd;

  @NonNull
  public final EditText etCatatan;

  @NonNull
  public final EditText etGejalaHarian;

  @NonNull
  public final ImageView imgAngry;

  @NonNull
  public final ImageView imgNeutral;

  @NonNull
  public final ImageView imgSmile;

  @NonNull
  public final NestedScrollView nestedScrollViewGejala;

  @NonNull
  public final RecyclerView rvGejala;

  @NonNull
  public final TextView tvGejalaHarian;

  @NonNull
  public final TextView tvTingkatKeparahan;

  /**
   * Takes already-resolved views only. Nothing here checks for null, because bind has done that
   * before calling.
   */
  private FragmentPelacakanGejalaBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnAdd, @NonNull EditText etCatatan, @NonNull EditText etGejalaHarian,
      @NonNull ImageView imgAngry, @NonNull ImageView imgNeutral, @NonNull ImageView imgSmile,
      @NonNull NestedScrollView nestedScrollViewGejala, @NonNull RecyclerView rvGejala,
      @NonNull TextView tvGejalaHarian, @NonNull TextView tvTingkatKeparahan) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.etCatatan = etCatatan;
    this.etGejalaHarian = etGejalaHarian;
    this.imgAngry = imgAngry;
    this.imgNeutral = imgNeutral;
    this.imgSmile = imgSmile;
    this.nestedScrollViewGejala = nestedScrollViewGejala;
    this.rvGejala = rvGejala;
    this.tvGejalaHarian = tvGejalaHarian;
    this.tvTingkatKeparahan = tvTingkatKeparahan;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPelacakanGejalaBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPelacakanGejalaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the returned view is this layout's root, not the parent. The parent
    // supplies only layout params, and the manual addView below needs it non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_pelacakan_gejala, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPelacakanGejalaBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.btnAdd;
      ImageButton btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.etCatatan;
      EditText etCatatan = ViewBindings.findChildViewById(rootView, id);
      if (etCatatan == null) {
        break missingId;
      }

      id = R.id.etGejalaHarian;
      EditText etGejalaHarian = ViewBindings.findChildViewById(rootView, id);
      if (etGejalaHarian == null) {
        break missingId;
      }

      // The three image lookups run as separate checks. For example, if imgNeutral is missing,
      // imgAngry is already found, id is R.id.imgNeutral, and imgSmile is never looked up.
      id = R.id.imgAngry;
      ImageView imgAngry = ViewBindings.findChildViewById(rootView, id);
      if (imgAngry == null) {
        break missingId;
      }

      id = R.id.imgNeutral;
      ImageView imgNeutral = ViewBindings.findChildViewById(rootView, id);
      if (imgNeutral == null) {
        break missingId;
      }

      id = R.id.imgSmile;
      ImageView imgSmile = ViewBindings.findChildViewById(rootView, id);
      if (imgSmile == null) {
        break missingId;
      }

      // Each lookup searches the whole tree under the root. A view nested inside another
      // container, such as the scroll view, is still found directly by its id.
      id = R.id.nestedScrollViewGejala;
      NestedScrollView nestedScrollViewGejala = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollViewGejala == null) {
        break missingId;
      }

      id = R.id.rvGejala;
      // The local's RecyclerView type forces a cast of the found view. A view with this id but
      // another class throws ClassCastException here.
      RecyclerView rvGejala = ViewBindings.findChildViewById(rootView, id);
      if (rvGejala == null) {
        break missingId;
      }

      id = R.id.tvGejalaHarian;
      TextView tvGejalaHarian = ViewBindings.findChildViewById(rootView, id);
      if (tvGejalaHarian == null) {
        break missingId;
      }

      id = R.id.tvTingkatKeparahan;
      TextView tvTingkatKeparahan = ViewBindings.findChildViewById(rootView, id);
      if (tvTingkatKeparahan == null) {
        break missingId;
      }

      // Only reached once all ten lookups succeed. The cast requires the root passed to bind to be
      // a ConstraintLayout.
      return new FragmentPelacakanGejalaBinding((ConstraintLayout) rootView, btnAdd, etCatatan,
          etGejalaHarian, imgAngry, imgNeutral, imgSmile, nestedScrollViewGejala, rvGejala,
          tvGejalaHarian, tvTingkatKeparahan);
    }
    // Reached only by a break, so id names the first absent view. The message is "Missing required
    // view with ID: " followed by that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
