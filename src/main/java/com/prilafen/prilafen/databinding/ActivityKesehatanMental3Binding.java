/*
 * Wraps the views of the activity_kesehatan_mental3 layout in twelve typed, final fields. Control
 * runs from either inflate overload to bind, which resolves the ids one by one under the root.
 * bind constructs the binding only if all of them exist. The first absent id stops the search and
 * becomes a NullPointerException carrying its full resource name, so a caller never sees a partly
 * filled binding.
 */
package com.prilafen.prilafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilafen.prilafen.R;

public final class ActivityKesehatanMental3Binding implements ViewBinding {
  /**
   * bind stores the root it was given, so getRoot returns exactly that view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView batalkanKesehatanMental;

  @NonNull
  public final ImageButton btnHistoryPenyakit;

  @NonNull
  public final EditText ketikCatatanStress;

  @NonNull
  public final LinearLayout linearLayout7;

  @NonNull
  public final LinearLayout llHistory;

  @NonNull
  public final ProgressBar progressBar7;

  @NonNull
  public final SeekBar seekBarStres;

  @NonNull
  public final TextView tambahStres;

  @NonNull
  public final TextView tvCatatanStress;

  @NonNull
  public final TextView tvLevelStress;

  @NonNull
  public final TextView tvSangatParahStres;

  @NonNull
  public final TextView tvTidakParahStres;

  /**
   * Reached only from bind, after each argument was checked against null.
   */
  private ActivityKesehatanMental3Binding(@NonNull ConstraintLayout rootView,
      @NonNull TextView batalkanKesehatanMental, @NonNull ImageButton btnHistoryPenyakit,
      @NonNull EditText ketikCatatanStress, @NonNull LinearLayout linearLayout7,
      @NonNull LinearLayout llHistory, @NonNull ProgressBar progressBar7,
      @NonNull SeekBar seekBarStres, @NonNull TextView tambahStres,
      @NonNull TextView tvCatatanStress, @NonNull TextView tvLevelStress,
      @NonNull TextView tvSangatParahStres, @NonNull TextView tvTidakParahStres) {
    this.rootView = rootView;
    this.batalkanKesehatanMental = batalkanKesehatanMental;
    this.btnHistoryPenyakit = btnHistoryPenyakit;
    this.ketikCatatanStress = ketikCatatanStress;
    this.linearLayout7 = linearLayout7;
    this.llHistory = llHistory;
    this.progressBar7 = progressBar7;
    this.seekBarStres = seekBarStres;
    this.tambahStres = tambahStres;
    this.tvCatatanStress = tvCatatanStress;
    this.tvLevelStress = tvLevelStress;
    this.tvSangatParahStres = tvSangatParahStres;
    this.tvTidakParahStres = tvTidakParahStres;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKesehatanMental3Binding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent and without attaching; the caller has to add the
    // result's root somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKesehatanMental3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the new root rather than parent, which is what
    // bind must receive; parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_kesehatan_mental3, parent, false);
    // Attaching requires parent to be non-null, because addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKesehatanMental3Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Each lookup stores its id in the shared id variable first, so a break leaves behind the id
      // that failed and the message below can name it.
      id = R.id.batalkanKesehatanMental;
      TextView batalkanKesehatanMental = ViewBindings.findChildViewById(rootView, id);
      if (batalkanKesehatanMental == null) {
        break missingId;
      }

      id = R.id.btnHistoryPenyakit;
      // The declared type must match the view in the layout; if this lookup finds a view of an
      // unrelated class, the assignment throws ClassCastException.
      ImageButton btnHistoryPenyakit = ViewBindings.findChildViewById(rootView, id);
      if (btnHistoryPenyakit == null) {
        break missingId;
      }

      id = R.id.ketikCatatanStress;
      EditText ketikCatatanStress = ViewBindings.findChildViewById(rootView, id);
      if (ketikCatatanStress == null) {
        break missingId;
      }

      id = R.id.linearLayout7;
      LinearLayout linearLayout7 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout7 == null) {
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

      id = R.id.seekBarStres;
      SeekBar seekBarStres = ViewBindings.findChildViewById(rootView, id);
      if (seekBarStres == null) {
        break missingId;
      }

      id = R.id.tambah_stres;
      TextView tambahStres = ViewBindings.findChildViewById(rootView, id);
      if (tambahStres == null) {
        break missingId;
      }

      id = R.id.tvCatatanStress;
      TextView tvCatatanStress = ViewBindings.findChildViewById(rootView, id);
      if (tvCatatanStress == null) {
        break missingId;
      }

      id = R.id.tvLevelStress;
      TextView tvLevelStress = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelStress == null) {
        break missingId;
      }

      id = R.id.tv_sangatParahStres;
      TextView tvSangatParahStres = ViewBindings.findChildViewById(rootView, id);
      if (tvSangatParahStres == null) {
        break missingId;
      }

      id = R.id.tv_tidakParahStres;
      TextView tvTidakParahStres = ViewBindings.findChildViewById(rootView, id);
      if (tvTidakParahStres == null) {
        break missingId;
      }

      // rootView is cast only here, after twelve successful lookups; a root of another class
      // throws ClassCastException at this point.
      return new ActivityKesehatanMental3Binding((ConstraintLayout) rootView,
          batalkanKesehatanMental, btnHistoryPenyakit, ketikCatatanStress, linearLayout7, llHistory,
          progressBar7, seekBarStres, tambahStres, tvCatatanStress, tvLevelStress,
          tvSangatParahStres, tvTidakParahStres);
    }
    // Which id ends up here depends on check order: with llHistory and tvLevelStress both absent,
    // llHistory is reported because its lookup comes first.
    String missingId = rootView.getResources().getResourceName(id);
    // Example message: "Missing required view with ID: com.prilafen.prilafen:id/llHistory".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
