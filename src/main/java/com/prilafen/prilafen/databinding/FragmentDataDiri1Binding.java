/*
 * Looks up the six views of the personal-data form inside fragment_data_diri1 and exposes them as
 * final fields, with the ScrollView as root. Both inflate overloads end in bind. bind checks the
 * views one after another in field order and throws a NullPointerException naming the first one it
 * cannot find, so a returned binding never holds a null view.
 */
package com.prilafen.prilafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilafen.prilafen.R;

/**
 * Views of fragment_data_diri1: height, weight, the two disease pickers, the note and the save
 * button.
 */
public final class FragmentDataDiri1Binding implements ViewBinding {
  /**
   * Root of the inflated layout; getRoot returns it typed as ScrollView rather than as a plain
   * View.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final EditText etBerat;

  @NonNull
  public final EditText etCatatan;

  @NonNull
  public final EditText etTinggi;

  @NonNull
  public final TextView tvDropdown;

  @NonNull
  public final TextView tvDropdown1;

  private FragmentDataDiri1Binding(@NonNull ScrollView rootView, @NonNull TextView btnSave,
      @NonNull EditText etBerat, @NonNull EditText etCatatan, @NonNull EditText etTinggi,
      @NonNull TextView tvDropdown, @NonNull TextView tvDropdown1) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.etBerat = etBerat;
    this.etCatatan = etCatatan;
    this.etTinggi = etTinggi;
    this.tvDropdown = tvDropdown;
    this.tvDropdown1 = tvDropdown1;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDataDiri1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDataDiri1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given to the inflater only for the root's layout parameters; attaching happens
    // separately below, so with attachToParent false the caller must add getRoot itself.
    View root = inflater.inflate(R.layout.fragment_data_diri1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDataDiri1Binding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order btnSave, etBerat, etCatatan, etTinggi, tvDropdown, tvDropdown1;
    // if both etTinggi and tvDropdown1 are absent, only etTinggi is reported because the first
    // failure leaves the block.
    missingId: {
      id = R.id.btnSave;
      TextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.etBerat;
      EditText etBerat = ViewBindings.findChildViewById(rootView, id);
      if (etBerat == null) {
        break missingId;
      }

      id = R.id.etCatatan;
      EditText etCatatan = ViewBindings.findChildViewById(rootView, id);
      if (etCatatan == null) {
        break missingId;
      }

      id = R.id.etTinggi;
      EditText etTinggi = ViewBindings.findChildViewById(rootView, id);
      if (etTinggi == null) {
        break missingId;
      }

      id = R.id.tvDropdown;
      TextView tvDropdown = ViewBindings.findChildViewById(rootView, id);
      if (tvDropdown == null) {
        break missingId;
      }

      id = R.id.tvDropdown1;
      TextView tvDropdown1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDropdown1 == null) {
        break missingId;
      }

      return new FragmentDataDiri1Binding((ScrollView) rootView, btnSave, etBerat, etCatatan,
          etTinggi, tvDropdown, tvDropdown1);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message; it
    // throws its own exception if the id has no resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
