/*
 * Collects one chronic-disease entry and posts it through PenyakitKronisViewModel. Each text
 * field, the seek bar and the date picker write their value twice: once into the view model and
 * once into a local field that validateInput checks before anything is sent. The save button
 * validates, then posts with the stored login token and watches the view model's toastMessage for
 * the result. On success the history list opens and this screen closes; any other message is shown
 * and the form stays. Back presses and the back label go to the screen chosen by the "origin"
 * extra, not to the previous screen.
 */
package com.prilafen.prilafen.view.pengelolaan_penyakit

import android.app.DatePickerDialog
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.SeekBar
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.prilafen.prilafen.databinding.ActivityPengelolaanPenyakitBinding
import com.prilafen.prilafen.ui.PenyakitKronisViewModel
import com.prilafen.prilafen.ui.PenyakitKronisViewModelFactory
import com.prilafen.prilafen.view.KesehatanSayaActivity
import com.prilafen.prilafen.view.auth.login.TokenPreferences
import com.prilafen.prilafen.view.auth.login.dataStore
import com.prilafen.prilafen.view.home.HomeActivity
import java.text.DateFormatSymbols
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.launch

/**
 * Form for recording one chronic-disease entry: the disease, its medication, the day it was
 * taken, how strong the response was and a story of it; saved entries are listed in
 * PengelolaanPenyakit3Activity.
 */
class PengelolaanPenyakitActivity : AppCompatActivity() {
    private lateinit var binding: ActivityPengelolaanPenyakitBinding
    private lateinit var penyakitKronisViewModel: PenyakitKronisViewModel
    /**
     * These local copies are read only by validateInput. postPenyakitKronis receives only the
     * token, so the values it posts come from the view model.
     */
    private var tanggal: String? = null
    private var penyakit: String? = null
    private var pengobatan: String? = null
    private var description: String? = null
    /**
     * Starts at 1 to match the bar's initial position; validateInput rejects 0.
     */
    private var level: Int = 1
    private var token: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPengelolaanPenyakitBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The token is read in the background, so it may still be null when save is pressed; the
        // save handler reads it again in that case.
        lifecycleScope.launch {
            val tokenPreferences = TokenPreferences.getInstance(application.dataStore)
            token = tokenPreferences.getToken()
            Log.d("Token", if (token != null) "Token loaded" else "Token is null")
        }

        val factory = PenyakitKronisViewModelFactory(this.dataStore)
        penyakitKronisViewModel = ViewModelProvider(this, factory)[PenyakitKronisViewModel::class.java]
        // Empties the view model before any watcher or the seek bar writes to it, so a post
        // carries only what is entered on this screen.
        penyakitKronisViewModel.clearAll()

        // The bar starts at level 1, so a save without touching it still sends 1.
        binding.seekBar.progress = level
        penyakitKronisViewModel.updateLevel(level)

