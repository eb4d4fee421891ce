/*
 * Gives typed, non-null access to the views of the activity_daftar_obat4 layout. Both inflate
 * overloads end in bind, which looks up each required child by ID in a fixed order. It breaks out
 * at the first view not found and throws NullPointerException with that view's resource name. Only
 * a complete set reaches the private constructor, so callers never see a partly bound instance.
 * main and getRoot return the same root ConstraintLayout.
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

public final class ActivityDaftarObat4Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView buttonDeletePengingatObat;

  @NonNull
  public final TextView buttonUpdatePengingatObat;

  /**
   * Filled from the root itself in bind, not by an ID lookup.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final ProgressBar progressBar7;

  @NonNull
  public final TextView tglUpdatejadwalObat;

  @NonNull
  public final TextView tvUpdateObat;

  @NonNull
  public final TextView tvUpdateReminderObat;

  @NonNull
  public final TextView tvUpdateTanggaljadwalObat;

  @NonNull
  public final TextView tvUpdateWaktuObat;

  @NonNull
  public final EditText updateNamaObat;

  /**
   * Typed as TextView while updateNamaObat is an EditText. The view with this ID must be a
   * TextView or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final TextView updateWaktuObat;

  private ActivityDaftarObat4Binding(@NonNull ConstraintLayout rootView,
      @NonNull TextView buttonDeletePengingatObat,
      @NonNull TextView buttonUpdatePengingatObat, @NonNull ConstraintLayout main,
      @NonNull ProgressBar progressBar7, @NonNull TextView tglUpdatejadwalObat,
      @NonNull TextView tvUpdateObat, @NonNull TextView tvUpdateReminderObat,
      @NonNull TextView tvUpdateTanggaljadwalObat, @NonNull TextView tvUpdateWaktuObat,
      @NonNull EditText updateNamaObat, @NonNull TextView updateWaktuObat) {
    this.rootView = rootView;
    this.buttonDeletePengingatObat = buttonDeletePengingatObat;
    this.buttonUpdatePengingatObat = buttonUpdatePengingatObat;
    this.main = main;
    this.progressBar7 = progressBar7;
    this.tglUpdatejadwalObat = tglUpdatejadwalObat;
    this.tvUpdateObat = tvUpdateObat;
    this.tvUpdateReminderObat = tvUpdateReminderObat;
    this.tvUpdateTanggaljadwalObat = tvUpdateTanggaljadwalObat;
    this.tvUpdateWaktuObat = tvUpdateWaktuObat;
    this.updateNamaObat = updateNamaObat;
    this.updateWaktuObat = updateWaktuObat;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDaftarObat4Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is neither attached nor given a parent's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDaftarObat4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false; the optional parent serves only to generate layout params,
    // and addView below attaches the root when asked.
    View root = inflater.inflate(R.layout.activity_daftar_obat4, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDaftarObat4Binding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labelled block skips the constructor call and goes straight to the
    // error path. id is set before every lookup, so it names the lookup that failed.
    missingId: {
      id = R.id.buttonDeletePengingatObat;
      TextView buttonDeletePengingatObat = ViewBindings.findChildViewById(rootView, id);
      if (buttonDeletePengingatObat == null) {
        break missingId;
      }

      id = R.id.buttonUpdatePengingatObat;
      TextView buttonUpdatePengingatObat = ViewBindings.findChildViewById(rootView, id);
      if (buttonUpdatePengingatObat == null) {
        break missingId;
      }

      // main is the root cast to ConstraintLayout, not a searched child; a root of another type
      // throws ClassCastException here.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.progressBar7;
      ProgressBar progressBar7 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar7 == null) {
        break missingId;
      }

      id = R.id.tgl_updatejadwalObat;
      TextView tglUpdatejadwalObat = ViewBindings.findChildViewById(rootView, id);
      if (tglUpdatejadwalObat == null) {
        break missingId;
      }

      id = R.id.tvUpdateObat;
      TextView tvUpdateObat = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateObat == null) {
        break missingId;
      }

      id = R.id.tvUpdateReminderObat;
      TextView tvUpdateReminderObat = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateReminderObat == null) {
        break missingId;
      }

      id = R.id.tvUpdateTanggaljadwalObat;
      TextView tvUpdateTanggaljadwalObat = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateTanggaljadwalObat == null) {
        break missingId;
      }

      id = R.id.tvUpdateWaktuObat;
      TextView tvUpdateWaktuObat = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateWaktuObat == null) {
        break missingId;
      }

      id = R.id.updateNamaObat;
      EditText updateNamaObat = ViewBindings.findChildViewById(rootView, id);
      if (updateNamaObat == null) {
        break missingId;
      }

      id = R.id.update_waktuObat;
      TextView updateWaktuObat = ViewBindings.findChildViewById(rootView, id);
      if (updateWaktuObat == null) {
        break missingId;
      }

      // All lookups succeeded by this point, which is what the @NonNull fields rely on.
      return new ActivityDaftarObat4Binding((ConstraintLayout) rootView, buttonDeletePengingatObat,
          buttonUpdatePengingatObat, main, progressBar7, tglUpdatejadwalObat, tvUpdateObat,
          tvUpdateReminderObat, tvUpdateTanggaljadwalObat, tvUpdateWaktuObat, updateNamaObat,
          updateWaktuObat);
    }
    // Example: with update_waktuObat absent but every earlier view present, the last break leaves
    // id at R.id.update_waktuObat. The message then names that resource, ending in
    // id/update_waktuObat.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
