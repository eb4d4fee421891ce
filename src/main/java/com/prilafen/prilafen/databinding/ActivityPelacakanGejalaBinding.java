/*
 * Binds the views of the activity_pelacakan_gejala layout to typed fields, so an activity can
 * reach them without its own lookups. The inflate overloads turn the layout into a view tree and
 * hand its root to bind. bind finds each required child by id in a fixed order and builds the
 * object through the private constructor only when every one is present. The first absent id stops
 * the search and throws a NullPointerException naming that resource, so a caller gets either a
 * fully populated binding or none.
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
 * Instances come only from bind, because the constructor is private, so every object of this type
 * has passed bind's checks.
 */
public final class ActivityPelacakanGejalaBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed only through getRoot as a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final ImageButton btnHistory;

  @NonNull
  public final TextView btnPick;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final EditText etCatatan;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final LinearLayout llHistory;

  @NonNull
  public final LinearLayout llPelacakanGejala;

  @NonNull
  public final ProgressBar progressBar7;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final ScrollView svPelacakan;

  @NonNull
  public final TextView tvGejalaYangDirasakan;

  @NonNull
  public final TextView tvKapanGejalaMuncul;

  @NonNull
  public final TextView tvPelacakanGejala;

  @NonNull
  public final TextView tvTanggalWaktuInput;

  @NonNull
  public final TextView tvTanggalWaktuMasuk;

  @NonNull
  public final TextView tvTingkatKeparahan;

  @NonNull
  public final View vLine;

  /**
   * Takes views that bind has already checked for null and does no checks of its own, which is why
   * it stays private behind bind.
   */
  private ActivityPelacakanGejalaBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnBack, @NonNull ImageButton btnHistory, @NonNull TextView btnPick,
      @NonNull TextView btnSave, @NonNull EditText etCatatan, @NonNull LinearLayout linearLayout4,
      @NonNull LinearLayout llHistory, @NonNull LinearLayout llPelacakanGejala,
      @NonNull ProgressBar progressBar7, @NonNull SeekBar seekBar, @NonNull ScrollView svPelacakan,
      @NonNull TextView tvGejalaYangDirasakan, @NonNull TextView tvKapanGejalaMuncul,
      @NonNull TextView tvPelacakanGejala, @NonNull TextView tvTanggalWaktuInput,
      @NonNull TextView tvTanggalWaktuMasuk, @NonNull TextView tvTingkatKeparahan,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnHistory = btnHistory;
    this.btnPick = btnPick;
    this.btnSave = btnSave;
    this.etCatatan = etCatatan;
    this.linearLayout4 = linearLayout4;
    this.llHistory = llHistory;
    this.llPelacakanGejala = llPelacakanGejala;
    this.progressBar7 = progressBar7;
    this.seekBar = seekBar;
    this.svPelacakan = svPelacakan;
    this.tvGejalaYangDirasakan = tvGejalaYangDirasakan;
    this.tvKapanGejalaMuncul = tvKapanGejalaMuncul;
    this.tvPelacakanGejala = tvPelacakanGejala;
    this.tvTanggalWaktuInput = tvTanggalWaktuInput;
    this.tvTanggalWaktuMasuk = tvTanggalWaktuMasuk;
    this.tvTingkatKeparahan = tvTingkatKeparahan;
    this.vLine = vLine;
  }

  /**
   * Returns the same root that was passed to bind, using the narrower ConstraintLayout return type
   * that the ViewBinding interface permits.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere; the caller must add it itself.
   */
  @NonNull
  public static ActivityPelacakanGejalaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPelacakanGejalaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params that fit it, but attaching is
    // done separately below and only when asked; attachToParent true therefore needs a non-null
    // parent, or addView throws.
    View root = inflater.inflate(R.layout.activity_pelacakan_gejala, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end in bind, so inflation and lookup share the same missing-view check.
    return bind(root);
  }

  @NonNull
  public static ActivityPelacakanGejalaBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups run in declaration order from btnBack to vLine; when several views are absent, only
    // the first in this order is reported.
    missingId: {
      id = R.id.btnBack;
      // findChildViewById searches the children of rootView, so a view with this id must be a
      // descendant; the root itself is never matched.
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnHistory;
      ImageButton btnHistory = ViewBindings.findChildViewById(rootView, id);
      if (btnHistory == null) {
        break missingId;
      }

      id = R.id.btnPick;
      TextView btnPick = ViewBindings.findChildViewById(rootView, id);
      if (btnPick == null) {
        break missingId;
      }

      id = R.id.btnSave;
      TextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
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

      id = R.id.llHistory;
      LinearLayout llHistory = ViewBindings.findChildViewById(rootView, id);
      if (llHistory == null) {
        break missingId;
      }

      id = R.id.llPelacakanGejala;
      LinearLayout llPelacakanGejala = ViewBindings.findChildViewById(rootView, id);
      if (llPelacakanGejala == null) {
        break missingId;
      }

      id = R.id.progressBar7;
      ProgressBar progressBar7 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar7 == null) {
        break missingId;
      }

      id = R.id.seekBar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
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

      id = R.id.tvPelacakanGejala;
      TextView tvPelacakanGejala = ViewBindings.findChildViewById(rootView, id);
      if (tvPelacakanGejala == null) {
        break missingId;
      }

      id = R.id.tvTanggalWaktuInput;
      TextView tvTanggalWaktuInput = ViewBindings.findChildViewById(rootView, id);
      if (tvTanggalWaktuInput == null) {
        break missingId;
      }

      id = R.id.tvTanggalWaktuMasuk;
      TextView tvTanggalWaktuMasuk = ViewBindings.findChildViewById(rootView, id);
      if (tvTanggalWaktuMasuk == null) {
        break missingId;
      }

      id = R.id.tvTingkatKeparahan;
      TextView tvTingkatKeparahan = ViewBindings.findChildViewById(rootView, id);
      if (tvTingkatKeparahan == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here, after all lookups have passed.
      return new ActivityPelacakanGejalaBinding((ConstraintLayout) rootView, btnBack, btnHistory,
          btnPick, btnSave, etCatatan, linearLayout4, llHistory, llPelacakanGejala, progressBar7,
          seekBar, svPelacakan, tvGejalaYangDirasakan, tvKapanGejalaMuncul, tvPelacakanGejala,
          tvTanggalWaktuInput, tvTanggalWaktuMasuk, tvTingkatKeparahan, vLine);
    }
    // Reached only through a break, so id holds the resource that was not found, and
    // getResourceName turns it into its full package, type and name form for the message; the
    // local and the label can share a name because Java keeps labels in their own namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
