/*
 * Gives typed access to the views of the activity_aktivitas2 layout, so screen code does not
 * repeat id lookups. Both inflate overloads inflate the layout and end in bind, and bind can also
 * be given a root that is already inflated. bind resolves every required child by id and throws on
 * the first one that is absent, so any instance it returns has all of its fields set. The root
 * must be a ConstraintLayout, and it is kept both as the private root and as the public main
 * field.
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

public final class ActivityAktivitas2Binding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot; it is the same object that main holds.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView arrowRightAktivitas1;

  @NonNull
  public final TextView arrowRightAktivitas2;

  @NonNull
  public final ConstraintLayout clTanggalAktivitas2;

  @NonNull
  public final ConstraintLayout clWaktuAktivitas2;

  @NonNull
  public final TextView inputWaktuAktivitas;

  @NonNull
  public final EditText ketikNotes;

  /**
   * Taken from the root itself in bind, not from a child lookup, so it is the whole layout and not
   * a nested container.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final ProgressBar progressBar7;

  @NonNull
  public final TextView tambahkanAktivitas;

  @NonNull
  public final TextView tglJadwalAktivitas;

  @NonNull
  public final TextView tvNotes;

  @NonNull
  public final TextView tvTambahAktivitas;

  @NonNull
  public final TextView tvTanggalJadwalAktivitas;

  @NonNull
  public final TextView tvWaktuAktivitas;

  /**
   * Private, so bind is the only caller; it stores the references as given and does no checks of
   * its own.
   */
  private ActivityAktivitas2Binding(@NonNull ConstraintLayout rootView,
      @NonNull TextView arrowRightAktivitas1, @NonNull TextView arrowRightAktivitas2,
      @NonNull ConstraintLayout clTanggalAktivitas2, @NonNull ConstraintLayout clWaktuAktivitas2,
      @NonNull TextView inputWaktuAktivitas, @NonNull EditText ketikNotes,
      @NonNull ConstraintLayout main, @NonNull ProgressBar progressBar7,
      @NonNull TextView tambahkanAktivitas, @NonNull TextView tglJadwalAktivitas,
      @NonNull TextView tvNotes, @NonNull TextView tvTambahAktivitas,
      @NonNull TextView tvTanggalJadwalAktivitas, @NonNull TextView tvWaktuAktivitas) {
    this.rootView = rootView;
    this.arrowRightAktivitas1 = arrowRightAktivitas1;
    this.arrowRightAktivitas2 = arrowRightAktivitas2;
    this.clTanggalAktivitas2 = clTanggalAktivitas2;
    this.clWaktuAktivitas2 = clWaktuAktivitas2;
    this.inputWaktuAktivitas = inputWaktuAktivitas;
    this.ketikNotes = ketikNotes;
    this.main = main;
    this.progressBar7 = progressBar7;
    this.tambahkanAktivitas = tambahkanAktivitas;
    this.tglJadwalAktivitas = tglJadwalAktivitas;
    this.tvNotes = tvNotes;
    this.tvTambahAktivitas = tvTambahAktivitas;
    this.tvTanggalJadwalAktivitas = tvTanggalJadwalAktivitas;
    this.tvWaktuAktivitas = tvWaktuAktivitas;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAktivitas2Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is not attached and receives no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAktivitas2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent only supplies layout
    // params and the returned view is the layout's own root, not the parent; the addView below
    // does the attaching.
    View root = inflater.inflate(R.layout.activity_aktivitas2, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAktivitas2Binding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id left in "id" for the error message.
    int id;
    // Lookups run in field order, and the first one that finds nothing ends the block, so only
    // that id is reported even when several views are absent.
    missingId: {
      id = R.id.arrow_right_aktivitas1;
      TextView arrowRightAktivitas1 = ViewBindings.findChildViewById(rootView, id);
      if (arrowRightAktivitas1 == null) {
        break missingId;
      }

      id = R.id.arrow_right_aktivitas2;
      TextView arrowRightAktivitas2 = ViewBindings.findChildViewById(rootView, id);
      if (arrowRightAktivitas2 == null) {
        break missingId;
      }

      id = R.id.clTanggalAktivitas2;
      ConstraintLayout clTanggalAktivitas2 = ViewBindings.findChildViewById(rootView, id);
      if (clTanggalAktivitas2 == null) {
        break missingId;
      }

      id = R.id.clWaktuAktivitas2;
      ConstraintLayout clWaktuAktivitas2 = ViewBindings.findChildViewById(rootView, id);
      if (clWaktuAktivitas2 == null) {
        break missingId;
      }

      id = R.id.input_waktuAktivitas;
      TextView inputWaktuAktivitas = ViewBindings.findChildViewById(rootView, id);
      if (inputWaktuAktivitas == null) {
        break missingId;
      }

      id = R.id.ketikNotes;
      EditText ketikNotes = ViewBindings.findChildViewById(rootView, id);
      if (ketikNotes == null) {
        break missingId;
      }

      // The root is cast, not looked up; a root that is not a ConstraintLayout throws
      // ClassCastException here, unless an earlier lookup has already failed.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.progressBar7;
      ProgressBar progressBar7 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar7 == null) {
        break missingId;
      }

      id = R.id.tambahkan_aktivitas;
      TextView tambahkanAktivitas = ViewBindings.findChildViewById(rootView, id);
      if (tambahkanAktivitas == null) {
        break missingId;
      }

      id = R.id.tgl_jadwalAktivitas;
      TextView tglJadwalAktivitas = ViewBindings.findChildViewById(rootView, id);
      if (tglJadwalAktivitas == null) {
        break missingId;
      }

      id = R.id.tvNotes;
      TextView tvNotes = ViewBindings.findChildViewById(rootView, id);
      if (tvNotes == null) {
        break missingId;
      }

      id = R.id.tvTambahAktivitas;
      TextView tvTambahAktivitas = ViewBindings.findChildViewById(rootView, id);
      if (tvTambahAktivitas == null) {
        break missingId;
      }

      id = R.id.tvTanggalJadwalAktivitas;
      TextView tvTanggalJadwalAktivitas = ViewBindings.findChildViewById(rootView, id);
      if (tvTanggalJadwalAktivitas == null) {
        break missingId;
      }

      id = R.id.tvWaktuAktivitas;
      TextView tvWaktuAktivitas = ViewBindings.findChildViewById(rootView, id);
      if (tvWaktuAktivitas == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so no field of the new binding is null.
      return new ActivityAktivitas2Binding((ConstraintLayout) rootView, arrowRightAktivitas1,
          arrowRightAktivitas2, clTanggalAktivitas2, clWaktuAktivitas2, inputWaktuAktivitas,
          ketikNotes, main, progressBar7, tambahkanAktivitas, tglJadwalAktivitas, tvNotes,
          tvTambahAktivitas, tvTanggalJadwalAktivitas, tvWaktuAktivitas);
    }
    // getResourceName returns the full package:type/entry name, so a missing tvNotes gives a
    // message ending in ":id/tvNotes".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of inflate or bind never receive a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
