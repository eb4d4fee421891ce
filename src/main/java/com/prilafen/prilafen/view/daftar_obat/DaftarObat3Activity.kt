/*
 * Screen for creating a one-time medicine reminder: the user picks a date and a time in dialogs
 * and types a medicine name, and each value is kept in fields here and pushed into
 * DaftarObatViewModel. On submit, the date and time are joined into one "date time:00" string, the
 * three inputs are validated, and the ViewModel posts the reminder with a token read from
 * TokenPreferences. The ViewModel's toastMessage LiveData reports the result. On success its
 * obatId LiveData drives scheduling an alarm through AlarmReceiver, recording the alarm id,
 * sending a follow-up update and returning to DaftarObatActivity.
 */
package com.prilafen.prilafen.view.daftar_obat

import android.app.DatePickerDialog
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.TextView
import android.widget.Toast

import androidx.activity.OnBackPressedCallback
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import com.google.android.material.timepicker.MaterialTimePicker
import com.google.android.material.timepicker.TimeFormat
import com.prilafen.prilafen.R
import com.prilafen.prilafen.alarm.AlarmReceiver
import com.prilafen.prilafen.databinding.ActivityDaftarObat3Binding
import com.prilafen.prilafen.ui.DaftarObatViewModel
import com.prilafen.prilafen.ui.DaftarObatViewModelFactory
import com.prilafen.prilafen.view.auth.login.TokenPreferences
import com.prilafen.prilafen.view.auth.login.dataStore

import java.text.DateFormatSymbols
import java.util.Calendar
import java.util.Locale

import kotlinx.coroutines.launch

class DaftarObat3Activity : AppCompatActivity() {
    private lateinit var binding: ActivityDaftarObat3Binding
    private lateinit var daftarObatViewModel: DaftarObatViewModel
    private var token: String? = null
    /**
     * Holds the "yyyy-MM-dd HH:mm:00" string built by combineDateTime; stays null until both
     * pickers have been used.
     */
    private var combinedDateTime: String? = null
    /**
     * waktu, tanggal and obat are the values checked by validateData, while selectedDate and
     * selectedTime feed combineDateTime.
     */
    private var waktu: String? = null
    /**
     * Human-readable date such as "07 <month name> Y". It is used only for validation, not sent
     * anywhere.
     */
    private var tanggal: String? = null
    private var obat: String? = null
    /**
     * Copy of combinedDateTime passed to the alarm as its trigger time.
     */
    private var recordedAt: String? = null
    private lateinit var alarmReceiver: AlarmReceiver

    private lateinit var namaObat: TextView
    private lateinit var date: TextView
    private lateinit var timee: TextView
    /**
     * Machine form of the picked date, for example "Y-03-07". It is set in the same callback as
     * tanggal, so both are null or both are set.
     */
    private var selectedDate: String? = null
    private var selectedTime: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDaftarObat3Binding.inflate(layoutInflater)
        enableEdgeToEdge()
        setContentView(binding.root)
        alarmReceiver = AlarmReceiver()

        // The token loads asynchronously, so it may still be null when the user submits; the
        // submit path reloads it in that case.
        lifecycleScope.launch {
            token = TokenPreferences.getInstance(application.dataStore).getToken()
            Log.d("Token", if (token != null) "Token loaded" else "Token is null")
        }

        // ViewModel setup
        daftarObatViewModel = ViewModelProvider(
            this,
            DaftarObatViewModelFactory(application, dataStore)
        ).get(DaftarObatViewModel::class.java)

        // Runs before any listener below pushes a value into the ViewModel.
        daftarObatViewModel.clearAll()

        // Leaves through a fresh DaftarObatActivity rather than returning to whatever screen
        // opened this one.
        binding.tvTambahReminderObat.setOnClickListener {
            navigateToPreviousPage()
            finish()
        }

