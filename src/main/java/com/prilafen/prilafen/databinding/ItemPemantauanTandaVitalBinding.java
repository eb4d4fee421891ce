/*
 * Gives typed access to the item_pemantauan_tanda_vital layout, a CardView root holding a
 * TableLayout and 27 TextViews. The TextViews follow a naming pattern: eight suffixes each appear
 * as a baris, an isi and a satuan field, plus isiTanggalPemantauan, tvTandaVital and
 * tvTanggalPemantauan. Both inflate methods end in bind, which looks up all 28 children in
 * alphabetical ID order, stops at the first one absent and throws a NullPointerException naming
 * it. On success the private constructor stores every view in a final field, so callers fill the
 * views by field name without further lookups.
 */
package com.prilafen.prilafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilafen.prilafen.R;

public final class ItemPemantauanTandaVitalBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, typed as CardView.
   */
  @NonNull
  private final CardView rootView;

  /**
   * The baris, isi and satuan fields of one suffix are separate views with no link in code beyond
   * the shared name, so code that fills one suffix must set each of the three itself.
   */
  @NonNull
  public final TextView barisAsamUrat;

  @NonNull
  public final TextView barisBeratBadan;

  @NonNull
  public final TextView barisDenyutJantung;

  @NonNull
  public final TextView barisDenyutNadi;

  @NonNull
  public final TextView barisKadarGula;

  @NonNull
  public final TextView barisKolesterol;

  @NonNull
  public final TextView barisSuhuTubuh;

  @NonNull
  public final TextView barisTekananDarah;

  /**
   * The only child that is not a TextView; bind checks that its ID exists somewhere under
   * rootView, not that the TextViews are inside it.
   */
  @NonNull
  public final TableLayout gridTandaVital;

  /**
   * The isi fields are TextViews like the others, so their text can be set directly without a
   * cast.
   */
  @NonNull
  public final TextView isiAsamUrat;

  @NonNull
  public final TextView isiBeratBadan;

  @NonNull
  public final TextView isiDenyutJantung;

  @NonNull
  public final TextView isiDenyutNadi;

  @NonNull
  public final TextView isiKadarGula;

  @NonNull
  public final TextView isiKolesterol;

  @NonNull
  public final TextView isiSuhuTubuh;

  /**
   * Has no baris or satuan counterpart; by suffix it matches tvTanggalPemantauan instead.
   */
  @NonNull
  public final TextView isiTanggalPemantauan;

  @NonNull
  public final TextView isiTekananDarah;

  /**
   * Each satuan field is required by bind just as strictly as the isi and baris fields, so a
   * layout that drops a satuan view makes bind throw.
   */
  @NonNull
  public final TextView satuanAsamUrat;

  @NonNull
  public final TextView satuanBeratBadan;

  @NonNull
  public final TextView satuanDenyutJantung;

  @NonNull
  public final TextView satuanDenyutNadi;

  @NonNull
  public final TextView satuanKadarGula;

  @NonNull
  public final TextView satuanKolesterol;

  @NonNull
  public final TextView satuanSuhuTubuh;

  @NonNull
  public final TextView satuanTekananDarah;

  @NonNull
  public final TextView tvTandaVital;

  @NonNull
  public final TextView tvTanggalPemantauan;

  /**
   * Takes rootView plus 28 children in the same alphabetical order as the fields. Because 27 of
   * them are TextViews, swapping two arguments still compiles and silently binds the wrong views,
   * so this order and the call in bind must change together.
   */
  private ItemPemantauanTandaVitalBinding(@NonNull CardView rootView,
      @NonNull TextView barisAsamUrat, @NonNull TextView barisBeratBadan,
      @NonNull TextView barisDenyutJantung, @NonNull TextView barisDenyutNadi,
      @NonNull TextView barisKadarGula, @NonNull TextView barisKolesterol,
      @NonNull TextView barisSuhuTubuh, @NonNull TextView barisTekananDarah,
      @NonNull TableLayout gridTandaVital, @NonNull TextView isiAsamUrat,
      @NonNull TextView isiBeratBadan, @NonNull TextView isiDenyutJantung,
      @NonNull TextView isiDenyutNadi, @NonNull TextView isiKadarGula,
      @NonNull TextView isiKolesterol, @NonNull TextView isiSuhuTubuh,
      @NonNull TextView isiTanggalPemantauan, @NonNull TextView isiTekananDarah,
      @NonNull TextView satuanAsamUrat, @NonNull TextView satuanBeratBadan,
      @NonNull TextView satuanDenyutJantung, @NonNull TextView satuanDenyutNadi,
      @NonNull TextView satuanKadarGula, @NonNull TextView satuanKolesterol,
      @NonNull TextView satuanSuhuTubuh, @NonNull TextView satuanTekananDarah,
      @NonNull TextView tvTandaVital, @NonNull TextView tvTanggalPemantauan) {
    this.rootView = rootView;
    this.barisAsamUrat = barisAsamUrat;
    this.barisBeratBadan = barisBeratBadan;
    this.barisDenyutJantung = barisDenyutJantung;
    this.barisDenyutNadi = barisDenyutNadi;
    this.barisKadarGula = barisKadarGula;
    this.barisKolesterol = barisKolesterol;
    this.barisSuhuTubuh = barisSuhuTubuh;
    this.barisTekananDarah = barisTekananDarah;
    this.gridTandaVital = gridTandaVital;
    this.isiAsamUrat = isiAsamUrat;
    this.isiBeratBadan = isiBeratBadan;
    this.isiDenyutJantung = isiDenyutJantung;
    this.isiDenyutNadi = isiDenyutNadi;
    this.isiKadarGula = isiKadarGula;
    this.isiKolesterol = isiKolesterol;
    this.isiSuhuTubuh = isiSuhuTubuh;
    this.isiTanggalPemantauan = isiTanggalPemantauan;
    this.isiTekananDarah = isiTekananDarah;
    this.satuanAsamUrat = satuanAsamUrat;
    this.satuanBeratBadan = satuanBeratBadan;
    this.satuanDenyutJantung = satuanDenyutJantung;
    this.satuanDenyutNadi = satuanDenyutNadi;
    this.satuanKadarGula = satuanKadarGula;
    this.satuanKolesterol = satuanKolesterol;
    this.satuanSuhuTubuh = satuanSuhuTubuh;
    this.satuanTekananDarah = satuanTekananDarah;
    this.tvTandaVital = tvTandaVital;
    this.tvTanggalPemantauan = tvTanggalPemantauan;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPemantauanTandaVitalBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, giving a detached root without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPemantauanTandaVitalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, so the parent only contributes layout params during
    // inflation and the addView below does the attaching.
    View root = inflater.inflate(R.layout.item_pemantauan_tanda_vital, parent, false);
    if (attachToParent) {
      // parent must be non-null here; attachToParent true with a null parent throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPemantauanTandaVitalBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each block writes the next ID to id and then searches; a null result breaks out with id
    // still naming that view, so later views are never searched and the message reports only the
    // first missing one.
    missingId: {
      id = R.id.barisAsamUrat;
      TextView barisAsamUrat = ViewBindings.findChildViewById(rootView, id);
      if (barisAsamUrat == null) {
        break missingId;
      }

      id = R.id.barisBeratBadan;
      TextView barisBeratBadan = ViewBindings.findChildViewById(rootView, id);
      if (barisBeratBadan == null) {
        break missingId;
      }

      id = R.id.barisDenyutJantung;
      TextView barisDenyutJantung = ViewBindings.findChildViewById(rootView, id);
      if (barisDenyutJantung == null) {
        break missingId;
      }

      id = R.id.barisDenyutNadi;
      TextView barisDenyutNadi = ViewBindings.findChildViewById(rootView, id);
      if (barisDenyutNadi == null) {
        break missingId;
      }

      id = R.id.barisKadarGula;
      TextView barisKadarGula = ViewBindings.findChildViewById(rootView, id);
      if (barisKadarGula == null) {
        break missingId;
      }

      id = R.id.barisKolesterol;
      TextView barisKolesterol = ViewBindings.findChildViewById(rootView, id);
      if (barisKolesterol == null) {
        break missingId;
      }

      id = R.id.barisSuhuTubuh;
      TextView barisSuhuTubuh = ViewBindings.findChildViewById(rootView, id);
      if (barisSuhuTubuh == null) {
        break missingId;
      }

      id = R.id.barisTekananDarah;
      TextView barisTekananDarah = ViewBindings.findChildViewById(rootView, id);
      if (barisTekananDarah == null) {
        break missingId;
      }

      // The found view is cast to TableLayout at this assignment, so a different view class under
      // this ID throws ClassCastException rather than reaching the null check.
      id = R.id.gridTandaVital;
      TableLayout gridTandaVital = ViewBindings.findChildViewById(rootView, id);
      if (gridTandaVital == null) {
        break missingId;
      }

      id = R.id.isiAsamUrat;
      TextView isiAsamUrat = ViewBindings.findChildViewById(rootView, id);
      if (isiAsamUrat == null) {
        break missingId;
      }

      id = R.id.isiBeratBadan;
      TextView isiBeratBadan = ViewBindings.findChildViewById(rootView, id);
      if (isiBeratBadan == null) {
        break missingId;
      }

      id = R.id.isiDenyutJantung;
      TextView isiDenyutJantung = ViewBindings.findChildViewById(rootView, id);
      if (isiDenyutJantung == null) {
        break missingId;
      }

      id = R.id.isiDenyutNadi;
      TextView isiDenyutNadi = ViewBindings.findChildViewById(rootView, id);
      if (isiDenyutNadi == null) {
        break missingId;
      }

      id = R.id.isiKadarGula;
      TextView isiKadarGula = ViewBindings.findChildViewById(rootView, id);
      if (isiKadarGula == null) {
        break missingId;
      }

      id = R.id.isiKolesterol;
      TextView isiKolesterol = ViewBindings.findChildViewById(rootView, id);
      if (isiKolesterol == null) {
        break missingId;
      }

      id = R.id.isiSuhuTubuh;
      TextView isiSuhuTubuh = ViewBindings.findChildViewById(rootView, id);
      if (isiSuhuTubuh == null) {
        break missingId;
      }

      // Searched between isiSuhuTubuh and isiTekananDarah because the order is alphabetical, not
      // grouped by suffix; a missing date view is reported only if the 16 lookups before it
      // succeeded.
      id = R.id.isiTanggalPemantauan;
      TextView isiTanggalPemantauan = ViewBindings.findChildViewById(rootView, id);
      if (isiTanggalPemantauan == null) {
        break missingId;
      }

      id = R.id.isiTekananDarah;
      TextView isiTekananDarah = ViewBindings.findChildViewById(rootView, id);
      if (isiTekananDarah == null) {
        break missingId;
      }

      id = R.id.satuanAsamUrat;
      TextView satuanAsamUrat = ViewBindings.findChildViewById(rootView, id);
      if (satuanAsamUrat == null) {
        break missingId;
      }

      id = R.id.satuanBeratBadan;
      TextView satuanBeratBadan = ViewBindings.findChildViewById(rootView, id);
      if (satuanBeratBadan == null) {
        break missingId;
      }

      id = R.id.satuanDenyutJantung;
      TextView satuanDenyutJantung = ViewBindings.findChildViewById(rootView, id);
      if (satuanDenyutJantung == null) {
        break missingId;
      }

      id = R.id.satuanDenyutNadi;
      TextView satuanDenyutNadi = ViewBindings.findChildViewById(rootView, id);
      if (satuanDenyutNadi == null) {
        break missingId;
      }

      id = R.id.satuanKadarGula;
      TextView satuanKadarGula = ViewBindings.findChildViewById(rootView, id);
      if (satuanKadarGula == null) {
        break missingId;
      }

      id = R.id.satuanKolesterol;
      TextView satuanKolesterol = ViewBindings.findChildViewById(rootView, id);
      if (satuanKolesterol == null) {
        break missingId;
      }

      id = R.id.satuanSuhuTubuh;
      TextView satuanSuhuTubuh = ViewBindings.findChildViewById(rootView, id);
      if (satuanSuhuTubuh == null) {
        break missingId;
      }

      id = R.id.satuanTekananDarah;
      TextView satuanTekananDarah = ViewBindings.findChildViewById(rootView, id);
      if (satuanTekananDarah == null) {
        break missingId;
      }

      // The two tv fields come last, so a layout missing only tvTanggalPemantauan still runs all
      // 27 other lookups before failing.
      id = R.id.tvTandaVital;
      TextView tvTandaVital = ViewBindings.findChildViewById(rootView, id);
      if (tvTandaVital == null) {
        break missingId;
      }

      id = R.id.tvTanggalPemantauan;
      TextView tvTanggalPemantauan = ViewBindings.findChildViewById(rootView, id);
      if (tvTanggalPemantauan == null) {
        break missingId;
      }

      // Arguments must keep the constructor's parameter order; the cast throws ClassCastException
      // if rootView is not a CardView.
      return new ItemPemantauanTandaVitalBinding((CardView) rootView, barisAsamUrat,
          barisBeratBadan, barisDenyutJantung, barisDenyutNadi, barisKadarGula, barisKolesterol,
          barisSuhuTubuh, barisTekananDarah, gridTandaVital, isiAsamUrat, isiBeratBadan,
          isiDenyutJantung, isiDenyutNadi, isiKadarGula, isiKolesterol, isiSuhuTubuh,
          isiTanggalPemantauan, isiTekananDarah, satuanAsamUrat, satuanBeratBadan,
          satuanDenyutJantung, satuanDenyutNadi, satuanKadarGula, satuanKolesterol,
          satuanSuhuTubuh, satuanTekananDarah, tvTandaVital, tvTanggalPemantauan);
    }
    // Example: if satuanKolesterol is absent, id was set to its ID just before the failed search,
    // so the message ends with that view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
