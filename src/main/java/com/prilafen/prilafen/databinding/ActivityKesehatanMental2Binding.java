/*
 * Holds typed references to the views of the activity_kesehatan_mental2 layout so callers can use
 * fields instead of repeated id lookups. Both inflate overloads build the view tree and hand its
 * root to bind. bind resolves eleven required child ids in a fixed order and passes them to the
 * private constructor. An instance exists only when every id was found; otherwise bind throws a
 * NullPointerException naming the first missing id. All fields are final and set once, so the
 * object carries no changing state of its own.
 */
package com.prilafen.prilafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

public final class ActivityKesehatanMental2Binding implements ViewBinding {
  /**
   * The same object bind received, cast to ConstraintLayout; it is private and reached through
   * getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView hapusStress;

  @NonNull
  public final EditText ketikupdateCatatanStress;

  @NonNull
  public final LinearLayout linearLayout6;

  @NonNull
  public final ProgressBar progressBar7;

  @NonNull
  public final SeekBar seekBarUpdateStres;

  @NonNull
  public final TextView tambahUpdatestres;

  @NonNull
  public final TextView tvUpdateLevelStress;

  @NonNull
  public final TextView tvUpdateSuasanaHati;

  @NonNull
  public final TextView tvUpdatesangatParahStres;

  @NonNull
  public final TextView tvUpdatetidakParahStres;

  @NonNull
  public final TextView tvupdateCatatanStress;

  private ActivityKesehatanMental2Binding(@NonNull ConstraintLayout rootView,
      @NonNull TextView hapusStress, @NonNull EditText ketikupdateCatatanStress,
      @NonNull LinearLayout linearLayout6, @NonNull ProgressBar progressBar7,
      @NonNull SeekBar seekBarUpdateStres, @NonNull TextView tambahUpdatestres,
      @NonNull TextView tvUpdateLevelStress, @NonNull TextView tvUpdateSuasanaHati,
      @NonNull TextView tvUpdatesangatParahStres, @NonNull TextView tvUpdatetidakParahStres,
      @NonNull TextView tvupdateCatatanStress) {
    this.rootView = rootView;
    this.hapusStress = hapusStress;
    this.ketikupdateCatatanStress = ketikupdateCatatanStress;
    this.linearLayout6 = linearLayout6;
    this.progressBar7 = progressBar7;
    this.seekBarUpdateStres = seekBarUpdateStres;
    this.tambahUpdatestres = tambahUpdatestres;
    this.tvUpdateLevelStress = tvUpdateLevelStress;
    this.tvUpdateSuasanaHati = tvUpdateSuasanaHati;
    this.tvUpdatesangatParahStres = tvUpdatesangatParahStres;
    this.tvUpdatetidakParahStres = tvUpdatetidakParahStres;
    this.tvupdateCatatanStress = tvupdateCatatanStress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKesehatanMental2Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent there is no container to build the root's layout params from, and nothing
    // is attached; the caller has to place the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKesehatanMental2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false builds layout params from parent yet
    // returns the new root. Passing true would return parent instead, and bind would receive
    // parent rather than this layout's root.
    View root = inflater.inflate(R.layout.activity_kesehatan_mental2, parent, false);
    // Setting attachToParent to true requires a non-null parent, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKesehatanMental2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it still names the lookup that
      // failed. Java also needs it definitely assigned on every path that reaches the code below
      // the block.
      id = R.id.hapus_stress;
      // A null result means no view under rootView has this id. A view with the id but of another
      // class makes the implicit generic cast throw ClassCastException instead.
      TextView hapusStress = ViewBindings.findChildViewById(rootView, id);
      if (hapusStress == null) {
        break missingId;
      }

      id = R.id.ketikupdateCatatanStress;
      EditText ketikupdateCatatanStress = ViewBindings.findChildViewById(rootView, id);
      if (ketikupdateCatatanStress == null) {
        break missingId;
      }

      id = R.id.linearLayout6;
      LinearLayout linearLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout6 == null) {
        break missingId;
      }

      id = R.id.progressBar7;
      ProgressBar progressBar7 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar7 == null) {
        break missingId;
      }

      id = R.id.seekBarUpdateStres;
      SeekBar seekBarUpdateStres = ViewBindings.findChildViewById(rootView, id);
      if (seekBarUpdateStres == null) {
        break missingId;
      }

      id = R.id.tambah_updatestres;
      TextView tambahUpdatestres = ViewBindings.findChildViewById(rootView, id);
      if (tambahUpdatestres == null) {
        break missingId;
      }

      id = R.id.tvUpdateLevelStress;
      TextView tvUpdateLevelStress = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateLevelStress == null) {
        break missingId;
      }

      id = R.id.tvUpdateSuasanaHati;
      TextView tvUpdateSuasanaHati = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateSuasanaHati == null) {
        break missingId;
      }

      id = R.id.tv_updatesangatParahStres;
      TextView tvUpdatesangatParahStres = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdatesangatParahStres == null) {
        break missingId;
      }

      id = R.id.tv_updatetidakParahStres;
      TextView tvUpdatetidakParahStres = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdatetidakParahStres == null) {
        break missingId;
      }

      id = R.id.tvupdateCatatanStress;
      TextView tvupdateCatatanStress = ViewBindings.findChildViewById(rootView, id);
      if (tvupdateCatatanStress == null) {
        break missingId;
      }

      // The root cast runs only once all eleven lookups pass, so a root that is not a
      // ConstraintLayout fails here with ClassCastException rather than with the missing-view
      // message.
      return new ActivityKesehatanMental2Binding((ConstraintLayout) rootView, hapusStress,
          ketikupdateCatatanStress, linearLayout6, progressBar7, seekBarUpdateStres,
          tambahUpdatestres, tvUpdateLevelStress, tvUpdateSuasanaHati, tvUpdatesangatParahStres,
          tvUpdatetidakParahStres, tvupdateCatatanStress);
    }
    // getResourceName gives the full "package:type/entry" form, e.g.
    // "com.prilafen.prilafen:id/hapus_stress".
    String missingId = rootView.getResources().getResourceName(id);
    // The order of the checks decides which id is reported: with both hapus_stress and
    // seekBarUpdateStres absent, only hapus_stress is named.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
