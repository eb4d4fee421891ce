/*
 * Gives typed, final access to the views of the activity_pola_makan_nutrisi3 layout: six
 * EditTexts, a RadioGroup and three RadioButtons, a TableLayout, a ProgressBar, a NestedScrollView
 * and eleven TextViews. Either inflate overload builds the tree and ends in bind. bind resolves 24
 * children by id and casts the root for the rest. Construction is all-or-nothing: the private
 * constructor runs only once every lookup has succeeded, so no field is ever null. An instance
 * holds view references only and adds no behaviour beyond getRoot.
 */
package com.prilafen.prilafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilafen.prilafen.R;

public final class ActivityPolaMakanNutrisi3Binding implements ViewBinding {
  /**
   * Holds the same object as main; ViewBinding callers reach it through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView deletePolaMakan;

  /**
   * Each of the six EditText fields is found by its own id anywhere below the root, not by going
   * through gridUpdatePolaMakan.
   */
  @NonNull
  public final EditText etUpdateCemilanMalam;

  @NonNull
  public final EditText etUpdateCemilanPagi;

  @NonNull
  public final EditText etUpdateCemilanSore;

  @NonNull
  public final EditText etUpdateMakanMalam;

  @NonNull
  public final EditText etUpdateMakanPagi;

  @NonNull
  public final EditText etUpdateMakanSiang;

  @NonNull
  public final TableLayout gridUpdatePolaMakan;

  /**
   * Not looked up by id: bind assigns the root itself, so main and getRoot() return the same
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final ProgressBar progressBar7;

  /**
   * The three RadioButton fields are bound by their own ids as well, so a caller can read or check
   * one button without searching this group for it.
   */
  @NonNull
  public final RadioGroup radioGroupUpdatePolaMakan;

  @NonNull
  public final RadioButton radioOptionUpdateOne;

  @NonNull
  public final RadioButton radioOptionUpdateThree;

  @NonNull
  public final RadioButton radioOptionUpdateTwo;

  @NonNull
  public final NestedScrollView svPolaMakan3;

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
  public final TextView tvUpdatePolaMakan;

  @NonNull
  public final TextView updatePolaMakan;

