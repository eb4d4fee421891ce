/*
 * Binds the views of the activity_imunisasi4 layout to typed final fields so callers can reach
 * them without doing their own lookups. A caller gets an instance either from inflate, which
 * builds the layout and passes its root to bind, or by calling bind on a view that is already
 * inflated. bind looks up each required child by ID in a fixed order and stops at the first one it
 * cannot find, throwing with that view's resource name. When all thirteen are found, it hands them
 * and the root to the private constructor. After that, the instance only holds references and does
 * no further lookups.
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

/**
 * Implements ViewBinding so code written against that interface can call getRoot without knowing
 * this layout. The class is final and its constructor private, so bind is the only shown way to
 * create one.
 */
public final class ActivityImunisasi4Binding implements ViewBinding {
    /**
     * Root of the inflated layout, kept private and exposed only through getRoot. bind casts the
     * passed view to ConstraintLayout, so a layout whose root is another type fails there with
     * ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Public fields are final and set once in the constructor, so each keeps pointing at the view
     * bind found under this root and never at a view from another inflation.
     */
    @NonNull
    public final TextView arrowRightJadwal1;

    @NonNull
    public final TextView arrowRightJadwal2;

    @NonNull
    public final ConstraintLayout clTanggalImunisasi4;

    @NonNull
    public final ConstraintLayout clWaktuImunisasi4;

    @NonNull
    public final TextView inputWaktu;

    /**
     * The only field typed as EditText, so callers get getText as an Editable without a cast; the
     * other text fields return TextView's CharSequence.
     */
    @NonNull
    public final EditText ketikKeterangan;

    @NonNull
    public final ProgressBar progressBar7;

    @NonNull
    public final TextView tambahkanJadwal;

    @NonNull
    public final TextView tglJadwal;

    @NonNull
    public final TextView tvKeteranganKonsultasi;

    @NonNull
    public final TextView tvTambahkanJadwal;

    @NonNull
    public final TextView tvTanggalJadwal;

    @NonNull
    public final TextView tvWaktuJadwal;

