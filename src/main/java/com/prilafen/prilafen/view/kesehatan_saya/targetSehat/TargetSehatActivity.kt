/*
 * Lets the user pick health targets from a fixed list of nine and save them with a free-text note.
 * The shared chooseTargets dialog edits a nine-slot IntArray of 0/1 flags in place, and targetText
 * turns that array back into the label shown on screen; the update screen reuses both. On save,
 * the activity reads the stored token and hands the flags and note to KesehatanSayaViewModel. It
 * then follows the returned LiveData, moving to the history list on success and staying put on
 * error.
 */
package com.prilafen.prilafen.view.kesehatan_saya.targetSehat

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.prilafen.prilafen.ViewModelFactory
import com.prilafen.prilafen.api.ResultState
import com.prilafen.prilafen.databinding.ActivityTargetSehatBinding
import com.prilafen.prilafen.di.Injection
import com.prilafen.prilafen.view.KesehatanSayaActivity
import com.prilafen.prilafen.view.auth.login.TokenPreferences
import com.prilafen.prilafen.view.auth.login.dataStore
import com.prilafen.prilafen.view.home.HomeActivity
import com.prilafen.prilafen.view.kesehatan_saya.KesehatanSayaViewModel
import kotlinx.coroutines.launch

/**
 * The nine health targets in the order of the API's is_* fields, labelled as the history list
 * labels them.
 */
internal val TARGETS = arrayOf(
    "Konsumsi Buah dan Sayur tiap hari", "Minum Air Putih (min. 2L)", "Olahraga (3x seminggu)",
    "Kurangi Alkohol", "Kurangi Gula", "Penurunan Berat Badan", "Cukup Tidur (min. 7 Jam)",
    "Berhenti Merokok", "Berjalan Kaki (8.000 langkah/hari)"
)

/**
 * The chosen targets' labels, comma separated; empty when none is chosen, so the hint shows.
 */
internal fun targetText(selected: IntArray): String =
    TARGETS.indices.filter { selected[it] == 1 }.joinToString(", ") { TARGETS[it] }

/**
 * A multi-choice dialog over TARGETS. OK writes the ticks as 1 or 0 into selected and shows the
 * choice in label.
 */
internal fun AppCompatActivity.chooseTargets(selected: IntArray, label: TextView) {
    // Works on a copy so that Batal leaves selected untouched; selected must hold one slot per
    // TARGETS entry, with slot i standing for TARGETS[i].
    val checkedItems = BooleanArray(selected.size) { selected[it] == 1 }
    AlertDialog.Builder(this)
        .setTitle("Pilih Target")
        .setCancelable(false)
        .setMultiChoiceItems(TARGETS, checkedItems) { _, which, isChecked ->
            checkedItems[which] = isChecked
        }
        .setPositiveButton("OK") { _, _ ->
            checkedItems.forEachIndexed { i, checked -> selected[i] = if (checked) 1 else 0 }
            // With slots 0 and 2 ticked, the label becomes "Konsumsi Buah dan Sayur tiap hari,
            // Olahraga (3x seminggu)".
            label.text = targetText(selected)
        }
        .setNegativeButton("Batal") { dialog, _ -> dialog.dismiss() }
        .setNeutralButton("Hapus Semua") { _, _ ->
            selected.fill(0)
            // An empty label is what targetText gives for all zeros, so the field shows its hint
            // again.
            label.text = ""
        }
        .show()
}

/**
 * Sets the health targets to work on, with a note.
 */
class TargetSehatActivity : AppCompatActivity() {

    private lateinit var binding: ActivityTargetSehatBinding
    private lateinit var kesehatanSayaViewModel: KesehatanSayaViewModel
    /**
     * Shared with the dialog, which rewrites it in place, and sent as-is by postTargetSehat; every
     * target starts unticked.
     */
    private val selectedTargets = IntArray(TARGETS.size)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTargetSehatBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val factory = ViewModelFactory(Injection.provideRepository(this))
        kesehatanSayaViewModel = ViewModelProvider(this, factory)[KesehatanSayaViewModel::class.java]

        // Only the exact origin "HomeFragment" leads home; otherwise this returns to the hub.
        binding.btnBackTargetSehat.setOnClickListener {
            val target = if (intent.getStringExtra("origin") == "HomeFragment") HomeActivity::class.java else KesehatanSayaActivity::class.java
            startActivity(Intent(this, target))
            finish()
        }

        // System back always returns to the hub, whatever origin the on-screen back button would
        // honour.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                startActivity(Intent(this@TargetSehatActivity, KesehatanSayaActivity::class.java))
                finish()
            }
        })

        // Opens the saved list and closes this form, dropping any unsaved ticks and note.
        binding.btnHistory.setOnClickListener {
            navigateToHistory()
            finish()
        }

        binding.tvDropdown.setOnClickListener {
            chooseTargets(selectedTargets, binding.tvDropdown)
        }

        binding.btnSave.setOnClickListener {
            // At least one target must be ticked; the note may be empty.
            if (selectedTargets.none { it == 1 }) {
                Toast.makeText(applicationContext, "Target sehat masih kosong", Toast.LENGTH_SHORT).show()
            } else {
                postTargetSehat(binding.etCatatan.text.toString())
            }
        }
    }

    private fun postTargetSehat(notes: String) {
        lifecycleScope.launch {
            // The token is read inside a coroutine; when none is stored, the save does nothing and
            // shows no message.
            val token = TokenPreferences.getInstance(application.dataStore).getToken()
            if (token != null) {
                // Each tap on save starts a new request and a new observer on its LiveData.
                kesehatanSayaViewModel.postTargetSehat(token, selectedTargets, notes).observe(this@TargetSehatActivity) { result ->
                    when (result) {
                        is ResultState.Loading -> binding.progressBar5.visibility = View.VISIBLE
                        is ResultState.Success -> {
                            binding.progressBar5.visibility = View.GONE
                            Toast.makeText(applicationContext, "Data berhasil disimpan", Toast.LENGTH_SHORT).show()
                            // On success the list is opened and this screen is closed, so coming
                            // back from the list starts a fresh, empty form.
                            navigateToHistory()
                            finish()
                        }
                        is ResultState.Error -> {
                            binding.progressBar5.visibility = View.GONE
                            // On error the screen stays open with the ticks and note intact, so
                            // the user can tap save again.
                            Toast.makeText(applicationContext, "Data gagal disimpan: ${result.message}", Toast.LENGTH_SHORT).show()
                        }
                    }
                }
            }
        }
    }

    private fun navigateToHistory() {
        startActivity(Intent(this, TargetSehatDetailActivity::class.java))
    }
}
