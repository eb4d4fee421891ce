/*
 * Binds the activity_data_diri_detail layout, whose root is a ScrollView, to typed fields. These
 * cover an ImageButton, four TextViews, and three included layouts, each wrapped in its own child
 * binding. Both inflate overloads end in bind. bind finds each view or include root in a fixed
 * order and throws naming the first id missing. For each include, it looks up the include's root
 * by the include's id and then builds the matching child binding from that root.
 */
package com.prilafen.prilafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilafen.prilafen.R;

public final class ActivityDataDiriDetailBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageButton edit;

  /**
   * A binding for the included layout, not a View. bind builds it from the root view found under
   * R.id.includeBMI.
   */
  @NonNull
  public final ItemBmiBinding includeBMI;

  @NonNull
  public final ItemDaftarPenyakitMenularBinding includePenyakitMenular;

  @NonNull
  public final ItemDaftarPenyakitTidakMenularBinding includePenyakitTidakMenular;

  @NonNull
  public final TextView tvBerat;

  @NonNull
  public final TextView tvBeratValue;

  @NonNull
  public final TextView tvTinggi;

  @NonNull
  public final TextView tvTinggiValue;

  /**
   * Private, so instances come only from bind, after each view and each include root was found.
   */
  private ActivityDataDiriDetailBinding(@NonNull ScrollView rootView,
      @NonNull ImageButton edit, @NonNull ItemBmiBinding includeBMI,
      @NonNull ItemDaftarPenyakitMenularBinding includePenyakitMenular,
      @NonNull ItemDaftarPenyakitTidakMenularBinding includePenyakitTidakMenular,
      @NonNull TextView tvBerat, @NonNull TextView tvBeratValue, @NonNull TextView tvTinggi,
      @NonNull TextView tvTinggiValue) {
    this.rootView = rootView;
    this.edit = edit;
    this.includeBMI = includeBMI;
    this.includePenyakitMenular = includePenyakitMenular;
    this.includePenyakitTidakMenular = includePenyakitTidakMenular;
    this.tvBerat = tvBerat;
    this.tvBeratValue = tvBeratValue;
    this.tvTinggi = tvTinggi;
    this.tvTinggiValue = tvTinggiValue;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDataDiriDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the ScrollView root's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDataDiriDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the ScrollView root itself, which bind casts.
    // Attaching to the parent is done below.
    View root = inflater.inflate(R.layout.activity_data_diri_detail, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDataDiriDetailBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name below.
    int id;
    // Each null lookup breaks here with id holding the id that failed. The include ids count the
    // same as plain view ids, so a missing include root is reported by its include id.
    missingId: {
      id = R.id.edit;
      ImageButton edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.includeBMI;
      // Typed as a plain View because only the include's root is needed here. Its concrete type is
      // left to the child binding's bind.
      View includeBMI = ViewBindings.findChildViewById(rootView, id);
      if (includeBMI == null) {
        break missingId;
      }
      // Built only after the null check above has passed, so ItemBmiBinding.bind always receives a
      // non-null root.
      ItemBmiBinding binding_includeBMI = ItemBmiBinding.bind(includeBMI);

      id = R.id.includePenyakitMenular;
      View includePenyakitMenular = ViewBindings.findChildViewById(rootView, id);
      if (includePenyakitMenular == null) {
        break missingId;
      }
      // Same two steps as for includeBMI: find the include root by its id, then wrap it in the
      // child binding.
      ItemDaftarPenyakitMenularBinding binding_includePenyakitMenular = ItemDaftarPenyakitMenularBinding.bind(includePenyakitMenular);

      id = R.id.includePenyakitTidakMenular;
      View includePenyakitTidakMenular = ViewBindings.findChildViewById(rootView, id);
      if (includePenyakitTidakMenular == null) {
        break missingId;
      }
      // Same pattern again, with ItemDaftarPenyakitTidakMenularBinding built from the root found
      // under R.id.includePenyakitTidakMenular.
      ItemDaftarPenyakitTidakMenularBinding binding_includePenyakitTidakMenular = ItemDaftarPenyakitTidakMenularBinding.bind(includePenyakitTidakMenular);

      id = R.id.tvBerat;
      TextView tvBerat = ViewBindings.findChildViewById(rootView, id);
      if (tvBerat == null) {
        break missingId;
      }

      id = R.id.tvBeratValue;
      TextView tvBeratValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBeratValue == null) {
        break missingId;
      }

      id = R.id.tvTinggi;
      TextView tvTinggi = ViewBindings.findChildViewById(rootView, id);
      if (tvTinggi == null) {
        break missingId;
      }

      id = R.id.tvTinggiValue;
      TextView tvTinggiValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTinggiValue == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root handed to bind is not a ScrollView.
      return new ActivityDataDiriDetailBinding((ScrollView) rootView, edit, binding_includeBMI,
          binding_includePenyakitMenular, binding_includePenyakitTidakMenular, tvBerat, tvBeratValue,
          tvTinggi, tvTinggiValue);
    }
    // Reached only through a break. The stored id is resolved to its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
