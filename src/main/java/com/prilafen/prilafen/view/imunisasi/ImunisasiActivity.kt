/*
 * Hosts the two immunization pages in a ViewPager2 with titled tabs, picks the starting page from
 * the OPEN_FRAGMENT extra and routes back navigation. setupTabsAndPager must run before
 * handleIntent, because handleIntent sets the current item on the pager it creates. The header
 * back link goes home when the origin extra is HomeFragment and otherwise to KesehatanSaya. The
 * system back gesture always goes to KesehatanSaya.
 */
package com.prilafen.prilafen.view.imunisasi

import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.prilafen.prilafen.adapter.ImunisasiPageAdapter
import com.prilafen.prilafen.databinding.ActivityImunisasiBinding
import com.prilafen.prilafen.view.KesehatanSayaActivity
import com.prilafen.prilafen.view.home.HomeActivity

class ImunisasiActivity : AppCompatActivity() {

    private lateinit var binding: ActivityImunisasiBinding
    private lateinit var tabLayout: TabLayout
    private lateinit var viewPager: ViewPager2
    private lateinit var adapter: ImunisasiPageAdapter
    private var token: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityImunisasiBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupTabsAndPager()
        handleIntent()

        binding.tvBack.setOnClickListener {
            // The origin extra is checked only here; the back callback below ignores it.
            if (intent.getStringExtra("origin") == "HomeFragment") {
                navigateToHome()
                finish()
            } else {
                navigateToKesehatanSaya()
                finish()
            }
        }

        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                val intent = Intent(this@ImunisasiActivity, KesehatanSayaActivity::class.java)
                startActivity(intent)
                finish()
            }
        })
    }

    private fun setupTabsAndPager() {
        tabLayout = binding.tabLayoutImunisasi
        viewPager = binding.viewPagerImunisasi
        adapter = ImunisasiPageAdapter(supportFragmentManager, lifecycle)

        viewPager.adapter = adapter

        // The mediator keeps tab taps and pager swipes in step; position 0 is titled Rencana and
        // every other position Riwayat.
        TabLayoutMediator(tabLayout, viewPager) { tab, position ->
            tab.text = if (position == 0) "Rencana" else "Riwayat"
        }.attach()
    }

    private fun handleIntent() {
        val openFragment = intent.getStringExtra("OPEN_FRAGMENT")
        // Only the exact value Imunisasi2, as sent by Imunisasi3Activity, opens the second page; a
        // missing or different value opens the first.
        viewPager.currentItem = if (openFragment == "Imunisasi2") 1 else 0
    }

    private fun navigateToKesehatanSaya() {
        val intent = Intent(this@ImunisasiActivity, KesehatanSayaActivity::class.java)
        startActivity(intent)
    }

    private fun navigateToHome() {
        val intent = Intent(this@ImunisasiActivity, HomeActivity::class.java)
        startActivity(intent)
    }
}
