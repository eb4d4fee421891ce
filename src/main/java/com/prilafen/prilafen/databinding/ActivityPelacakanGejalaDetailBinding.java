/*
 * Binds the activity_pelacakan_gejala_detail layout's three required views (a progress bar, a
 * RecyclerView and a text view) to final fields. inflate builds the tree and passes its root to
 * bind, which looks up each id in turn. bind returns a binding only when all three are found;
 * otherwise it throws a NullPointerException naming the first missing id.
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

public final class ActivityPelacakanGejalaDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progressBar5;

  @NonNull
  public final RecyclerView rvDaftarGejala;

  @NonNull
  public final TextView tvBackSebelumnya;

  private ActivityPelacakanGejalaDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar progressBar5, @NonNull RecyclerView rvDaftarGejala,
      @NonNull TextView tvBackSebelumnya) {
    this.rootView = rootView;
    this.progressBar5 = progressBar5;
    this.rvDaftarGejala = rvDaftarGejala;
    this.tvBackSebelumnya = tvBackSebelumnya;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPelacakanGejalaDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPelacakanGejalaDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params here; attaching happens below by addView, and only
    // when requested, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_pelacakan_gejala_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPelacakanGejalaDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // The lookup order is progressBar5, rvDaftarGejala, tvBackSebelumnya, and it decides which id
    // the error names when more than one is absent.
    missingId: {
      id = R.id.progressBar5;
      ProgressBar progressBar5 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar5 == null) {
        break missingId;
      }

      id = R.id.rvDaftarGejala;
      RecyclerView rvDaftarGejala = ViewBindings.findChildViewById(rootView, id);
      if (rvDaftarGejala == null) {
        break missingId;
      }

      id = R.id.tvBackSebelumnya;
      TextView tvBackSebelumnya = ViewBindings.findChildViewById(rootView, id);
      if (tvBackSebelumnya == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityPelacakanGejalaDetailBinding((ConstraintLayout) rootView, progressBar5,
          rvDaftarGejala, tvBackSebelumnya);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
