/*
 * Holds typed references to the thirteen child views of the activity_janji_konsultasi3 layout,
 * whose root is a ConstraintLayout: three EditText inputs, one ProgressBar and plain TextViews.
 * Callers either call inflate, which builds the view tree from the layout and passes its root to
 * bind, or call bind on a tree they already have. bind looks up each required id in a fixed order.
 * It builds the object only when every lookup succeeds; otherwise it throws, naming the first
 * absent id. Every field is final and points into the same tree that getRoot returns.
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

public final class ActivityJanjiKonsultasi3Binding implements ViewBinding {
  /**
   * Root of the tree. It is kept private and handed out only through getRoot, which is what the
   * ViewBinding interface asks for.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Held as a TextView, not a Button, so only TextView and View methods are available on it
   * without a cast.
   */
  @NonNull
  public final TextView buttonSelesai;

  /**
   * Only ketikDiagnosis, ketikGejala and ketikRencanaPerawatan are EditText. ketikPoli2 and
   * ketikdokter share the prefix but are declared as TextView.
   */
  @NonNull
  public final EditText ketikDiagnosis;

  @NonNull
  public final EditText ketikGejala;

  @NonNull
  public final TextView ketikPoli2;

  @NonNull
  public final EditText ketikRencanaPerawatan;

  @NonNull
  public final TextView ketikdokter;

  /**
   * The same R.id.progressBar7 constant is also looked up by the bindings for layouts 4 and 5.
   * Each lookup searches only the tree it is given, so every binding gets the bar from its own
   * layout.
   */
  @NonNull
  public final ProgressBar progressBar7;

  @NonNull
  public final TextView tvDiagnosis;

  @NonNull
  public final TextView tvDiperiksaDokter2;

  @NonNull
  public final TextView tvGejala;

  @NonNull
  public final TextView tvPoli2;

  @NonNull
  public final TextView tvRencanaPerawatan;

  @NonNull
  public final TextView tvTambahkanCatatan;

  /**
   * Private, so only bind creates instances, and bind passes each view only after its null check.
   * Every field is therefore non-null for the life of the object.
   */
  private ActivityJanjiKonsultasi3Binding(@NonNull ConstraintLayout rootView,
      @NonNull TextView buttonSelesai, @NonNull EditText ketikDiagnosis,
      @NonNull EditText ketikGejala, @NonNull TextView ketikPoli2,
      @NonNull EditText ketikRencanaPerawatan, @NonNull TextView ketikdokter,
      @NonNull ProgressBar progressBar7, @NonNull TextView tvDiagnosis,
      @NonNull TextView tvDiperiksaDokter2, @NonNull TextView tvGejala, @NonNull TextView tvPoli2,
      @NonNull TextView tvRencanaPerawatan, @NonNull TextView tvTambahkanCatatan) {
    this.rootView = rootView;
    this.buttonSelesai = buttonSelesai;
    this.ketikDiagnosis = ketikDiagnosis;
    this.ketikGejala = ketikGejala;
    this.ketikPoli2 = ketikPoli2;
    this.ketikRencanaPerawatan = ketikRencanaPerawatan;
    this.ketikdokter = ketikdokter;
    this.progressBar7 = progressBar7;
    this.tvDiagnosis = tvDiagnosis;
    this.tvDiperiksaDokter2 = tvDiperiksaDokter2;
    this.tvGejala = tvGejala;
    this.tvPoli2 = tvPoli2;
    this.tvRencanaPerawatan = tvRencanaPerawatan;
    this.tvTambahkanCatatan = tvTambahkanCatatan;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJanjiKonsultasi3Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root gets no LayoutParams from a parent. Its
    // layout_* attributes take effect only once it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJanjiKonsultasi3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is always false here. inflate therefore returns the layout's own root rather
    // than parent, while a non-null parent still supplies LayoutParams for the root's layout
    // attributes.
    View root = inflater.inflate(R.layout.activity_janji_konsultasi3, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and parent must then be non-null, since addView
      // is called on it.
      parent.addView(root);
    }
    // bind runs after the optional attach. If an id is missing, the exception is thrown with root
    // already added to parent.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds all the required ids. rootView itself must be a
   * ConstraintLayout, because the constructor call at the end casts it.
   */
  @NonNull
  public static ActivityJanjiKonsultasi3Binding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      // The ids are checked in this order, so when several are absent the message names the
      // earliest one. For example, if both ketikGejala and tvGejala are absent, the exception
      // names ketikGejala and tvGejala is never searched for.
      id = R.id.buttonSelesai;
      TextView buttonSelesai = ViewBindings.findChildViewById(rootView, id);
      if (buttonSelesai == null) {
        break missingId;
      }

      id = R.id.ketikDiagnosis;
      EditText ketikDiagnosis = ViewBindings.findChildViewById(rootView, id);
      if (ketikDiagnosis == null) {
        break missingId;
      }

      id = R.id.ketikGejala;
      EditText ketikGejala = ViewBindings.findChildViewById(rootView, id);
      if (ketikGejala == null) {
        break missingId;
      }

      id = R.id.ketikPoli2;
      TextView ketikPoli2 = ViewBindings.findChildViewById(rootView, id);
      if (ketikPoli2 == null) {
        break missingId;
      }

      id = R.id.ketikRencanaPerawatan;
      EditText ketikRencanaPerawatan = ViewBindings.findChildViewById(rootView, id);
      if (ketikRencanaPerawatan == null) {
        break missingId;
      }

      id = R.id.ketikdokter;
      TextView ketikdokter = ViewBindings.findChildViewById(rootView, id);
      if (ketikdokter == null) {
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

      id = R.id.tvTambahkanCatatan;
      TextView tvTambahkanCatatan = ViewBindings.findChildViewById(rootView, id);
      if (tvTambahkanCatatan == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed. The cast throws ClassCastException if
      // rootView is any type other than ConstraintLayout.
      return new ActivityJanjiKonsultasi3Binding((ConstraintLayout) rootView, buttonSelesai,
          ketikDiagnosis, ketikGejala, ketikPoli2, ketikRencanaPerawatan, ketikdokter,
          progressBar7, tvDiagnosis, tvDiperiksaDokter2, tvGejala, tvPoli2, tvRencanaPerawatan,
          tvTambahkanCatatan);
    }
    // getResourceName returns the full package:type/entry form. A missing buttonSelesai therefore
    // gives a message ending in ":id/buttonSelesai".
    String missingId = rootView.getResources().getResourceName(id);
    // Callers that want to handle an incomplete layout must catch NullPointerException, which is
    // what both bind and inflate throw here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
