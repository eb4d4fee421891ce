/*
 * Gives typed, non-null access to the views of the activity_daftar_obat3 layout. inflate builds
 * the view tree and hands the root to bind, which finds each required child by ID in a fixed order
 * and throws at the first gap. The private constructor runs only with a complete set. The main
 * field and getRoot both return the root ConstraintLayout, and no field changes after
 * construction.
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

public final class ActivityDaftarObat3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The view with this ID must be a TextView or a subclass, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final TextView inputWaktuObat;

  @NonNull
  public final EditText ketikNamaObat;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final ProgressBar progressBar7;

  @NonNull
  public final TextView tambahkanPengingatObat;

  @NonNull
  public final TextView tglJadwalObat;

  @NonNull
  public final TextView tvObat;

  @NonNull
  public final TextView tvTambahReminderObat;

  @NonNull
  public final TextView tvTanggaljadwalObat;

  @NonNull
  public final TextView tvWaktuObat;

  private ActivityDaftarObat3Binding(@NonNull ConstraintLayout rootView,
      @NonNull TextView inputWaktuObat, @NonNull EditText ketikNamaObat,
      @NonNull ConstraintLayout main, @NonNull ProgressBar progressBar7,
      @NonNull TextView tambahkanPengingatObat, @NonNull TextView tglJadwalObat,
      @NonNull TextView tvObat, @NonNull TextView tvTambahReminderObat,
      @NonNull TextView tvTanggaljadwalObat, @NonNull TextView tvWaktuObat) {
    this.rootView = rootView;
    this.inputWaktuObat = inputWaktuObat;
    this.ketikNamaObat = ketikNamaObat;
    this.main = main;
    this.progressBar7 = progressBar7;
    this.tambahkanPengingatObat = tambahkanPengingatObat;
    this.tglJadwalObat = tglJadwalObat;
    this.tvObat = tvObat;
    this.tvTambahReminderObat = tvTambahReminderObat;
    this.tvTanggaljadwalObat = tvTanggaljadwalObat;
    this.tvWaktuObat = tvWaktuObat;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDaftarObat3Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDaftarObat3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself. A non-null parent only shapes the root's layout
    // params, and addView below does any attaching.
    View root = inflater.inflate(R.layout.activity_daftar_obat3, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDaftarObat3Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup sets id first, so a break from the labelled block always leaves id naming the
      // view that could not be found.
      id = R.id.input_waktuObat;
      TextView inputWaktuObat = ViewBindings.findChildViewById(rootView, id);
      if (inputWaktuObat == null) {
        break missingId;
      }

      id = R.id.ketikNamaObat;
      EditText ketikNamaObat = ViewBindings.findChildViewById(rootView, id);
      if (ketikNamaObat == null) {
        break missingId;
      }

      // The root serves as main; it is cast rather than searched for, and a root of another type
      // throws ClassCastException.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.progressBar7;
      ProgressBar progressBar7 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar7 == null) {
        break missingId;
      }

      id = R.id.tambahkan_pengingatObat;
      TextView tambahkanPengingatObat = ViewBindings.findChildViewById(rootView, id);
      if (tambahkanPengingatObat == null) {
        break missingId;
      }

      id = R.id.tgl_jadwalObat;
      TextView tglJadwalObat = ViewBindings.findChildViewById(rootView, id);
      if (tglJadwalObat == null) {
        break missingId;
      }

      id = R.id.tvObat;
      TextView tvObat = ViewBindings.findChildViewById(rootView, id);
      if (tvObat == null) {
        break missingId;
      }

      id = R.id.tvTambahReminderObat;
      TextView tvTambahReminderObat = ViewBindings.findChildViewById(rootView, id);
      if (tvTambahReminderObat == null) {
        break missingId;
      }

      id = R.id.tvTanggaljadwalObat;
      TextView tvTanggaljadwalObat = ViewBindings.findChildViewById(rootView, id);
      if (tvTanggaljadwalObat == null) {
        break missingId;
      }

      id = R.id.tvWaktuObat;
      TextView tvWaktuObat = ViewBindings.findChildViewById(rootView, id);
      if (tvWaktuObat == null) {
        break missingId;
      }

      // Reached only when all lookups returned views, so every @NonNull field receives a real
      // view.
      return new ActivityDaftarObat3Binding((ConstraintLayout) rootView, inputWaktuObat,
          ketikNamaObat, main, progressBar7, tambahkanPengingatObat, tglJadwalObat, tvObat,
          tvTambahReminderObat, tvTanggaljadwalObat, tvWaktuObat);
    }
    // Example: if tgl_jadwalObat is missing, id still equals R.id.tgl_jadwalObat. The message then
    // ends with the name getResourceName gives for it, of the form package:id/tgl_jadwalObat.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
