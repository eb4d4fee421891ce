/*
 * Builds a two-tab pager over DaftarObatPageAdapter, chooses the starting tab from the intent, and
 * routes both the back arrow and system back through navigateBack. navigateBack always starts a
 * fresh HomeActivity or KesehatanSayaActivity and finishes this one, so leaving never simply pops
 * the back stack.
 */
package com.prilafen.prilafen.view.daftar_obat

import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.prilafen.prilafen.adapter.DaftarObatPageAdapter
import com.prilafen.prilafen.databinding.ActivityDaftarObatBinding
import com.prilafen.prilafen.view.KesehatanSayaActivity
import com.prilafen.prilafen.view.home.HomeActivity

/**
 * Two tabs: medicine reminders still to take (DaftarObat1Fragment) and the notes of doses taken
 * (DaftarObat2Fragment). OPEN_FRAGMENT "Obat2" opens the second tab.
 */
class DaftarObatActivity : AppCompatActivity() {

    private lateinit var binding: ActivityDaftarObatBinding
    private lateinit var tabLayout: TabLayout
    private lateinit var viewPager: ViewPager2
    private lateinit var adapter: DaftarObatPageAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDaftarObatBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupTabsAndPager()
        // Selecting a page needs the adapter attached, so this follows setupTabsAndPager.
        handleIntent()

        binding.tvBackObat.setOnClickListener {
            navigateBack()
        }

        // Enabled from the start, this replaces the default back behaviour for the activity's
        // whole life.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                navigateBack()
            }
        })
    }

    private fun setupTabsAndPager() {
        tabLayout = binding.tabLayoutDaftarObat
        viewPager = binding.viewPagerDaftarObat
        // The adapter uses this activity's fragment manager and lifecycle, so the tab fragments
        // belong to this activity.
        adapter = DaftarObatPageAdapter(supportFragmentManager, lifecycle)

        viewPager.adapter = adapter

        // attach needs the pager's adapter already set; it then names tab 0 "Pengingat" and every
        // other tab "Riwayat".
        TabLayoutMediator(tabLayout, viewPager) { tab, position ->
            tab.text = if (position == 0) "Pengingat" else "Riwayat"
        }.attach()
    }

    private fun handleIntent() {
        val openFragment = intent.getStringExtra("OPEN_FRAGMENT")
        // A missing OPEN_FRAGMENT extra, or any value other than "Obat2", opens the first tab.
        viewPager.currentItem = if (openFragment == "Obat2") 1 else 0
    }

    // Opened from HomeFragment it returns home; otherwise (KesehatanSaya or a DaftarObat form) to
    // KesehatanSaya.
    private fun navigateBack() {
        // A missing "origin" extra also leads to KesehatanSayaActivity.
        val target = if (intent.getStringExtra("origin") == "HomeFragment") {
            HomeActivity::class.java
        } else {
            KesehatanSayaActivity::class.java
        }
        startActivity(Intent(this, target))
        finish()
    }
}
