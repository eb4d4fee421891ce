/*
 * Shows two tabs over a ViewPager2 fed by JanjiPageAdapter, picking the starting tab from the
 * "OPEN_FRAGMENT" extra. Leaving the screen starts a new activity and then finishes this one. The
 * layout's back view sends the user to HomeActivity or KesehatanSayaActivity, depending on the
 * "origin" extra. The system back press always goes to KesehatanSayaActivity.
 */
package com.prilafen.prilafen.view.janji_konsultasi

import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.prilafen.prilafen.adapter.JanjiPageAdapter
import com.prilafen.prilafen.databinding.ActivityJanjiKonsultasiBinding
import com.prilafen.prilafen.view.KesehatanSayaActivity
import com.prilafen.prilafen.view.home.HomeActivity

class JanjiKonsultasiActivity : AppCompatActivity() {

    private lateinit var binding: ActivityJanjiKonsultasiBinding
    private lateinit var tabLayout: TabLayout
    private lateinit var viewPager: ViewPager2
    private lateinit var adapter: JanjiPageAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityJanjiKonsultasiBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Order matters: setupTabsAndPager assigns the lateinit viewPager that handleIntent reads,
        // so swapping these calls would throw UninitializedPropertyAccessException.
        setupTabsAndPager()
        handleIntent()

        // Handle back button in the layout
        binding.tvBackJanji.setOnClickListener {
            // A missing "origin" extra gives null, which falls to the else branch and opens
            // KesehatanSayaActivity.
            val origin = intent.getStringExtra("origin")
            if (origin == "HomeFragment") {
                navigateToHome()
                finish()
            } else {
                navigateToKesehatanSaya()
                finish()
            }
        }

        // Handle Android Back Button Press
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            // This ignores the "origin" extra, so even a screen opened from "HomeFragment" goes
            // back to KesehatanSayaActivity here.
            override fun handleOnBackPressed() {
                val intent =
                    Intent(this@JanjiKonsultasiActivity, KesehatanSayaActivity::class.java)
                startActivity(intent)
                finish()
            }
        })
    }

    private fun setupTabsAndPager() {
        tabLayout = binding.tabLayoutJanji
        viewPager = binding.viewPagerJanji

        adapter = JanjiPageAdapter(supportFragmentManager, lifecycle)
        viewPager.adapter = adapter

        // attach() ties tab selection to pager swipes; position 0 is labelled "Rencana" and every
        // other position "Riwayat".
        TabLayoutMediator(tabLayout, viewPager) { tab, position ->
            tab.text = if (position == 0) "Rencana" else "Riwayat"
        }.attach()
    }

    private fun handleIntent() {
        val fragmentToOpen = intent.getStringExtra("OPEN_FRAGMENT")
        // "Janji2" selects index 1, the second tab; null or any other value selects index 0.
        val viewPagerIndex = if (fragmentToOpen == "Janji2") 1 else 0
        viewPager.setCurrentItem(viewPagerIndex)
    }

    private fun navigateToKesehatanSaya() {
        val intent = Intent(this, KesehatanSayaActivity::class.java)
        startActivity(intent)
    }

    private fun navigateToHome() {
        val intent = Intent(this, HomeActivity::class.java)
        startActivity(intent)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
