/*
 * Binds the views of the fragment_daftar_obat1 layout (a progress bar, a list of medicine
 * reminders and a text view for adding a reminder) to typed fields. Either inflate overload reads
 * the layout and hands its root to bind. bind looks up each required view by id and builds the
 * holder only when all are found; otherwise it throws, naming the first missing id.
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

public final class FragmentDaftarObat1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progressBar7;

  @NonNull
  public final RecyclerView rvReminderObat;

  @NonNull
  public final TextView tambahReminderObat;

  private FragmentDaftarObat1Binding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar progressBar7, @NonNull RecyclerView rvReminderObat,
      @NonNull TextView tambahReminderObat) {
    this.rootView = rootView;
    this.progressBar7 = progressBar7;
    this.rvReminderObat = rvReminderObat;
    this.tambahReminderObat = tambahReminderObat;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDaftarObat1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDaftarObat1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed to the inflater as false, so parent only supplies layout
    // parameters here; the root is added by hand below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_daftar_obat1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDaftarObat1Binding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id that was
    // just searched, so the exception below names it; the order of the lookups decides which
    // missing view is reported first.
    missingId: {
      id = R.id.progressBar7;
      ProgressBar progressBar7 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar7 == null) {
        break missingId;
      }

      id = R.id.rvReminderObat;
      RecyclerView rvReminderObat = ViewBindings.findChildViewById(rootView, id);
      if (rvReminderObat == null) {
        break missingId;
      }

      id = R.id.tambahReminderObat;
      TextView tambahReminderObat = ViewBindings.findChildViewById(rootView, id);
      if (tambahReminderObat == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type fails here
      // with a ClassCastException.
      return new FragmentDaftarObat1Binding((ConstraintLayout) rootView, progressBar7,
          rvReminderObat, tambahReminderObat);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
