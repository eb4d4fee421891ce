/*
 * Supplies a ViewPager2 with exactly one page, a DataDiriFragment.
 */
package com.prilafen.prilafen.adapter.dataDiri

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.prilafen.prilafen.view.data_diri.DataDiriFragment

class DataDiriPagerAdapter(fragmentActivity: FragmentActivity) : FragmentStateAdapter(fragmentActivity) {

    override fun getItemCount(): Int {
        return 1
    }

    override fun createFragment(position: Int): Fragment {
        // Because getItemCount returns 1, only position 0 is ever requested. Any other position
        // throws, so adding a page means changing both methods together.
        return when (position) {
            0 -> DataDiriFragment() // Fragment for the first page
            else -> throw IllegalStateException("Invalid Fragment")
        }
    }
}
