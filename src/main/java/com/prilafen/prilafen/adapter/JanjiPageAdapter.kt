/*
 * Gives a ViewPager2 two consultation pages: position 0 builds JanjiKonsultasi1Fragment and every
 * other position builds JanjiKonsultasi2Fragment. FragmentStateAdapter asks only for positions
 * below getItemCount, so the else branch serves position 1.
 */
package com.prilafen.prilafen.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.prilafen.prilafen.view.janji_konsultasi.JanjiKonsultasi1Fragment
import com.prilafen.prilafen.view.janji_konsultasi.JanjiKonsultasi2Fragment

class JanjiPageAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle)
    : FragmentStateAdapter(fragmentManager, lifecycle){
    override fun getItemCount(): Int {
        // Keep this count equal to the number of distinct pages in createFragment, since any extra
        // position would fall into the else branch.
        return 2
    }

    override fun createFragment(position: Int): Fragment {
        return when(position){
            0 -> {
                JanjiKonsultasi1Fragment()
            }
            else -> {
                JanjiKonsultasi2Fragment()
            }
        }
    }
}