        binding.ketikPenyakitku.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // Runs on every edit, so both copies always hold the whole current text. Clearing the
            // field leaves an empty string, which validation rejects.
            override fun afterTextChanged(s: Editable?) {
                s?.toString()?.let {
                    penyakitKronisViewModel.updatePenyakitku(it)
                    penyakit = it
                }
            }
        })

        binding.ketikPengobatanku.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                s?.toString()?.let {
                    penyakitKronisViewModel.updatePengobatan(it)
                    pengobatan = it
                }
            }
        })

        binding.ketikDeskripsi.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                s?.toString()?.let {
                    penyakitKronisViewModel.updateDescription(it)
                    description = it
                }
            }
        })

        // Only the end of a touch is read, so level changes when the finger lifts, not while
        // dragging. A null bar falls back to 1.
        binding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {}
            override fun onStartTrackingTouch(seekBar: SeekBar?) {}
            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                level = seekBar?.progress ?: 1
                penyakitKronisViewModel.updateLevel(level)
            }
        })

        // Three views open the same picker, and each choice overwrites the date picked before.
        binding.clTanggal.setOnClickListener { showDatePickerDialog() }
        binding.buttonKapanPengobatan.setOnClickListener { showDatePickerDialog() }
        binding.arrowPengobatan.setOnClickListener { showDatePickerDialog() }

        binding.tambahkanRiwayatKronis.setOnClickListener {
            // Nothing is posted unless every field passes; the first empty one is named in a
            // toast.
            if (validateInput(tanggal, penyakit, pengobatan, description, level)) {
                lifecycleScope.launch {
                    if (token == null) token = TokenPreferences.getInstance(application.dataStore).getToken()
                    penyakitKronisViewModel.postPenyakitKronis(token!!)
                    binding.progressBar7.visibility = View.VISIBLE
                    // Drops the observer left by an earlier press, so each press's result is
                    // handled by one observer and shown once.
                    penyakitKronisViewModel.toastMessage.removeObservers(this@PengelolaanPenyakitActivity)
                    // LiveData hands its current value to a new observer as soon as it is
                    // attached. While this flag is still false, that replay of an earlier press's
                    // message is ignored, so only a later value is shown.
                    var awaitingResult = false
                    penyakitKronisViewModel.toastMessage.observe(this@PengelolaanPenyakitActivity) { message ->
                        if (!awaitingResult) return@observe
                        if (message != null) {
                            // Only this exact server text counts as success. Any other non-null
                            // message is shown as a failure, and null is ignored.
                            if (message == "Success store data") {
                                binding.progressBar7.visibility = View.GONE
                                Toast.makeText(applicationContext, "Data berhasil disimpan", Toast.LENGTH_SHORT).show()
                                penyakitKronisViewModel.clearAll()
                                Log.d("postPenyakitKronis", "Successfully uploaded data")
                                navigateToHistory()
                                // Closes the form after opening the list, so the filled-in form is
                                // not left on the back stack.
                                finish()
                            } else {
                                binding.progressBar7.visibility = View.GONE
                                Toast.makeText(applicationContext, "Data gagal disimpan: $message", Toast.LENGTH_SHORT).show()
                                Log.d("postPenyakitKronis", "Error uploading data: $message")
                            }
                        }
                    }
                    awaitingResult = true
                }
            }
        }

        binding.llHistory.setOnClickListener {
            navigateToHistory()
            finish()
        }

        binding.btnHistoryPenyakit.setOnClickListener {
            navigateToHistory()
            finish()
        }

        binding.tvResponsPengobatan3.setOnClickListener {
            navigateBack()
        }

        // Replaces the default back action, which would only finish this screen, with
        // navigateBack.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                navigateBack()
            }
        })
    }

    private fun showDatePickerDialog() {
        // The picker opens on today's date.
        val calendar = Calendar.getInstance()
        val datePickerDialog = DatePickerDialog(this, { _, year, month, day ->
            // The picker's month is zero-based; the entry keeps only the day, at 00:00:00.
            val selectedDate = String.format(Locale.getDefault(), "%04d-%02d-%02d", year, month + 1, day)
            // Example: 5 March 2024 arrives as year 2024, month 2, day 5 and is stored as
            // "2024-03-05 00:00:00". The button shows "05", then the month's name in the default
            // locale, then "2024".
            tanggal = "$selectedDate 00:00:00"
            penyakitKronisViewModel.updateTime(tanggal!!)
            binding.buttonKapanPengobatan.text =
                String.format(Locale.getDefault(), "%02d %s %d", day, DateFormatSymbols().months[month], year)
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH))
        datePickerDialog.show()
    }

    /**
     * Checks in a fixed order: date, disease, medication, story, level. Only the first failure is
     * toasted before false is returned. Text made only of spaces passes, since only null or empty
     * values are refused.
     */
    private fun validateInput(tanggal: String?, penyakit: String?, pengobatan: String?, description: String?, level: Int): Boolean {
        return when {
            tanggal.isNullOrEmpty() -> {
                Toast.makeText(applicationContext, "Tanggal masih kosong", Toast.LENGTH_SHORT).show()
                false
            }

            penyakit.isNullOrEmpty() -> {
                Toast.makeText(applicationContext, "Penyakit masih kosong", Toast.LENGTH_SHORT).show()
                false
            }

            pengobatan.isNullOrEmpty() -> {
                Toast.makeText(applicationContext, "Pengobatan yang dilakukan masih kosong", Toast.LENGTH_SHORT).show()
                false
            }

            description.isNullOrEmpty() -> {
                Toast.makeText(applicationContext, "Ceritakan pengobatan masih kosong", Toast.LENGTH_SHORT).show()
                false
            }

            level == 0 -> {
                Toast.makeText(applicationContext, "Level masih kosong", Toast.LENGTH_SHORT).show()
                false
            }

            else -> true
        }
    }

    /**
     * Starts the history list; every caller finishes this screen right after.
     */
    private fun navigateToHistory() {
        startActivity(Intent(this, PengelolaanPenyakit3Activity::class.java))
    }

    // Opened from HomeFragment it returns home; otherwise to KesehatanSaya.
    private fun navigateBack() {
        val target = if (intent.getStringExtra("origin") == "HomeFragment") {
            HomeActivity::class.java
        } else {
            KesehatanSayaActivity::class.java
        }
        // Starts a new instance of the target instead of returning through the back stack, then
        // closes this screen.
        startActivity(Intent(this, target))
        finish()
    }
}
