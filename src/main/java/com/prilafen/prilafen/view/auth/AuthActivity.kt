package com.prilafen.prilafen.view.auth

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.prilafen.prilafen.adapter.AuthPagerAdapter
import com.prilafen.prilafen.databinding.ActivityAuthBinding
import com.prilafen.prilafen.ui.CekAuthViewModel
import com.prilafen.prilafen.ui.CekAuthViewModelFactory
import com.prilafen.prilafen.view.auth.login.TokenPreferences
import com.prilafen.prilafen.view.auth.login.dataStore
import com.prilafen.prilafen.view.data_diri.DataDiriActivity
import com.prilafen.prilafen.view.home.HomeActivity
import kotlinx.coroutines.launch

/**
 * The launcher: a saved token that the server still accepts goes straight on; otherwise the login
 * page shows.
 */
class AuthActivity : AppCompatActivity() {
    private lateinit var binding: ActivityAuthBinding
    private lateinit var cekAuthViewModel: CekAuthViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAuthBinding.inflate(layoutInflater)
        setContentView(binding.root)

        cekAuthViewModel = ViewModelProvider(this, CekAuthViewModelFactory(dataStore))[CekAuthViewModel::class.java]
        cekAuthViewModel.toastMessage.observe(this) { message ->
            binding.progressBar7.visibility = View.GONE
            if (message == "Valid token") navigateNext() else showLogin()
        }

        lifecycleScope.launch {
            val token = TokenPreferences.getInstance(dataStore).getToken()
            if (token == null) {
                showLogin()
            } else {
                binding.progressBar7.visibility = View.VISIBLE
                cekAuthViewModel.postCheckAuth(token)
            }
        }
    }

    private fun showLogin() {
        binding.progressBar7.visibility = View.GONE
        if (binding.vpAuth.adapter == null) {
            binding.vpAuth.adapter = AuthPagerAdapter(this)
        }
    }

    /** Where a logged-in user goes next: the personal data form until it has been saved once. */
    fun navigateNext() {
        val completed = getSharedPreferences("MyAppPrefs", MODE_PRIVATE).getBoolean("IS_DATA_DIRI_COMPLETED", false)
        startActivity(Intent(this, if (completed) HomeActivity::class.java else DataDiriActivity::class.java))
        finish()
    }
}
