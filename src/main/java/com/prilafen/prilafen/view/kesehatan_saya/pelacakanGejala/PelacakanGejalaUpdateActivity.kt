/*
 * Edits or deletes one symptom record that arrives through intent extras from the list screen.
 * onCreate fills the form from the extras. The picker can replace the onset, and the two buttons
 * both go through send. send owns the token lookup, the spinner, the toasts and the return to the
 * list. Update repeats the entry form's checks before sending. Delete sends only the id.
 */
package com.prilafen.prilafen.view.kesehatan_saya.pelacakanGejala

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.prilafen.prilafen.ViewModelFactory
import com.prilafen.prilafen.api.ResultState
import com.prilafen.prilafen.databinding.ActivityPelacakanGejalaUpdateBinding
import com.prilafen.prilafen.di.Injection
import com.prilafen.prilafen.view.auth.login.TokenPreferences
import com.prilafen.prilafen.view.auth.login.dataStore
import com.prilafen.prilafen.view.kesehatan_saya.KesehatanSayaViewModel
import com.prilafen.prilafen.view.kesehatan_saya.pickDateTime
import kotlinx.coroutines.launch

/**
 * Edits or deletes one symptom record, prefilled from the extras the list passes.
 */
class PelacakanGejalaUpdateActivity : AppCompatActivity() {

    private lateinit var binding: ActivityPelacakanGejalaUpdateBinding
    private lateinit var kesehatanSayaViewModel: KesehatanSayaViewModel
    /**
     * Starts as the onset received from the list, so an unchanged date is sent back exactly as it
     * arrived.
     */
    private var onsetAt: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPelacakanGejalaUpdateBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val factory = ViewModelFactory(Injection.provideRepository(this))
        kesehatanSayaViewModel = ViewModelProvider(this, factory)[KesehatanSayaViewModel::class.java]

        // -1 when the extra is missing; it is passed to update and delete as it stands.
        val id = intent.getIntExtra(EXTRA_ID, -1)
        onsetAt = intent.getStringExtra(EXTRA_ONSET_AT)
        binding.etCatatan.setText(intent.getStringExtra(EXTRA_DESCRIPTION))
        binding.seekBarUpdateGejala.progress = intent.getIntExtra(EXTRA_SEVERITY_LEVEL, 1)
        // Until the picker is used, the label shows the stored value rather than a display form.
        binding.tvTanggalWaktuUpdate.text = onsetAt

        binding.btnBackUpdate.setOnClickListener {
            navigateToBack()
            finish()
        }

        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                navigateToBack()
                finish()
            }
        })

        binding.btnPickUpdate.setOnClickListener {
            pickDateTime { value, display ->
                onsetAt = value
                binding.tvTanggalWaktuUpdate.text = display
            }
        }

        binding.updatePelacakanGejala.setOnClickListener {
            val description = binding.etCatatan.text.toString()
            // Same order as the entry form: description first, then the date, one toast for the
            // first failure.
            if (description.isEmpty()) {
                Toast.makeText(applicationContext, "Gejala yang dirasakan masih kosong", Toast.LENGTH_SHORT).show()
            } else if (onsetAt.isNullOrEmpty()) {
                Toast.makeText(applicationContext, "Tanggal dan waktu gejala muncul masih kosong", Toast.LENGTH_SHORT).show()
            } else {
                val severityLevel = binding.seekBarUpdateGejala.progress
                // severityLevel is read at the moment of the tap. onsetAt!! holds because the
                // branch above handled null and empty.
                send("diperbarui") { token -> kesehatanSayaViewModel.updatePelacakanGejala(token, description, severityLevel, onsetAt!!, id) }
            }
        }

        binding.deletePelacakanGejala.setOnClickListener {
            // Delete skips the field checks; only the id is sent.
            send("dihapus") { token -> kesehatanSayaViewModel.deletePelacakanGejala(token, id) }
        }
    }

    /**
     * Runs an update or delete; on success it says so with the given verb and returns to the list.
     */
    private fun send(verb: String, request: (String) -> LiveData<out ResultState<Any>>) {
        // The request lambda receives the token only after it is read. The out projection lets
        // both the update and the delete LiveData be passed in.
        lifecycleScope.launch {
            val token = TokenPreferences.getInstance(application.dataStore).getToken()
            // A missing token means neither request is made.
            if (token != null) {
                request(token).observe(this@PelacakanGejalaUpdateActivity) { result ->
                    when (result) {
                        is ResultState.Loading -> binding.progressBar5.visibility = View.VISIBLE
                        is ResultState.Success -> {
                            binding.progressBar5.visibility = View.GONE
                            // The verb fills the message; for example "diperbarui" gives "Data
                            // berhasil diperbarui".
                            Toast.makeText(applicationContext, "Data berhasil $verb", Toast.LENGTH_SHORT).show()
                            navigateToBack()
                            finish()
                        }
                        is ResultState.Error -> {
                            binding.progressBar5.visibility = View.GONE
                            // On failure the screen stays open with its values, so the action can
                            // be retried.
                            Toast.makeText(applicationContext, "Data gagal $verb: ${result.message}", Toast.LENGTH_SHORT).show()
                        }
                    }
                }
            }
        }
    }

    private fun navigateToBack() {
        // Starts a new list instance, which reloads its data in its own onCreate.
        startActivity(Intent(this, PelacakanGejalaDetailActivity::class.java))
    }

    /**
     * Keys shared with PelacakanGejalaDetailActivity, which writes the extras this screen reads.
     */
    companion object {
        const val EXTRA_ID = "EXTRA_ID"
        const val EXTRA_DESCRIPTION = "EXTRA_DESCRIPTION"
        const val EXTRA_SEVERITY_LEVEL = "EXTRA_SEVERITY_LEVEL"
        const val EXTRA_ONSET_AT = "EXTRA_ONSET_AT"
    }
}
