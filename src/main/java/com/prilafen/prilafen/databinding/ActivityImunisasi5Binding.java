/*
 * Holds typed references to the ten required child views of the activity_imunisasi5 layout, plus
 * its root. inflate builds the view tree from that layout and passes the root to bind, and bind
 * can also be called directly on a root inflated elsewhere. bind resolves each ID in a fixed order
 * and throws, naming the first one it cannot find. Otherwise it passes every view to the private
 * constructor, which stores them in public final fields.
 */
package com.prilafen.prilafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilafen.prilafen.R;

public final class ActivityImunisasi5Binding implements ViewBinding {
    /**
     * Exposed only through getRoot. It is typed as ConstraintLayout because bind casts the passed
     * root to that type.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView arrowRight2;

    /**
     * buttonDelete2 and buttonUpdate2 are typed as TextView, so callers reach View methods such as
     * setOnClickListener on them without a cast.
     */
    @NonNull
    public final TextView buttonDelete2;

    @NonNull
    public final TextView buttonUpdate2;

    @NonNull
    public final ConstraintLayout clKapanImunisasi5;

    @NonNull
    public final ProgressBar progressBar7;

    @NonNull
    public final TextView tvJenisImunisasi;

    @NonNull
    public final TextView tvKapanDilakukan;

    @NonNull
    public final TextView tvUpdateRiwayat;

    /**
     * The only field typed as EditText, so its getText returns an Editable without a cast, unlike
     * updateKapan.
     */
    @NonNull
    public final EditText updateJenisImunisasi;

    @NonNull
    public final TextView updateKapan;

    /**
     * Argument order matches the lookup order in bind, with the root first.
     */
    private ActivityImunisasi5Binding(@NonNull ConstraintLayout rootView,
            @NonNull TextView arrowRight2, @NonNull TextView buttonDelete2,
            @NonNull TextView buttonUpdate2, @NonNull ConstraintLayout clKapanImunisasi5,
            @NonNull ProgressBar progressBar7, @NonNull TextView tvJenisImunisasi,
            @NonNull TextView tvKapanDilakukan, @NonNull TextView tvUpdateRiwayat,
            @NonNull EditText updateJenisImunisasi, @NonNull TextView updateKapan) {
        this.rootView = rootView;
        this.arrowRight2 = arrowRight2;
        this.buttonDelete2 = buttonDelete2;
        this.buttonUpdate2 = buttonUpdate2;
        this.clKapanImunisasi5 = clKapanImunisasi5;
        this.progressBar7 = progressBar7;
        this.tvJenisImunisasi = tvJenisImunisasi;
        this.tvKapanDilakukan = tvKapanDilakukan;
        this.tvUpdateRiwayat = tvUpdateRiwayat;
        this.updateJenisImunisasi = updateJenisImunisasi;
        this.updateKapan = updateKapan;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityImunisasi5Binding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is not attached here and gets no layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityImunisasi5Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that inflate returns the layout root, which bind needs, instead
        // of parent.
        View root = inflater.inflate(R.layout.activity_imunisasi5, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true; a null parent here throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Requires rootView to be the root of this layout: children are searched beneath it, and it is
     * cast to ConstraintLayout for getRoot.
     */
    @NonNull
    public static ActivityImunisasi5Binding bind(@NonNull View rootView) {
        // Any missing view breaks out of the block so its ID can be reported.
        int id;
        // Worked case: if clKapanImunisasi5 is absent, the lookups for arrowRight2, buttonDelete2
        // and buttonUpdate2 succeed. id then becomes R.id.clKapanImunisasi5, the break skips the
        // constructor, and the message names that ID.
        missingId: {
            id = R.id.arrow_right2;
            TextView arrowRight2 = ViewBindings.findChildViewById(rootView, id);
            if (arrowRight2 == null) {
                break missingId;
            }

            id = R.id.buttonDelete2;
            TextView buttonDelete2 = ViewBindings.findChildViewById(rootView, id);
            if (buttonDelete2 == null) {
                break missingId;
            }

            id = R.id.buttonUpdate2;
            TextView buttonUpdate2 = ViewBindings.findChildViewById(rootView, id);
            if (buttonUpdate2 == null) {
                break missingId;
            }

            id = R.id.clKapanImunisasi5;
            ConstraintLayout clKapanImunisasi5 = ViewBindings.findChildViewById(rootView, id);
            if (clKapanImunisasi5 == null) {
                break missingId;
            }

            id = R.id.progressBar7;
            ProgressBar progressBar7 = ViewBindings.findChildViewById(rootView, id);
            if (progressBar7 == null) {
                break missingId;
            }

            id = R.id.tvJenisImunisasi;
            TextView tvJenisImunisasi = ViewBindings.findChildViewById(rootView, id);
            if (tvJenisImunisasi == null) {
                break missingId;
            }

            id = R.id.tvKapanDilakukan;
            TextView tvKapanDilakukan = ViewBindings.findChildViewById(rootView, id);
            if (tvKapanDilakukan == null) {
                break missingId;
            }

            id = R.id.tvUpdateRiwayat;
            TextView tvUpdateRiwayat = ViewBindings.findChildViewById(rootView, id);
            if (tvUpdateRiwayat == null) {
                break missingId;
            }

            id = R.id.updateJenisImunisasi;
            EditText updateJenisImunisasi = ViewBindings.findChildViewById(rootView, id);
            if (updateJenisImunisasi == null) {
                break missingId;
            }

            id = R.id.updateKapan;
            TextView updateKapan = ViewBindings.findChildViewById(rootView, id);
            if (updateKapan == null) {
                break missingId;
            }

            // Reached only when none of the ten lookups broke out of the block.
            return new ActivityImunisasi5Binding((ConstraintLayout) rootView, arrowRight2,
                    buttonDelete2, buttonUpdate2, clKapanImunisasi5, progressBar7, tvJenisImunisasi,
                    tvKapanDilakukan, tvUpdateRiwayat, updateJenisImunisasi, updateKapan);
        }
        // Turns the integer id into its resource entry name so the message is readable. Only this
        // failure path pays for that lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
