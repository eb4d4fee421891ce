/*
 * Binds the views of the activity_pemantauan_tanda_vital3 layout to typed final fields so callers
 * reach them without repeated lookups. A caller either inflates the layout through one of the two
 * inflate methods, which both end in bind, or passes an already inflated root straight to bind.
 * bind looks up each required child id in a fixed order, stops at the first one not found and
 * throws with that id's resource name; otherwise it hands every view to the private constructor.
 * The finished object holds only these references and the root, which getRoot returns.
 */
package com.prilafen.prilafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilafen.prilafen.R;

/**
 * Every field is final and set once in the private constructor, and bind is the only path to that
 * constructor, so an instance exists only when every required view was found.
 */
public final class ActivityPemantauanTandaVital3Binding implements ViewBinding {
  /**
   * Root of the inflated layout, typed as ConstraintLayout because bind casts the root to that
   * type; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Only the reference is stored; the binding attaches no listeners or text to this or any other
   * view, so all behaviour comes from whoever holds the binding.
   */
  @NonNull
  public final TextView btnBackVital;

  @NonNull
  public final ConstraintLayout clTekananDarah;

  @NonNull
  public final TextView deleteTandaVital;

  /**
   * Editable fields from etAsamUrat through etSys; the binding only exposes them, so reading,
   * validating or writing their text is left to the caller.
   */
  @NonNull
  public final EditText etAsamUrat;

  @NonNull
  public final EditText etBeratBadan;

  @NonNull
  public final EditText etDenyutJantung;

  @NonNull
  public final EditText etDenyutNadi;

  @NonNull
  public final EditText etDia;

  @NonNull
  public final EditText etKadarGula;

  @NonNull
  public final EditText etKadarKolesterol;

  @NonNull
  public final EditText etSuhuTubuh;

  @NonNull
  public final EditText etSys;

  /**
   * Image views from imgDenyutNadi through imgSys, stored as found under the root with no image or
   * state set here.
   */
  @NonNull
  public final ImageView imgDenyutNadi;

  @NonNull
  public final ImageView imgNumber;

  @NonNull
  public final ImageView imgNumber1;

  @NonNull
  public final ImageView imgNumber2;

  @NonNull
  public final ImageView imgNumber3;

  @NonNull
  public final ImageView imgNumber4;

  @NonNull
  public final ImageView imgNumber5;

  @NonNull
  public final ImageView imgSuhuTubuh;

  @NonNull
  public final ImageView imgSys;

  @NonNull
  public final TextView inputTanggalVital;

  /**
   * Refers to the same object as rootView, because bind assigns the cast root to it instead of
   * searching for a child.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final ProgressBar progressBar7;

  @NonNull
  public final NestedScrollView scrollView3;

  /**
   * Text views from tvAsamUrat through tvTekananSuhuTubuh, exposed as plain references whose
   * content is set elsewhere.
   */
  @NonNull
  public final TextView tvAsamUrat;

  @NonNull
  public final TextView tvAsamUratMeter;

  @NonNull
  public final TextView tvBeratBadan;

  @NonNull
  public final TextView tvBeratBadanMeter;

  @NonNull
  public final TextView tvDenyutJantung;

  @NonNull
  public final TextView tvDenyutJantungMeter;

  @NonNull
  public final TextView tvDenyutNadi;

  @NonNull
  public final TextView tvDia;

  @NonNull
  public final TextView tvKadarGula;

  @NonNull
  public final TextView tvKadarGulaMeter;

  @NonNull
  public final TextView tvKadarKolesterol;

  @NonNull
  public final TextView tvKadarKolesterolMeter;

  @NonNull
  public final TextView tvSuhuTubuh;

  @NonNull
  public final TextView tvSys;

  @NonNull
  public final TextView tvSysMeter;

  @NonNull
  public final TextView tvTanggalVital;

  @NonNull
  public final TextView tvTekananDarah;

