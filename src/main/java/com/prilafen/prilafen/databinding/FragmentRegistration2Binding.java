/*
 * Binds the fragment_registration2 layout, rooted at a ScrollView, to eleven typed child views: a
 * button, a check box, three input fields, a progress bar and five text views. Inflation goes
 * through the inflate overloads and always ends in bind. bind can also be called alone on an
 * existing root. It checks each id in turn, stops at the first one absent and reports it in a
 * NullPointerException. Otherwise it returns an instance whose public final fields expose each
 * view.
 */
package com.prilafen.prilafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilafen.prilafen.R;

@SuppressWarnings("unused")
public final class FragmentRegistration2Binding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot, typed as ScrollView because bind casts the
   * root to that type.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageButton btnLanjutkan;

  @NonNull
  public final CheckBox checkTerms;

  @NonNull
  public final EditText etNama;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPassword1;

  @NonNull
  public final ProgressBar progressBar7;

  @NonNull
  public final TextView tvNama;

  @NonNull
  public final TextView tvPassword;

  @NonNull
  public final TextView tvPassword1;

  @NonNull
  public final TextView tvTerms;

  @NonNull
  public final TextView tvTermsAndCondition;

  private FragmentRegistration2Binding(@NonNull ScrollView rootView,
      @NonNull ImageButton btnLanjutkan, @NonNull CheckBox checkTerms, @NonNull EditText etNama,
      @NonNull EditText etPassword, @NonNull EditText etPassword1,
      @NonNull ProgressBar progressBar7, @NonNull TextView tvNama, @NonNull TextView tvPassword,
      @NonNull TextView tvPassword1, @NonNull TextView tvTerms,
      @NonNull TextView tvTermsAndCondition) {
    this.rootView = rootView;
    this.btnLanjutkan = btnLanjutkan;
    this.checkTerms = checkTerms;
    this.etNama = etNama;
    this.etPassword = etPassword;
    this.etPassword1 = etPassword1;
    this.progressBar7 = progressBar7;
    this.tvNama = tvNama;
    this.tvPassword = tvPassword;
    this.tvPassword1 = tvPassword1;
    this.tvTerms = tvTerms;
    this.tvTermsAndCondition = tvTermsAndCondition;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegistration2Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching. The caller receives a detached root and must
    // place getRoot() into a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegistration2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView separately means parent affects only layout params
    // during inflation. Attaching is a distinct step that runs only when attachToParent is true,
    // and it then requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_registration2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegistration2Binding bind(@NonNull View rootView) {
    int id;
    // Writing each id to id before its lookup lets a break carry out exactly which view was
    // missing. The first gap in the order btnLanjutkan through tvTermsAndCondition is the only one
    // reported.
    missingId: {
      id = R.id.btnLanjutkan;
      ImageButton btnLanjutkan = ViewBindings.findChildViewById(rootView, id);
      if (btnLanjutkan == null) {
        break missingId;
      }

      id = R.id.checkTerms;
      CheckBox checkTerms = ViewBindings.findChildViewById(rootView, id);
      if (checkTerms == null) {
        break missingId;
      }

      id = R.id.etNama;
      EditText etNama = ViewBindings.findChildViewById(rootView, id);
      if (etNama == null) {
        break missingId;
      }

      id = R.id.etPassword;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      // etPassword1 is looked up under its own id, separate from etPassword. Both must be present
      // in the layout, because either one missing aborts the bind.
      id = R.id.etPassword1;
      EditText etPassword1 = ViewBindings.findChildViewById(rootView, id);
      if (etPassword1 == null) {
        break missingId;
      }

      // Field and id are both named progressBar7. If the layout renames the id, bind fails here
      // with that name in the message.
      id = R.id.progressBar7;
      ProgressBar progressBar7 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar7 == null) {
        break missingId;
      }

      id = R.id.tvNama;
      TextView tvNama = ViewBindings.findChildViewById(rootView, id);
      if (tvNama == null) {
        break missingId;
      }

      id = R.id.tvPassword;
      TextView tvPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvPassword == null) {
        break missingId;
      }

      id = R.id.tvPassword1;
      TextView tvPassword1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPassword1 == null) {
        break missingId;
      }

      id = R.id.tvTerms;
      TextView tvTerms = ViewBindings.findChildViewById(rootView, id);
      if (tvTerms == null) {
        break missingId;
      }

      id = R.id.tvTermsAndCondition;
      TextView tvTermsAndCondition = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsAndCondition == null) {
        break missingId;
      }

      // Arguments go in the constructor's parameter order. Several share the types EditText or
      // TextView, so a swap would still compile while attaching the wrong view to a field.
      return new FragmentRegistration2Binding((ScrollView) rootView, btnLanjutkan, checkTerms,
          etNama, etPassword, etPassword1, progressBar7, tvNama, tvPassword, tvPassword1, tvTerms,
          tvTermsAndCondition);
    }
    // getResourceName maps the int back to a readable name. A missing checkTerms, for example,
    // yields a message ending in id/checkTerms.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
