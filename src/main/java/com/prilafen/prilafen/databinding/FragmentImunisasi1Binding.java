/*
 * Binds the fragment_imunisasi1 layout to typed fields: a ConstraintLayout root holding a progress
 * bar, a RecyclerView and a TextView. Callers can inflate through either inflate overload, and
 * both end in bind, or they can pass an already inflated root straight to bind. bind resolves
 * every required child before it builds the object. A returned instance therefore has all three
 * child fields non-null, and any absent id aborts with an exception instead.
 */
package com.prilafen.prilafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilafen.prilafen.R;

public final class FragmentImunisasi1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progressBar7;

  @NonNull
  public final RecyclerView rvJadwalImunisasi;

  @NonNull
  public final TextView tambahkanPengingat;

  private FragmentImunisasi1Binding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar progressBar7, @NonNull RecyclerView rvJadwalImunisasi,
      @NonNull TextView tambahkanPengingat) {
    this.rootView = rootView;
    this.progressBar7 = progressBar7;
    this.rvJadwalImunisasi = rvJadwalImunisasi;
    this.tambahkanPengingat = tambahkanPengingat;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImunisasi1Binding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached view: no parent supplies layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImunisasi1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater returns the layout's own root rather than the parent. The
    // parent only lends layout params here, and attaching is done by hand below, which requires a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_imunisasi1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImunisasi1Binding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.progressBar7;
      ProgressBar progressBar7 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar7 == null) {
        break missingId;
      }

      id = R.id.rv_jadwal_imunisasi;
      RecyclerView rvJadwalImunisasi = ViewBindings.findChildViewById(rootView, id);
      if (rvJadwalImunisasi == null) {
        break missingId;
      }

      id = R.id.tambahkan_pengingat;
      TextView tambahkanPengingat = ViewBindings.findChildViewById(rootView, id);
      if (tambahkanPengingat == null) {
        break missingId;
      }

      // Only reached once all three lookups succeed. The cast requires the inflated root itself to
      // be a ConstraintLayout.
      return new FragmentImunisasi1Binding((ConstraintLayout) rootView, progressBar7,
          rvJadwalImunisasi, tambahkanPengingat);
    }
    // Reached only through a break, so id still holds the failed lookup. For example, if
    // rv_jadwal_imunisasi is absent, the progress bar was already found, id equals
    // R.id.rv_jadwal_imunisasi, and the message ends in its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
