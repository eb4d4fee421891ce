/*
 * Gives a ViewPager2 its two registration pages in a fixed order, creating a new fragment whenever
 * the pager asks for a position.
 */
package com.prilafen.prilafen.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.prilafen.prilafen.view.auth.registrasi.Registration1Fragment
import com.prilafen.prilafen.view.auth.registrasi.Registration2Fragment

/**
 * The two registration pages: personal data first, then the account name and password.
 */
class RegistrationPagerAdapter(fragmentActivity: FragmentActivity): FragmentStateAdapter(fragmentActivity) {
    override fun getItemCount(): Int {
        // This count must match the branches of createFragment. A larger count would make the
        // pager request a position that throws.
        return 2
    }

    override fun createFragment(position: Int): Fragment {
        return when(position){
            0 -> Registration1Fragment()
            1 -> Registration2Fragment()
            else -> throw IllegalStateException("Invalid position")
        }
    }
}