  /**
   * Takes the root plus 25 views, in alphabetical order of field name. It is private so that only
   * bind, after all its null checks, can create an instance.
   */
  private ActivityPolaMakanNutrisi3Binding(@NonNull ConstraintLayout rootView,
      @NonNull TextView deletePolaMakan, @NonNull EditText etUpdateCemilanMalam,
      @NonNull EditText etUpdateCemilanPagi, @NonNull EditText etUpdateCemilanSore,
      @NonNull EditText etUpdateMakanMalam, @NonNull EditText etUpdateMakanPagi,
      @NonNull EditText etUpdateMakanSiang, @NonNull TableLayout gridUpdatePolaMakan,
      @NonNull ConstraintLayout main, @NonNull ProgressBar progressBar7,
      @NonNull RadioGroup radioGroupUpdatePolaMakan, @NonNull RadioButton radioOptionUpdateOne,
      @NonNull RadioButton radioOptionUpdateThree, @NonNull RadioButton radioOptionUpdateTwo,
      @NonNull NestedScrollView svPolaMakan3, @NonNull TextView tvCekMinum,
      @NonNull TextView tvCemilanMalam, @NonNull TextView tvCemilanPagi,
      @NonNull TextView tvCemilanSore, @NonNull TextView tvMakanMalam, @NonNull TextView tvMakanPagi,
      @NonNull TextView tvMakanSiang, @NonNull TextView tvMenuMakan,
      @NonNull TextView tvUpdatePolaMakan, @NonNull TextView updatePolaMakan) {
    this.rootView = rootView;
    this.deletePolaMakan = deletePolaMakan;
    this.etUpdateCemilanMalam = etUpdateCemilanMalam;
    this.etUpdateCemilanPagi = etUpdateCemilanPagi;
    this.etUpdateCemilanSore = etUpdateCemilanSore;
    this.etUpdateMakanMalam = etUpdateMakanMalam;
    this.etUpdateMakanPagi = etUpdateMakanPagi;
    this.etUpdateMakanSiang = etUpdateMakanSiang;
    this.gridUpdatePolaMakan = gridUpdatePolaMakan;
    this.main = main;
    this.progressBar7 = progressBar7;
    this.radioGroupUpdatePolaMakan = radioGroupUpdatePolaMakan;
    this.radioOptionUpdateOne = radioOptionUpdateOne;
    this.radioOptionUpdateThree = radioOptionUpdateThree;
    this.radioOptionUpdateTwo = radioOptionUpdateTwo;
    this.svPolaMakan3 = svPolaMakan3;
    this.tvCekMinum = tvCekMinum;
    this.tvCemilanMalam = tvCemilanMalam;
    this.tvCemilanPagi = tvCemilanPagi;
    this.tvCemilanSore = tvCemilanSore;
    this.tvMakanMalam = tvMakanMalam;
    this.tvMakanPagi = tvMakanPagi;
    this.tvMakanSiang = tvMakanSiang;
    this.tvMenuMakan = tvMenuMakan;
    this.tvUpdatePolaMakan = tvUpdatePolaMakan;
    this.updatePolaMakan = updatePolaMakan;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPolaMakanNutrisi3Binding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the view is neither attached nor given layout parameters from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPolaMakanNutrisi3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout root rather than the
    // parent, which bind needs. Attaching is then done by addView only when asked, and that
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_pola_makan_nutrisi3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPolaMakanNutrisi3Binding bind(@NonNull View rootView) {
    // On the first view not found, breaks out with its id for the error message.
    int id;
    missingId: {
      // Lookups run in the same alphabetical order as the fields, so the error names the
      // alphabetically first absent id. For example, with both tvCekMinum and updatePolaMakan
      // missing, the block breaks at tvCekMinum and updatePolaMakan is never checked.
      id = R.id.deletePolaMakan;
      // The assignment casts the found view to TextView. A view of another class under this id
      // therefore throws ClassCastException instead of reaching the missing-view error.
      TextView deletePolaMakan = ViewBindings.findChildViewById(rootView, id);
      if (deletePolaMakan == null) {
        break missingId;
      }

      id = R.id.etUpdateCemilanMalam;
      EditText etUpdateCemilanMalam = ViewBindings.findChildViewById(rootView, id);
      if (etUpdateCemilanMalam == null) {
        break missingId;
      }

      id = R.id.etUpdateCemilanPagi;
      EditText etUpdateCemilanPagi = ViewBindings.findChildViewById(rootView, id);
      if (etUpdateCemilanPagi == null) {
        break missingId;
      }

      id = R.id.etUpdateCemilanSore;
      EditText etUpdateCemilanSore = ViewBindings.findChildViewById(rootView, id);
      if (etUpdateCemilanSore == null) {
        break missingId;
      }

      id = R.id.etUpdateMakanMalam;
      EditText etUpdateMakanMalam = ViewBindings.findChildViewById(rootView, id);
      if (etUpdateMakanMalam == null) {
        break missingId;
      }

      id = R.id.etUpdateMakanPagi;
      EditText etUpdateMakanPagi = ViewBindings.findChildViewById(rootView, id);
      if (etUpdateMakanPagi == null) {
        break missingId;
      }

      id = R.id.etUpdateMakanSiang;
      EditText etUpdateMakanSiang = ViewBindings.findChildViewById(rootView, id);
      if (etUpdateMakanSiang == null) {
        break missingId;
      }

      id = R.id.gridUpdatePolaMakan;
      TableLayout gridUpdatePolaMakan = ViewBindings.findChildViewById(rootView, id);
      if (gridUpdatePolaMakan == null) {
        break missingId;
      }

      // The root cast sits between lookups. If the root is not a ConstraintLayout but
      // deletePolaMakan through gridUpdatePolaMakan are all present, this line throws
      // ClassCastException. If one of those is absent, the NullPointerException below comes first.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.progressBar7;
      ProgressBar progressBar7 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar7 == null) {
        break missingId;
      }

      id = R.id.radioGroupUpdatePolaMakan;
      // A RadioGroup is found like any other view; bind sets no selection and attaches no
      // listener, so any checked state comes from the layout or the caller.
      RadioGroup radioGroupUpdatePolaMakan = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupUpdatePolaMakan == null) {
        break missingId;
      }

      id = R.id.radioOptionUpdateOne;
      RadioButton radioOptionUpdateOne = ViewBindings.findChildViewById(rootView, id);
      if (radioOptionUpdateOne == null) {
        break missingId;
      }

      id = R.id.radioOptionUpdateThree;
      RadioButton radioOptionUpdateThree = ViewBindings.findChildViewById(rootView, id);
      if (radioOptionUpdateThree == null) {
        break missingId;
      }

      id = R.id.radioOptionUpdateTwo;
      RadioButton radioOptionUpdateTwo = ViewBindings.findChildViewById(rootView, id);
      if (radioOptionUpdateTwo == null) {
        break missingId;
      }

      id = R.id.svPolaMakan3;
      // The scroll container is bound like its children, so callers can scroll it directly; its
      // descendants were still searched from rootView, not from here.
      NestedScrollView svPolaMakan3 = ViewBindings.findChildViewById(rootView, id);
      if (svPolaMakan3 == null) {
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

      id = R.id.tvUpdatePolaMakan;
      TextView tvUpdatePolaMakan = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdatePolaMakan == null) {
        break missingId;
      }

      id = R.id.updatePolaMakan;
      TextView updatePolaMakan = ViewBindings.findChildViewById(rootView, id);
      if (updatePolaMakan == null) {
        break missingId;
      }

      // This cast cannot fail, because the same cast already succeeded when main was set, so the
      // first argument and main are the same object.
      return new ActivityPolaMakanNutrisi3Binding((ConstraintLayout) rootView, deletePolaMakan,
          etUpdateCemilanMalam, etUpdateCemilanPagi, etUpdateCemilanSore, etUpdateMakanMalam,
          etUpdateMakanPagi, etUpdateMakanSiang, gridUpdatePolaMakan, main, progressBar7,
          radioGroupUpdatePolaMakan, radioOptionUpdateOne, radioOptionUpdateThree,
          radioOptionUpdateTwo, svPolaMakan3, tvCekMinum, tvCemilanMalam, tvCemilanPagi,
          tvCemilanSore, tvMakanMalam, tvMakanPagi, tvMakanSiang, tvMenuMakan, tvUpdatePolaMakan,
          updatePolaMakan);
    }
    // Reached only by a break, with id holding the last id tried, whose lookup returned null.
    // getResourceName turns that number into the package:type/name text used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
