/*
 * Binds a TabLayout, a TextView and a ViewPager2 from the activity_imunisasi layout to fields,
 * alongside the ConstraintLayout root. inflate creates the view tree and delegates to bind. bind
 * looks up the three views by ID in order and throws, naming the first one missing.
 */
package com.prilafen.prilafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.prilafen.prilafen.R;

public final class ActivityImunisasiBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The tab layout and the pager are both held here, but this class does not connect them to
     * each other.
     */
    @NonNull
    public final TabLayout tabLayoutImunisasi;

    @NonNull
    public final TextView tvBack;

    @NonNull
    public final ViewPager2 viewPagerImunisasi;

    /**
     * Only bind calls this, and only after all three lookups succeed.
     */
    private ActivityImunisasiBinding(@NonNull ConstraintLayout rootView,
            @NonNull TabLayout tabLayoutImunisasi, @NonNull TextView tvBack,
            @NonNull ViewPager2 viewPagerImunisasi) {
        this.rootView = rootView;
        this.tabLayoutImunisasi = tabLayoutImunisasi;
        this.tvBack = tvBack;
        this.viewPagerImunisasi = viewPagerImunisasi;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityImunisasiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityImunisasiBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that the returned view is the layout root and bind searches the
        // right tree.
        View root = inflater.inflate(R.layout.activity_imunisasi, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityImunisasiBinding bind(@NonNull View rootView) {
        // Any missing view breaks out of the block so its ID can be reported.
        int id;
        missingId: {
            // If tabLayoutImunisasi is missing, id stays R.id.tabLayoutImunisasi and the other two
            // lookups are skipped.
            id = R.id.tabLayoutImunisasi;
            TabLayout tabLayoutImunisasi = ViewBindings.findChildViewById(rootView, id);
            if (tabLayoutImunisasi == null) {
                break missingId;
            }

            id = R.id.tvBack;
            TextView tvBack = ViewBindings.findChildViewById(rootView, id);
            if (tvBack == null) {
                break missingId;
            }

            id = R.id.viewPagerImunisasi;
            ViewPager2 viewPagerImunisasi = ViewBindings.findChildViewById(rootView, id);
            if (viewPagerImunisasi == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the passed rootView is not a ConstraintLayout.
            return new ActivityImunisasiBinding((ConstraintLayout) rootView, tabLayoutImunisasi,
                    tvBack, viewPagerImunisasi);
        }
        // Runs only after a break, with id naming the first view that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