  @NonNull
  public final TextView tvTekananDenyutNadi;

  @NonNull
  public final TextView tvTekananMeter;

  @NonNull
  public final TextView tvTekananSuhuTubuh;

  @NonNull
  public final TextView updateTandaVital;

  /**
   * Divider lines typed as plain View, so only View methods are available through these fields.
   */
  @NonNull
  public final View vLine;

  @NonNull
  public final View vLine2;

  @NonNull
  public final View vLine3;

  @NonNull
  public final View vLine4;

  @NonNull
  public final View vLine5;

  @NonNull
  public final View vLine6;

  @NonNull
  public final View vLine7;

  @NonNull
  public final View vLine8;

  @NonNull
  public final View vLine9;

  /**
   * Stores each argument unchanged. The parameter order must match the call in bind exactly, since
   * many parameters share a type and a swapped pair would still compile but point fields at the
   * wrong views.
   */
  private ActivityPemantauanTandaVital3Binding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnBackVital, @NonNull ConstraintLayout clTekananDarah,
      @NonNull TextView deleteTandaVital, @NonNull EditText etAsamUrat, @NonNull EditText etBeratBadan,
      @NonNull EditText etDenyutJantung, @NonNull EditText etDenyutNadi, @NonNull EditText etDia,
      @NonNull EditText etKadarGula, @NonNull EditText etKadarKolesterol,
      @NonNull EditText etSuhuTubuh, @NonNull EditText etSys, @NonNull ImageView imgDenyutNadi,
      @NonNull ImageView imgNumber, @NonNull ImageView imgNumber1, @NonNull ImageView imgNumber2,
      @NonNull ImageView imgNumber3, @NonNull ImageView imgNumber4, @NonNull ImageView imgNumber5,
      @NonNull ImageView imgSuhuTubuh, @NonNull ImageView imgSys,
      @NonNull TextView inputTanggalVital, @NonNull ConstraintLayout main,
      @NonNull ProgressBar progressBar7, @NonNull NestedScrollView scrollView3,
      @NonNull TextView tvAsamUrat, @NonNull TextView tvAsamUratMeter, @NonNull TextView tvBeratBadan,
      @NonNull TextView tvBeratBadanMeter, @NonNull TextView tvDenyutJantung,
      @NonNull TextView tvDenyutJantungMeter, @NonNull TextView tvDenyutNadi, @NonNull TextView tvDia,
      @NonNull TextView tvKadarGula, @NonNull TextView tvKadarGulaMeter,
      @NonNull TextView tvKadarKolesterol, @NonNull TextView tvKadarKolesterolMeter,
      @NonNull TextView tvSuhuTubuh, @NonNull TextView tvSys, @NonNull TextView tvSysMeter,
      @NonNull TextView tvTanggalVital, @NonNull TextView tvTekananDarah,
      @NonNull TextView tvTekananDenyutNadi, @NonNull TextView tvTekananMeter,
      @NonNull TextView tvTekananSuhuTubuh, @NonNull TextView updateTandaVital, @NonNull View vLine,
      @NonNull View vLine2, @NonNull View vLine3, @NonNull View vLine4, @NonNull View vLine5,
      @NonNull View vLine6, @NonNull View vLine7, @NonNull View vLine8, @NonNull View vLine9) {
    this.rootView = rootView;
    this.btnBackVital = btnBackVital;
    this.clTekananDarah = clTekananDarah;
    this.deleteTandaVital = deleteTandaVital;
    this.etAsamUrat = etAsamUrat;
    this.etBeratBadan = etBeratBadan;
    this.etDenyutJantung = etDenyutJantung;
    this.etDenyutNadi = etDenyutNadi;
    this.etDia = etDia;
    this.etKadarGula = etKadarGula;
    this.etKadarKolesterol = etKadarKolesterol;
    this.etSuhuTubuh = etSuhuTubuh;
    this.etSys = etSys;
    this.imgDenyutNadi = imgDenyutNadi;
    this.imgNumber = imgNumber;
    this.imgNumber1 = imgNumber1;
    this.imgNumber2 = imgNumber2;
    this.imgNumber3 = imgNumber3;
    this.imgNumber4 = imgNumber4;
    this.imgNumber5 = imgNumber5;
    this.imgSuhuTubuh = imgSuhuTubuh;
    this.imgSys = imgSys;
    this.inputTanggalVital = inputTanggalVital;
    this.main = main;
    this.progressBar7 = progressBar7;
    this.scrollView3 = scrollView3;
    this.tvAsamUrat = tvAsamUrat;
    this.tvAsamUratMeter = tvAsamUratMeter;
    this.tvBeratBadan = tvBeratBadan;
    this.tvBeratBadanMeter = tvBeratBadanMeter;
    this.tvDenyutJantung = tvDenyutJantung;
    this.tvDenyutJantungMeter = tvDenyutJantungMeter;
    this.tvDenyutNadi = tvDenyutNadi;
    this.tvDia = tvDia;
    this.tvKadarGula = tvKadarGula;
    this.tvKadarGulaMeter = tvKadarGulaMeter;
    this.tvKadarKolesterol = tvKadarKolesterol;
    this.tvKadarKolesterolMeter = tvKadarKolesterolMeter;
    this.tvSuhuTubuh = tvSuhuTubuh;
    this.tvSys = tvSys;
    this.tvSysMeter = tvSysMeter;
    this.tvTanggalVital = tvTanggalVital;
    this.tvTekananDarah = tvTekananDarah;
    this.tvTekananDenyutNadi = tvTekananDenyutNadi;
    this.tvTekananMeter = tvTekananMeter;
    this.tvTekananSuhuTubuh = tvTekananSuhuTubuh;
    this.updateTandaVital = updateTandaVital;
    this.vLine = vLine;
    this.vLine2 = vLine2;
    this.vLine3 = vLine3;
    this.vLine4 = vLine4;
    this.vLine5 = vLine5;
    this.vLine6 = vLine6;
    this.vLine7 = vLine7;
    this.vLine8 = vLine8;
    this.vLine9 = vLine9;
  }

  /**
   * Returns the stored root, the same view object that was passed to bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and no attachment, so the root's own layout parameters from the
   * XML are not resolved against any parent.
   */
  @NonNull
  public static ActivityPemantauanTandaVital3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, optionally adds it to parent, then binds. parent may be null only when
   * attachToParent is false; null with true makes the addView call throw a NullPointerException
   * before bind runs.
   */
  @NonNull
  public static ActivityPemantauanTandaVital3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, because with true LayoutInflater returns the parent
    // rather than the new root, and bind needs the new root; parent is still passed so the root's
    // layout parameters are generated for it.
    View root = inflater.inflate(R.layout.activity_pemantauan_tanda_vital3, parent, false);
    // Attaching by hand here keeps the inflated root, not parent, as the view that reaches bind.
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing required view makes bind throw, so this can fail after the root was already added
    // to parent.
    return bind(root);
  }

  /**
   * Checks the required children under rootView in declaration order and builds the binding only
   * when all are found. rootView must be a ConstraintLayout; otherwise the cast for main throws
   * ClassCastException, though only after every lookup before it succeeded.
   */
  @NonNull
  public static ActivityPemantauanTandaVital3Binding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id kept for the error message.
    int id;
    // Each break jumps past the return to the error path with id still holding the id that failed,
    // which is why id is assigned on its own line before every lookup instead of inline in the
    // call.
    missingId: {
      // Lookups run in this fixed order and stop at the first null; if etDia and vLine9 were both
      // absent, only etDia would be reported.
      id = R.id.btnBackVital;
      // findChildViewById is generic, so its result is cast to TextView on assignment; a view of
      // another type under this id throws ClassCastException instead of reaching the null check.
      TextView btnBackVital = ViewBindings.findChildViewById(rootView, id);
      if (btnBackVital == null) {
        break missingId;
      }

      id = R.id.clTekananDarah;
      ConstraintLayout clTekananDarah = ViewBindings.findChildViewById(rootView, id);
      if (clTekananDarah == null) {
        break missingId;
      }

      id = R.id.deleteTandaVital;
      TextView deleteTandaVital = ViewBindings.findChildViewById(rootView, id);
      if (deleteTandaVital == null) {
        break missingId;
      }

      id = R.id.etAsamUrat;
      EditText etAsamUrat = ViewBindings.findChildViewById(rootView, id);
      if (etAsamUrat == null) {
        break missingId;
      }

      id = R.id.etBeratBadan;
      EditText etBeratBadan = ViewBindings.findChildViewById(rootView, id);
      if (etBeratBadan == null) {
        break missingId;
      }

      id = R.id.etDenyutJantung;
      EditText etDenyutJantung = ViewBindings.findChildViewById(rootView, id);
      if (etDenyutJantung == null) {
        break missingId;
      }

      id = R.id.etDenyutNadi;
      EditText etDenyutNadi = ViewBindings.findChildViewById(rootView, id);
      if (etDenyutNadi == null) {
        break missingId;
      }

      id = R.id.etDia;
      EditText etDia = ViewBindings.findChildViewById(rootView, id);
      if (etDia == null) {
        break missingId;
      }

      id = R.id.etKadarGula;
      EditText etKadarGula = ViewBindings.findChildViewById(rootView, id);
      if (etKadarGula == null) {
        break missingId;
      }

      id = R.id.etKadarKolesterol;
      EditText etKadarKolesterol = ViewBindings.findChildViewById(rootView, id);
      if (etKadarKolesterol == null) {
        break missingId;
      }

      id = R.id.etSuhuTubuh;
      EditText etSuhuTubuh = ViewBindings.findChildViewById(rootView, id);
      if (etSuhuTubuh == null) {
        break missingId;
      }

      id = R.id.etSys;
      EditText etSys = ViewBindings.findChildViewById(rootView, id);
      if (etSys == null) {
        break missingId;
      }

      id = R.id.imgDenyutNadi;
      ImageView imgDenyutNadi = ViewBindings.findChildViewById(rootView, id);
      if (imgDenyutNadi == null) {
        break missingId;
      }

      id = R.id.imgNumber;
      ImageView imgNumber = ViewBindings.findChildViewById(rootView, id);
      if (imgNumber == null) {
        break missingId;
      }

      id = R.id.imgNumber1;
      ImageView imgNumber1 = ViewBindings.findChildViewById(rootView, id);
      if (imgNumber1 == null) {
        break missingId;
      }

      id = R.id.imgNumber2;
      ImageView imgNumber2 = ViewBindings.findChildViewById(rootView, id);
      if (imgNumber2 == null) {
        break missingId;
      }

      id = R.id.imgNumber3;
      ImageView imgNumber3 = ViewBindings.findChildViewById(rootView, id);
      if (imgNumber3 == null) {
        break missingId;
      }

      id = R.id.imgNumber4;
      ImageView imgNumber4 = ViewBindings.findChildViewById(rootView, id);
      if (imgNumber4 == null) {
        break missingId;
      }

      id = R.id.imgNumber5;
      ImageView imgNumber5 = ViewBindings.findChildViewById(rootView, id);
      if (imgNumber5 == null) {
        break missingId;
      }

      id = R.id.imgSuhuTubuh;
      ImageView imgSuhuTubuh = ViewBindings.findChildViewById(rootView, id);
      if (imgSuhuTubuh == null) {
        break missingId;
      }

      id = R.id.imgSys;
      ImageView imgSys = ViewBindings.findChildViewById(rootView, id);
      if (imgSys == null) {
        break missingId;
      }

      // The resource id is input_tanggalVital while the field is inputTanggalVital, so a rename in
      // the layout must be matched at this reference, not at a camel-case name.
      id = R.id.input_tanggalVital;
      TextView inputTanggalVital = ViewBindings.findChildViewById(rootView, id);
      if (inputTanggalVital == null) {
        break missingId;
      }

      // No lookup and no id update here: the root itself is used, so id still holds the previous
      // lookup's value, and a root that is not a ConstraintLayout fails at this cast with
      // ClassCastException rather than the missing-view exception.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.progressBar7;
      ProgressBar progressBar7 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar7 == null) {
        break missingId;
      }

      id = R.id.scrollView3;
      NestedScrollView scrollView3 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView3 == null) {
        break missingId;
      }

      id = R.id.tvAsamUrat;
      TextView tvAsamUrat = ViewBindings.findChildViewById(rootView, id);
      if (tvAsamUrat == null) {
        break missingId;
      }

      id = R.id.tvAsamUratMeter;
      TextView tvAsamUratMeter = ViewBindings.findChildViewById(rootView, id);
      if (tvAsamUratMeter == null) {
        break missingId;
      }

      id = R.id.tvBeratBadan;
      TextView tvBeratBadan = ViewBindings.findChildViewById(rootView, id);
      if (tvBeratBadan == null) {
        break missingId;
      }

      id = R.id.tvBeratBadanMeter;
      TextView tvBeratBadanMeter = ViewBindings.findChildViewById(rootView, id);
      if (tvBeratBadanMeter == null) {
        break missingId;
      }

      id = R.id.tvDenyutJantung;
      TextView tvDenyutJantung = ViewBindings.findChildViewById(rootView, id);
      if (tvDenyutJantung == null) {
        break missingId;
      }

      id = R.id.tvDenyutJantungMeter;
      TextView tvDenyutJantungMeter = ViewBindings.findChildViewById(rootView, id);
      if (tvDenyutJantungMeter == null) {
        break missingId;
      }

      id = R.id.tvDenyutNadi;
      TextView tvDenyutNadi = ViewBindings.findChildViewById(rootView, id);
      if (tvDenyutNadi == null) {
        break missingId;
      }

      id = R.id.tvDia;
      TextView tvDia = ViewBindings.findChildViewById(rootView, id);
      if (tvDia == null) {
        break missingId;
      }

      id = R.id.tvKadarGula;
      TextView tvKadarGula = ViewBindings.findChildViewById(rootView, id);
      if (tvKadarGula == null) {
        break missingId;
      }

      id = R.id.tvKadarGulaMeter;
      TextView tvKadarGulaMeter = ViewBindings.findChildViewById(rootView, id);
      if (tvKadarGulaMeter == null) {
        break missingId;
      }

      id = R.id.tvKadarKolesterol;
      TextView tvKadarKolesterol = ViewBindings.findChildViewById(rootView, id);
      if (tvKadarKolesterol == null) {
        break missingId;
      }

      id = R.id.tvKadarKolesterolMeter;
      TextView tvKadarKolesterolMeter = ViewBindings.findChildViewById(rootView, id);
      if (tvKadarKolesterolMeter == null) {
        break missingId;
      }

      id = R.id.tvSuhuTubuh;
      TextView tvSuhuTubuh = ViewBindings.findChildViewById(rootView, id);
      if (tvSuhuTubuh == null) {
        break missingId;
      }

      id = R.id.tvSys;
      TextView tvSys = ViewBindings.findChildViewById(rootView, id);
      if (tvSys == null) {
        break missingId;
      }

      id = R.id.tvSysMeter;
      TextView tvSysMeter = ViewBindings.findChildViewById(rootView, id);
      if (tvSysMeter == null) {
        break missingId;
      }

      id = R.id.tvTanggalVital;
      TextView tvTanggalVital = ViewBindings.findChildViewById(rootView, id);
      if (tvTanggalVital == null) {
        break missingId;
      }

      id = R.id.tvTekananDarah;
      TextView tvTekananDarah = ViewBindings.findChildViewById(rootView, id);
      if (tvTekananDarah == null) {
        break missingId;
      }

      id = R.id.tvTekananDenyutNadi;
      TextView tvTekananDenyutNadi = ViewBindings.findChildViewById(rootView, id);
      if (tvTekananDenyutNadi == null) {
        break missingId;
      }

      id = R.id.tvTekananMeter;
      TextView tvTekananMeter = ViewBindings.findChildViewById(rootView, id);
      if (tvTekananMeter == null) {
        break missingId;
      }

      id = R.id.tvTekananSuhuTubuh;
      TextView tvTekananSuhuTubuh = ViewBindings.findChildViewById(rootView, id);
      if (tvTekananSuhuTubuh == null) {
        break missingId;
      }

      id = R.id.updateTandaVital;
      TextView updateTandaVital = ViewBindings.findChildViewById(rootView, id);
      if (updateTandaVital == null) {
        break missingId;
      }

      // Looked up as plain View, so any view type carrying these ids passes; only absence fails
      // the check.
      id = R.id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.vLine2;
      View vLine2 = ViewBindings.findChildViewById(rootView, id);
      if (vLine2 == null) {
        break missingId;
      }

      id = R.id.vLine3;
      View vLine3 = ViewBindings.findChildViewById(rootView, id);
      if (vLine3 == null) {
        break missingId;
      }

      id = R.id.vLine4;
      View vLine4 = ViewBindings.findChildViewById(rootView, id);
      if (vLine4 == null) {
        break missingId;
      }

      id = R.id.vLine5;
      View vLine5 = ViewBindings.findChildViewById(rootView, id);
      if (vLine5 == null) {
        break missingId;
      }

      id = R.id.vLine6;
      View vLine6 = ViewBindings.findChildViewById(rootView, id);
      if (vLine6 == null) {
        break missingId;
      }

      id = R.id.vLine7;
      View vLine7 = ViewBindings.findChildViewById(rootView, id);
      if (vLine7 == null) {
        break missingId;
      }

      id = R.id.vLine8;
      View vLine8 = ViewBindings.findChildViewById(rootView, id);
      if (vLine8 == null) {
        break missingId;
      }

      id = R.id.vLine9;
      View vLine9 = ViewBindings.findChildViewById(rootView, id);
      if (vLine9 == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; rootView is cast again for the root field, the
      // same cast already done for main, so both fields hold one object.
      return new ActivityPemantauanTandaVital3Binding((ConstraintLayout) rootView, btnBackVital,
          clTekananDarah, deleteTandaVital, etAsamUrat, etBeratBadan, etDenyutJantung, etDenyutNadi,
          etDia, etKadarGula, etKadarKolesterol, etSuhuTubuh, etSys, imgDenyutNadi, imgNumber,
          imgNumber1, imgNumber2, imgNumber3, imgNumber4, imgNumber5, imgSuhuTubuh, imgSys,
          inputTanggalVital, main, progressBar7, scrollView3, tvAsamUrat, tvAsamUratMeter,
          tvBeratBadan, tvBeratBadanMeter, tvDenyutJantung, tvDenyutJantungMeter, tvDenyutNadi,
          tvDia, tvKadarGula, tvKadarGulaMeter, tvKadarKolesterol, tvKadarKolesterolMeter,
          tvSuhuTubuh, tvSys, tvSysMeter, tvTanggalVital, tvTekananDarah, tvTekananDenyutNadi,
          tvTekananMeter, tvTekananSuhuTubuh, updateTandaVital, vLine, vLine2, vLine3, vLine4,
          vLine5, vLine6, vLine7, vLine8, vLine9);
    }
    // Turns the numeric id into its full resource name, for example
    // com.prilafen.prilafen:id/etDia, so the message names the view that was not found rather than
    // a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Every missing required view ends here as a NullPointerException; bind never returns null, so
    // callers of bind or either inflate method that want to recover must catch this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
