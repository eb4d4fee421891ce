/*
 * Maps the activity_janji_konsultasi2 layout's seventeen required child views onto public final
 * fields, along with its ConstraintLayout root; three of the children are EditText inputs. inflate
 * builds the tree from the layout and calls bind. bind resolves each ID in a fixed order and
 * either throws, naming the first one missing, or passes all seventeen to the private constructor.
 * Several IDs, such as arrow_right_jadwal1, input_waktu and progressBar7, are also used by the
 * activity_imunisasi4 binding. Each binding searches only its own root, so the shared IDs resolve
 * to that inflation's views.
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

public final class ActivityJanjiKonsultasi2Binding implements ViewBinding {
    /**
     * Private root returned by getRoot; bind requires the passed view to be a ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView arrowRightJadwal1;

    @NonNull
    public final TextView arrowRightJadwal2;

    @NonNull
    public final ConstraintLayout clTanggal;

    @NonNull
    public final ConstraintLayout clWaktu;

    /**
     * inputCatatanKonsultasi, ketikPoli and ketikdokter are the three EditText fields. Their
     * getText returns an Editable, while the other text fields return TextView's CharSequence.
     */
    @NonNull
    public final EditText inputCatatanKonsultasi;

    /**
     * Typed as TextView, unlike the input_catatan_konsultasi EditText beside it, so its getText is
     * a plain CharSequence.
     */
    @NonNull
    public final TextView inputWaktu;

    @NonNull
    public final EditText ketikPoli;

    @NonNull
    public final EditText ketikdokter;

    @NonNull
    public final ProgressBar progressBar7;

    @NonNull
    public final TextView tambahJadwalKonsultasi1;

    @NonNull
    public final TextView tglJadwal;

    @NonNull
    public final TextView tvCatatan;

    @NonNull
    public final TextView tvDiperiksaDokter;

    @NonNull
    public final TextView tvPoli;

    @NonNull
    public final TextView tvTambahkanJadwal;

    @NonNull
    public final TextView tvTanggalJadwal;

    @NonNull
    public final TextView tvWaktuJadwal;

    /**
     * Parameters follow bind's lookup order. All are non-null because the constructor is reached
     * only after every lookup succeeded.
     */
    private ActivityJanjiKonsultasi2Binding(@NonNull ConstraintLayout rootView,
            @NonNull TextView arrowRightJadwal1, @NonNull TextView arrowRightJadwal2,
            @NonNull ConstraintLayout clTanggal, @NonNull ConstraintLayout clWaktu,
            @NonNull EditText inputCatatanKonsultasi, @NonNull TextView inputWaktu,
            @NonNull EditText ketikPoli, @NonNull EditText ketikdokter,
            @NonNull ProgressBar progressBar7, @NonNull TextView tambahJadwalKonsultasi1,
            @NonNull TextView tglJadwal, @NonNull TextView tvCatatan,
            @NonNull TextView tvDiperiksaDokter, @NonNull TextView tvPoli,
            @NonNull TextView tvTambahkanJadwal, @NonNull TextView tvTanggalJadwal,
            @NonNull TextView tvWaktuJadwal) {
        this.rootView = rootView;
        this.arrowRightJadwal1 = arrowRightJadwal1;
        this.arrowRightJadwal2 = arrowRightJadwal2;
        this.clTanggal = clTanggal;
        this.clWaktu = clWaktu;
        this.inputCatatanKonsultasi = inputCatatanKonsultasi;
        this.inputWaktu = inputWaktu;
        this.ketikPoli = ketikPoli;
        this.ketikdokter = ketikdokter;
        this.progressBar7 = progressBar7;
        this.tambahJadwalKonsultasi1 = tambahJadwalKonsultasi1;
        this.tglJadwal = tglJadwal;
        this.tvCatatan = tvCatatan;
        this.tvDiperiksaDokter = tvDiperiksaDokter;
        this.tvPoli = tvPoli;
        this.tvTambahkanJadwal = tvTambahkanJadwal;
        this.tvTanggalJadwal = tvTanggalJadwal;
        this.tvWaktuJadwal = tvWaktuJadwal;
    }

    /**
     * Satisfies ViewBinding and returns the same root object that was passed to bind.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Convenience form for callers with no parent; the returned root is not attached to anything.
     */
    @NonNull
    public static ActivityJanjiKonsultasi2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A null parent is allowed only when attachToParent is false; with true, parent.addView runs
     * on it.
     */
    @NonNull
    public static ActivityJanjiKonsultasi2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that the returned view is the layout root rather than parent,
        // which is what bind must receive.
        View root = inflater.inflate(R.layout.activity_janji_konsultasi2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Can be called on any view already inflated from this layout, for example one created by the
     * single-argument inflate. The seventeen lookups search beneath rootView.
     */
    @NonNull
    public static ActivityJanjiKonsultasi2Binding bind(@NonNull View rootView) {
        // Any missing view breaks out of the block so its ID can be reported.
        int id;
        // Worked case: if only ketikdokter is missing, the first seven lookups succeed and id is
        // set to R.id.ketikdokter. findChildViewById then returns null, the break skips the
        // remaining nine lookups, and the message names ketikdokter's ID.
        missingId: {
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

            id = R.id.clTanggal;
            ConstraintLayout clTanggal = ViewBindings.findChildViewById(rootView, id);
            if (clTanggal == null) {
                break missingId;
            }

            id = R.id.clWaktu;
            ConstraintLayout clWaktu = ViewBindings.findChildViewById(rootView, id);
            if (clWaktu == null) {
                break missingId;
            }

            id = R.id.input_catatan_konsultasi;
            EditText inputCatatanKonsultasi = ViewBindings.findChildViewById(rootView, id);
            if (inputCatatanKonsultasi == null) {
                break missingId;
            }

            id = R.id.input_waktu;
            TextView inputWaktu = ViewBindings.findChildViewById(rootView, id);
            if (inputWaktu == null) {
                break missingId;
            }

            id = R.id.ketikPoli;
            EditText ketikPoli = ViewBindings.findChildViewById(rootView, id);
            if (ketikPoli == null) {
                break missingId;
            }

            id = R.id.ketikdokter;
            EditText ketikdokter = ViewBindings.findChildViewById(rootView, id);
            if (ketikdokter == null) {
                break missingId;
            }

            id = R.id.progressBar7;
            // A view with this ID but a different type causes a ClassCastException at this
            // assignment instead of a null result.
            ProgressBar progressBar7 = ViewBindings.findChildViewById(rootView, id);
            if (progressBar7 == null) {
                break missingId;
            }

            id = R.id.tambah_jadwal_konsultasi1;
            TextView tambahJadwalKonsultasi1 = ViewBindings.findChildViewById(rootView, id);
            if (tambahJadwalKonsultasi1 == null) {
                break missingId;
            }

            id = R.id.tgl_jadwal;
            TextView tglJadwal = ViewBindings.findChildViewById(rootView, id);
            if (tglJadwal == null) {
                break missingId;
            }

            id = R.id.tvCatatan;
            TextView tvCatatan = ViewBindings.findChildViewById(rootView, id);
            if (tvCatatan == null) {
                break missingId;
            }

            id = R.id.tvDiperiksaDokter;
            TextView tvDiperiksaDokter = ViewBindings.findChildViewById(rootView, id);
            if (tvDiperiksaDokter == null) {
                break missingId;
            }

            id = R.id.tvPoli;
            TextView tvPoli = ViewBindings.findChildViewById(rootView, id);
            if (tvPoli == null) {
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

            // Reached only after all seventeen lookups returned views. The root cast throws
            // ClassCastException if rootView is not a ConstraintLayout.
            return new ActivityJanjiKonsultasi2Binding((ConstraintLayout) rootView,
                    arrowRightJadwal1, arrowRightJadwal2, clTanggal, clWaktu, inputCatatanKonsultasi,
                    inputWaktu, ketikPoli, ketikdokter, progressBar7, tambahJadwalKonsultasi1,
                    tglJadwal, tvCatatan, tvDiperiksaDokter, tvPoli, tvTambahkanJadwal,
                    tvTanggalJadwal, tvWaktuJadwal);
        }
        // id still holds the failed lookup's ID, because each step assigned it before searching.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here means every returned binding has all of its fields set.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
