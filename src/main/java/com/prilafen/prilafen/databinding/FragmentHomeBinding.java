/*
 * Holds typed references to the eight views of fragment_home under a ConstraintLayout root, so the
 * screen can fill the medicine and event cards and the feature list without repeated lookups.
 * inflate reads the layout and passes its root to bind, which searches for each id in turn and
 * only then calls the private constructor. A missing id ends the search at once and is reported by
 * name in a NullPointerException. Field names are the layout ids in camel case, so event_card
 * becomes eventCard.
 */
package com.prilafen.prilafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilafen.prilafen.R;

/**
 * Views of fragment_home read by HomeFragment: the hub link, the next-medicine and latest-activity
 * cards and the horizontal list of health features.
 */
public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final CardView eventCard;

  @NonNull
  public final TextView eventName;

  @NonNull
  public final TextView eventTime;

  @NonNull
  public final LinearLayout llKesehatan;

  @NonNull
  public final TextView medicineName;

  @NonNull
  public final TextView medicineTime;

  @NonNull
  public final RecyclerView rvKesehatanSaya;

  private FragmentHomeBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardView,
      @NonNull CardView eventCard, @NonNull TextView eventName, @NonNull TextView eventTime,
      @NonNull LinearLayout llKesehatan, @NonNull TextView medicineName,
      @NonNull TextView medicineTime, @NonNull RecyclerView rvKesehatanSaya) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.eventCard = eventCard;
    this.eventName = eventName;
    this.eventTime = eventTime;
    this.llKesehatan = llKesehatan;
    this.medicineName = medicineName;
    this.medicineTime = medicineTime;
    this.rvKesehatanSaya = rvKesehatanSaya;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root itself, so attachToParent alone
    // decides; a null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go in field order, and each one sets id before searching, so at a break id names the
    // failing view; for example, medicine_name is reported when that TextView is absent even
    // though cardView, event_card, event_name, event_time and llKesehatan were found.
    missingId: {
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.event_card;
      CardView eventCard = ViewBindings.findChildViewById(rootView, id);
      if (eventCard == null) {
        break missingId;
      }

      id = R.id.event_name;
      TextView eventName = ViewBindings.findChildViewById(rootView, id);
      if (eventName == null) {
        break missingId;
      }

      id = R.id.event_time;
      TextView eventTime = ViewBindings.findChildViewById(rootView, id);
      if (eventTime == null) {
        break missingId;
      }

      id = R.id.llKesehatan;
      LinearLayout llKesehatan = ViewBindings.findChildViewById(rootView, id);
      if (llKesehatan == null) {
        break missingId;
      }

      id = R.id.medicine_name;
      TextView medicineName = ViewBindings.findChildViewById(rootView, id);
      if (medicineName == null) {
        break missingId;
      }

      id = R.id.medicine_time;
      TextView medicineTime = ViewBindings.findChildViewById(rootView, id);
      if (medicineTime == null) {
        break missingId;
      }

      id = R.id.rvKesehatanSaya;
      RecyclerView rvKesehatanSaya = ViewBindings.findChildViewById(rootView, id);
      if (rvKesehatanSaya == null) {
        break missingId;
      }

      // All eight lookups succeeded; the cast assumes fragment_home's root is a ConstraintLayout.
      return new FragmentHomeBinding((ConstraintLayout) rootView, cardView, eventCard, eventName,
          eventTime, llKesehatan, medicineName, medicineTime, rvKesehatanSaya);
    }
    // The numeric id is resolved to its full resource name so the message shows which view is
    // missing rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