    /**
     * Takes the root and thirteen children in the same order bind looks them up. Every argument is
     * non-null because bind calls this only after all lookups succeed.
     */
    private ActivityImunisasi4Binding(@NonNull ConstraintLayout rootView,
            @NonNull TextView arrowRightJadwal1, @NonNull TextView arrowRightJadwal2,
            @NonNull ConstraintLayout clTanggalImunisasi4,
            @NonNull ConstraintLayout clWaktuImunisasi4, @NonNull TextView inputWaktu,
            @NonNull EditText ketikKeterangan, @NonNull ProgressBar progressBar7,
            @NonNull TextView tambahkanJadwal, @NonNull TextView tglJadwal,
            @NonNull TextView tvKeteranganKonsultasi, @NonNull TextView tvTambahkanJadwal,
            @NonNull TextView tvTanggalJadwal, @NonNull TextView tvWaktuJadwal) {
        this.rootView = rootView;
        this.arrowRightJadwal1 = arrowRightJadwal1;
        this.arrowRightJadwal2 = arrowRightJadwal2;
        this.clTanggalImunisasi4 = clTanggalImunisasi4;
        this.clWaktuImunisasi4 = clWaktuImunisasi4;
        this.inputWaktu = inputWaktu;
        this.ketikKeterangan = ketikKeterangan;
        this.progressBar7 = progressBar7;
        this.tambahkanJadwal = tambahkanJadwal;
        this.tglJadwal = tglJadwal;
        this.tvKeteranganKonsultasi = tvKeteranganKonsultasi;
        this.tvTambahkanJadwal = tvTambahkanJadwal;
        this.tvTanggalJadwal = tvTanggalJadwal;
        this.tvWaktuJadwal = tvWaktuJadwal;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment, so the caller must attach the returned root
     * itself, for example through setContentView(getRoot()).
     */
    @NonNull
    public static ActivityImunisasi4Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing true for attachToParent requires a non-null parent, since parent.addView is then
     * called on it directly.
     */
    @NonNull
    public static ActivityImunisasi4Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false here makes inflate return the layout's own root rather than parent. bind
        // needs that root; with true, inflate would return parent and bind would search the wrong
        // tree.
        View root = inflater.inflate(R.layout.activity_imunisasi4, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Runs the same checks as a direct call to bind, so a layout missing any required ID fails
        // at inflation rather than later when a field is used.
        return bind(root);
    }

    /**
     * Searches beneath rootView for each required ID. rootView itself is the binding root and is
     * only cast, never looked up.
     */
    @NonNull
    public static ActivityImunisasi4Binding bind(@NonNull View rootView) {
        // Any missing view breaks out of the block so its ID can be reported.
        int id;
        // id is overwritten before each lookup, so after a break it holds the ID that failed. For
        // example, if tglJadwal is missing, the eight earlier lookups succeeded, id equals
        // R.id.tgl_jadwal, and the error names that entry.
        missingId: {
            // Lookups run in this order and stop at the first miss, so only the first missing view
            // is reported even when several are absent.
            id = R.id.arrow_right_jadwal1;
            TextView arrowRightJadwal1 = ViewBindings.findChildViewById(rootView, id);
            if (arrowRightJadwal1 == null) {
                break missingId;
            }

            id = R.id.arrow_right_jadwal2;
            TextView arrowRightJadwal2 = ViewBindings.findChildViewById(rootView, id);
            if (arrowRightJadwal2 == null) {
                break missingId;
            }

            id = R.id.clTanggalImunisasi4;
            ConstraintLayout clTanggalImunisasi4 = ViewBindings.findChildViewById(rootView, id);
            if (clTanggalImunisasi4 == null) {
                break missingId;
            }

            id = R.id.clWaktuImunisasi4;
            ConstraintLayout clWaktuImunisasi4 = ViewBindings.findChildViewById(rootView, id);
            if (clWaktuImunisasi4 == null) {
                break missingId;
            }

            id = R.id.input_waktu;
            TextView inputWaktu = ViewBindings.findChildViewById(rootView, id);
            if (inputWaktu == null) {
                break missingId;
            }

            id = R.id.ketikKeterangan;
            EditText ketikKeterangan = ViewBindings.findChildViewById(rootView, id);
            if (ketikKeterangan == null) {
                break missingId;
            }

            id = R.id.progressBar7;
            // findChildViewById is generic, and the assignment sets its type to ProgressBar. If
            // the view with this ID is another type, the cast fails with ClassCastException
            // instead of returning null.
            ProgressBar progressBar7 = ViewBindings.findChildViewById(rootView, id);
            if (progressBar7 == null) {
                break missingId;
            }

            id = R.id.tambahkan_jadwal;
            TextView tambahkanJadwal = ViewBindings.findChildViewById(rootView, id);
            if (tambahkanJadwal == null) {
                break missingId;
            }

            id = R.id.tgl_jadwal;
            TextView tglJadwal = ViewBindings.findChildViewById(rootView, id);
            if (tglJadwal == null) {
                break missingId;
            }

            id = R.id.tvKeteranganKonsultasi;
            TextView tvKeteranganKonsultasi = ViewBindings.findChildViewById(rootView, id);
            if (tvKeteranganKonsultasi == null) {
                break missingId;
            }

            id = R.id.tvTambahkanJadwal;
            TextView tvTambahkanJadwal = ViewBindings.findChildViewById(rootView, id);
            if (tvTambahkanJadwal == null) {
                break missingId;
            }

            id = R.id.tvTanggalJadwal;
            TextView tvTanggalJadwal = ViewBindings.findChildViewById(rootView, id);
            if (tvTanggalJadwal == null) {
                break missingId;
            }

            id = R.id.tvWaktuJadwal;
            TextView tvWaktuJadwal = ViewBindings.findChildViewById(rootView, id);
            if (tvWaktuJadwal == null) {
                break missingId;
            }

            // Reached only when all thirteen lookups returned non-null views.
            return new ActivityImunisasi4Binding((ConstraintLayout) rootView, arrowRightJadwal1,
                    arrowRightJadwal2, clTanggalImunisasi4, clWaktuImunisasi4, inputWaktu,
                    ketikKeterangan, progressBar7, tambahkanJadwal, tglJadwal, tvKeteranganKonsultasi,
                    tvTambahkanJadwal, tvTanggalJadwal, tvWaktuJadwal);
        }
        // getResourceName returns a name of the form package:type/entry, so in the example above
        // the message ends in id/tgl_jadwal. It throws Resources.NotFoundException if the ID has
        // no resource.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means callers of bind and inflate never receive a
        // partly bound instance.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
