/*
 * Gives typed, non-null access to the views of the activity_alergi_reaksi3 layout. Either inflate
 * overload builds the view tree and hands its root to bind. bind finds each required child by ID
 * in a fixed order and throws as soon as one is absent. Only when all are present does it call the
 * private constructor. Instances hold nothing beyond these final view references, and getRoot
 * returns the same ConstraintLayout that the main field holds.
 */
package com.prilafen.prilafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilafen.prilafen.R;

public final class ActivityAlergiReaksi3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView buttonDeleteAlergi;

  @NonNull
  public final TextView buttonUpdateAlergi;

  /**
   * bind does not find this view by ID; it casts the root, so main and getRoot() refer to one
   * object.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final ProgressBar progressBar7;

  @NonNull
  public final TextView tvAlergi2;

  @NonNull
  public final TextView tvCaraPenanganan2;

  @NonNull
  public final TextView tvUpdateAlergi;

  @NonNull
  public final EditText updateAlergi;

  @NonNull
  public final EditText updateCaraPenanganan;

  private ActivityAlergiReaksi3Binding(@NonNull ConstraintLayout rootView,
      @NonNull TextView buttonDeleteAlergi, @NonNull TextView buttonUpdateAlergi,
      @NonNull ConstraintLayout main, @NonNull ProgressBar progressBar7, @NonNull TextView tvAlergi2,
      @NonNull TextView tvCaraPenanganan2, @NonNull TextView tvUpdateAlergi,
      @NonNull EditText updateAlergi, @NonNull EditText updateCaraPenanganan) {
    this.rootView = rootView;
    this.buttonDeleteAlergi = buttonDeleteAlergi;
    this.buttonUpdateAlergi = buttonUpdateAlergi;
    this.main = main;
    this.progressBar7 = progressBar7;
    this.tvAlergi2 = tvAlergi2;
    this.tvCaraPenanganan2 = tvCaraPenanganan2;
    this.tvUpdateAlergi = tvUpdateAlergi;
    this.updateAlergi = updateAlergi;
    this.updateCaraPenanganan = updateCaraPenanganan;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAlergiReaksi3Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlergiReaksi3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent, when given, is only used to build fitting
    // layout params, and the explicit addView below does any attaching.
    View root = inflater.inflate(R.layout.activity_alergi_reaksi3, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; with null, addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAlergiReaksi3Binding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each failed lookup jump straight to the error code below. Because id
    // is reassigned before every lookup, it still names the view that was not found when control
    // leaves the block.
    missingId: {
      id = R.id.buttonDeleteAlergi;
      TextView buttonDeleteAlergi = ViewBindings.findChildViewById(rootView, id);
      if (buttonDeleteAlergi == null) {
        break missingId;
      }

      id = R.id.buttonUpdateAlergi;
      TextView buttonUpdateAlergi = ViewBindings.findChildViewById(rootView, id);
      if (buttonUpdateAlergi == null) {
        break missingId;
      }

      // The root is cast rather than searched for; if the root is not a ConstraintLayout this
      // throws ClassCastException instead of the missing-ID error.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.progressBar7;
      ProgressBar progressBar7 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar7 == null) {
        break missingId;
      }

      id = R.id.tvAlergi2;
      TextView tvAlergi2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAlergi2 == null) {
        break missingId;
      }

      id = R.id.tvCaraPenanganan2;
      TextView tvCaraPenanganan2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCaraPenanganan2 == null) {
        break missingId;
      }

      id = R.id.tvUpdateAlergi;
      TextView tvUpdateAlergi = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateAlergi == null) {
        break missingId;
      }

      id = R.id.updateAlergi;
      EditText updateAlergi = ViewBindings.findChildViewById(rootView, id);
      if (updateAlergi == null) {
        break missingId;
      }

      id = R.id.updateCaraPenanganan;
      EditText updateCaraPenanganan = ViewBindings.findChildViewById(rootView, id);
      if (updateCaraPenanganan == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded, which is why all fields can be declared
      // @NonNull.
      return new ActivityAlergiReaksi3Binding((ConstraintLayout) rootView, buttonDeleteAlergi,
          buttonUpdateAlergi, main, progressBar7, tvAlergi2, tvCaraPenanganan2, tvUpdateAlergi,
          updateAlergi, updateCaraPenanganan);
    }
    // Example: if tvUpdateAlergi is absent, id still equals R.id.tvUpdateAlergi, and
    // getResourceName returns a name of the form package:id/tvUpdateAlergi, which the message
    // appends.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
