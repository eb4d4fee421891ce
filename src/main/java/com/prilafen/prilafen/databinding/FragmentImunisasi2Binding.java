/*
 * Binds the fragment_imunisasi2 layout: a ConstraintLayout root with a progress bar, a
 * RecyclerView named for vaccine history and a TextView. The two inflate overloads create the view
 * hierarchy and hand it to bind. bind may also be called directly on a root inflated elsewhere.
 * Construction is private, so every instance comes from bind after all three children have been
 * found.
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

public final class FragmentImunisasi2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progressBar7;

  @NonNull
  public final RecyclerView rvRiwayatVaksin;

  @NonNull
  public final TextView tambahkanRiwayat;

  private FragmentImunisasi2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar progressBar7, @NonNull RecyclerView rvRiwayatVaksin,
      @NonNull TextView tambahkanRiwayat) {
    this.rootView = rootView;
    this.progressBar7 = progressBar7;
    this.rvRiwayatVaksin = rvRiwayatVaksin;
    this.tambahkanRiwayat = tambahkanRiwayat;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImunisasi2Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the result carries no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImunisasi2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so it returns this layout's root and not the parent.
    // Attaching, if requested, happens on the next lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_imunisasi2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImunisasi2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the error.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first miss. A later id is never checked once an
      // earlier one fails.
      id = R.id.progressBar7;
      ProgressBar progressBar7 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar7 == null) {
        break missingId;
      }

      id = R.id.rv_riwayat_vaksin;
      RecyclerView rvRiwayatVaksin = ViewBindings.findChildViewById(rootView, id);
      if (rvRiwayatVaksin == null) {
        break missingId;
      }

      id = R.id.tambahkan_riwayat;
      TextView tambahkanRiwayat = ViewBindings.findChildViewById(rootView, id);
      if (tambahkanRiwayat == null) {
        break missingId;
      }

      // The cast throws if the root passed to bind is not a ConstraintLayout.
      return new FragmentImunisasi2Binding((ConstraintLayout) rootView, progressBar7,
          rvRiwayatVaksin, tambahkanRiwayat);
    }
    // id is whichever lookup broke out. For example, a missing tambahkan_riwayat leaves id at
    // R.id.tambahkan_riwayat, and its resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
