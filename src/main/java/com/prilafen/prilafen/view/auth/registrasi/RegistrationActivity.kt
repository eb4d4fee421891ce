/*
 * Hosts the two registration pages in a ViewPager2. The fragments move forward through showPage,
 * and the title moves back one page or closes the activity.
 */
package com.prilafen.prilafen.view.auth.registrasi

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.prilafen.prilafen.adapter.RegistrationPagerAdapter
import com.prilafen.prilafen.databinding.ActivityRegistrationBinding

/**
 * Registration in two pages that share one RegistrationViewModel; it finishes back to the login
 * page once the account is created.
 */
class RegistrationActivity : AppCompatActivity() {
    private lateinit var binding: ActivityRegistrationBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRegistrationBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.vpRegistrasi.adapter = RegistrationPagerAdapter(this)

        // The title goes back one page, or leaves from the first page.
        binding.tvRegistrasi.setOnClickListener {
            if (binding.vpRegistrasi.currentItem > 0) {
                // From the second page (item 1) this goes to item 0; on item 0 the else branch
                // finishes instead.
                showPage(binding.vpRegistrasi.currentItem - 1)
            } else {
                finish()
            }
        }
    }

    fun showPage(position: Int) {
        // Setting currentItem scrolls the pager smoothly to that page, and the page left behind is
        // paused.
        binding.vpRegistrasi.currentItem = position
    }
}
