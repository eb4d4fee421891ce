/*
 * Feeds a ViewPager2 three pages in fixed order: the definition, FAQ and reference fragments, each
 * created fresh whenever the pager asks for that position.
 */
package com.prilafen.prilafen.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.prilafen.prilafen.view.home.ui.education.detail.viewPagerDetail.DefinitionFragment
import com.prilafen.prilafen.view.home.ui.education.detail.viewPagerDetail.FaqFragment
import com.prilafen.prilafen.view.home.ui.education.detail.viewPagerDetail.ReferenceFragment

class DetailPagerAdapter(fragmentActivity: FragmentActivity): FragmentStateAdapter(fragmentActivity) {

    override fun getItemCount(): Int = 3

    override fun createFragment(position: Int): Fragment {
        // Only positions 0 to 2 are valid, matching getItemCount; any other position throws
        // IllegalArgumentException.
        return when (position) {
            0 -> DefinitionFragment()
            1 -> FaqFragment()
            2 -> ReferenceFragment()
            else -> throw IllegalArgumentException("Invalid position: $position")
        }
    }
}
