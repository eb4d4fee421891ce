/*
 * Binds the activity_daftar_obat6 layout to typed fields, giving callers direct references to its
 * twelve child views and its ConstraintLayout root. Both inflate overloads end in bind, and bind
 * also accepts a root that is already inflated. bind walks the required ids in a fixed order and
 * throws on the first one it cannot find, so every field of a returned instance is non-null.
 * rootView and main hold the same root object.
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

public final class ActivityDaftarObat6Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView buttonDeleteCatatanObat;

  @NonNull
  public final TextView buttonUpdateCatatanObat;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final ProgressBar progressBar7;

  @NonNull
  public final TextView tglUpdateCatatanObat;

  @NonNull
  public final TextView tvUpdateCatatanObat;

  @NonNull
  public final TextView tvUpdateEfekSamping;

  @NonNull
  public final TextView tvUpdateNamaObat;

  @NonNull
  public final TextView tvUpdateTanggalCatatanObat;

  @NonNull
  public final TextView tvUpdateWaktuObat;

  @NonNull
  public final EditText updateEfekSamping;

  @NonNull
  public final EditText updateObatNama;

  @NonNull
  public final TextView updateWaktuObat;

  /**
   * Private, so instances exist only after bind has found every one of these views.
   */
  private ActivityDaftarObat6Binding(@NonNull ConstraintLayout rootView,
      @NonNull TextView buttonDeleteCatatanObat, @NonNull TextView buttonUpdateCatatanObat,
      @NonNull ConstraintLayout main, @NonNull ProgressBar progressBar7,
      @NonNull TextView tglUpdateCatatanObat, @NonNull TextView tvUpdateCatatanObat,
      @NonNull TextView tvUpdateEfekSamping, @NonNull TextView tvUpdateNamaObat,
      @NonNull TextView tvUpdateTanggalCatatanObat, @NonNull TextView tvUpdateWaktuObat,
      @NonNull EditText updateEfekSamping, @NonNull EditText updateObatNama,
      @NonNull TextView updateWaktuObat) {
    this.rootView = rootView;
    this.buttonDeleteCatatanObat = buttonDeleteCatatanObat;
    this.buttonUpdateCatatanObat = buttonUpdateCatatanObat;
    this.main = main;
    this.progressBar7 = progressBar7;
    this.tglUpdateCatatanObat = tglUpdateCatatanObat;
    this.tvUpdateCatatanObat = tvUpdateCatatanObat;
    this.tvUpdateEfekSamping = tvUpdateEfekSamping;
    this.tvUpdateNamaObat = tvUpdateNamaObat;
    this.tvUpdateTanggalCatatanObat = tvUpdateTanggalCatatanObat;
    this.tvUpdateWaktuObat = tvUpdateWaktuObat;
    this.updateEfekSamping = updateEfekSamping;
    this.updateObatNama = updateObatNama;
    this.updateWaktuObat = updateWaktuObat;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDaftarObat6Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes from the XML are not turned into layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDaftarObat6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's root instead of the parent. The
    // parent is passed only so the root gets layout params.
    View root = inflater.inflate(R.layout.activity_daftar_obat6, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null when attachToParent is true, since addView is called
      // on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDaftarObat6Binding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name below.
    int id;
    // Each null lookup breaks here with id still set to the failing id. For example, if the view
    // with id tgl_updateCatatanObat is absent, the first two lookups succeed, id is
    // R.id.tgl_updateCatatanObat at the break, and the later lookups never run.
    missingId: {
      id = R.id.buttonDeleteCatatanObat;
      TextView buttonDeleteCatatanObat = ViewBindings.findChildViewById(rootView, id);
      if (buttonDeleteCatatanObat == null) {
        break missingId;
      }

      id = R.id.buttonUpdateCatatanObat;
      TextView buttonUpdateCatatanObat = ViewBindings.findChildViewById(rootView, id);
      if (buttonUpdateCatatanObat == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout. The constructor
      // call below casts the same root again.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.progressBar7;
      ProgressBar progressBar7 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar7 == null) {
        break missingId;
      }

      // The id uses an underscore (tgl_updateCatatanObat) that the field name tglUpdateCatatanObat
      // does not have.
      id = R.id.tgl_updateCatatanObat;
      TextView tglUpdateCatatanObat = ViewBindings.findChildViewById(rootView, id);
      if (tglUpdateCatatanObat == null) {
        break missingId;
      }

      id = R.id.tvUpdateCatatanObat;
      TextView tvUpdateCatatanObat = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateCatatanObat == null) {
        break missingId;
      }

      id = R.id.tvUpdateEfekSamping;
      TextView tvUpdateEfekSamping = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateEfekSamping == null) {
        break missingId;
      }

      id = R.id.tvUpdateNamaObat;
      TextView tvUpdateNamaObat = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateNamaObat == null) {
        break missingId;
      }

      id = R.id.tvUpdateTanggalCatatanObat;
      TextView tvUpdateTanggalCatatanObat = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateTanggalCatatanObat == null) {
        break missingId;
      }

      id = R.id.tvUpdateWaktuObat;
      TextView tvUpdateWaktuObat = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateWaktuObat == null) {
        break missingId;
      }

      id = R.id.updateEfekSamping;
      EditText updateEfekSamping = ViewBindings.findChildViewById(rootView, id);
      if (updateEfekSamping == null) {
        break missingId;
      }

      id = R.id.updateObatNama;
      EditText updateObatNama = ViewBindings.findChildViewById(rootView, id);
      if (updateObatNama == null) {
        break missingId;
      }

      // The id is update_waktuObat, while the field is updateWaktuObat.
      id = R.id.update_waktuObat;
      TextView updateWaktuObat = ViewBindings.findChildViewById(rootView, id);
      if (updateWaktuObat == null) {
        break missingId;
      }

      // Only reachable when all twelve lookups have returned non-null.
      return new ActivityDaftarObat6Binding((ConstraintLayout) rootView, buttonDeleteCatatanObat,
          buttonUpdateCatatanObat, main, progressBar7, tglUpdateCatatanObat, tvUpdateCatatanObat,
          tvUpdateEfekSamping, tvUpdateNamaObat, tvUpdateTanggalCatatanObat, tvUpdateWaktuObat,
          updateEfekSamping, updateObatNama, updateWaktuObat);
    }
    // Reached only through a break. getResourceName gives the full resource name of the first id
    // that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException, so callers catching it cannot tell a layout
    // mismatch apart from other null errors.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
