/*
 * Sets the toolbar as the action bar and links the bottom navigation to the navigation controller
 * of the nav host fragment.
 */
package com.prilafen.prilafen.view.home

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.setupWithNavController
import com.prilafen.prilafen.R
import com.prilafen.prilafen.databinding.ActivityHomeBinding

/** The main shell: home, education and profile tabs on the bottom navigation. */
class HomeActivity : AppCompatActivity() {
    private lateinit var binding: ActivityHomeBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHomeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)

        // The cast requires nav_host_fragment_activity_home in the layout to be a NavHostFragment,
        // and that fragment exists once setContentView has added it.
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_home) as NavHostFragment
        binding.navView.setupWithNavController(navHostFragment.navController)
    }
}
