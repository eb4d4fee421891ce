/*
 * Holds typed references to eighteen views of the activity_janji_konsultasi4 layout under a root
 * ConstraintLayout. They include two nested ConstraintLayouts, three EditText inputs, one
 * ProgressBar and plain TextViews. inflate builds the tree from the layout, optionally adds it to
 * a parent, and hands the root to bind. bind resolves each id in a fixed order and either builds
 * the object or throws, naming the first id it could not find. Once built, every field is final
 * and refers to a view inside the tree that getRoot returns.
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

public final class ActivityJanjiKonsultasi4Binding implements ViewBinding {
  /**
   * Root of the tree, returned unchanged by getRoot. It is a separate object from the two nested
   * ConstraintLayout fields below.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Several field names differ from their layout ids. Underscores are dropped and the next letter
   * upper-cased, so arrowRightJadwal2 comes from arrow_right_jadwal2 and updatetglJadwal from
   * updatetgl_jadwal. Search the layout by the snake_case id.
   */
  @NonNull
  public final TextView arrowRightJadwal2;

  /**
   * These two ConstraintLayouts sit inside the root tree and are found by id like any other child.
   * They do not stand in for rootView, which bind still requires to be a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout clTanggalKonsultasi;

  @NonNull
  public final ConstraintLayout clWaktuKonsultasi;

  @NonNull
  public final TextView hapusJadwalKonsultasi;

  @NonNull
  public final ProgressBar progressBar7;

  @NonNull
  public final TextView tvCatatan;

  @NonNull
  public final TextView tvDiperiksaDokter;

  @NonNull
  public final TextView tvPoli;

  @NonNull
  public final TextView tvTanggalJadwal;

  @NonNull
  public final TextView tvUpdateJadwalKonsultasi;

  @NonNull
  public final TextView tvWaktuJadwal;

  /**
   * Only updateCatatanKonsultasi, updateDokter and updatePoli are EditText.
   * updateJadwalKonsultasi, updateWaktu, updatearrowRightJadwal1 and updatetglJadwal share the
   * update prefix but are declared as TextView.
   */
  @NonNull
  public final EditText updateCatatanKonsultasi;

  @NonNull
  public final EditText updateDokter;

  @NonNull
  public final TextView updateJadwalKonsultasi;

  @NonNull
  public final EditText updatePoli;

  @NonNull
  public final TextView updateWaktu;

  @NonNull
  public final TextView updatearrowRightJadwal1;

  @NonNull
  public final TextView updatetglJadwal;

  /**
   * Called only from bind, after all eighteen views have passed their null checks. Each field
   * therefore holds a non-null view.
   */
  private ActivityJanjiKonsultasi4Binding(@NonNull ConstraintLayout rootView,
      @NonNull TextView arrowRightJadwal2, @NonNull ConstraintLayout clTanggalKonsultasi,
      @NonNull ConstraintLayout clWaktuKonsultasi, @NonNull TextView hapusJadwalKonsultasi,
      @NonNull ProgressBar progressBar7, @NonNull TextView tvCatatan,
      @NonNull TextView tvDiperiksaDokter, @NonNull TextView tvPoli,
      @NonNull TextView tvTanggalJadwal, @NonNull TextView tvUpdateJadwalKonsultasi,
      @NonNull TextView tvWaktuJadwal, @NonNull EditText updateCatatanKonsultasi,
      @NonNull EditText updateDokter, @NonNull TextView updateJadwalKonsultasi,
      @NonNull EditText updatePoli, @NonNull TextView updateWaktu,
      @NonNull TextView updatearrowRightJadwal1, @NonNull TextView updatetglJadwal) {
    this.rootView = rootView;
    this.arrowRightJadwal2 = arrowRightJadwal2;
    this.clTanggalKonsultasi = clTanggalKonsultasi;
    this.clWaktuKonsultasi = clWaktuKonsultasi;
    this.hapusJadwalKonsultasi = hapusJadwalKonsultasi;
    this.progressBar7 = progressBar7;
    this.tvCatatan = tvCatatan;
    this.tvDiperiksaDokter = tvDiperiksaDokter;
    this.tvPoli = tvPoli;
    this.tvTanggalJadwal = tvTanggalJadwal;
    this.tvUpdateJadwalKonsultasi = tvUpdateJadwalKonsultasi;
    this.tvWaktuJadwal = tvWaktuJadwal;
    this.updateCatatanKonsultasi = updateCatatanKonsultasi;
    this.updateDokter = updateDokter;
    this.updateJadwalKonsultasi = updateJadwalKonsultasi;
    this.updatePoli = updatePoli;
    this.updateWaktu = updateWaktu;
    this.updatearrowRightJadwal1 = updatearrowRightJadwal1;
    this.updatetglJadwal = updatetglJadwal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJanjiKonsultasi4Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root receives no parent LayoutParams until a caller adds
    // it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJanjiKonsultasi4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag passed to the inflater is always false. This makes the call return the
    // layout root itself, while a non-null parent still provides LayoutParams for the root's
    // layout attributes.
    View root = inflater.inflate(R.layout.activity_janji_konsultasi4, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, which requires parent to be non-null.
      parent.addView(root);
    }
    // bind runs after the optional attach. If a lookup fails, the exception is thrown with root
    // already added to parent.
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout whose subtree contains all eighteen ids. Otherwise this
   * throws: NullPointerException for a missing id, or ClassCastException from the final cast.
   */
  @NonNull
  public static ActivityJanjiKonsultasi4Binding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      // The lookups follow this fixed order. If both tvCatatan and updatePoli are absent, only
      // tvCatatan is reported, because the block exits at the first failure.
      id = R.id.arrow_right_jadwal2;
      TextView arrowRightJadwal2 = ViewBindings.findChildViewById(rootView, id);
      if (arrowRightJadwal2 == null) {
        break missingId;
      }

      id = R.id.clTanggalKonsultasi;
      // findChildViewById returns a generic type, and the cast happens at this assignment. A view
      // with this id that is not a ConstraintLayout makes the assignment throw ClassCastException
      // rather than take the missing-view path.
      ConstraintLayout clTanggalKonsultasi = ViewBindings.findChildViewById(rootView, id);
      if (clTanggalKonsultasi == null) {
        break missingId;
      }

      id = R.id.clWaktuKonsultasi;
      ConstraintLayout clWaktuKonsultasi = ViewBindings.findChildViewById(rootView, id);
      if (clWaktuKonsultasi == null) {
        break missingId;
      }

      id = R.id.hapus_jadwalKonsultasi;
      TextView hapusJadwalKonsultasi = ViewBindings.findChildViewById(rootView, id);
      if (hapusJadwalKonsultasi == null) {
        break missingId;
      }

      id = R.id.progressBar7;
      ProgressBar progressBar7 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar7 == null) {
        break missingId;
      }

      id = R.id.tvCatatan;
      TextView tvCatatan = ViewBindings.findChildViewById(rootView, id);
      if (tvCatatan == null) {
        break missingId;
      }

      id = R.id.tvDiperiksaDokter;
      TextView tvDiperiksaDokter = ViewBindings.findChildViewById(rootView, id);
      if (tvDiperiksaDokter == null) {
        break missingId;
      }

      id = R.id.tvPoli;
      TextView tvPoli = ViewBindings.findChildViewById(rootView, id);
      if (tvPoli == null) {
        break missingId;
      }

      id = R.id.tvTanggalJadwal;
      TextView tvTanggalJadwal = ViewBindings.findChildViewById(rootView, id);
      if (tvTanggalJadwal == null) {
        break missingId;
      }

      id = R.id.tvUpdateJadwalKonsultasi;
      TextView tvUpdateJadwalKonsultasi = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateJadwalKonsultasi == null) {
        break missingId;
      }

      id = R.id.tvWaktuJadwal;
      TextView tvWaktuJadwal = ViewBindings.findChildViewById(rootView, id);
      if (tvWaktuJadwal == null) {
        break missingId;
      }

      id = R.id.update_catatan_konsultasi;
      EditText updateCatatanKonsultasi = ViewBindings.findChildViewById(rootView, id);
      if (updateCatatanKonsultasi == null) {
        break missingId;
      }

      id = R.id.updateDokter;
      EditText updateDokter = ViewBindings.findChildViewById(rootView, id);
      if (updateDokter == null) {
        break missingId;
      }

      id = R.id.update_jadwal_konsultasi;
      TextView updateJadwalKonsultasi = ViewBindings.findChildViewById(rootView, id);
      if (updateJadwalKonsultasi == null) {
        break missingId;
      }

      id = R.id.updatePoli;
      EditText updatePoli = ViewBindings.findChildViewById(rootView, id);
      if (updatePoli == null) {
        break missingId;
      }

      id = R.id.update_waktu;
      TextView updateWaktu = ViewBindings.findChildViewById(rootView, id);
      if (updateWaktu == null) {
        break missingId;
      }

      // This id is distinct from arrow_right_jadwal2, which is looked up first. Both must exist
      // for bind to succeed.
      id = R.id.updatearrow_right_jadwal1;
      TextView updatearrowRightJadwal1 = ViewBindings.findChildViewById(rootView, id);
      if (updatearrowRightJadwal1 == null) {
        break missingId;
      }

      id = R.id.updatetgl_jadwal;
      TextView updatetglJadwal = ViewBindings.findChildViewById(rootView, id);
      if (updatetglJadwal == null) {
        break missingId;
      }

      // Reached only when no lookup broke out of the block. The cast of rootView is the last point
      // at which bind can fail.
      return new ActivityJanjiKonsultasi4Binding((ConstraintLayout) rootView, arrowRightJadwal2,
          clTanggalKonsultasi, clWaktuKonsultasi, hapusJadwalKonsultasi, progressBar7, tvCatatan,
          tvDiperiksaDokter, tvPoli, tvTanggalJadwal, tvUpdateJadwalKonsultasi, tvWaktuJadwal,
          updateCatatanKonsultasi, updateDokter, updateJadwalKonsultasi, updatePoli, updateWaktu,
          updatearrowRightJadwal1, updatetglJadwal);
    }
    // Converts the failed id into its full resource name. A missing update_waktu, for example,
    // gives a message ending in ":id/update_waktu".
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is what callers of bind and inflate must catch to handle an
    // incomplete layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
