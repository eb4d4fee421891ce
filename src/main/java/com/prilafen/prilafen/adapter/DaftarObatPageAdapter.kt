/*
 * Supplies a ViewPager2 with exactly two pages, DaftarObat1Fragment and then DaftarObat2Fragment,
 * creating a new instance each time one is requested.
 */
package com.prilafen.prilafen.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.prilafen.prilafen.view.daftar_obat.DaftarObat1Fragment
import com.prilafen.prilafen.view.daftar_obat.DaftarObat2Fragment

class DaftarObatPageAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) : FragmentStateAdapter(fragmentManager, lifecycle) {
    override fun getItemCount(): Int {
        return 2
    }

    override fun createFragment(position: Int): Fragment {
        // Any position other than 0 yields the second fragment, so an unexpected position never
        // throws here.
        return if (position == 0) {
            DaftarObat1Fragment()
        } else {
            DaftarObat2Fragment()
        }
    }
}
