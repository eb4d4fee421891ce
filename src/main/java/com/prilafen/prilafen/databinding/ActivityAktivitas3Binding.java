/*
 * Gives typed access to the views of the activity_aktivitas3 layout, which holds a notes EditText,
 * date and time text views, and two TextViews whose ids name update and delete. Both inflate
 * overloads inflate that layout and hand the root to bind, and bind can also take a root that is
 * already inflated. bind finds each required child by id in a fixed order and throws on the first
 * one that is absent, so a returned instance never has a null field. The root has to be a
 * ConstraintLayout and is exposed both through getRoot and through main.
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

public final class ActivityAktivitas3Binding implements ViewBinding {
  /**
   * Same object as main; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView arrowRightUpdateaktivitas1;

  @NonNull
  public final TextView arrowRightUpdateaktivitas2;

  /**
   * Declared as a TextView, so only TextView methods are available on it without a cast.
   */
  @NonNull
  public final TextView buttonDeleteAktivitas;

  @NonNull
  public final TextView buttonUpdateAktivitas;

  @NonNull
  public final ConstraintLayout clTanggalAktivitas3;

  @NonNull
  public final ConstraintLayout clWaktuAktivitas3;

  /**
   * Filled from the root itself in bind, not from a child lookup.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final ProgressBar progressBar7;

  @NonNull
  public final TextView tvNotes;

  @NonNull
  public final TextView tvTanggalJadwalAktivitas;

  @NonNull
  public final TextView tvUpdateAktivitas;

  @NonNull
  public final TextView tvWaktuAktivitas;

  @NonNull
  public final EditText updateNotes;

  @NonNull
  public final TextView updateWaktuAktivitas;

  @NonNull
  public final TextView updatetglJadwalAktivitas;

  /**
   * Only bind calls this, after every view has been found; the constructor itself checks nothing.
   */
  private ActivityAktivitas3Binding(@NonNull ConstraintLayout rootView,
      @NonNull TextView arrowRightUpdateaktivitas1,
      @NonNull TextView arrowRightUpdateaktivitas2, @NonNull TextView buttonDeleteAktivitas,
      @NonNull TextView buttonUpdateAktivitas, @NonNull ConstraintLayout clTanggalAktivitas3,
      @NonNull ConstraintLayout clWaktuAktivitas3, @NonNull ConstraintLayout main,
      @NonNull ProgressBar progressBar7, @NonNull TextView tvNotes,
      @NonNull TextView tvTanggalJadwalAktivitas, @NonNull TextView tvUpdateAktivitas,
      @NonNull TextView tvWaktuAktivitas, @NonNull EditText updateNotes,
      @NonNull TextView updateWaktuAktivitas, @NonNull TextView updatetglJadwalAktivitas) {
    this.rootView = rootView;
    this.arrowRightUpdateaktivitas1 = arrowRightUpdateaktivitas1;
    this.arrowRightUpdateaktivitas2 = arrowRightUpdateaktivitas2;
    this.buttonDeleteAktivitas = buttonDeleteAktivitas;
    this.buttonUpdateAktivitas = buttonUpdateAktivitas;
    this.clTanggalAktivitas3 = clTanggalAktivitas3;
    this.clWaktuAktivitas3 = clWaktuAktivitas3;
    this.main = main;
    this.progressBar7 = progressBar7;
    this.tvNotes = tvNotes;
    this.tvTanggalJadwalAktivitas = tvTanggalJadwalAktivitas;
    this.tvUpdateAktivitas = tvUpdateAktivitas;
    this.tvWaktuAktivitas = tvWaktuAktivitas;
    this.updateNotes = updateNotes;
    this.updateWaktuAktivitas = updateWaktuAktivitas;
    this.updatetglJadwalAktivitas = updatetglJadwalAktivitas;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAktivitas3Binding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is neither attached nor given layout params from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAktivitas3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; the parent, when given, only shapes the root's layout
    // params, and attaching is done below by addView.
    View root = inflater.inflate(R.layout.activity_aktivitas3, parent, false);
    // A true attachToParent with a null parent fails with a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAktivitas3Binding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id left in "id" for the error message.
    int id;
    // Lookups follow field order; if both updateNotes and update_waktuAktivitas are absent, the
    // error names updateNotes because it is checked first.
    missingId: {
      id = R.id.arrow_right_updateaktivitas1;
      TextView arrowRightUpdateaktivitas1 = ViewBindings.findChildViewById(rootView, id);
      if (arrowRightUpdateaktivitas1 == null) {
        break missingId;
      }

      id = R.id.arrow_right_updateaktivitas2;
      TextView arrowRightUpdateaktivitas2 = ViewBindings.findChildViewById(rootView, id);
      if (arrowRightUpdateaktivitas2 == null) {
        break missingId;
      }

      id = R.id.buttonDeleteAktivitas;
      TextView buttonDeleteAktivitas = ViewBindings.findChildViewById(rootView, id);
      if (buttonDeleteAktivitas == null) {
        break missingId;
      }

      id = R.id.buttonUpdateAktivitas;
      TextView buttonUpdateAktivitas = ViewBindings.findChildViewById(rootView, id);
      if (buttonUpdateAktivitas == null) {
        break missingId;
      }

      id = R.id.clTanggalAktivitas3;
      ConstraintLayout clTanggalAktivitas3 = ViewBindings.findChildViewById(rootView, id);
      if (clTanggalAktivitas3 == null) {
        break missingId;
      }

      id = R.id.clWaktuAktivitas3;
      ConstraintLayout clWaktuAktivitas3 = ViewBindings.findChildViewById(rootView, id);
      if (clWaktuAktivitas3 == null) {
        break missingId;
      }

      // A cast, not a search: a root of another type throws ClassCastException here, but only
      // after the six lookups above have succeeded.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.progressBar7;
      ProgressBar progressBar7 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar7 == null) {
        break missingId;
      }

      id = R.id.tvNotes;
      TextView tvNotes = ViewBindings.findChildViewById(rootView, id);
      if (tvNotes == null) {
        break missingId;
      }

      id = R.id.tvTanggalJadwalAktivitas;
      TextView tvTanggalJadwalAktivitas = ViewBindings.findChildViewById(rootView, id);
      if (tvTanggalJadwalAktivitas == null) {
        break missingId;
      }

      id = R.id.tvUpdateAktivitas;
      TextView tvUpdateAktivitas = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateAktivitas == null) {
        break missingId;
      }

      id = R.id.tvWaktuAktivitas;
      TextView tvWaktuAktivitas = ViewBindings.findChildViewById(rootView, id);
      if (tvWaktuAktivitas == null) {
        break missingId;
      }

      id = R.id.updateNotes;
      EditText updateNotes = ViewBindings.findChildViewById(rootView, id);
      if (updateNotes == null) {
        break missingId;
      }

      id = R.id.update_waktuAktivitas;
      TextView updateWaktuAktivitas = ViewBindings.findChildViewById(rootView, id);
      if (updateWaktuAktivitas == null) {
        break missingId;
      }

      id = R.id.updatetgl_jadwalAktivitas;
      TextView updatetglJadwalAktivitas = ViewBindings.findChildViewById(rootView, id);
      if (updatetglJadwalAktivitas == null) {
        break missingId;
      }

      // Only reached once all fifteen child lookups have found their views.
      return new ActivityAktivitas3Binding((ConstraintLayout) rootView, arrowRightUpdateaktivitas1,
          arrowRightUpdateaktivitas2, buttonDeleteAktivitas, buttonUpdateAktivitas,
          clTanggalAktivitas3, clWaktuAktivitas3, main, progressBar7, tvNotes,
          tvTanggalJadwalAktivitas, tvUpdateAktivitas, tvWaktuAktivitas, updateNotes,
          updateWaktuAktivitas, updatetglJadwalAktivitas);
    }
    // The full resource name, in package:type/entry form, identifies which id is absent from the
    // inflated layout.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing fast here means a caller never gets a binding that holds a null view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
