/*
 * Binds the fragment_reference layout to typed fields. Either inflate method builds the view tree
 * and hands its root to bind, or a caller passes an already inflated root to bind directly. bind
 * looks up seven child views by id. If any is missing it throws a NullPointerException naming the
 * first one not found; otherwise it stores them, with the root, in an instance whose fields are
 * all final. getRoot returns that root as a ConstraintLayout.
 */
package com.prilafen.prilafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilafen.prilafen.R;

/**
 * The annotation silences unused warnings for public view fields that callers might not read; each
 * field is final and set once by the private constructor that bind calls.
 */
@SuppressWarnings("unused")
public final class FragmentReferenceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvDaftarPertanyaan;

  @NonNull
  public final TextView tvDefinisi;

  @NonNull
  public final TextView tvIsi;

  @NonNull
  public final TextView tvIsi1;

  @NonNull
  public final TextView tvRef;

  @NonNull
  public final TextView tvRef1;

  private FragmentReferenceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull TextView tvDaftarPertanyaan,
      @NonNull TextView tvDefinisi, @NonNull TextView tvIsi, @NonNull TextView tvIsi1,
      @NonNull TextView tvRef, @NonNull TextView tvRef1) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.tvDaftarPertanyaan = tvDaftarPertanyaan;
    this.tvDefinisi = tvDefinisi;
    this.tvIsi = tvIsi;
    this.tvIsi1 = tvIsi1;
    this.tvRef = tvRef;
    this.tvRef1 = tvRef1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReferenceBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and stays detached, so
    // the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so parent only supplies the root's layout params; attaching
    // happens through the explicit addView below, which requires a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_reference, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReferenceBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a jump target. Each step writes its id to id before searching, so
    // a break leaves id holding the first view that was not found. The checks run in this order:
    // progressBar, tvDaftarPertanyaan, tvDefinisi, tvIsi, tvIsi1, tvRef, tvRef1.
    missingId: {
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvDaftarPertanyaan;
      TextView tvDaftarPertanyaan = ViewBindings.findChildViewById(rootView, id);
      if (tvDaftarPertanyaan == null) {
        break missingId;
      }

      id = R.id.tvDefinisi;
      TextView tvDefinisi = ViewBindings.findChildViewById(rootView, id);
      if (tvDefinisi == null) {
        break missingId;
      }

      id = R.id.tvIsi;
      TextView tvIsi = ViewBindings.findChildViewById(rootView, id);
      if (tvIsi == null) {
        break missingId;
      }

      id = R.id.tvIsi1;
      TextView tvIsi1 = ViewBindings.findChildViewById(rootView, id);
      if (tvIsi1 == null) {
        break missingId;
      }

      id = R.id.tvRef;
      TextView tvRef = ViewBindings.findChildViewById(rootView, id);
      if (tvRef == null) {
        break missingId;
      }

      id = R.id.tvRef1;
      TextView tvRef1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRef1 == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the cast requires the layout's root to be a
      // ConstraintLayout and throws ClassCastException for any other root type.
      return new FragmentReferenceBinding((ConstraintLayout) rootView, progressBar,
          tvDaftarPertanyaan, tvDefinisi, tvIsi, tvIsi1, tvRef, tvRef1);
    }
    // getResourceName turns the numeric id back into its readable package:type/entry name, so a
    // missing tvRef1 is reported with a name ending in id/tvRef1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
