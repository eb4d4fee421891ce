/*
 * Holds direct references to the root and the twelve named child views of the
 * activity_edit_profile layout, so callers use fields instead of repeated lookups. Either inflate
 * method builds the view tree from that layout and passes it to bind, and bind can also be called
 * on a tree inflated elsewhere. bind resolves every child view before it creates the object, so an
 * instance always has all fields set. A tree that lacks any of the twelve views throws instead of
 * producing a binding.
 */
package com.prilafen.prilafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.prilafen.prilafen.R;

public final class ActivityEditProfileBinding implements ViewBinding {
  /**
   * Private, so the root is reached only through getRoot; it is the same object bind received,
   * cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final TextInputEditText etEmail;

  @NonNull
  public final TextInputEditText etFullname;

  @NonNull
  public final TextInputEditText etNama;

  @NonNull
  public final TextInputEditText etNoHP;

  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final ImageView imgProfile;

  @NonNull
  public final LinearLayout layoutTopBar;

  @NonNull
  public final ProgressBar pbEdit;

  @NonNull
  public final ScrollView svContent;

  @NonNull
  public final TextView tvDOB1;

  @NonNull
  public final TextView tvEdit;

  /**
   * Private, so bind is the only way to create an instance, and bind calls it only after every
   * lookup has succeeded; the arguments are stored unchanged in final fields.
   */
  private ActivityEditProfileBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnSave,
      @NonNull TextInputEditText etEmail, @NonNull TextInputEditText etFullname,
      @NonNull TextInputEditText etNama, @NonNull TextInputEditText etNoHP,
      @NonNull ImageButton ibBack, @NonNull ImageView imgProfile,
      @NonNull LinearLayout layoutTopBar, @NonNull ProgressBar pbEdit,
      @NonNull ScrollView svContent, @NonNull TextView tvDOB1, @NonNull TextView tvEdit) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.etEmail = etEmail;
    this.etFullname = etFullname;
    this.etNama = etNama;
    this.etNoHP = etNoHP;
    this.ibBack = ibBack;
    this.imgProfile = imgProfile;
    this.layoutTopBar = layoutTopBar;
    this.pbEdit = pbEdit;
    this.svContent = svContent;
    this.tvDOB1 = tvDOB1;
    this.tvEdit = tvEdit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent: the views get no layout parameters from a parent, and nothing is
   * attached.
   */
  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed so the inflater never attaches the view itself. A non-null parent
    // still supplies layout parameters, and attaching happens once below, only when attachToParent
    // is set.
    View root = inflater.inflate(R.layout.activity_edit_profile, parent, false);
    if (attachToParent) {
      // parent is used directly here, so a true attachToParent needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed order and stop at the first absent view, so only that first one is
   * named in the error. Each result is cast to the declared type on assignment, so a view with the
   * right id but a different class throws ClassCastException rather than breaking out.
   */
  @NonNull
  public static ActivityEditProfileBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.btnSave;
      TextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.etEmail;
      TextInputEditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.etFullname;
      TextInputEditText etFullname = ViewBindings.findChildViewById(rootView, id);
      if (etFullname == null) {
        break missingId;
      }

      id = R.id.etNama;
      TextInputEditText etNama = ViewBindings.findChildViewById(rootView, id);
      if (etNama == null) {
        break missingId;
      }

      id = R.id.etNoHP;
      TextInputEditText etNoHP = ViewBindings.findChildViewById(rootView, id);
      if (etNoHP == null) {
        break missingId;
      }

      id = R.id.ibBack;
      ImageButton ibBack = ViewBindings.findChildViewById(rootView, id);
      if (ibBack == null) {
        break missingId;
      }

      id = R.id.imgProfile;
      ImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

      id = R.id.layoutTopBar;
      LinearLayout layoutTopBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopBar == null) {
        break missingId;
      }

      id = R.id.pbEdit;
      ProgressBar pbEdit = ViewBindings.findChildViewById(rootView, id);
      if (pbEdit == null) {
        break missingId;
      }

      id = R.id.svContent;
      ScrollView svContent = ViewBindings.findChildViewById(rootView, id);
      if (svContent == null) {
        break missingId;
      }

      id = R.id.tvDOB1;
      TextView tvDOB1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDOB1 == null) {
        break missingId;
      }

      id = R.id.tvEdit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      // The root itself is cast here, so a layout whose top view is not a ConstraintLayout fails
      // with ClassCastException even after every lookup has passed.
      return new ActivityEditProfileBinding((ConstraintLayout) rootView, btnSave, etEmail,
          etFullname, etNama, etNoHP, ibBack, imgProfile, layoutTopBar, pbEdit, svContent, tvDOB1,
          tvEdit);
    }
    // Example: if btnSave through etNama are found but etNoHP is not, id still holds R.id.etNoHP.
    // The message then ends with that id's full resource name, which ends in id/etNoHP. The views
    // after it are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
