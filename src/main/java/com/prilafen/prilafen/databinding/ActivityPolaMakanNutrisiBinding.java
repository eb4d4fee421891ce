/*
 * Keeps direct references to the views of the activity_pola_makan_nutrisi layout, so callers read
 * fields instead of searching by id. Callers get an instance from inflate, which inflates the
 * layout and passes its root to bind, or they call bind on a root they have already inflated. bind
 * looks up 27 child views by id, and it calls the private constructor only when every lookup has
 * found a view. The constructor stores the views in final fields that never change afterwards. If
 * a view is missing, bind throws a NullPointerException that names the resource of the first
 * missing view.
 */
package com.prilafen.prilafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilafen.prilafen.R;

public final class ActivityPolaMakanNutrisiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field holds the descendant found under the id of the same name, and none is null,
   * because bind checks every lookup before the constructor runs.
   */
  @NonNull
  public final ImageButton btnHistory;

  @NonNull
  public final EditText etCemilanMalam;

  @NonNull
  public final EditText etCemilanPagi;

  @NonNull
  public final EditText etCemilanSore;

  @NonNull
  public final EditText etMakanMalam;

  @NonNull
  public final EditText etMakanPagi;

  @NonNull
  public final EditText etMakanSiang;

  @NonNull
  public final TableLayout gridPolaMakan;

  @NonNull
  public final LinearLayout llHistory;

  @NonNull
  public final ProgressBar progressBar7;

  @NonNull
  public final RadioGroup radioGroupPolaMakan;

  @NonNull
  public final RadioButton radioOptionOne;

  @NonNull
  public final RadioButton radioOptionThree;

  @NonNull
  public final RadioButton radioOptionTwo;

  @NonNull
  public final Spinner spinnerMinum;

  @NonNull
  public final ScrollView svPolaMakan;

  @NonNull
  public final TextView tambahkanPolaMakan;

  @NonNull
  public final TextView tvCekMinum;

  @NonNull
  public final TextView tvCemilanMalam;

  @NonNull
  public final TextView tvCemilanPagi;

  @NonNull
  public final TextView tvCemilanSore;

  @NonNull
  public final TextView tvMakanMalam;

  @NonNull
  public final TextView tvMakanPagi;

  @NonNull
  public final TextView tvMakanSiang;

  @NonNull
  public final TextView tvMenuMakan;

  @NonNull
  public final TextView tvPolaMakan;

  @NonNull
  public final TextView tvSaranMinum;

  /**
   * Called only from bind, after all 27 lookups have succeeded. Many neighbouring parameters share
   * a type, such as the six EditTexts and the nine TextViews, so swapping two arguments at the
   * call site still compiles but hands each field the wrong view.
   */
  private ActivityPolaMakanNutrisiBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnHistory, @NonNull EditText etCemilanMalam,
      @NonNull EditText etCemilanPagi, @NonNull EditText etCemilanSore,
      @NonNull EditText etMakanMalam, @NonNull EditText etMakanPagi, @NonNull EditText etMakanSiang,
      @NonNull TableLayout gridPolaMakan, @NonNull LinearLayout llHistory,
      @NonNull ProgressBar progressBar7, @NonNull RadioGroup radioGroupPolaMakan,
      @NonNull RadioButton radioOptionOne, @NonNull RadioButton radioOptionThree,
      @NonNull RadioButton radioOptionTwo, @NonNull Spinner spinnerMinum,
      @NonNull ScrollView svPolaMakan, @NonNull TextView tambahkanPolaMakan,
      @NonNull TextView tvCekMinum, @NonNull TextView tvCemilanMalam, @NonNull TextView tvCemilanPagi,
      @NonNull TextView tvCemilanSore, @NonNull TextView tvMakanMalam, @NonNull TextView tvMakanPagi,
      @NonNull TextView tvMakanSiang, @NonNull TextView tvMenuMakan, @NonNull TextView tvPolaMakan,
      @NonNull TextView tvSaranMinum) {
    this.rootView = rootView;
    this.btnHistory = btnHistory;
    this.etCemilanMalam = etCemilanMalam;
    this.etCemilanPagi = etCemilanPagi;
    this.etCemilanSore = etCemilanSore;
    this.etMakanMalam = etMakanMalam;
    this.etMakanPagi = etMakanPagi;
    this.etMakanSiang = etMakanSiang;
    this.gridPolaMakan = gridPolaMakan;
    this.llHistory = llHistory;
    this.progressBar7 = progressBar7;
    this.radioGroupPolaMakan = radioGroupPolaMakan;
    this.radioOptionOne = radioOptionOne;
    this.radioOptionThree = radioOptionThree;
    this.radioOptionTwo = radioOptionTwo;
    this.spinnerMinum = spinnerMinum;
    this.svPolaMakan = svPolaMakan;
    this.tambahkanPolaMakan = tambahkanPolaMakan;
    this.tvCekMinum = tvCekMinum;
    this.tvCemilanMalam = tvCemilanMalam;
    this.tvCemilanPagi = tvCemilanPagi;
    this.tvCemilanSore = tvCemilanSore;
    this.tvMakanMalam = tvMakanMalam;
    this.tvMakanPagi = tvMakanPagi;
    this.tvMakanSiang = tvMakanSiang;
    this.tvMenuMakan = tvMenuMakan;
    this.tvPolaMakan = tvPolaMakan;
    this.tvSaranMinum = tvSaranMinum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object that was given to bind, so the parent and layout params are whatever
    // inflate or the caller set up.
    return rootView;
  }

  @NonNull
  public static ActivityPolaMakanNutrisiBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and stays detached
    // until the caller adds it, for example with setContentView(getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPolaMakanNutrisiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent but always with attachToRoot false. LayoutInflater then uses parent only to
    // build the root's layout params from the XML attributes. It also returns the layout's own
    // root rather than the parent, which bind needs.
    View root = inflater.inflate(R.layout.activity_pola_makan_nutrisi, parent, false);
    // Attaching is done here, by hand, so a caller that asks for it must supply a non-null parent,
    // because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end in bind, so a layout that lacks a view fails at inflation rather than
    // on first use.
    return bind(root);
  }

  @NonNull
  public static ActivityPolaMakanNutrisiBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    // Each step writes id before it searches, so after any break id holds the one that was not
    // found. Lookups run in alphabetical order of the field names. If etCemilanPagi and
    // tvMakanPagi are both absent, the break happens at etCemilanPagi and that id is reported.
    missingId: {
      id = R.id.btnHistory;
      // findChildViewById searches inside rootView's children and returns null when no view has
      // the id. Its result type is inferred from the variable, so a view of a different class
      // under this id ends in a ClassCastException instead.
      ImageButton btnHistory = ViewBindings.findChildViewById(rootView, id);
      if (btnHistory == null) {
        break missingId;
      }

      id = R.id.etCemilanMalam;
      EditText etCemilanMalam = ViewBindings.findChildViewById(rootView, id);
      if (etCemilanMalam == null) {
        break missingId;
      }

      id = R.id.etCemilanPagi;
      EditText etCemilanPagi = ViewBindings.findChildViewById(rootView, id);
      if (etCemilanPagi == null) {
        break missingId;
      }

      id = R.id.etCemilanSore;
      EditText etCemilanSore = ViewBindings.findChildViewById(rootView, id);
      if (etCemilanSore == null) {
        break missingId;
      }

      id = R.id.etMakanMalam;
      EditText etMakanMalam = ViewBindings.findChildViewById(rootView, id);
      if (etMakanMalam == null) {
        break missingId;
      }

      id = R.id.etMakanPagi;
      EditText etMakanPagi = ViewBindings.findChildViewById(rootView, id);
      if (etMakanPagi == null) {
        break missingId;
      }

      id = R.id.etMakanSiang;
      EditText etMakanSiang = ViewBindings.findChildViewById(rootView, id);
      if (etMakanSiang == null) {
        break missingId;
      }

      id = R.id.gridPolaMakan;
      TableLayout gridPolaMakan = ViewBindings.findChildViewById(rootView, id);
      if (gridPolaMakan == null) {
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

      id = R.id.radioGroupPolaMakan;
      RadioGroup radioGroupPolaMakan = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupPolaMakan == null) {
        break missingId;
      }

      id = R.id.radioOptionOne;
      RadioButton radioOptionOne = ViewBindings.findChildViewById(rootView, id);
      if (radioOptionOne == null) {
        break missingId;
      }

      id = R.id.radioOptionThree;
      RadioButton radioOptionThree = ViewBindings.findChildViewById(rootView, id);
      if (radioOptionThree == null) {
        break missingId;
      }

      id = R.id.radioOptionTwo;
      RadioButton radioOptionTwo = ViewBindings.findChildViewById(rootView, id);
      if (radioOptionTwo == null) {
        break missingId;
      }

      id = R.id.spinnerMinum;
      Spinner spinnerMinum = ViewBindings.findChildViewById(rootView, id);
      if (spinnerMinum == null) {
        break missingId;
      }

      id = R.id.svPolaMakan;
      ScrollView svPolaMakan = ViewBindings.findChildViewById(rootView, id);
      if (svPolaMakan == null) {
        break missingId;
      }

      id = R.id.tambahkanPolaMakan;
      TextView tambahkanPolaMakan = ViewBindings.findChildViewById(rootView, id);
      if (tambahkanPolaMakan == null) {
        break missingId;
      }

      id = R.id.tvCekMinum;
      TextView tvCekMinum = ViewBindings.findChildViewById(rootView, id);
      if (tvCekMinum == null) {
        break missingId;
      }

      id = R.id.tvCemilanMalam;
      TextView tvCemilanMalam = ViewBindings.findChildViewById(rootView, id);
      if (tvCemilanMalam == null) {
        break missingId;
      }

      id = R.id.tvCemilanPagi;
      TextView tvCemilanPagi = ViewBindings.findChildViewById(rootView, id);
      if (tvCemilanPagi == null) {
        break missingId;
      }

      id = R.id.tvCemilanSore;
      TextView tvCemilanSore = ViewBindings.findChildViewById(rootView, id);
      if (tvCemilanSore == null) {
        break missingId;
      }

      id = R.id.tvMakanMalam;
      TextView tvMakanMalam = ViewBindings.findChildViewById(rootView, id);
      if (tvMakanMalam == null) {
        break missingId;
      }

      id = R.id.tvMakanPagi;
      TextView tvMakanPagi = ViewBindings.findChildViewById(rootView, id);
      if (tvMakanPagi == null) {
        break missingId;
      }

      id = R.id.tvMakanSiang;
      TextView tvMakanSiang = ViewBindings.findChildViewById(rootView, id);
      if (tvMakanSiang == null) {
        break missingId;
      }

      id = R.id.tvMenuMakan;
      TextView tvMenuMakan = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuMakan == null) {
        break missingId;
      }

      id = R.id.tvPolaMakan;
      TextView tvPolaMakan = ViewBindings.findChildViewById(rootView, id);
      if (tvPolaMakan == null) {
        break missingId;
      }

      id = R.id.tvSaranMinum;
      TextView tvSaranMinum = ViewBindings.findChildViewById(rootView, id);
      if (tvSaranMinum == null) {
        break missingId;
      }

      // The cast of rootView throws ClassCastException if the layout's root is not a
      // ConstraintLayout. This point is reached only when all 27 views are non-null.
      return new ActivityPolaMakanNutrisiBinding((ConstraintLayout) rootView, btnHistory,
          etCemilanMalam, etCemilanPagi, etCemilanSore, etMakanMalam, etMakanPagi, etMakanSiang,
          gridPolaMakan, llHistory, progressBar7, radioGroupPolaMakan, radioOptionOne,
          radioOptionThree, radioOptionTwo, spinnerMinum, svPolaMakan, tambahkanPolaMakan,
          tvCekMinum, tvCemilanMalam, tvCemilanPagi, tvCemilanSore, tvMakanMalam, tvMakanPagi,
          tvMakanSiang, tvMenuMakan, tvPolaMakan, tvSaranMinum);
    }
    // Turns the numeric id into its full resource name, of the form package:id/etCemilanPagi, so
    // the message names the view instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // bind throws instead of returning null, so neither bind nor inflate ever hands out a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
