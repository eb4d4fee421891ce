/*
 * Holds typed references to the fourteen child views of the activity_janji_konsultasi5 layout
 * under a root ConstraintLayout: five EditText inputs, one ProgressBar and plain TextViews.
 * inflate builds the tree from the layout and passes its root to bind. bind checks each required
 * id in a fixed order, building the object only if all are found and otherwise throwing with the
 * name of the first absent id. The fields are final and all point into the tree returned by
 * getRoot.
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

public final class ActivityJanjiKonsultasi5Binding implements ViewBinding {
  /**
   * Root of the tree. It is kept private and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Held as a TextView, so only TextView and View methods are available on it without a cast.
   */
  @NonNull
  public final TextView hapusJanjiKonsultasi;

  @NonNull
  public final ProgressBar progressBar7;

  /**
   * tvDiagnosis, tvDiperiksaDokter2, tvGejala, tvPoli2, tvRencanaPerawatan and progressBar7 use
   * the same R.id constants as the binding for layout 3. Lookups search only the tree passed to
   * bind, so each binding gets the view from its own layout.
   */
  @NonNull
  public final TextView tvDiagnosis;

  @NonNull
  public final TextView tvDiperiksaDokter2;

  @NonNull
  public final TextView tvEditCatatan;

  @NonNull
  public final TextView tvGejala;

  @NonNull
  public final TextView tvPoli2;

  @NonNull
  public final TextView tvRencanaPerawatan;

  /**
   * Only updateDiagnosis, updateDokter2, updateGejala, updatePoli2 and updateRencanaPerawatan are
   * EditText. updateJanjiKonsultasi shares the prefix but is a TextView.
   */
  @NonNull
  public final EditText updateDiagnosis;

  @NonNull
  public final EditText updateDokter2;

  @NonNull
  public final EditText updateGejala;

  @NonNull
  public final TextView updateJanjiKonsultasi;

  @NonNull
  public final EditText updatePoli2;

  @NonNull
  public final EditText updateRencanaPerawatan;

  /**
   * Private, so only bind constructs it, and bind passes each view only after its null check. All
   * fields are therefore non-null.
   */
  private ActivityJanjiKonsultasi5Binding(@NonNull ConstraintLayout rootView,
      @NonNull TextView hapusJanjiKonsultasi, @NonNull ProgressBar progressBar7,
      @NonNull TextView tvDiagnosis, @NonNull TextView tvDiperiksaDokter2,
      @NonNull TextView tvEditCatatan, @NonNull TextView tvGejala, @NonNull TextView tvPoli2,
      @NonNull TextView tvRencanaPerawatan, @NonNull EditText updateDiagnosis,
      @NonNull EditText updateDokter2, @NonNull EditText updateGejala,
      @NonNull TextView updateJanjiKonsultasi, @NonNull EditText updatePoli2,
      @NonNull EditText updateRencanaPerawatan) {
    this.rootView = rootView;
    this.hapusJanjiKonsultasi = hapusJanjiKonsultasi;
    this.progressBar7 = progressBar7;
    this.tvDiagnosis = tvDiagnosis;
    this.tvDiperiksaDokter2 = tvDiperiksaDokter2;
    this.tvEditCatatan = tvEditCatatan;
    this.tvGejala = tvGejala;
    this.tvPoli2 = tvPoli2;
    this.tvRencanaPerawatan = tvRencanaPerawatan;
    this.updateDiagnosis = updateDiagnosis;
    this.updateDokter2 = updateDokter2;
    this.updateGejala = updateGejala;
    this.updateJanjiKonsultasi = updateJanjiKonsultasi;
    this.updatePoli2 = updatePoli2;
    this.updateRencanaPerawatan = updateRencanaPerawatan;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJanjiKonsultasi5Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no LayoutParams from a container until a caller adds it to
    // one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJanjiKonsultasi5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with the attach flag false, so the returned view is the layout root rather
    // than parent. A non-null parent still supplies LayoutParams for the root's layout attributes.
    View root = inflater.inflate(R.layout.activity_janji_konsultasi5, parent, false);
    if (attachToParent) {
      // Only runs when attachToParent is true, and then parent must be non-null.
      parent.addView(root);
    }
    // bind runs after the optional attach. If an id is missing, the exception is thrown with root
    // already added to parent.
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout whose subtree holds all fourteen ids. A missing id ends in
   * NullPointerException, and a root of another type ends in ClassCastException at the final cast.
   */
  @NonNull
  public static ActivityJanjiKonsultasi5Binding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      // The checks run in this order, so with both tvEditCatatan and updateGejala absent, the
      // message names tvEditCatatan.
      id = R.id.hapusJanjiKonsultasi;
      TextView hapusJanjiKonsultasi = ViewBindings.findChildViewById(rootView, id);
      if (hapusJanjiKonsultasi == null) {
        break missingId;
      }

      id = R.id.progressBar7;
      ProgressBar progressBar7 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar7 == null) {
        break missingId;
      }

      id = R.id.tvDiagnosis;
      TextView tvDiagnosis = ViewBindings.findChildViewById(rootView, id);
      if (tvDiagnosis == null) {
        break missingId;
      }

      id = R.id.tvDiperiksaDokter2;
      TextView tvDiperiksaDokter2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDiperiksaDokter2 == null) {
        break missingId;
      }

      id = R.id.tvEditCatatan;
      TextView tvEditCatatan = ViewBindings.findChildViewById(rootView, id);
      if (tvEditCatatan == null) {
        break missingId;
      }

      id = R.id.tvGejala;
      TextView tvGejala = ViewBindings.findChildViewById(rootView, id);
      if (tvGejala == null) {
        break missingId;
      }

      id = R.id.tvPoli2;
      TextView tvPoli2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPoli2 == null) {
        break missingId;
      }

      id = R.id.tvRencanaPerawatan;
      TextView tvRencanaPerawatan = ViewBindings.findChildViewById(rootView, id);
      if (tvRencanaPerawatan == null) {
        break missingId;
      }

      id = R.id.updateDiagnosis;
      EditText updateDiagnosis = ViewBindings.findChildViewById(rootView, id);
      if (updateDiagnosis == null) {
        break missingId;
      }

      id = R.id.updateDokter2;
      EditText updateDokter2 = ViewBindings.findChildViewById(rootView, id);
      if (updateDokter2 == null) {
        break missingId;
      }

      id = R.id.updateGejala;
      EditText updateGejala = ViewBindings.findChildViewById(rootView, id);
      if (updateGejala == null) {
        break missingId;
      }

      // A view with this id that is not a TextView makes this assignment throw ClassCastException
      // instead of taking the missing-view path.
      id = R.id.updateJanjiKonsultasi;
      TextView updateJanjiKonsultasi = ViewBindings.findChildViewById(rootView, id);
      if (updateJanjiKonsultasi == null) {
        break missingId;
      }

      id = R.id.updatePoli2;
      EditText updatePoli2 = ViewBindings.findChildViewById(rootView, id);
      if (updatePoli2 == null) {
        break missingId;
      }

      id = R.id.updateRencanaPerawatan;
      EditText updateRencanaPerawatan = ViewBindings.findChildViewById(rootView, id);
      if (updateRencanaPerawatan == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned a view.
      return new ActivityJanjiKonsultasi5Binding((ConstraintLayout) rootView, hapusJanjiKonsultasi,
          progressBar7, tvDiagnosis, tvDiperiksaDokter2, tvEditCatatan, tvGejala, tvPoli2,
          tvRencanaPerawatan, updateDiagnosis, updateDokter2, updateGejala, updateJanjiKonsultasi,
          updatePoli2, updateRencanaPerawatan);
    }
    // Turns the failed id into its package:type/entry name. A missing updatePoli2, for example,
    // gives a message ending in ":id/updatePoli2".
    String missingId = rootView.getResources().getResourceName(id);
    // Callers of bind and inflate see an incomplete layout as a NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
