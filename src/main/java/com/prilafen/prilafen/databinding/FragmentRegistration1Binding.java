/*
 * Binds the fragment_registration1 layout, whose root is a ScrollView, to typed fields for twelve
 * child views: a button, five input fields, a TextInputLayout and five text views. The inflate
 * overloads create the view tree and pass its root to bind. bind resolves each id in declaration
 * order and throws a NullPointerException naming the first id it cannot find. When every view is
 * present, bind builds one instance holding final references to all of them.
 */
package com.prilafen.prilafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.prilafen.prilafen.R;

@SuppressWarnings("unused")
public final class FragmentRegistration1Binding implements ViewBinding {
  /**
   * Kept private and returned by getRoot with its concrete type ScrollView, the same type the cast
   * in bind requires of the layout root.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageButton btnLanjutkan;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final AutoCompleteTextView etGender;

  @NonNull
  public final EditText etNama;

  @NonNull
  public final EditText etNotelp;

  @NonNull
  public final EditText etTanggal;

  @NonNull
  public final TextInputLayout tfGender;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvNama;

  @NonNull
  public final TextView tvNotelp;

  @NonNull
  public final TextView tvTanggal;

  private FragmentRegistration1Binding(@NonNull ScrollView rootView,
      @NonNull ImageButton btnLanjutkan, @NonNull EditText etEmail,
      @NonNull AutoCompleteTextView etGender, @NonNull EditText etNama, @NonNull EditText etNotelp,
      @NonNull EditText etTanggal, @NonNull TextInputLayout tfGender, @NonNull TextView tvEmail,
      @NonNull TextView tvGender, @NonNull TextView tvNama, @NonNull TextView tvNotelp,
      @NonNull TextView tvTanggal) {
    this.rootView = rootView;
    this.btnLanjutkan = btnLanjutkan;
    this.etEmail = etEmail;
    this.etGender = etGender;
    this.etNama = etNama;
    this.etNotelp = etNotelp;
    this.etTanggal = etTanggal;
    this.tfGender = tfGender;
    this.tvEmail = tvEmail;
    this.tvGender = tvGender;
    this.tvNama = tvNama;
    this.tvNotelp = tvNotelp;
    this.tvTanggal = tvTanggal;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegistration1Binding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent. The returned root is detached and has no layout params
    // from a container until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegistration1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and parent only shapes the root's layout params.
    // The manual addView then attaches the root when asked, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_registration1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegistration1Binding bind(@NonNull View rootView) {
    int id;
    // Every lookup first stores its id in id, so breaking out of this block leaves id naming the
    // view that failed. The error code after the block needs that id to build its message.
    missingId: {
      id = R.id.btnLanjutkan;
      ImageButton btnLanjutkan = ViewBindings.findChildViewById(rootView, id);
      if (btnLanjutkan == null) {
        break missingId;
      }

      id = R.id.etEmail;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.etGender;
      // The variable's declared type is enforced by a cast on assignment. A view under this id
      // that is not an AutoCompleteTextView therefore throws ClassCastException instead of taking
      // the missing-view break.
      AutoCompleteTextView etGender = ViewBindings.findChildViewById(rootView, id);
      if (etGender == null) {
        break missingId;
      }

      id = R.id.etNama;
      EditText etNama = ViewBindings.findChildViewById(rootView, id);
      if (etNama == null) {
        break missingId;
      }

      id = R.id.etNotelp;
      EditText etNotelp = ViewBindings.findChildViewById(rootView, id);
      if (etNotelp == null) {
        break missingId;
      }

      id = R.id.etTanggal;
      EditText etTanggal = ViewBindings.findChildViewById(rootView, id);
      if (etTanggal == null) {
        break missingId;
      }

      id = R.id.tfGender;
      // The TextInputLayout comes from the Material components library. It must exist as a
      // separate view with its own id, alongside etGender, for bind to succeed.
      TextInputLayout tfGender = ViewBindings.findChildViewById(rootView, id);
      if (tfGender == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tvGender;
      TextView tvGender = ViewBindings.findChildViewById(rootView, id);
      if (tvGender == null) {
        break missingId;
      }

      id = R.id.tvNama;
      TextView tvNama = ViewBindings.findChildViewById(rootView, id);
      if (tvNama == null) {
        break missingId;
      }

      id = R.id.tvNotelp;
      TextView tvNotelp = ViewBindings.findChildViewById(rootView, id);
      if (tvNotelp == null) {
        break missingId;
      }

      id = R.id.tvTanggal;
      TextView tvTanggal = ViewBindings.findChildViewById(rootView, id);
      if (tvTanggal == null) {
        break missingId;
      }

      // The constructor's arguments must follow its parameter order. Many of them share the types
      // EditText or TextView, so swapping two would still compile but bind the wrong widgets to
      // fields.
      return new FragmentRegistration1Binding((ScrollView) rootView, btnLanjutkan, etEmail,
          etGender, etNama, etNotelp, etTanggal, tfGender, tvEmail, tvGender, tvNama, tvNotelp,
          tvTanggal);
    }
    // Converts the numeric id into its resource name, for example one ending in id/etNotelp. The
    // exception then names the layout entry instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
