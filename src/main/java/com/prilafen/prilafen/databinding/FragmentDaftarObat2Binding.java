/*
 * Binds fragment_daftar_obat2, a progress bar and a history list of medicines, to typed fields on
 * a ConstraintLayout root. inflate reads the layout and passes its root to bind. bind returns the
 * holder only when both views are present under the root and otherwise throws.
 */
package com.prilafen.prilafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilafen.prilafen.R;

public final class FragmentDaftarObat2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progressBar7;

  @NonNull
  public final RecyclerView rvHistoryObat;

  private FragmentDaftarObat2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar progressBar7, @NonNull RecyclerView rvHistoryObat) {
    this.rootView = rootView;
    this.progressBar7 = progressBar7;
    this.rvHistoryObat = rvHistoryObat;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDaftarObat2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDaftarObat2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached even when attachToParent is true, then added manually; a null
    // parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_daftar_obat2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDaftarObat2Binding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks out of this block, and id keeps the last id searched, so for a layout
    // lacking rvHistoryObat the message names that id and not progressBar7.
    missingId: {
      id = R.id.progressBar7;
      ProgressBar progressBar7 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar7 == null) {
        break missingId;
      }

      id = R.id.rvHistoryObat;
      RecyclerView rvHistoryObat = ViewBindings.findChildViewById(rootView, id);
      if (rvHistoryObat == null) {
        break missingId;
      }

      return new FragmentDaftarObat2Binding((ConstraintLayout) rootView, progressBar7,
          rvHistoryObat);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
