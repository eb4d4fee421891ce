/*
 * Records a past immunization. Text typed in the vaccine field is pushed to the shared view model
 * on every edit. The date picker stores the chosen day and shows it spelled out. The add button
 * turns that day into a midnight timestamp, sets status 1, posts with the stored token and then
 * watches the view model's toastMessage. On success it clears the view model and opens the history
 * tab of ImunisasiActivity; on any other message it shows the text and keeps the form. The back
 * gesture and the header link return to that same tab.
 */
package com.prilafen.prilafen.view.imunisasi

import android.app.DatePickerDialog
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.prilafen.prilafen.databinding.ActivityImunisasi3Binding
import com.prilafen.prilafen.ui.RiwayatImunisasiViewModel
import com.prilafen.prilafen.ui.RiwayatImunisasiViewModelFactory
import com.prilafen.prilafen.view.auth.login.TokenPreferences
import com.prilafen.prilafen.view.auth.login.dataStore
import java.text.DateFormatSymbols
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.launch

class Imunisasi3Activity : AppCompatActivity() {

    lateinit var binding: ActivityImunisasi3Binding
    lateinit var riwayatImunisasiViewModel: RiwayatImunisasiViewModel
    /**
     * Filled by the coroutine in onCreate, so it can still be null when the user submits; the
     * submit path reads it again in that case.
     */
    var token: String? = null

    /**
     * Day in year-month-day form with a 1-based month; stays null until a date is picked, and then
     * no datetime reaches the view model.
     */
    private var selectedDate: String? = null
    private var combinedDateTime: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityImunisasi3Binding.inflate(layoutInflater)
        setContentView(binding.root)

        // The token is read in a coroutine so onCreate does not wait on it.
        lifecycleScope.launch {
            token = TokenPreferences.getInstance(application.dataStore).getToken()
            Log.d("Token", if (token != null) "Token loaded" else "Token is null")
        }

        val factory = RiwayatImunisasiViewModelFactory(dataStore)
        riwayatImunisasiViewModel = ViewModelProvider(this, factory)[RiwayatImunisasiViewModel::class.java]

        binding.isiJenisImunisasi.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Each edit sends the whole current text, so the view model always holds the
                // field's latest value.
                s?.let { riwayatImunisasiViewModel.updateVaksin(it.toString()) }
            }
        })

        binding.clKapanImunisasi.setOnClickListener {
            showDatePickerDialog()
        }

        binding.tambahkanRiwayatImunisasi.setOnClickListener {
            // Runs before the coroutine so the datetime is already in the view model when the post
            // starts.
            combineDateTime()
            lifecycleScope.launch {
                binding.progressBar7.visibility = View.VISIBLE
                riwayatImunisasiViewModel.updateStatus(1)
                if (token == null) token = TokenPreferences.getInstance(application.dataStore).getToken()
                riwayatImunisasiViewModel.postRiwayatVaksin(token!!)
                // Drops observers left by earlier taps, so repeated submits do not stack handlers
                // that all react to one message.
                riwayatImunisasiViewModel.toastMessage.removeObservers(this@Imunisasi3Activity)
                // LiveData hands its current value to a new observer right away, which can be an
                // old message; the flag ignores that replay and is only set true after observe
                // returns.
                var awaitingResult = false
                riwayatImunisasiViewModel.toastMessage.observe(this@Imunisasi3Activity) { message ->
                    if (!awaitingResult) return@observe
                    message?.let {
                        // Only this exact text counts as success; any other non-null message is
                        // shown as a failure and the form stays open.
                        if (it == "Success store data") {
                            binding.progressBar7.visibility = View.GONE
                            Toast.makeText(applicationContext, "Data berhasil disimpan", Toast.LENGTH_SHORT).show()
                            riwayatImunisasiViewModel.clearAll()
                            Log.d("postJanjiKonsultasi", "Successfully uploaded data")
                            finish()
                            navigateToPreviousPage()
                        } else {
                            binding.progressBar7.visibility = View.GONE
                            Toast.makeText(applicationContext, "Data gagal disimpan: $it", Toast.LENGTH_SHORT).show()
                            Log.d("postJanjiKonsultasi", "Error uploading data: $it")
                        }
                    }
                }
                awaitingResult = true
            }
        }

        binding.tvTambahRiwayatImunisasi.setOnClickListener {
            navigateToPreviousPage()
            finish()
        }

        // Handle onBackPressed
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                val intent = Intent(this@Imunisasi3Activity, ImunisasiActivity::class.java).putExtra("OPEN_FRAGMENT", "Imunisasi2")
                startActivity(intent)
                finish()
            }
        })
    }

    private fun showDatePickerDialog() {
        val calendar = Calendar.getInstance()
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH)
        val day = calendar.get(Calendar.DAY_OF_MONTH)

        val datePickerDialog = DatePickerDialog(this, { _, selectedYear, selectedMonth, selectedDay ->
            selectedDate = String.format(Locale.getDefault(), "%d-%02d-%02d", selectedYear, selectedMonth + 1, selectedDay)
            val formattedDate = String.format(Locale.getDefault(), "%02d %s %d", selectedDay, getMonthName(selectedMonth), selectedYear)
            binding.buttonKapan.text = formattedDate
        }, year, month, day)

        datePickerDialog.show()
    }

    /**
     * months from the default locale is indexed 0 to 11, matching the picker's 0-based month.
     */
    private fun getMonthName(month: Int): String {
        val dfs = DateFormatSymbols()
        return dfs.months[month]
    }

    private fun combineDateTime() {
        selectedDate?.let { date ->
            combinedDateTime = "$date 00:00:00"
            riwayatImunisasiViewModel.updateDatetime(combinedDateTime!!)
        }
    }

    /**
     * Only starts the activity; each caller decides whether to finish this one.
     */
    internal fun navigateToPreviousPage() {
        val intent = Intent(this, ImunisasiActivity::class.java).putExtra("OPEN_FRAGMENT", "Imunisasi2")
        startActivity(intent)
    }
}
