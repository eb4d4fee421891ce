/*
 * Gives typed, non-null access to the views of the activity_alergi_reaksi layout. inflate builds
 * the view tree and passes its root to bind, which checks each required child by ID in field
 * order. bind throws, naming the first absent view, or passes a complete set to the private
 * constructor. There is no separate main field, so the root is reached only through getRoot, and
 * no field changes after construction.
 */
package com.prilafen.prilafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilafen.prilafen.R;

public final class ActivityAlergiReaksiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnHistoryPenyakit;

  @NonNull
  public final EditText isiAlergi;

  @NonNull
  public final EditText isiCaraPenanganan;

  @NonNull
  public final LinearLayout llHistory;

  @NonNull
  public final ProgressBar progressBar7;

  @NonNull
  public final TextView tambahkanAlergi;

  @NonNull
  public final TextView tvAlergi2;

  @NonNull
  public final TextView tvCaraPenanganan2;

  @NonNull
  public final TextView tvTambahkanAlergi;

  /**
   * Private, so the only way to obtain an instance is through bind, after all views were found.
   */
  private ActivityAlergiReaksiBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnHistoryPenyakit, @NonNull EditText isiAlergi,
      @NonNull EditText isiCaraPenanganan, @NonNull LinearLayout llHistory,
      @NonNull ProgressBar progressBar7, @NonNull TextView tambahkanAlergi,
      @NonNull TextView tvAlergi2, @NonNull TextView tvCaraPenanganan2,
      @NonNull TextView tvTambahkanAlergi) {
    this.rootView = rootView;
    this.btnHistoryPenyakit = btnHistoryPenyakit;
    this.isiAlergi = isiAlergi;
    this.isiCaraPenanganan = isiCaraPenanganan;
    this.llHistory = llHistory;
    this.progressBar7 = progressBar7;
    this.tambahkanAlergi = tambahkanAlergi;
    this.tvAlergi2 = tvAlergi2;
    this.tvCaraPenanganan2 = tvCaraPenanganan2;
    this.tvTambahkanAlergi = tvTambahkanAlergi;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAlergiReaksiBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating without a parent and leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlergiReaksiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; the parent only supplies layout params, and
    // the branch below attaches the root when requested.
    View root = inflater.inflate(R.layout.activity_alergi_reaksi, parent, false);
    if (attachToParent) {
      // parent must be non-null here; a null parent with attachToParent true throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAlergiReaksiBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnHistoryPenyakit;
      ImageButton btnHistoryPenyakit = ViewBindings.findChildViewById(rootView, id);
      if (btnHistoryPenyakit == null) {
        break missingId;
      }

      // The resource ID is snake case (isi_alergi) while the field is camel case. The R.id name on
      // this line has to match the layout's ID exactly.
      id = R.id.isi_alergi;
      EditText isiAlergi = ViewBindings.findChildViewById(rootView, id);
      if (isiAlergi == null) {
        break missingId;
      }

      id = R.id.isi_cara_penanganan;
      EditText isiCaraPenanganan = ViewBindings.findChildViewById(rootView, id);
      if (isiCaraPenanganan == null) {
        break missingId;
      }

      id = R.id.llHistory;
      LinearLayout llHistory = ViewBindings.findChildViewById(rootView, id);
      if (llHistory == null) {
        break missingId;
      }

      id = R.id.progressBar7;
      ProgressBar progressBar7 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar7 == null) {
        break missingId;
      }

      id = R.id.tambahkan_alergi;
      TextView tambahkanAlergi = ViewBindings.findChildViewById(rootView, id);
      if (tambahkanAlergi == null) {
        break missingId;
      }

      id = R.id.tvAlergi2;
      TextView tvAlergi2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAlergi2 == null) {
        break missingId;
      }

      id = R.id.tvCaraPenanganan2;
      TextView tvCaraPenanganan2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCaraPenanganan2 == null) {
        break missingId;
      }

      id = R.id.tvTambahkanAlergi;
      TextView tvTambahkanAlergi = ViewBindings.findChildViewById(rootView, id);
      if (tvTambahkanAlergi == null) {
        break missingId;
      }

      // Casts the root without a check; a root that is not a ConstraintLayout makes this throw
      // ClassCastException, not the missing-ID error.
      return new ActivityAlergiReaksiBinding((ConstraintLayout) rootView, btnHistoryPenyakit,
          isiAlergi, isiCaraPenanganan, llHistory, progressBar7, tambahkanAlergi, tvAlergi2,
          tvCaraPenanganan2, tvTambahkanAlergi);
    }
    // Only the first absent view is reported. With both isi_alergi and llHistory missing, the
    // break happens at isi_alergi, so id and the message name that ID alone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
