/*
 * Wraps the item_riwayat_konsultasi layout: a CardView root and eleven required TextViews, each
 * held in a public final field. The two inflate overloads inflate the layout and pass its root to
 * bind. bind resolves every view by ID and is the only caller of the private constructor. A layout
 * missing any of the eleven IDs fails at bind rather than later when a field is read.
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

public final class ItemRiwayatKonsultasiBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Despite the get prefix, this and the next four members are public final TextView fields, not
   * accessor methods, so they are read without parentheses.
   */
  @NonNull
  public final TextView getDiagnosis;

  @NonNull
  public final TextView getDokter;

  @NonNull
  public final TextView getGejala;

  @NonNull
  public final TextView getPoli;

  @NonNull
  public final TextView getRencanaPerawatan;

  @NonNull
  public final TextView tglRiwayat1;

  @NonNull
  public final TextView tvDiagnosis2;

  @NonNull
  public final TextView tvDiperiksaDokter3;

  @NonNull
  public final TextView tvGejala2;

  @NonNull
  public final TextView tvPoli3;

  @NonNull
  public final TextView tvRencanaPerawatan2;

  /**
   * All eleven parameters share the type TextView, so swapping two arguments in bind's constructor
   * call would still compile but would wire fields to the wrong views; keep the order in bind
   * matched to this list.
   */
  private ItemRiwayatKonsultasiBinding(@NonNull CardView rootView, @NonNull TextView getDiagnosis,
      @NonNull TextView getDokter, @NonNull TextView getGejala, @NonNull TextView getPoli,
      @NonNull TextView getRencanaPerawatan, @NonNull TextView tglRiwayat1,
      @NonNull TextView tvDiagnosis2, @NonNull TextView tvDiperiksaDokter3,
      @NonNull TextView tvGejala2, @NonNull TextView tvPoli3,
      @NonNull TextView tvRencanaPerawatan2) {
    this.rootView = rootView;
    this.getDiagnosis = getDiagnosis;
    this.getDokter = getDokter;
    this.getGejala = getGejala;
    this.getPoli = getPoli;
    this.getRencanaPerawatan = getRencanaPerawatan;
    this.tglRiwayat1 = tglRiwayat1;
    this.tvDiagnosis2 = tvDiagnosis2;
    this.tvDiperiksaDokter3 = tvDiperiksaDokter3;
    this.tvGejala2 = tvGejala2;
    this.tvPoli3 = tvPoli3;
    this.tvRencanaPerawatan2 = tvRencanaPerawatan2;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRiwayatKonsultasiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRiwayatKonsultasiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred to the step below. Passing true for attachToParent requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_riwayat_konsultasi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRiwayatKonsultasiBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in the same order as the fields, and each one overwrites id before
    // searching. The first null result breaks out at once. For example, if getDiagnosis through
    // tgl_riwayat_1 resolve but tvDiagnosis2 does not, id holds R.id.tvDiagnosis2 at the throw,
    // and the last four views are never searched.
    missingId: {
      id = R.id.getDiagnosis;
      TextView getDiagnosis = ViewBindings.findChildViewById(rootView, id);
      if (getDiagnosis == null) {
        break missingId;
      }

      id = R.id.getDokter;
      TextView getDokter = ViewBindings.findChildViewById(rootView, id);
      if (getDokter == null) {
        break missingId;
      }

      id = R.id.getGejala;
      TextView getGejala = ViewBindings.findChildViewById(rootView, id);
      if (getGejala == null) {
        break missingId;
      }

      id = R.id.getPoli;
      TextView getPoli = ViewBindings.findChildViewById(rootView, id);
      if (getPoli == null) {
        break missingId;
      }

      id = R.id.getRencanaPerawatan;
      TextView getRencanaPerawatan = ViewBindings.findChildViewById(rootView, id);
      if (getRencanaPerawatan == null) {
        break missingId;
      }

      // The resource ID here is tgl_riwayat_1 while the field is tglRiwayat1, so a text search for
      // one name will not find the other.
      id = R.id.tgl_riwayat_1;
      TextView tglRiwayat1 = ViewBindings.findChildViewById(rootView, id);
      if (tglRiwayat1 == null) {
        break missingId;
      }

      id = R.id.tvDiagnosis2;
      TextView tvDiagnosis2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDiagnosis2 == null) {
        break missingId;
      }

      id = R.id.tvDiperiksaDokter3;
      TextView tvDiperiksaDokter3 = ViewBindings.findChildViewById(rootView, id);
      if (tvDiperiksaDokter3 == null) {
        break missingId;
      }

      id = R.id.tvGejala2;
      TextView tvGejala2 = ViewBindings.findChildViewById(rootView, id);
      if (tvGejala2 == null) {
        break missingId;
      }

      id = R.id.tvPoli3;
      TextView tvPoli3 = ViewBindings.findChildViewById(rootView, id);
      if (tvPoli3 == null) {
        break missingId;
      }

      id = R.id.tvRencanaPerawatan2;
      TextView tvRencanaPerawatan2 = ViewBindings.findChildViewById(rootView, id);
      if (tvRencanaPerawatan2 == null) {
        break missingId;
      }

      // This is reached only when all eleven lookups return non-null. The CardView cast comes
      // after them and throws ClassCastException if the root is some other type.
      return new ItemRiwayatKonsultasiBinding((CardView) rootView, getDiagnosis, getDokter,
          getGejala, getPoli, getRencanaPerawatan, tglRiwayat1, tvDiagnosis2, tvDiperiksaDokter3,
          tvGejala2, tvPoli3, tvRencanaPerawatan2);
    }
    // The numeric ID still in id becomes a resource name for the message. The exception type is
    // NullPointerException even though the cause is a missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
