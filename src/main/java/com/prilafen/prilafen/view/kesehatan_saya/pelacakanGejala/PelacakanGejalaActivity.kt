/*
 * A form that records one symptom and then moves to the list of recorded symptoms. The user types
 * a description, sets severity on the seek bar, and picks the onset through pickDateTime.
 * pickDateTime hands back a value to send and a text to show. Save runs validateData, reads the
 * token from DataStore in a coroutine, then observes the ViewModel's LiveData for the post. Every
 * way out starts a fresh activity and finishes this one instead of returning through the back
 * stack. Leaving through the history button or a successful save therefore lands on a list that
 * reloads from the server.
 */
package com.prilafen.prilafen.view.kesehatan_saya.pelacakanGejala

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.prilafen.prilafen.ViewModelFactory
import com.prilafen.prilafen.api.ResultState
import com.prilafen.prilafen.databinding.ActivityPelacakanGejalaBinding
import com.prilafen.prilafen.di.Injection
import com.prilafen.prilafen.view.KesehatanSayaActivity
import com.prilafen.prilafen.view.auth.login.TokenPreferences
import com.prilafen.prilafen.view.auth.login.dataStore
import com.prilafen.prilafen.view.home.HomeActivity
import com.prilafen.prilafen.view.kesehatan_saya.KesehatanSayaViewModel
import com.prilafen.prilafen.view.kesehatan_saya.pickDateTime
import kotlinx.coroutines.launch

/**
 * Records one symptom: what is felt, how severe it is (the seek bar, 1 to 10) and when it began.
 */
class PelacakanGejalaActivity : AppCompatActivity() {

    /**
     * Both lateinit fields are set at the top of onCreate, before any listener can run.
     */
    private lateinit var binding: ActivityPelacakanGejalaBinding
    private lateinit var kesehatanSayaViewModel: KesehatanSayaViewModel

    /**
     * The onset as sent, "yyyy-MM-dd HH:mm:ss"; null until the picker returns.
     */
    private var onsetAt: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPelacakanGejalaBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The factory wraps the repository from Injection; ViewModelProvider keeps the same
        // ViewModel across configuration changes.
        val factory = ViewModelFactory(Injection.provideRepository(this))
        kesehatanSayaViewModel = ViewModelProvider(this, factory)[KesehatanSayaViewModel::class.java]

        // Only the exact origin "HomeFragment" leads home; otherwise this returns to the hub.
        binding.btnBack.setOnClickListener {
            val target = if (intent.getStringExtra("origin") == "HomeFragment") HomeActivity::class.java else KesehatanSayaActivity::class.java
            // getStringExtra returns null when no origin was passed, and null also falls through
            // to the hub.
            startActivity(Intent(this, target))
            finish()
        }

        // System back ignores the origin extra and always opens the hub, unlike btnBack.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                startActivity(Intent(this@PelacakanGejalaActivity, KesehatanSayaActivity::class.java))
                finish()
            }
        })

        // Finishing after starting the list keeps this form from staying underneath it.
        binding.btnHistory.setOnClickListener {
            navigateToHistory()
            finish()
        }

        binding.btnPick.setOnClickListener {
            pickDateTime { value, display ->
                onsetAt = value
                // Only the display text reaches the label; the value to send is kept in onsetAt.
                binding.tvTanggalWaktuInput.text = display
            }
        }

        binding.btnSave.setOnClickListener {
            val description = binding.etCatatan.text.toString()
            if (validateData(description, onsetAt)) {
                // The !! cannot throw here, because validateData returns true only when onsetAt is
                // neither null nor empty. The seek bar's progress goes out unchanged as the
                // severity.
                postPelacakanGejala(description, binding.seekBar.progress, onsetAt!!)
            }
        }
    }

    private fun postPelacakanGejala(description: String, severityLevel: Int, onsetAt: String) {
        lifecycleScope.launch {
            // Reading the token suspends, hence the coroutine; lifecycleScope cancels it if the
            // activity is destroyed first.
            val token = TokenPreferences.getInstance(application.dataStore).getToken()
            // With no stored token nothing is sent, and no spinner or toast appears.
            if (token != null) {
                // The activity is the lifecycle owner, so the observer is dropped when it is
                // destroyed.
                kesehatanSayaViewModel.postPelacakanGejala(token, description, severityLevel, onsetAt)
                    .observe(this@PelacakanGejalaActivity) { result ->
                        when (result) {
                            is ResultState.Loading -> binding.progressBar7.visibility = View.VISIBLE
                            is ResultState.Success -> {
                                binding.progressBar7.visibility = View.GONE
                                Toast.makeText(applicationContext, "Data berhasil disimpan", Toast.LENGTH_SHORT).show()
                                // After a save the list opens fresh and shows the new record.
                                navigateToHistory()
                                finish()
                            }
                            is ResultState.Error -> {
                                // On error the form and its input stay in place, so the user can
                                // tap Save again.
                                binding.progressBar7.visibility = View.GONE
                                Toast.makeText(applicationContext, "Data gagal disimpan: ${result.message}", Toast.LENGTH_SHORT).show()
                            }
                        }
                    }
            }
        }
    }

    private fun navigateToHistory() {
        startActivity(Intent(this, PelacakanGejalaDetailActivity::class.java))
    }

    /**
     * Description is checked before the date, and only the first failure shows a toast. For
     * example, with both empty the user sees only the symptom message. isEmpty lets text made only
     * of spaces pass.
     */
    private fun validateData(description: String, onsetAt: String?): Boolean {
        return when {
            description.isEmpty() -> {
                Toast.makeText(applicationContext, "Gejala yang dirasakan masih kosong", Toast.LENGTH_SHORT).show()
                false
            }
            onsetAt.isNullOrEmpty() -> {
                Toast.makeText(applicationContext, "Tanggal dan waktu gejala muncul masih kosong", Toast.LENGTH_SHORT).show()
                false
            }
            else -> true
        }
    }
}