        // Ensure the correct back navigation is handled
        this.onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // When back button is pressed, navigate to DaftarObatActivity and finish current activity
                val intent = Intent(this@DaftarObat3Activity, DaftarObatActivity::class.java)
                startActivity(intent)
                finish() // Finish DaftarObat3Activity to avoid returning to it
            }
        })

        date = findViewById(R.id.tgl_jadwalObat)
        date.setOnClickListener {
            showDatePickerDialog()
        }

        timee = findViewById(R.id.input_waktuObat)
        timee.setOnClickListener {
            showTimePickerDialog()
        }


        namaObat = findViewById(R.id.ketikNamaObat)
        // Every edit, including one that clears the field, stores the full text in obat and
        // mirrors it into the ViewModel. An empty name is caught later by validateData.
        namaObat.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                s?.toString()?.let {
                    obat = it
                    daftarObatViewModel.updateNamaObat(obat!!)
                }
            }
        })

        // OnClick listener for "Tambahkan Pengingat Obat" button
        binding.tambahkanPengingatObat.setOnClickListener {

            // Every reminder created here is marked as not repeating.
            daftarObatViewModel.updateRepeatedStatus("Tidak ada")
            // Must run before validation so the ViewModel has the combined date and time before
            // postReminderObat. If either picker is unused, nothing changes and validation fails
            // on the missing field.
            combineDateTime()

            // The catch only covers exceptions thrown before the coroutine is launched. Code
            // inside launch and the observers runs later, outside this block.
            try {
                if (validateData(tanggal, waktu, obat)) {
                    // Hidden again either on a failure message or after the success path finishes.
                    binding.progressBar7.visibility = View.VISIBLE
                    lifecycleScope.launch {
                        // Post the reminder data
                        if (token == null) token = TokenPreferences.getInstance(application.dataStore).getToken()
                        daftarObatViewModel.postReminderObat(token!!)

                        // Observe toast message and obatId after posting data
                        daftarObatViewModel.toastMessage.removeObservers(this@DaftarObat3Activity)
                        // LiveData hands an observer its current value during observe() itself.
                        // Keeping this false until observe() returns makes the observer skip that
                        // earlier value and react only to later messages.
                        var awaitingResult = false
                        daftarObatViewModel.toastMessage.observe(this@DaftarObat3Activity) { message ->
                            if (!awaitingResult) return@observe
                            message?.let {
                                // Only this exact text counts as success. Any other non-null
                                // message is shown as a failure, and a null message is ignored.
                                if (it == "Success store data") {
                                    // The follow-up update reports on the same toastMessage, so
                                    // this observer stops here instead of taking that for a failure.
                                    daftarObatViewModel.toastMessage.removeObservers(this@DaftarObat3Activity)
                                    // Runs once with the id the LiveData already holds and again
                                    // on each later change.
                                    daftarObatViewModel.obatId.observe(this@DaftarObat3Activity) { obatId ->
                                        val obatAlarmId = ("obat$obatId").hashCode()

                                        if (obatId != null) {
                                            daftarObatViewModel.updateAlarmId(obatAlarmId)
                                        }
                                        //alarm one time
                                        alarmReceiver.setOneTimeAlarm(
                                            this@DaftarObat3Activity,
                                            "obat",
                                            recordedAt!!,
                                            obat!!,
                                            obatAlarmId
                                        )
                                        daftarObatViewModel.updateReminderObat(
                                            token!!,
                                            obatId!!
                                        )

                                        binding.progressBar7.visibility = View.GONE
                                        // Resets the ViewModel after success, before leaving the
                                        // screen.
                                        daftarObatViewModel.clearAll()

                                        navigateToPreviousPage()
                                        finish()
                                    }
                                } else {
                                    // Failure path: the spinner is hidden and the server message
                                    // is shown, and the user stays on the form to retry.
                                    binding.progressBar7.visibility = View.GONE
                                    Toast.makeText(
                                        applicationContext,
                                        "Data gagal disimpan: $it",
                                        Toast.LENGTH_SHORT
                                    ).show()
                                    Log.d("postObat", "Error uploading data: $it")
                                }
                            }
                        }
                        awaitingResult = true
                    }
                }
            } catch (e: Exception) {
                Toast.makeText(applicationContext, "Terjadi kesalahan: ${e.message}", Toast.LENGTH_SHORT).show()
            }
        }
    }


    /**
     * Opens a date picker preset to today. Its callback stores the date in two forms: a numeric
     * one for the request and a readable one for display and validation.
     */
    private fun showDatePickerDialog() {
        val calendar = Calendar.getInstance()
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH)
        val day = calendar.get(Calendar.DAY_OF_MONTH)

        val datePickerDialog = DatePickerDialog(
            this,
            { _, selectedYear, selectedMonth, selectedDay ->
                // Format the selected date and show it in TextView
                selectedDate =
                    String.format(Locale.getDefault(), "%d-%02d-%02d", selectedYear, selectedMonth + 1, selectedDay)
                // The picker's month is zero-based. For selectedMonth 2 and day 7, selectedDate
                // gets "-03-07" while the label shows "07" and the name at index 2.
                binding.tglJadwalObat.setText(String.format(Locale.getDefault(),
                    "%02d %s %d",
                    selectedDay,
                    getMonthName(selectedMonth),
                    selectedYear))

                tanggal = String.format(Locale.getDefault(),
                    "%02d %s %d",
                    selectedDay,
                    getMonthName(selectedMonth),
                    selectedYear)

            },
            year,
            month,
            day
        )
        datePickerDialog.show()
    }

    /**
     * Indexes the default locale's month names with a zero-based month, which matches the picker's
     * month value.
     */
    private fun getMonthName(month: Int): String {
        val dateFormatSymbols = DateFormatSymbols()
        return dateFormatSymbols.months[month]
    }


    /**
     * Opens a 24-hour time picker preset to the current hour and minute. On confirm, it stores the
     * time as "HH:mm" in both selectedTime and waktu. For example, hour 9 and minute 5 give
     * "09:05".
     */
    private fun showTimePickerDialog() {
        val timePicker = MaterialTimePicker.Builder()
            .setTitleText("Pilih waktu aktivitas")
            .setTimeFormat(TimeFormat.CLOCK_24H)
            .setHour(Calendar.getInstance().get(Calendar.HOUR_OF_DAY)) // Set current hour
            .setMinute(Calendar.getInstance().get(Calendar.MINUTE)) // Set current minute
            .build()

        timePicker.show(supportFragmentManager, timePicker.toString())

        timePicker.addOnPositiveButtonClickListener {
            // Format the selected time in HH:mm format
            selectedTime =
                String.format(Locale.getDefault(), "%02d:%02d", timePicker.hour, timePicker.minute)
            binding.inputWaktuObat.setText(selectedTime)

            waktu = String.format(Locale.getDefault(), "%02d:%02d", timePicker.hour, timePicker.minute)
        }
    }


    /**
     * Appends seconds so the result reads, for example, "Y-03-07 09:05:00". If either part is
     * missing, the previous combined value and the ViewModel are left unchanged.
     */
    private fun combineDateTime() {
        // Check if both date and time are selected
        if (selectedDate != null && selectedTime != null) {
            // Combine the date and time into one string
            combinedDateTime = "$selectedDate $selectedTime:00"
            recordedAt = combinedDateTime
            daftarObatViewModel.updateTanggalHari(combinedDateTime!!)
        }
    }


    /**
     * Only starts DaftarObatActivity; each caller calls finish() itself.
     */
    internal fun navigateToPreviousPage() {
        val intent = Intent(this, DaftarObatActivity::class.java)
        startActivity(intent)
    }

    /**
     * Checks date, then time, then name, and stops at the first empty one, so a tap shows at most
     * one toast. A name made only of spaces passes, because isNullOrEmpty does not trim.
     */
    private fun validateData(tanggal: String?, waktu: String?, obat: String?): Boolean {
        if (tanggal.isNullOrEmpty()) {
            Toast.makeText(applicationContext, "Tanggal masih kosong", Toast.LENGTH_SHORT).show()
            return false
        }
        if (waktu.isNullOrEmpty()) {
            Toast.makeText(applicationContext, "Waktu masih kosong", Toast.LENGTH_SHORT).show()
            return false
        }
        if (obat.isNullOrEmpty()) {
            Toast.makeText(applicationContext, "Nama obat masih kosong", Toast.LENGTH_SHORT).show()
            return false
        }
        return true
    }
}
