/*
 * Binds the fragment_tes_hasil1 layout, rooted at a ConstraintLayout, to nine typed child views:
 * an AutoCompleteTextView and its TextInputLayout, an EditText, an ImageButton, an ImageView, a
 * ProgressBar and three TextViews. The inflate overloads produce the view tree and pass its root
 * to bind. bind checks every id in declaration order and throws a NullPointerException for the
 * first one missing. Success yields an instance whose final fields keep these references for the
 * caller.
 */
package com.prilafen.prilafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.prilafen.prilafen.R;

@SuppressWarnings("unused")
public final class FragmentTesHasil1Binding implements ViewBinding {
  /**
   * Private, and returned by getRoot as a ConstraintLayout, the type bind casts the root to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AutoCompleteTextView autoCompleteTxt;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final EditText etKeteranganLainnya;

  @NonNull
  public final ImageButton ibBerkas;

  @NonNull
  public final ImageView imgGreySign;

  @NonNull
  public final ProgressBar progressBar7;

  @NonNull
  public final TextInputLayout textInputLayout;

  @NonNull
  public final TextView tvBrowse;

  @NonNull
  public final TextView tvPilih;

  private FragmentTesHasil1Binding(@NonNull ConstraintLayout rootView,
      @NonNull AutoCompleteTextView autoCompleteTxt, @NonNull TextView btnSave,
      @NonNull EditText etKeteranganLainnya, @NonNull ImageButton ibBerkas,
      @NonNull ImageView imgGreySign, @NonNull ProgressBar progressBar7,
      @NonNull TextInputLayout textInputLayout, @NonNull TextView tvBrowse,
      @NonNull TextView tvPilih) {
    this.rootView = rootView;
    this.autoCompleteTxt = autoCompleteTxt;
    this.btnSave = btnSave;
    this.etKeteranganLainnya = etKeteranganLainnya;
    this.ibBerkas = ibBerkas;
    this.imgGreySign = imgGreySign;
    this.progressBar7 = progressBar7;
    this.textInputLayout = textInputLayout;
    this.tvBrowse = tvBrowse;
    this.tvPilih = tvPilih;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTesHasil1Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the caller receives an unattached root that has no
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTesHasil1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater; parent only supplies layout params. The
    // explicit addView attaches the root when requested and needs a non-null parent in that case.
    View root = inflater.inflate(R.layout.fragment_tes_hasil1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTesHasil1Binding bind(@NonNull View rootView) {
    int id;
    // Because id is updated before each search, breaking out leaves it on the first view not
    // found. The code after the block turns that id into the reported name.
    missingId: {
      // Field and resource id are named differently here: the field is autoCompleteTxt but the id
      // is auto_complete_txt. A failure message therefore shows a name ending in
      // id/auto_complete_txt.
      id = R.id.auto_complete_txt;
      AutoCompleteTextView autoCompleteTxt = ViewBindings.findChildViewById(rootView, id);
      if (autoCompleteTxt == null) {
        break missingId;
      }

      // btnSave is typed only as TextView. Any TextView subclass placed under this id, such as a
      // Button, passes the cast on assignment.
      id = R.id.btnSave;
      TextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.etKeteranganLainnya;
      EditText etKeteranganLainnya = ViewBindings.findChildViewById(rootView, id);
      if (etKeteranganLainnya == null) {
        break missingId;
      }

      id = R.id.ibBerkas;
      ImageButton ibBerkas = ViewBindings.findChildViewById(rootView, id);
      if (ibBerkas == null) {
        break missingId;
      }

      id = R.id.imgGreySign;
      ImageView imgGreySign = ViewBindings.findChildViewById(rootView, id);
      if (imgGreySign == null) {
        break missingId;
      }

      id = R.id.progressBar7;
      ProgressBar progressBar7 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar7 == null) {
        break missingId;
      }

      id = R.id.textInputLayout;
      TextInputLayout textInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout == null) {
        break missingId;
      }

      id = R.id.tvBrowse;
      TextView tvBrowse = ViewBindings.findChildViewById(rootView, id);
      if (tvBrowse == null) {
        break missingId;
      }

      id = R.id.tvPilih;
      TextView tvPilih = ViewBindings.findChildViewById(rootView, id);
      if (tvPilih == null) {
        break missingId;
      }

      // Runs only after all nine lookups succeed. The cast throws ClassCastException if the layout
      // root is not a ConstraintLayout.
      return new FragmentTesHasil1Binding((ConstraintLayout) rootView, autoCompleteTxt, btnSave,
          etKeteranganLainnya, ibBerkas, imgGreySign, progressBar7, textInputLayout, tvBrowse,
          tvPilih);
    }
    // The numeric id becomes its resource name, so the exception text names the missing layout
    // entry, for example one ending in id/tvPilih.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
