/*
 * Gives typed access to the views of the item_janji_konsultasi layout, whose root is a CardView
 * holding nine TextViews and one plain View. Both inflate methods inflate the layout and end in
 * bind, and a caller with an already inflated root can call bind directly. bind looks up every
 * child by ID and fails on the first one that is absent. A successful bind hands all views to the
 * private constructor, which stores them in final fields so callers read them without further
 * lookups.
 */
package com.prilafen.prilafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilafen.prilafen.R;

public final class ItemJanjiKonsultasiBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns it typed as CardView rather than as the plain View
   * that the ViewBinding interface declares.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Each public view field is the child that bind found under the ID of the matching name, and the
   * constructor sets it once.
   */
  @NonNull
  public final TextView checklistKonsultasi;

  @NonNull
  public final TextView itemCatatan;

  @NonNull
  public final TextView itemJamKonsultasi;

  @NonNull
  public final TextView itemNamaDokter;

  @NonNull
  public final TextView itemNamapoli;

  @NonNull
  public final TextView itemTglKonsultasi;

  @NonNull
  public final TextView keteranganCatatan1;

  @NonNull
  public final TextView keteranganDokter1;

  @NonNull
  public final TextView keteranganPoli1;

  @NonNull
  public final View vLine;

  /**
   * Private so that only bind can build an instance, after it has confirmed that every argument is
   * non-null.
   */
  private ItemJanjiKonsultasiBinding(@NonNull CardView rootView,
      @NonNull TextView checklistKonsultasi, @NonNull TextView itemCatatan,
      @NonNull TextView itemJamKonsultasi, @NonNull TextView itemNamaDokter,
      @NonNull TextView itemNamapoli, @NonNull TextView itemTglKonsultasi,
      @NonNull TextView keteranganCatatan1, @NonNull TextView keteranganDokter1,
      @NonNull TextView keteranganPoli1, @NonNull View vLine) {
    this.rootView = rootView;
    this.checklistKonsultasi = checklistKonsultasi;
    this.itemCatatan = itemCatatan;
    this.itemJamKonsultasi = itemJamKonsultasi;
    this.itemNamaDokter = itemNamaDokter;
    this.itemNamapoli = itemNamapoli;
    this.itemTglKonsultasi = itemTglKonsultasi;
    this.keteranganCatatan1 = keteranganCatatan1;
    this.keteranganDokter1 = keteranganDokter1;
    this.keteranganPoli1 = keteranganPoli1;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJanjiKonsultasiBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root is created without parent layout params and
    // is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJanjiKonsultasiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, so the parent only supplies layout params here and the
    // addView below does the attaching; attachToParent true with a null parent throws
    // NullPointerException there.
    View root = inflater.inflate(R.layout.item_janji_konsultasi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJanjiKonsultasiBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each ID is written to id before its search, so a break leaves id holding the first missing
    // view's ID, and the views after it are not searched.
    missingId: {
      id = R.id.checklistKonsultasi;
      TextView checklistKonsultasi = ViewBindings.findChildViewById(rootView, id);
      if (checklistKonsultasi == null) {
        break missingId;
      }

      id = R.id.item_catatan;
      TextView itemCatatan = ViewBindings.findChildViewById(rootView, id);
      if (itemCatatan == null) {
        break missingId;
      }

      id = R.id.item_jam_konsultasi;
      TextView itemJamKonsultasi = ViewBindings.findChildViewById(rootView, id);
      if (itemJamKonsultasi == null) {
        break missingId;
      }

      id = R.id.item_nama_dokter;
      TextView itemNamaDokter = ViewBindings.findChildViewById(rootView, id);
      if (itemNamaDokter == null) {
        break missingId;
      }

      id = R.id.item_namapoli;
      TextView itemNamapoli = ViewBindings.findChildViewById(rootView, id);
      if (itemNamapoli == null) {
        break missingId;
      }

      id = R.id.item_tgl_konsultasi;
      TextView itemTglKonsultasi = ViewBindings.findChildViewById(rootView, id);
      if (itemTglKonsultasi == null) {
        break missingId;
      }

      id = R.id.keterangan_catatan1;
      TextView keteranganCatatan1 = ViewBindings.findChildViewById(rootView, id);
      if (keteranganCatatan1 == null) {
        break missingId;
      }

      id = R.id.keterangan_dokter1;
      TextView keteranganDokter1 = ViewBindings.findChildViewById(rootView, id);
      if (keteranganDokter1 == null) {
        break missingId;
      }

      id = R.id.keterangan_poli1;
      TextView keteranganPoli1 = ViewBindings.findChildViewById(rootView, id);
      if (keteranganPoli1 == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a CardView, even when every child
      // was found.
      return new ItemJanjiKonsultasiBinding((CardView) rootView, checklistKonsultasi, itemCatatan,
          itemJamKonsultasi, itemNamaDokter, itemNamapoli, itemTglKonsultasi, keteranganCatatan1,
          keteranganDokter1, keteranganPoli1, vLine);
    }
    // Reached only by a break; for example, a layout with checklistKonsultasi but no item_catatan
    // ends here with id set to item_catatan, whose resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
