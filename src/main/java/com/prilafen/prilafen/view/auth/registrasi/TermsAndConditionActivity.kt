/*
 * Displays the fixed terms text from the string resources on a single screen.
 */
package com.prilafen.prilafen.view.auth.registrasi

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.prilafen.prilafen.R
import com.prilafen.prilafen.databinding.ActivityTermsAndConditionBinding

/**
 * Shows the terms a user accepts when registering; opened from the second registration page.
 */
class TermsAndConditionActivity : AppCompatActivity() {
    private lateinit var binding: ActivityTermsAndConditionBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTermsAndConditionBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The text is set in code from R.string.terms_text rather than in the layout, so changing
        // the terms means editing that string.
        binding.tvContent.text = getString(R.string.terms_text)
    }
}
