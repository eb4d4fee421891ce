/*
 * Binds the activity_pelacakan_gejala_update layout's views to final typed fields, among them a
 * seek bar, a note field, date text views and two action text views. The inflate overloads produce
 * the view tree and pass its root to bind, which checks the required ids one after another. bind
 * constructs the binding only when all of them are found; the first missing id stops the search
 * and is reported in a NullPointerException. The main field is not a child lookup but the root
 * itself, so main and getRoot return the same object.
 */
package com.prilafen.prilafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilafen.prilafen.R;

/**
 * The private constructor means every instance has passed bind's checks.
 */
public final class ActivityPelacakanGejalaUpdateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnBackUpdate;

  @NonNull
  public final TextView btnPickUpdate;

  @NonNull
  public final TextView deletePelacakanGejala;

  @NonNull
  public final EditText etCatatan;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final LinearLayout llUpdatePelacakanGejala;

  /**
   * The same object as rootView, set in bind from the root rather than found by id, so no separate
   * view with this id is looked up below the root.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final ProgressBar progressBar5;

  @NonNull
  public final SeekBar seekBarUpdateGejala;

  @NonNull
  public final ScrollView svPelacakan;

  @NonNull
  public final TextView tvGejalaYangDirasakan;

  @NonNull
  public final TextView tvKapanGejalaMuncul;

  @NonNull
  public final TextView tvTanggalWaktuMasuk;

  @NonNull
  public final TextView tvTanggalWaktuUpdate;

  @NonNull
  public final TextView tvTingkatKeparahan;

  @NonNull
  public final TextView tvUpdatePelacakanGejala;

  @NonNull
  public final TextView tvUpdatesangatParahStres;

  @NonNull
  public final TextView tvUpdatetidakParahStres;

  @NonNull
  public final TextView updatePelacakanGejala;

  @NonNull
  public final View vLine;

  /**
   * Assigns the fields in parameter order; main and rootView receive the same reference from bind.
   */
  private ActivityPelacakanGejalaUpdateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnBackUpdate, @NonNull TextView btnPickUpdate,
      @NonNull TextView deletePelacakanGejala, @NonNull EditText etCatatan,
      @NonNull LinearLayout linearLayout4, @NonNull LinearLayout llUpdatePelacakanGejala,
      @NonNull ConstraintLayout main, @NonNull ProgressBar progressBar5,
      @NonNull SeekBar seekBarUpdateGejala, @NonNull ScrollView svPelacakan,
      @NonNull TextView tvGejalaYangDirasakan, @NonNull TextView tvKapanGejalaMuncul,
      @NonNull TextView tvTanggalWaktuMasuk, @NonNull TextView tvTanggalWaktuUpdate,
      @NonNull TextView tvTingkatKeparahan, @NonNull TextView tvUpdatePelacakanGejala,
      @NonNull TextView tvUpdatesangatParahStres, @NonNull TextView tvUpdatetidakParahStres,
      @NonNull TextView updatePelacakanGejala, @NonNull View vLine) {
    this.rootView = rootView;
    this.btnBackUpdate = btnBackUpdate;
    this.btnPickUpdate = btnPickUpdate;
    this.deletePelacakanGejala = deletePelacakanGejala;
    this.etCatatan = etCatatan;
    this.linearLayout4 = linearLayout4;
    this.llUpdatePelacakanGejala = llUpdatePelacakanGejala;
    this.main = main;
    this.progressBar5 = progressBar5;
    this.seekBarUpdateGejala = seekBarUpdateGejala;
    this.svPelacakan = svPelacakan;
    this.tvGejalaYangDirasakan = tvGejalaYangDirasakan;
    this.tvKapanGejalaMuncul = tvKapanGejalaMuncul;
    this.tvTanggalWaktuMasuk = tvTanggalWaktuMasuk;
    this.tvTanggalWaktuUpdate = tvTanggalWaktuUpdate;
    this.tvTingkatKeparahan = tvTingkatKeparahan;
    this.tvUpdatePelacakanGejala = tvUpdatePelacakanGejala;
    this.tvUpdatesangatParahStres = tvUpdatesangatParahStres;
    this.tvUpdatetidakParahStres = tvUpdatetidakParahStres;
    this.updatePelacakanGejala = updatePelacakanGejala;
    this.vLine = vLine;
  }

  /**
   * Returns the root captured at bind time.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root carries no parent layout params and stays unattached.
   */
  @NonNull
  public static ActivityPelacakanGejalaUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPelacakanGejalaUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; the addView below attaches only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_pelacakan_gejala_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPelacakanGejalaUpdateBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Checks run from btnBackUpdate down to vLine; with several ids absent, the earliest in this
    // order is the one named.
    missingId: {
      id = R.id.btnBackUpdate;
      ImageButton btnBackUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnBackUpdate == null) {
        break missingId;
      }

      id = R.id.btnPickUpdate;
      TextView btnPickUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnPickUpdate == null) {
        break missingId;
      }

      id = R.id.deletePelacakanGejala;
      TextView deletePelacakanGejala = ViewBindings.findChildViewById(rootView, id);
      if (deletePelacakanGejala == null) {
        break missingId;
      }

      id = R.id.etCatatan;
      EditText etCatatan = ViewBindings.findChildViewById(rootView, id);
      if (etCatatan == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.llUpdatePelacakanGejala;
      LinearLayout llUpdatePelacakanGejala = ViewBindings.findChildViewById(rootView, id);
      if (llUpdatePelacakanGejala == null) {
        break missingId;
      }

      // The cast sits midway, after six lookups. A missing view among those six gives the
      // NullPointerException first, while a root that is not a ConstraintLayout fails here with
      // ClassCastException before the later lookups run.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.progressBar5;
      ProgressBar progressBar5 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar5 == null) {
        break missingId;
      }

      id = R.id.seekBarUpdateGejala;
      SeekBar seekBarUpdateGejala = ViewBindings.findChildViewById(rootView, id);
      if (seekBarUpdateGejala == null) {
        break missingId;
      }

      id = R.id.svPelacakan;
      ScrollView svPelacakan = ViewBindings.findChildViewById(rootView, id);
      if (svPelacakan == null) {
        break missingId;
      }

      id = R.id.tvGejalaYangDirasakan;
      TextView tvGejalaYangDirasakan = ViewBindings.findChildViewById(rootView, id);
      if (tvGejalaYangDirasakan == null) {
        break missingId;
      }

      id = R.id.tvKapanGejalaMuncul;
      TextView tvKapanGejalaMuncul = ViewBindings.findChildViewById(rootView, id);
      if (tvKapanGejalaMuncul == null) {
        break missingId;
      }

      id = R.id.tvTanggalWaktuMasuk;
      TextView tvTanggalWaktuMasuk = ViewBindings.findChildViewById(rootView, id);
      if (tvTanggalWaktuMasuk == null) {
        break missingId;
      }

      id = R.id.tvTanggalWaktuUpdate;
      TextView tvTanggalWaktuUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvTanggalWaktuUpdate == null) {
        break missingId;
      }

      id = R.id.tvTingkatKeparahan;
      TextView tvTingkatKeparahan = ViewBindings.findChildViewById(rootView, id);
      if (tvTingkatKeparahan == null) {
        break missingId;
      }

      id = R.id.tvUpdatePelacakanGejala;
      TextView tvUpdatePelacakanGejala = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdatePelacakanGejala == null) {
        break missingId;
      }

      // These two resource ids are written with an underscore after tv, while the fields use
      // camelCase names, so searching the layout by field name will not find them.
      id = R.id.tv_updatesangatParahStres;
      TextView tvUpdatesangatParahStres = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdatesangatParahStres == null) {
        break missingId;
      }

      id = R.id.tv_updatetidakParahStres;
      TextView tvUpdatetidakParahStres = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdatetidakParahStres == null) {
        break missingId;
      }

      id = R.id.updatePelacakanGejala;
      TextView updatePelacakanGejala = ViewBindings.findChildViewById(rootView, id);
      if (updatePelacakanGejala == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // rootView is cast again for the root field; it already passed the cast taken for main, so
      // this cast cannot fail here.
      return new ActivityPelacakanGejalaUpdateBinding((ConstraintLayout) rootView, btnBackUpdate,
          btnPickUpdate, deletePelacakanGejala, etCatatan, linearLayout4, llUpdatePelacakanGejala,
          main, progressBar5, seekBarUpdateGejala, svPelacakan, tvGejalaYangDirasakan,
          tvKapanGejalaMuncul, tvTanggalWaktuMasuk, tvTanggalWaktuUpdate, tvTingkatKeparahan,
          tvUpdatePelacakanGejala, tvUpdatesangatParahStres, tvUpdatetidakParahStres,
          updatePelacakanGejala, vLine);
    }
    // Every break follows its own assignment, so id holds the resource whose lookup failed, and
    // getResourceName gives the full name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
