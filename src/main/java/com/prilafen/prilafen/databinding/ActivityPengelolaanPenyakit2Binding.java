/*
 * Holds typed references to the views of the activity_pengelolaan_penyakit2 layout, so callers
 * reach them through fields instead of repeated id lookups. Control runs from inflate to bind and
 * then to the private constructor. inflate builds the view tree, and bind looks up each required
 * id under the root. bind then either passes every view to the constructor or throws, naming the
 * first id it could not find. Fields are final, so a binding never changes after construction. The
 * root must be a ConstraintLayout, because bind casts it without a check.
 */
package com.prilafen.prilafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilafen.prilafen.R;

public final class ActivityPengelolaanPenyakit2Binding implements ViewBinding {
  /**
   * The inflated root, which is the same object as main; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView arrowUpdatePengobatan;

  @NonNull
  public final TextView buttonHapusKronis;

  @NonNull
  public final TextView buttonUpdateKronis;

  @NonNull
  public final TextView buttonUpdatekapanPengobatan;

  @NonNull
  public final ConstraintLayout clTanggal2;

  @NonNull
  public final LinearLayout linearLayout5;

  /**
   * Refers to the root view itself, not to a child, so bind never looks it up and it can never be
   * the missing id.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final ProgressBar progressBar7;

  @NonNull
  public final SeekBar seekBarKronis;

  @NonNull
  public final TextView tvEditResponsPengobatan;

  @NonNull
  public final TextView tvResponsPengobatan;

  @NonNull
  public final TextView tvSangatParahKronis;

  @NonNull
  public final TextView tvTidakParahKronis;

  @NonNull
  public final TextView tvUpdatekapanPengobatan;

  @NonNull
  public final TextView tvUpdatepenyakitku;

  @NonNull
  public final TextView tvupdateDeskripsiPengobatan;

  @NonNull
  public final TextView tvupdatePengobatan;

  @NonNull
  public final EditText updateDeskripsi;

  @NonNull
  public final EditText updatePengobatanku;

  @NonNull
  public final EditText updatePenyakitku;

  private ActivityPengelolaanPenyakit2Binding(@NonNull ConstraintLayout rootView,
      @NonNull TextView arrowUpdatePengobatan, @NonNull TextView buttonHapusKronis,
      @NonNull TextView buttonUpdateKronis, @NonNull TextView buttonUpdatekapanPengobatan,
      @NonNull ConstraintLayout clTanggal2, @NonNull LinearLayout linearLayout5,
      @NonNull ConstraintLayout main, @NonNull ProgressBar progressBar7,
      @NonNull SeekBar seekBarKronis, @NonNull TextView tvEditResponsPengobatan,
      @NonNull TextView tvResponsPengobatan, @NonNull TextView tvSangatParahKronis,
      @NonNull TextView tvTidakParahKronis, @NonNull TextView tvUpdatekapanPengobatan,
      @NonNull TextView tvUpdatepenyakitku, @NonNull TextView tvupdateDeskripsiPengobatan,
      @NonNull TextView tvupdatePengobatan, @NonNull EditText updateDeskripsi,
      @NonNull EditText updatePengobatanku, @NonNull EditText updatePenyakitku) {
    this.rootView = rootView;
    this.arrowUpdatePengobatan = arrowUpdatePengobatan;
    this.buttonHapusKronis = buttonHapusKronis;
    this.buttonUpdateKronis = buttonUpdateKronis;
    this.buttonUpdatekapanPengobatan = buttonUpdatekapanPengobatan;
    this.clTanggal2 = clTanggal2;
    this.linearLayout5 = linearLayout5;
    this.main = main;
    this.progressBar7 = progressBar7;
    this.seekBarKronis = seekBarKronis;
    this.tvEditResponsPengobatan = tvEditResponsPengobatan;
    this.tvResponsPengobatan = tvResponsPengobatan;
    this.tvSangatParahKronis = tvSangatParahKronis;
    this.tvTidakParahKronis = tvTidakParahKronis;
    this.tvUpdatekapanPengobatan = tvUpdatekapanPengobatan;
    this.tvUpdatepenyakitku = tvUpdatepenyakitku;
    this.tvupdateDeskripsiPengobatan = tvupdateDeskripsiPengobatan;
    this.tvupdatePengobatan = tvupdatePengobatan;
    this.updateDeskripsi = updateDeskripsi;
    this.updatePengobatanku = updatePengobatanku;
    this.updatePenyakitku = updatePenyakitku;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the top of the tree, the same ConstraintLayout object held in main.
    return rootView;
  }

  @NonNull
  public static ActivityPengelolaanPenyakit2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no ViewGroup to build LayoutParams from, so layout
    // attributes on the root that need a parent are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPengelolaanPenyakit2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only so the root's LayoutParams are generated from it, and always uses
    // attachToRoot false. Attaching is done separately below, so the view returned here is the new
    // root rather than the parent.
    View root = inflater.inflate(R.layout.activity_pengelolaan_penyakit2, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing the exception is raised after the root
    // has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityPengelolaanPenyakit2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each lookup assigns id before searching, so a break jumps past the return with id still
    // naming the lookup that failed. Example: if seekBarKronis is absent, id holds
    // R.id.seekBarKronis and control reaches the throw below; leaving the block normally never
    // happens.
    missingId: {
      id = R.id.arrow_updatePengobatan;
      // The generic lookup returns null when no view with this id sits under the root, which
      // triggers the break.
      TextView arrowUpdatePengobatan = ViewBindings.findChildViewById(rootView, id);
      if (arrowUpdatePengobatan == null) {
        break missingId;
      }

      id = R.id.button_hapusKronis;
      TextView buttonHapusKronis = ViewBindings.findChildViewById(rootView, id);
      if (buttonHapusKronis == null) {
        break missingId;
      }

      id = R.id.button_updateKronis;
      TextView buttonUpdateKronis = ViewBindings.findChildViewById(rootView, id);
      if (buttonUpdateKronis == null) {
        break missingId;
      }

      id = R.id.button_updatekapanPengobatan;
      TextView buttonUpdatekapanPengobatan = ViewBindings.findChildViewById(rootView, id);
      if (buttonUpdatekapanPengobatan == null) {
        break missingId;
      }

      id = R.id.clTanggal2;
      // The result is cast to the declared type on assignment, so a view with this id but of
      // another class throws ClassCastException instead of breaking out.
      ConstraintLayout clTanggal2 = ViewBindings.findChildViewById(rootView, id);
      if (clTanggal2 == null) {
        break missingId;
      }

      id = R.id.linearLayout5;
      LinearLayout linearLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout5 == null) {
        break missingId;
      }

      // Unchecked cast: a root that is not a ConstraintLayout throws ClassCastException here,
      // before the remaining lookups run.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.progressBar7;
      ProgressBar progressBar7 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar7 == null) {
        break missingId;
      }

      id = R.id.seekBarKronis;
      SeekBar seekBarKronis = ViewBindings.findChildViewById(rootView, id);
      if (seekBarKronis == null) {
        break missingId;
      }

      id = R.id.tvEditResponsPengobatan;
      TextView tvEditResponsPengobatan = ViewBindings.findChildViewById(rootView, id);
      if (tvEditResponsPengobatan == null) {
        break missingId;
      }

      id = R.id.tv_responsPengobatan;
      TextView tvResponsPengobatan = ViewBindings.findChildViewById(rootView, id);
      if (tvResponsPengobatan == null) {
        break missingId;
      }

      id = R.id.tv_sangatParahKronis;
      TextView tvSangatParahKronis = ViewBindings.findChildViewById(rootView, id);
      if (tvSangatParahKronis == null) {
        break missingId;
      }

      id = R.id.tv_tidakParahKronis;
      TextView tvTidakParahKronis = ViewBindings.findChildViewById(rootView, id);
      if (tvTidakParahKronis == null) {
        break missingId;
      }

      id = R.id.tv_updatekapanPengobatan;
      TextView tvUpdatekapanPengobatan = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdatekapanPengobatan == null) {
        break missingId;
      }

      id = R.id.tv_updatepenyakitku;
      TextView tvUpdatepenyakitku = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdatepenyakitku == null) {
        break missingId;
      }

      id = R.id.tvupdateDeskripsiPengobatan;
      TextView tvupdateDeskripsiPengobatan = ViewBindings.findChildViewById(rootView, id);
      if (tvupdateDeskripsiPengobatan == null) {
        break missingId;
      }

      id = R.id.tvupdatePengobatan;
      TextView tvupdatePengobatan = ViewBindings.findChildViewById(rootView, id);
      if (tvupdatePengobatan == null) {
        break missingId;
      }

      id = R.id.updateDeskripsi;
      EditText updateDeskripsi = ViewBindings.findChildViewById(rootView, id);
      if (updateDeskripsi == null) {
        break missingId;
      }

      id = R.id.updatePengobatanku;
      EditText updatePengobatanku = ViewBindings.findChildViewById(rootView, id);
      if (updatePengobatanku == null) {
        break missingId;
      }

      // Last required view; none of the lookups is optional, so any absent id stops binding.
      id = R.id.updatePenyakitku;
      EditText updatePenyakitku = ViewBindings.findChildViewById(rootView, id);
      if (updatePenyakitku == null) {
        break missingId;
      }

      // Reached only when all 19 lookups succeeded; the root is passed twice, once as rootView and
      // once as main.
      return new ActivityPengelolaanPenyakit2Binding((ConstraintLayout) rootView,
          arrowUpdatePengobatan, buttonHapusKronis, buttonUpdateKronis, buttonUpdatekapanPengobatan,
          clTanggal2, linearLayout5, main, progressBar7, seekBarKronis, tvEditResponsPengobatan,
          tvResponsPengobatan, tvSangatParahKronis, tvTidakParahKronis, tvUpdatekapanPengobatan,
          tvUpdatepenyakitku, tvupdateDeskripsiPengobatan, tvupdatePengobatan, updateDeskripsi,
          updatePengobatanku, updatePenyakitku);
    }
    // getResourceName turns the numeric id back into its full package:type/entry name, so the
    // message says which view is missing. It throws Resources.NotFoundException if these resources
    // do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never receive a partly bound object. When
    // several views are missing, the order of checks above decides which one is reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
