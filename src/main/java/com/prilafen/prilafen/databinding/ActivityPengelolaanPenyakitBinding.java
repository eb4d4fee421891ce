/*
 * Binds the views of the activity_pengelolaan_penyakit layout to typed final fields: edit texts,
 * text views, a seek bar, an image button, a progress bar and two containers. inflate creates the
 * tree and passes its root to bind. bind searches for each id in a fixed order and builds the
 * object only when all of them are present. Otherwise it throws with the name of the first missing
 * id, so a binding, once obtained, always holds non-null views.
 */
package com.prilafen.prilafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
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

public final class ActivityPengelolaanPenyakitBinding implements ViewBinding {
  /**
   * No other field refers to the root here, so getRoot is the only way to reach it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView arrowPengobatan;

  @NonNull
  public final ImageButton btnHistoryPenyakit;

  @NonNull
  public final TextView buttonKapanPengobatan;

  @NonNull
  public final ConstraintLayout clTanggal;

  @NonNull
  public final EditText ketikDeskripsi;

  @NonNull
  public final EditText ketikPengobatanku;

  @NonNull
  public final EditText ketikPenyakitku;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout llHistory;

  @NonNull
  public final ProgressBar progressBar7;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView tambahkanRiwayatKronis;

  @NonNull
  public final TextView tvDeskripsiPengobatan;

  @NonNull
  public final TextView tvKapanPengobatan;

  @NonNull
  public final TextView tvPengobatan;

  @NonNull
  public final TextView tvPenyakitku;

  @NonNull
  public final TextView tvResponsPengobatan;

  @NonNull
  public final TextView tvResponsPengobatan3;

  @NonNull
  public final TextView tvSangatParah;

  @NonNull
  public final TextView tvTidakParah;

  /**
   * Private, so every instance comes from bind after all 20 lookups have succeeded.
   */
  private ActivityPengelolaanPenyakitBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView arrowPengobatan, @NonNull ImageButton btnHistoryPenyakit,
      @NonNull TextView buttonKapanPengobatan, @NonNull ConstraintLayout clTanggal,
      @NonNull EditText ketikDeskripsi, @NonNull EditText ketikPengobatanku,
      @NonNull EditText ketikPenyakitku, @NonNull LinearLayout linearLayout,
      @NonNull LinearLayout llHistory, @NonNull ProgressBar progressBar7, @NonNull SeekBar seekBar,
      @NonNull TextView tambahkanRiwayatKronis, @NonNull TextView tvDeskripsiPengobatan,
      @NonNull TextView tvKapanPengobatan, @NonNull TextView tvPengobatan,
      @NonNull TextView tvPenyakitku, @NonNull TextView tvResponsPengobatan,
      @NonNull TextView tvResponsPengobatan3, @NonNull TextView tvSangatParah,
      @NonNull TextView tvTidakParah) {
    this.rootView = rootView;
    this.arrowPengobatan = arrowPengobatan;
    this.btnHistoryPenyakit = btnHistoryPenyakit;
    this.buttonKapanPengobatan = buttonKapanPengobatan;
    this.clTanggal = clTanggal;
    this.ketikDeskripsi = ketikDeskripsi;
    this.ketikPengobatanku = ketikPengobatanku;
    this.ketikPenyakitku = ketikPenyakitku;
    this.linearLayout = linearLayout;
    this.llHistory = llHistory;
    this.progressBar7 = progressBar7;
    this.seekBar = seekBar;
    this.tambahkanRiwayatKronis = tambahkanRiwayatKronis;
    this.tvDeskripsiPengobatan = tvDeskripsiPengobatan;
    this.tvKapanPengobatan = tvKapanPengobatan;
    this.tvPengobatan = tvPengobatan;
    this.tvPenyakitku = tvPenyakitku;
    this.tvResponsPengobatan = tvResponsPengobatan;
    this.tvResponsPengobatan3 = tvResponsPengobatan3;
    this.tvSangatParah = tvSangatParah;
    this.tvTidakParah = tvTidakParah;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPengelolaanPenyakitBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: no LayoutParams are generated for the root, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPengelolaanPenyakitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; the optional attach happens in the next step, so the
    // returned binding wraps the new root, not the parent.
    View root = inflater.inflate(R.layout.activity_pengelolaan_penyakit, parent, false);
    // Requires a non-null parent when true, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPengelolaanPenyakitBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Ids are checked top to bottom and id is set before each search. Example: if llHistory and
    // seekBar are both absent, the break happens at llHistory, so only its name reaches the
    // exception.
    missingId: {
      id = R.id.arrow_Pengobatan;
      TextView arrowPengobatan = ViewBindings.findChildViewById(rootView, id);
      if (arrowPengobatan == null) {
        break missingId;
      }

      id = R.id.btnHistoryPenyakit;
      // Assigned as an ImageButton, so a view with this id of any other class causes
      // ClassCastException rather than a break.
      ImageButton btnHistoryPenyakit = ViewBindings.findChildViewById(rootView, id);
      if (btnHistoryPenyakit == null) {
        break missingId;
      }

      id = R.id.button_kapanPengobatan;
      TextView buttonKapanPengobatan = ViewBindings.findChildViewById(rootView, id);
      if (buttonKapanPengobatan == null) {
        break missingId;
      }

      id = R.id.clTanggal;
      ConstraintLayout clTanggal = ViewBindings.findChildViewById(rootView, id);
      if (clTanggal == null) {
        break missingId;
      }

      id = R.id.ketikDeskripsi;
      EditText ketikDeskripsi = ViewBindings.findChildViewById(rootView, id);
      if (ketikDeskripsi == null) {
        break missingId;
      }

      id = R.id.ketikPengobatanku;
      EditText ketikPengobatanku = ViewBindings.findChildViewById(rootView, id);
      if (ketikPengobatanku == null) {
        break missingId;
      }

      id = R.id.ketikPenyakitku;
      EditText ketikPenyakitku = ViewBindings.findChildViewById(rootView, id);
      if (ketikPenyakitku == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.llHistory;
      LinearLayout llHistory = ViewBindings.findChildViewById(rootView, id);
      if (llHistory == null) {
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

      id = R.id.tambahkan_riwayat_kronis;
      TextView tambahkanRiwayatKronis = ViewBindings.findChildViewById(rootView, id);
      if (tambahkanRiwayatKronis == null) {
        break missingId;
      }

      id = R.id.tvDeskripsiPengobatan;
      TextView tvDeskripsiPengobatan = ViewBindings.findChildViewById(rootView, id);
      if (tvDeskripsiPengobatan == null) {
        break missingId;
      }

      id = R.id.tv_kapanPengobatan;
      TextView tvKapanPengobatan = ViewBindings.findChildViewById(rootView, id);
      if (tvKapanPengobatan == null) {
        break missingId;
      }

      id = R.id.tvPengobatan;
      TextView tvPengobatan = ViewBindings.findChildViewById(rootView, id);
      if (tvPengobatan == null) {
        break missingId;
      }

      id = R.id.tv_penyakitku;
      TextView tvPenyakitku = ViewBindings.findChildViewById(rootView, id);
      if (tvPenyakitku == null) {
        break missingId;
      }

      id = R.id.tv_responsPengobatan;
      TextView tvResponsPengobatan = ViewBindings.findChildViewById(rootView, id);
      if (tvResponsPengobatan == null) {
        break missingId;
      }

      id = R.id.tvResponsPengobatan3;
      // Uses a separate id from tv_responsPengobatan above; both must exist, and each is stored in
      // its own field.
      TextView tvResponsPengobatan3 = ViewBindings.findChildViewById(rootView, id);
      if (tvResponsPengobatan3 == null) {
        break missingId;
      }

      id = R.id.tv_sangatParah;
      TextView tvSangatParah = ViewBindings.findChildViewById(rootView, id);
      if (tvSangatParah == null) {
        break missingId;
      }

      id = R.id.tv_tidakParah;
      TextView tvTidakParah = ViewBindings.findChildViewById(rootView, id);
      if (tvTidakParah == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view; the unchecked cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new ActivityPengelolaanPenyakitBinding((ConstraintLayout) rootView, arrowPengobatan,
          btnHistoryPenyakit, buttonKapanPengobatan, clTanggal, ketikDeskripsi, ketikPengobatanku,
          ketikPenyakitku, linearLayout, llHistory, progressBar7, seekBar, tambahkanRiwayatKronis,
          tvDeskripsiPengobatan, tvKapanPengobatan, tvPengobatan, tvPenyakitku,
          tvResponsPengobatan, tvResponsPengobatan3, tvSangatParah, tvTidakParah);
    }
    // Maps the id of the failed lookup back to its resource name so the message identifies the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    // Any single absent view aborts binding, since none of the 20 lookups is treated as optional.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
