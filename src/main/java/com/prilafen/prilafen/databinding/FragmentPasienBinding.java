/*
 * Binds the fragment_pasien layout, a ConstraintLayout root with an image button, two text inputs,
 * a progress bar and four TextViews. The inflate overloads create the hierarchy from the layout
 * resource and forward its root to bind. bind fetches the eight children one by one in field
 * order. It returns an instance only when every one exists, so callers can use each public field
 * without null checks.
 */
package com.prilafen.prilafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilafen.prilafen.R;

public final class FragmentPasienBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnLanjutkan;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etPass;

  @NonNull
  public final ProgressBar progressBar7;

  @NonNull
  public final TextView tvAkun;

  @NonNull
  public final TextView tvForgotPassword;

  @NonNull
  public final TextView tvMasuk;

  @NonNull
  public final TextView tvRegistrasi;

  /**
   * Private so that bind is the sole way to obtain an instance and every field is known non-null.
   */
  private FragmentPasienBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnLanjutkan, @NonNull EditText etEmail, @NonNull EditText etPass,
      @NonNull ProgressBar progressBar7, @NonNull TextView tvAkun,
      @NonNull TextView tvForgotPassword, @NonNull TextView tvMasuk,
      @NonNull TextView tvRegistrasi) {
    this.rootView = rootView;
    this.btnLanjutkan = btnLanjutkan;
    this.etEmail = etEmail;
    this.etPass = etPass;
    this.progressBar7 = progressBar7;
    this.tvAkun = tvAkun;
    this.tvForgotPassword = tvForgotPassword;
    this.tvMasuk = tvMasuk;
    this.tvRegistrasi = tvRegistrasi;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPasienBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent with attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPasienBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return this layout's root; the parent, if any, contributes only
    // layout params. Attaching is done explicitly afterwards and requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_pasien, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPasienBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the error.
    int id;
    // Each result is assigned to a typed local. A view that carries the right id but is a
    // different class therefore throws ClassCastException at that line rather than returning null.
    missingId: {
      id = R.id.btnLanjutkan;
      ImageButton btnLanjutkan = ViewBindings.findChildViewById(rootView, id);
      if (btnLanjutkan == null) {
        break missingId;
      }

      id = R.id.etEmail;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.etPass;
      EditText etPass = ViewBindings.findChildViewById(rootView, id);
      if (etPass == null) {
        break missingId;
      }

      // Lookups stop at the first miss. If etPass were absent, btnLanjutkan and etEmail would
      // already be found and progressBar7 onward would never be searched.
      id = R.id.progressBar7;
      ProgressBar progressBar7 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar7 == null) {
        break missingId;
      }

      id = R.id.tvAkun;
      TextView tvAkun = ViewBindings.findChildViewById(rootView, id);
      if (tvAkun == null) {
        break missingId;
      }

      id = R.id.tvForgotPassword;
      TextView tvForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvForgotPassword == null) {
        break missingId;
      }

      id = R.id.tvMasuk;
      TextView tvMasuk = ViewBindings.findChildViewById(rootView, id);
      if (tvMasuk == null) {
        break missingId;
      }

      id = R.id.tvRegistrasi;
      TextView tvRegistrasi = ViewBindings.findChildViewById(rootView, id);
      if (tvRegistrasi == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed. The cast demands that the inflated root
      // itself be a ConstraintLayout.
      return new FragmentPasienBinding((ConstraintLayout) rootView, btnLanjutkan, etEmail, etPass,
          progressBar7, tvAkun, tvForgotPassword, tvMasuk, tvRegistrasi);
    }
    // id holds the lookup that broke out of the block. In the etPass example it is R.id.etPass,
    // and that resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
