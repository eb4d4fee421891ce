/*
 * Shows the user's recorded symptoms and hands a tapped one to the edit screen. onCreate sets up
 * the RecyclerView and then loads once. It reads the token in a coroutine and observes the
 * ViewModel's LiveData. On success it builds a new PelacakanGejalaDetailAdapter whose click
 * callback packs the record into extras under PelacakanGejalaUpdateActivity's keys. Both exits
 * start the entry form fresh and finish this screen. The edit screen returns here by starting this
 * activity again, so the list is reloaded each time.
 */
package com.prilafen.prilafen.view.kesehatan_saya.pelacakanGejala

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.prilafen.prilafen.ViewModelFactory
import com.prilafen.prilafen.adapter.PelacakanGejalaDetailAdapter
import com.prilafen.prilafen.api.ResultState
import com.prilafen.prilafen.databinding.ActivityPelacakanGejalaDetailBinding
import com.prilafen.prilafen.di.Injection
import com.prilafen.prilafen.view.auth.login.TokenPreferences
import com.prilafen.prilafen.view.auth.login.dataStore
import com.prilafen.prilafen.view.kesehatan_saya.KesehatanSayaViewModel
import kotlinx.coroutines.launch

/**
 * Lists the recorded symptoms; tapping one opens it for editing.
 */
class PelacakanGejalaDetailActivity : AppCompatActivity() {

    private lateinit var binding: ActivityPelacakanGejalaDetailBinding
    private lateinit var kesehatanSayaViewModel: KesehatanSayaViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPelacakanGejalaDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val factory = ViewModelFactory(Injection.provideRepository(this))
        kesehatanSayaViewModel = ViewModelProvider(this, factory)[KesehatanSayaViewModel::class.java]

        // The layout manager is set before the adapter arrives, so the list can lay out as soon as
        // data is bound.
        binding.rvDaftarGejala.layoutManager = LinearLayoutManager(this)

        binding.tvBackSebelumnya.setOnClickListener {
            navigateToPelacakanGejala()
            finish()
        }

        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                navigateToPelacakanGejala()
                finish()
            }
        })

        // Loading happens only here, so the list refreshes only when this activity is created
        // again.
        getPelacakanGejala()
    }

    private fun getPelacakanGejala() {
        lifecycleScope.launch {
            val token = TokenPreferences.getInstance(application.dataStore).getToken()
            // Without a token the list stays empty and the spinner is never shown.
            if (token != null) {
                kesehatanSayaViewModel.getPelacakanGejala(token).observe(this@PelacakanGejalaDetailActivity) { result ->
                    when (result) {
                        is ResultState.Loading -> binding.progressBar5.visibility = View.VISIBLE
                        is ResultState.Success -> {
                            binding.progressBar5.visibility = View.GONE
                            // A null list in the response becomes an empty list. Each Success
                            // replaces the adapter outright.
                            binding.rvDaftarGejala.adapter = PelacakanGejalaDetailAdapter(result.data.data.orEmpty()) { gejala ->
                                val intent = Intent(this@PelacakanGejalaDetailActivity, PelacakanGejalaUpdateActivity::class.java)
                                // The edit screen reads the id with getIntExtra and a default of
                                // -1, so this key must match its companion constant.
                                intent.putExtra(PelacakanGejalaUpdateActivity.EXTRA_ID, gejala.id)
                                intent.putExtra(PelacakanGejalaUpdateActivity.EXTRA_DESCRIPTION, gejala.description)
                                // The edit screen reads this with getIntExtra and falls back to 1
                                // when the extra is absent.
                                intent.putExtra(PelacakanGejalaUpdateActivity.EXTRA_SEVERITY_LEVEL, gejala.severity_level)
                                intent.putExtra(PelacakanGejalaUpdateActivity.EXTRA_ONSET_AT, gejala.onset_at)
                                startActivity(intent)
                                // Finishing here means the edit screen's return path starts a new,
                                // freshly loaded list.
                                finish()
                            }
                        }
                        is ResultState.Error -> {
                            binding.progressBar5.visibility = View.GONE
                            // An error only reaches the log; the user sees the spinner disappear
                            // and an empty list.
                            Log.e("getPelacakanGejala", "Error: ${result.message}")
                        }
                    }
                }
            }
        }
    }

    private fun navigateToPelacakanGejala() {
        startActivity(Intent(this, PelacakanGejalaActivity::class.java))
    }
}
