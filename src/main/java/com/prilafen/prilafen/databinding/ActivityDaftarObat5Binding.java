/*
 * Binds the activity_daftar_obat5 layout to typed fields, so callers reach its eleven child views
 * and its ConstraintLayout root without searching for them again. Both inflate overloads end in
 * bind, and bind can also be called on a root that is already inflated. bind looks up each
 * required id in a fixed order and throws on the first one it cannot find, so a returned instance
 * holds every field non-null. The root is stored in rootView and exposed again as main.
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

public final class ActivityDaftarObat5Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView buttonSelesaiCatatan;

  @NonNull
  public final EditText ketikEfekSamping;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView namaObat;

  @NonNull
  public final ProgressBar progressBar7;

  @NonNull
  public final TextView tglObat;

  @NonNull
  public final TextView tvEfekSamping;

  @NonNull
  public final TextView tvObatNama;

  @NonNull
  public final TextView tvTambahCatatanObat;

  @NonNull
  public final TextView tvobat;

  @NonNull
  public final TextView tvtanggalObat;

  @NonNull
  public final TextView waktuObat;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked that
   * every argument was found.
   */
  private ActivityDaftarObat5Binding(@NonNull ConstraintLayout rootView,
      @NonNull TextView buttonSelesaiCatatan, @NonNull EditText ketikEfekSamping,
      @NonNull ConstraintLayout main, @NonNull TextView namaObat,
      @NonNull ProgressBar progressBar7, @NonNull TextView tglObat, @NonNull TextView tvEfekSamping,
      @NonNull TextView tvObatNama, @NonNull TextView tvTambahCatatanObat,
      @NonNull TextView tvobat, @NonNull TextView tvtanggalObat, @NonNull TextView waktuObat) {
    this.rootView = rootView;
    this.buttonSelesaiCatatan = buttonSelesaiCatatan;
    this.ketikEfekSamping = ketikEfekSamping;
    this.main = main;
    this.namaObat = namaObat;
    this.progressBar7 = progressBar7;
    this.tglObat = tglObat;
    this.tvEfekSamping = tvEfekSamping;
    this.tvObatNama = tvObatNama;
    this.tvTambahCatatanObat = tvTambahCatatanObat;
    this.tvobat = tvobat;
    this.tvtanggalObat = tvtanggalObat;
    this.waktuObat = waktuObat;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDaftarObat5Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build the root's layout params from, so the
    // layout_ attributes on the XML root are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDaftarObat5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params can be built. attachToRoot stays false so inflate
    // returns the layout's own root rather than the parent, and that root is what bind needs.
    View root = inflater.inflate(R.layout.activity_daftar_obat5, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null whenever attachToParent is true, since it is
      // dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDaftarObat5Binding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name below.
    int id;
    // Any failed lookup breaks out of this block, which skips the constructor and falls through to
    // the throw, with id still holding the id that failed. For example, if namaObat is absent, id
    // equals R.id.namaObat at the break, and that name ends up in the message.
    missingId: {
      id = R.id.buttonSelesaiCatatan;
      TextView buttonSelesaiCatatan = ViewBindings.findChildViewById(rootView, id);
      if (buttonSelesaiCatatan == null) {
        break missingId;
      }

      id = R.id.ketikEfekSamping;
      EditText ketikEfekSamping = ViewBindings.findChildViewById(rootView, id);
      if (ketikEfekSamping == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is given a root that is not a ConstraintLayout.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.namaObat;
      TextView namaObat = ViewBindings.findChildViewById(rootView, id);
      if (namaObat == null) {
        break missingId;
      }

      id = R.id.progressBar7;
      ProgressBar progressBar7 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar7 == null) {
        break missingId;
      }

      // The layout id is spelled tgl_obat, while the field is tglObat. Searching the layout by the
      // field name will not find it.
      id = R.id.tgl_obat;
      TextView tglObat = ViewBindings.findChildViewById(rootView, id);
      if (tglObat == null) {
        break missingId;
      }

      id = R.id.tvEfekSamping;
      TextView tvEfekSamping = ViewBindings.findChildViewById(rootView, id);
      if (tvEfekSamping == null) {
        break missingId;
      }

      id = R.id.tvObatNama;
      TextView tvObatNama = ViewBindings.findChildViewById(rootView, id);
      if (tvObatNama == null) {
        break missingId;
      }

      id = R.id.tvTambahCatatanObat;
      TextView tvTambahCatatanObat = ViewBindings.findChildViewById(rootView, id);
      if (tvTambahCatatanObat == null) {
        break missingId;
      }

      id = R.id.tvobat;
      TextView tvobat = ViewBindings.findChildViewById(rootView, id);
      if (tvobat == null) {
        break missingId;
      }

      id = R.id.tvtanggalObat;
      TextView tvtanggalObat = ViewBindings.findChildViewById(rootView, id);
      if (tvtanggalObat == null) {
        break missingId;
      }

      id = R.id.waktuObat;
      TextView waktuObat = ViewBindings.findChildViewById(rootView, id);
      if (waktuObat == null) {
        break missingId;
      }

      // Reached only after every lookup in the block has succeeded.
      return new ActivityDaftarObat5Binding((ConstraintLayout) rootView, buttonSelesaiCatatan,
          ketikEfekSamping, main, namaObat, progressBar7, tglObat, tvEfekSamping, tvObatNama,
          tvTambahCatatanObat, tvobat, tvtanggalObat, waktuObat);
    }
    // Reached only through a break. getResourceName turns the stored int id into its
    // package:type/entry name, so the message names the view that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that does not match these fields shows up to callers as a NullPointerException
    // carrying this message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
