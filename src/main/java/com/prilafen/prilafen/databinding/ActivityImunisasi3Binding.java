/*
 * Binds the activity_imunisasi3 layout: the root plus nine child views, which are one nested
 * ConstraintLayout, one EditText, one ProgressBar and six TextViews. The inflate methods build the
 * tree and pass it to bind. bind looks up each id in order and returns an object only when all
 * nine are found; otherwise it throws, naming the first missing id.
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

public final class ActivityImunisasi3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView arrowRight2;

  @NonNull
  public final TextView buttonKapan;

  @NonNull
  public final ConstraintLayout clKapanImunisasi;

  /**
   * The only field typed for text entry; the other text fields are plain TextViews.
   */
  @NonNull
  public final EditText isiJenisImunisasi;

  /**
   * Shares the id name progressBar7 with the activity_imunisasi2 binding. bind searches only
   * inside this root, so the two layouts do not clash.
   */
  @NonNull
  public final ProgressBar progressBar7;

  @NonNull
  public final TextView tambahkanRiwayatImunisasi;

  @NonNull
  public final TextView tvJenisImunisasi;

  @NonNull
  public final TextView tvKapanDilakukan;

  @NonNull
  public final TextView tvTambahRiwayatImunisasi;

  /**
   * Private, so bind is the only caller, and every argument it passes has already passed the null
   * check.
   */
  private ActivityImunisasi3Binding(@NonNull ConstraintLayout rootView,
      @NonNull TextView arrowRight2, @NonNull TextView buttonKapan,
      @NonNull ConstraintLayout clKapanImunisasi, @NonNull EditText isiJenisImunisasi,
      @NonNull ProgressBar progressBar7, @NonNull TextView tambahkanRiwayatImunisasi,
      @NonNull TextView tvJenisImunisasi, @NonNull TextView tvKapanDilakukan,
      @NonNull TextView tvTambahRiwayatImunisasi) {
    this.rootView = rootView;
    this.arrowRight2 = arrowRight2;
    this.buttonKapan = buttonKapan;
    this.clKapanImunisasi = clKapanImunisasi;
    this.isiJenisImunisasi = isiJenisImunisasi;
    this.progressBar7 = progressBar7;
    this.tambahkanRiwayatImunisasi = tambahkanRiwayatImunisasi;
    this.tvJenisImunisasi = tvJenisImunisasi;
    this.tvKapanDilakukan = tvKapanDilakukan;
    this.tvTambahRiwayatImunisasi = tvTambahRiwayatImunisasi;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImunisasi3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImunisasi3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the view, while a non-null parent still supplies
    // layout parameters. The addView below attaches it only when requested, and then requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_imunisasi3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup's result is cast to its field type on assignment. A view with the right id but the
   * wrong class therefore throws ClassCastException, not the missing-view NullPointerException.
   */
  @NonNull
  public static ActivityImunisasi3Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Ids here mix underscored names (arrow_right2, button_kapan, isi_jenis_imunisasi,
      // tambahkan_riwayat_imunisasi) with camel-case ones, so each must match its layout entry
      // exactly.
      id = R.id.arrow_right2;
      TextView arrowRight2 = ViewBindings.findChildViewById(rootView, id);
      if (arrowRight2 == null) {
        break missingId;
      }

      id = R.id.button_kapan;
      TextView buttonKapan = ViewBindings.findChildViewById(rootView, id);
      if (buttonKapan == null) {
        break missingId;
      }

      id = R.id.clKapanImunisasi;
      ConstraintLayout clKapanImunisasi = ViewBindings.findChildViewById(rootView, id);
      if (clKapanImunisasi == null) {
        break missingId;
      }

      id = R.id.isi_jenis_imunisasi;
      EditText isiJenisImunisasi = ViewBindings.findChildViewById(rootView, id);
      if (isiJenisImunisasi == null) {
        break missingId;
      }

      id = R.id.progressBar7;
      ProgressBar progressBar7 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar7 == null) {
        break missingId;
      }

      id = R.id.tambahkan_riwayat_imunisasi;
      TextView tambahkanRiwayatImunisasi = ViewBindings.findChildViewById(rootView, id);
      if (tambahkanRiwayatImunisasi == null) {
        break missingId;
      }

      id = R.id.tvJenisImunisasi;
      TextView tvJenisImunisasi = ViewBindings.findChildViewById(rootView, id);
      if (tvJenisImunisasi == null) {
        break missingId;
      }

      id = R.id.tvKapanDilakukan;
      TextView tvKapanDilakukan = ViewBindings.findChildViewById(rootView, id);
      if (tvKapanDilakukan == null) {
        break missingId;
      }

      id = R.id.tvTambahRiwayatImunisasi;
      TextView tvTambahRiwayatImunisasi = ViewBindings.findChildViewById(rootView, id);
      if (tvTambahRiwayatImunisasi == null) {
        break missingId;
      }

      // The root is cast last, so a layout whose top view is not a ConstraintLayout fails here
      // after all nine lookups have succeeded.
      return new ActivityImunisasi3Binding((ConstraintLayout) rootView, arrowRight2, buttonKapan,
          clKapanImunisasi, isiJenisImunisasi, progressBar7, tambahkanRiwayatImunisasi,
          tvJenisImunisasi, tvKapanDilakukan, tvTambahRiwayatImunisasi);
    }
    // Example: if arrow_right2 and button_kapan resolve but clKapanImunisasi does not, the message
    // names clKapanImunisasi, and the six views after it are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
