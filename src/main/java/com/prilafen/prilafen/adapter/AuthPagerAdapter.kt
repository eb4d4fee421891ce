/*
 * Supplies the authentication pages to a ViewPager2. getItemCount reports one page, and position 0
 * creates a LoginFragment. Any other position throws IllegalStateException, so the count and the
 * when branches must be changed together.
 */
package com.prilafen.prilafen.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.prilafen.prilafen.view.auth.login.LoginFragment

class AuthPagerAdapter(fragmentActivity: FragmentActivity): FragmentStateAdapter(fragmentActivity) {
    override fun getItemCount(): Int {
        return 1
        //jumlah fragment
    }

    override fun createFragment(position: Int): Fragment {
        return when(position){
            0 -> LoginFragment()

            else -> throw IllegalStateException("Invalid position")

        }
    }
}
