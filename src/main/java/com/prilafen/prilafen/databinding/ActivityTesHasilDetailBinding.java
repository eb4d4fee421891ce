/*
 * Gives typed access to the seven required views of one inflated layout. inflate builds the tree
 * and hands it to bind, which resolves every id in declaration order before constructing the
 * holder. A holder therefore never exists with a view missing, and getRoot returns the same
 * ConstraintLayout that bind received.
 */
package com.prilafen.prilafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilafen.prilafen.R;

/**
 * Holds the views of the activity_tes_hasil_detail layout: the test type dropdown, the note for
 * other types, the PDF picker with its previews and the save button.
 */
public final class ActivityTesHasilDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AutoCompleteTextView autoCompleteTxt;

  /**
   * Typed as TextView, so the layout may use a TextView or any subclass for this id. A view of an
   * unrelated type under the id throws ClassCastException in bind.
   */
  @NonNull
  public final TextView btnSave;

  @NonNull
  public final EditText etCatatan;

  @NonNull
  public final ImageButton ibUpload;

  @NonNull
  public final LinearLayout pdfPreviewContainer;

  @NonNull
  public final ProgressBar progressBar7;

  @NonNull
  public final TextView tvUploadPlaceholder;

  private ActivityTesHasilDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AutoCompleteTextView autoCompleteTxt, @NonNull TextView btnSave,
      @NonNull EditText etCatatan, @NonNull ImageButton ibUpload,
      @NonNull LinearLayout pdfPreviewContainer, @NonNull ProgressBar progressBar7,
      @NonNull TextView tvUploadPlaceholder) {
    this.rootView = rootView;
    this.autoCompleteTxt = autoCompleteTxt;
    this.btnSave = btnSave;
    this.etCatatan = etCatatan;
    this.ibUpload = ibUpload;
    this.pdfPreviewContainer = pdfPreviewContainer;
    this.progressBar7 = progressBar7;
    this.tvUploadPlaceholder = tvUploadPlaceholder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTesHasilDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attach false, so the null is never dereferenced.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTesHasilDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching and added afterwards, so bind always gets the layout root, not
    // the parent. Passing attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_tes_hasil_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTesHasilDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each search so it still names the failing view after a break. For
    // example, if etCatatan is absent, id holds R.id.etCatatan and the four later lookups are
    // never tried.
    missingId: {
      id = R.id.auto_complete_txt;
      AutoCompleteTextView autoCompleteTxt = ViewBindings.findChildViewById(rootView, id);
      if (autoCompleteTxt == null) {
        break missingId;
      }

      id = R.id.btnSave;
      TextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.etCatatan;
      EditText etCatatan = ViewBindings.findChildViewById(rootView, id);
      if (etCatatan == null) {
        break missingId;
      }

      id = R.id.ibUpload;
      ImageButton ibUpload = ViewBindings.findChildViewById(rootView, id);
      if (ibUpload == null) {
        break missingId;
      }

      id = R.id.pdfPreviewContainer;
      LinearLayout pdfPreviewContainer = ViewBindings.findChildViewById(rootView, id);
      if (pdfPreviewContainer == null) {
        break missingId;
      }

      id = R.id.progressBar7;
      ProgressBar progressBar7 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar7 == null) {
        break missingId;
      }

      id = R.id.tvUploadPlaceholder;
      TextView tvUploadPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadPlaceholder == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityTesHasilDetailBinding((ConstraintLayout) rootView, autoCompleteTxt,
          btnSave, etCatatan, ibUpload, pdfPreviewContainer, progressBar7, tvUploadPlaceholder);
    }
    // Reached only through a break. getResourceName turns the stored id into its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
