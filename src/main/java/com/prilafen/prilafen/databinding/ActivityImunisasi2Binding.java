/*
 * Binds the activity_imunisasi2 layout: the root plus fourteen child views, which are two nested
 * ConstraintLayouts, one EditText, one ProgressBar and ten TextViews. inflate builds the tree from
 * the layout and passes it to bind, and bind also works on a tree inflated elsewhere. bind
 * resolves all fourteen ids before it constructs the object, so a returned binding never holds a
 * null field, and a tree without any one of them throws.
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

public final class ActivityImunisasi2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView arrowRightJadwal1;

  @NonNull
  public final TextView arrowRightJadwal2;

  @NonNull
  public final TextView buttonDelete;

  @NonNull
  public final TextView buttonUpdate;

  /**
   * Found by searching the root's children, so this and clWaktuImunisasi are nested layouts,
   * separate from the root ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout clTanggalImunisasi;

  @NonNull
  public final ConstraintLayout clWaktuImunisasi;

  /**
   * editJadwal and editWaktu are typed as TextView, not EditText; editKeterangan is the only field
   * typed for text entry.
   */
  @NonNull
  public final TextView editJadwal;

  @NonNull
  public final EditText editKeterangan;

  @NonNull
  public final TextView editWaktu;

  @NonNull
  public final ProgressBar progressBar7;

  @NonNull
  public final TextView tvKeteranganKonsultasi;

  @NonNull
  public final TextView tvTanggalJadwal;

  @NonNull
  public final TextView tvUpdateJadwal;

  @NonNull
  public final TextView tvWaktuJadwal;

  /**
   * Private and reached only from bind after every lookup, so each value comes straight from the
   * view tree. All fields are final, so they are never replaced afterwards.
   */
  private ActivityImunisasi2Binding(@NonNull ConstraintLayout rootView,
      @NonNull TextView arrowRightJadwal1, @NonNull TextView arrowRightJadwal2,
      @NonNull TextView buttonDelete, @NonNull TextView buttonUpdate,
      @NonNull ConstraintLayout clTanggalImunisasi, @NonNull ConstraintLayout clWaktuImunisasi,
      @NonNull TextView editJadwal, @NonNull EditText editKeterangan, @NonNull TextView editWaktu,
      @NonNull ProgressBar progressBar7, @NonNull TextView tvKeteranganKonsultasi,
      @NonNull TextView tvTanggalJadwal, @NonNull TextView tvUpdateJadwal,
      @NonNull TextView tvWaktuJadwal) {
    this.rootView = rootView;
    this.arrowRightJadwal1 = arrowRightJadwal1;
    this.arrowRightJadwal2 = arrowRightJadwal2;
    this.buttonDelete = buttonDelete;
    this.buttonUpdate = buttonUpdate;
    this.clTanggalImunisasi = clTanggalImunisasi;
    this.clWaktuImunisasi = clWaktuImunisasi;
    this.editJadwal = editJadwal;
    this.editKeterangan = editKeterangan;
    this.editWaktu = editWaktu;
    this.progressBar7 = progressBar7;
    this.tvKeteranganKonsultasi = tvKeteranganKonsultasi;
    this.tvTanggalJadwal = tvTanggalJadwal;
    this.tvUpdateJadwal = tvUpdateJadwal;
    this.tvWaktuJadwal = tvWaktuJadwal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImunisasi2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImunisasi2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching the view, while a non-null parent still shapes its
    // layout parameters. The manual addView below attaches it only on request and then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_imunisasi2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The fourteen lookups run in the order the fields are declared and stop at the first absent
   * view. Each found view is cast to its field type on assignment, so a view of the wrong class
   * throws ClassCastException instead of the missing-view error.
   */
  @NonNull
  public static ActivityImunisasi2Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Ids mix underscored and camel-case names, so each id must match the layout entry exactly,
      // for example arrow_right_jadwal1 for the field arrowRightJadwal1.
      id = R.id.arrow_right_jadwal1;
      TextView arrowRightJadwal1 = ViewBindings.findChildViewById(rootView, id);
      if (arrowRightJadwal1 == null) {
        break missingId;
      }

      id = R.id.arrow_right_jadwal2;
      TextView arrowRightJadwal2 = ViewBindings.findChildViewById(rootView, id);
      if (arrowRightJadwal2 == null) {
        break missingId;
      }

      id = R.id.buttonDelete;
      TextView buttonDelete = ViewBindings.findChildViewById(rootView, id);
      if (buttonDelete == null) {
        break missingId;
      }

      id = R.id.buttonUpdate;
      TextView buttonUpdate = ViewBindings.findChildViewById(rootView, id);
      if (buttonUpdate == null) {
        break missingId;
      }

      id = R.id.clTanggalImunisasi;
      ConstraintLayout clTanggalImunisasi = ViewBindings.findChildViewById(rootView, id);
      if (clTanggalImunisasi == null) {
        break missingId;
      }

      id = R.id.clWaktuImunisasi;
      ConstraintLayout clWaktuImunisasi = ViewBindings.findChildViewById(rootView, id);
      if (clWaktuImunisasi == null) {
        break missingId;
      }

      id = R.id.editJadwal;
      TextView editJadwal = ViewBindings.findChildViewById(rootView, id);
      if (editJadwal == null) {
        break missingId;
      }

      // The layout view with this id must be an EditText or a subclass of it. A plain TextView
      // here would pass the null check but fail the cast on assignment.
      id = R.id.editKeterangan;
      EditText editKeterangan = ViewBindings.findChildViewById(rootView, id);
      if (editKeterangan == null) {
        break missingId;
      }

      id = R.id.editWaktu;
      TextView editWaktu = ViewBindings.findChildViewById(rootView, id);
      if (editWaktu == null) {
        break missingId;
      }

      id = R.id.progressBar7;
      ProgressBar progressBar7 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar7 == null) {
        break missingId;
      }

      id = R.id.tvKeteranganKonsultasi;
      TextView tvKeteranganKonsultasi = ViewBindings.findChildViewById(rootView, id);
      if (tvKeteranganKonsultasi == null) {
        break missingId;
      }

      id = R.id.tvTanggalJadwal;
      TextView tvTanggalJadwal = ViewBindings.findChildViewById(rootView, id);
      if (tvTanggalJadwal == null) {
        break missingId;
      }

      id = R.id.tvUpdateJadwal;
      TextView tvUpdateJadwal = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateJadwal == null) {
        break missingId;
      }

      id = R.id.tvWaktuJadwal;
      TextView tvWaktuJadwal = ViewBindings.findChildViewById(rootView, id);
      if (tvWaktuJadwal == null) {
        break missingId;
      }

      // The root is cast only after all fourteen children are found, so a non-ConstraintLayout
      // root fails here with ClassCastException.
      return new ActivityImunisasi2Binding((ConstraintLayout) rootView, arrowRightJadwal1,
          arrowRightJadwal2, buttonDelete, buttonUpdate, clTanggalImunisasi, clWaktuImunisasi,
          editJadwal, editKeterangan, editWaktu, progressBar7, tvKeteranganKonsultasi,
          tvTanggalJadwal, tvUpdateJadwal, tvWaktuJadwal);
    }
    // Example: if the first six views resolve but editJadwal is absent, id holds R.id.editJadwal.
    // The message carries its full resource name, and the seven views after it are never looked
    // up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
