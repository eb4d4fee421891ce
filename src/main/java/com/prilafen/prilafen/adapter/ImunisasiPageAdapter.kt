/*
 * Supplies a ViewPager2 with exactly two pages: position 0 builds Imunisasi1Fragment and every
 * other position builds Imunisasi2Fragment. Positions run from 0 to getItemCount minus one, so the
 * else branch in practice serves position 1.
 */
package com.prilafen.prilafen.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.prilafen.prilafen.view.imunisasi.Imunisasi1Fragment
import com.prilafen.prilafen.view.imunisasi.Imunisasi2Fragment

class ImunisasiPageAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle)
    : FragmentStateAdapter(fragmentManager, lifecycle){

    override fun getItemCount(): Int {
        // Must stay in step with the branches in createFragment; raising it without adding a
        // branch would make every extra page another Imunisasi2Fragment.
        return 2
    }

    override fun createFragment(position: Int): Fragment {
        return when(position) {
            0 -> {
                Imunisasi1Fragment()
            }
            else -> {
                Imunisasi2Fragment()
            }
        }
    }
}
