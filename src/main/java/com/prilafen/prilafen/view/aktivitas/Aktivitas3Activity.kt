/*
 * Edits or deletes one existing activity entry passed in through intent extras, prefilling its
 * date, time and notes and letting the user pick new ones. Edits go two ways: into
 * AktivitasViewModel for sending, and into the display fields tanggal, waktu and notes that
 * validateData checks. On update, combineDateTime builds recordedAt, the ViewModel sends the
 * change with the session token, and a success message on toastMessage reschedules the alarm
 * through AlarmReceiver. On delete, the entry is removed and its alarm cancelled. After either
 * success, the ViewModel is cleared and AktivitasActivity is opened.
 */
package com.prilafen.prilafen.view.aktivitas

import android.app.DatePickerDialog
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.activity.enableEdgeToEdge
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.google.android.material.timepicker.MaterialTimePicker
import com.google.android.material.timepicker.TimeFormat
import com.prilafen.prilafen.alarm.AlarmReceiver
import com.prilafen.prilafen.databinding.ActivityAktivitas3Binding
import com.prilafen.prilafen.ui.AktivitasViewModel
import com.prilafen.prilafen.ui.AktivitasViewModelFactory
import com.prilafen.prilafen.view.auth.login.TokenPreferences
import com.prilafen.prilafen.view.auth.login.getDataStore
import java.text.DateFormatSymbols
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.launch

class Aktivitas3Activity : AppCompatActivity() {

    /**
     * Date and time parts parsed from the intent in onCreate; month is zero-based like Calendar,
     * and -1 means not yet parsed.
     */
    private var year: Int = -1
    private var month: Int = -1
    private var day: Int = -1
    private var hour: Int = -1
    private var minute: Int = -1

    private lateinit var binding: ActivityAktivitas3Binding
    private lateinit var aktivitasViewModel: AktivitasViewModel
    lateinit var alarmReceiver: AlarmReceiver

    /**
     * selectedDate ("yyyy-MM-dd") and selectedTime ("HH:mm") are the forms joined by
     * combineDateTime, while tanggal and waktu below hold the display text that validation checks.
     */
    private var selectedDate: String? = null
    private var selectedTime: String? = null
    private var combinedDateTime: String? = null
    /**
     * Starts as the intent's date-time and is replaced by the combined value when update is
     * tapped; it is what the alarm is rescheduled with.
     */
    var recordedAt: String? = null
    var token: String? = null
    var notes: String? = null
    private var tanggal: String? = null
    private var waktu: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAktivitas3Binding.inflate(layoutInflater)
        enableEdgeToEdge()
        setContentView(binding.root)

        alarmReceiver = AlarmReceiver()

        // The token is read in a coroutine, so it may still be null when a button is tapped; both
        // button handlers re-read it in that case.
        lifecycleScope.launch {
            val pref = TokenPreferences.getInstance(application.getDataStore())
            token = pref.getToken()
            Log.d("Token", if (token != null) "Token loaded" else "Token is null")
        }

        val application = application
        val dataStore = getDataStore()
        val aktivitasFactory = AktivitasViewModelFactory(application, dataStore)

        aktivitasViewModel = ViewModelProvider(this, aktivitasFactory)[AktivitasViewModel::class.java]

        // Clears whatever the ViewModel holds before it is seeded from the extras below, so only
        // this entry's values are sent.
        aktivitasViewModel.clearAll()

        val id = intent.getIntExtra("EXTRA_ID", -1)
        val getNotes = intent.getStringExtra("EXTRA_NOTES")
        val getRecordedAt = intent.getStringExtra("EXTRA_DATETIME")
        val alarmId = intent.getIntExtra("EXTRA_ALARMID", -1)

        // Expected form: "yyyy-MM-dd HH:mm[:ss]"
        val dateTimeParts = getRecordedAt?.split(" ")
        // Splitting on a space gives the date and time halves; the date half split on "-" gives
        // year, month and day, and the time half split on ":" gives hour and minute.
        val dateParts = dateTimeParts?.get(0)?.split("-")
        val timeParts = dateTimeParts?.get(1)?.split(":")

        // Parts that fail to parse fall back to 0; month falls back to 1 before the shift, so
        // index 0.
        year = dateParts?.get(0)?.toIntOrNull() ?: 0
        // The string month is one-based, so "05" becomes index 4, the index that getMonthName and
        // DatePickerDialog expect.
        month = (dateParts?.get(1)?.toIntOrNull() ?: 1) - 1
        day = dateParts?.get(2)?.toIntOrNull() ?: 0
        hour = timeParts?.get(0)?.toIntOrNull() ?: 0
        minute = timeParts?.get(1)?.toIntOrNull() ?: 0

        // Adding 1 back restores the one-based form, so index 4 prints as "05".
        selectedDate = String.format(Locale.getDefault(), "%d-%02d-%02d", year, month + 1, day)

        selectedTime = String.format(Locale.getDefault(), "%02d:%02d", hour, minute)

        binding.updateNotes.setText(getNotes)
        notes = getNotes
        // The ViewModel is seeded with the original notes and date so an update with no edits
        // resends the same values.
        aktivitasViewModel.updateNotes(getNotes!!)

        // Display form is day, full month name in the default locale, then year.
        binding.updatetglJadwalAktivitas.setText(String.format(Locale.getDefault(), "%02d %s %d", day, getMonthName(month), year))
        binding.updateWaktuAktivitas.setText(selectedTime)

        tanggal = String.format(Locale.getDefault(), "%02d %s %d", day, getMonthName(month), year)
        waktu = selectedTime
        recordedAt = getRecordedAt
        aktivitasViewModel.updateTanggalHari(getRecordedAt!!)

        binding.clTanggalAktivitas3.setOnClickListener {
            showDatePickerDialog()
        }

        binding.clWaktuAktivitas3.setOnClickListener {
            showTimePickerDialog()
        }

        binding.tvUpdateAktivitas.setOnClickListener {
            val intent = Intent(this, AktivitasActivity::class.java)
            startActivity(intent)
            finish()
        }

        // Back always opens AktivitasActivity and finishes this screen instead of just popping it.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                val intent = Intent(this@Aktivitas3Activity, AktivitasActivity::class.java)
                startActivity(intent)
                finish()
            }
        })

        // Each edit updates both the field used by validation and the ViewModel.
        binding.updateNotes.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    notes = it.toString()
                    aktivitasViewModel.updateNotes(it.toString())
                }
            }

        })

        binding.buttonUpdateAktivitas.setOnClickListener {
            // Must run before updateAktivitas so the ViewModel carries the chosen date-time; it
            // acts only when both parts are set, which onCreate already ensures.
            combineDateTime()
            aktivitasViewModel.updateAlarmId(alarmId)
            // Updates from this screen always send the repeat status "Tidak ada".
            aktivitasViewModel.updateRepeatedStatus("Tidak ada")

            // Validation checks the display fields, not selectedDate or selectedTime.
            if (validateData(tanggal, waktu, notes)) {
                lifecycleScope.launch {
                    binding.progressBar7.visibility = View.VISIBLE
                    if (token == null) token = TokenPreferences.getInstance(application.getDataStore()).getToken()
                    aktivitasViewModel.updateAktivitas(token!!, id)
                    // Removes observers from earlier taps so that each result is handled once.
                    aktivitasViewModel.toastMessage.removeObservers(this@Aktivitas3Activity)

                    // LiveData hands its current value to a new active observer during observe;
                    // the flag is still false then, so that older message is ignored and only
                    // later ones are handled.
                    var awaitingResult = false
                    aktivitasViewModel.toastMessage.observe(this@Aktivitas3Activity) { message ->
                        if (!awaitingResult) return@observe
                        message?.let {
                            // Success is detected by an exact match on the ViewModel's message
                            // text.
                            if (it == "Success update data") {
                                // The alarm keeps its alarmId and is rescheduled with the combined
                                // recordedAt and the current notes.
                                alarmReceiver.updateAlarm(this@Aktivitas3Activity, alarmId, recordedAt!!, notes!!, "aktivitas")
                                binding.progressBar7.visibility = View.GONE
                                aktivitasViewModel.clearAll()
                                // finish only schedules the close, so navigateToPreviousPage can
                                // still start the list screen afterwards.
                                finish()
                                navigateToPreviousPage()
                            } else {
                                binding.progressBar7.visibility = View.GONE
                                Toast.makeText(applicationContext, "Data gagal diperbarui: ${it}", Toast.LENGTH_SHORT).show()
                                Log.d("updateAktivitas", "Error updating data: ${it}")
                            }
                        }
                    }
                    // Set only after observe returns, so the immediate delivery above has already
                    // been skipped.
                    awaitingResult = true
                }
            }
        }

        // The progress bar is shown before the coroutine starts, whereas in the update handler it
        // is shown inside the coroutine.
        binding.buttonDeleteAktivitas.setOnClickListener {
            binding.progressBar7.visibility = View.VISIBLE
            lifecycleScope.launch {
                if (token == null) token = TokenPreferences.getInstance(application.getDataStore()).getToken()
                aktivitasViewModel.deleteAktivitas(token!!, id)
                aktivitasViewModel.toastMessage.removeObservers(this@Aktivitas3Activity)

                var awaitingResult = false
                aktivitasViewModel.toastMessage.observe(this@Aktivitas3Activity) { message ->
                    if (!awaitingResult) return@observe
                    message?.let {
                        // On the exact success text, the alarm with this alarmId is cancelled as
                        // well.
                        if (it == "Success remove data") {
                            binding.progressBar7.visibility = View.GONE
                            alarmReceiver.deleteAlarm(this@Aktivitas3Activity, alarmId)
                            Toast.makeText(applicationContext, "Data berhasil dihapus", Toast.LENGTH_SHORT).show()
                            Log.d("deleteAktivitas", "Successfully remove data")
                            aktivitasViewModel.clearAll()
                            finish()
                            navigateToPreviousPage()
                        } else {
                            binding.progressBar7.visibility = View.GONE
                            Toast.makeText(applicationContext, "Data gagal dihapus", Toast.LENGTH_SHORT).show()
                            Log.d("deleteAktivitas", "Failed remove data")
                        }
                    }
                }
                awaitingResult = true
            }
        }

        // A view holds one click listener, so this one replaces the listener set on the same view
        // earlier.
        binding.tvUpdateAktivitas.setOnClickListener {
            navigateToPreviousPage()
            finish()
        }
    }

    /**
     * Checks run in order and only the first empty field gets a toast.
     */
    private fun validateData(tanggal: String?, waktu: String?, notes: String?): Boolean {
        when {
            tanggal.isNullOrEmpty() -> {
                Toast.makeText(applicationContext, "Tanggal masih kosong", Toast.LENGTH_SHORT).show()
                return false
            }
            waktu.isNullOrEmpty() -> {
                Toast.makeText(applicationContext, "Waktu masih kosong", Toast.LENGTH_SHORT).show()
                return false
            }
            notes.isNullOrEmpty() -> {
                Toast.makeText(applicationContext, "Keterangan masih kosong", Toast.LENGTH_SHORT).show()
                return false
            }
            else -> return true
        }
    }

    /**
     * The dialog opens on today's date, not the entry's date; its callback month is zero-based, so
     * it gets +1 for selectedDate and is used raw for getMonthName.
     */
    private fun showDatePickerDialog() {
        val calendar = Calendar.getInstance()
        val datePickerDialog = DatePickerDialog(
            this,
            { _, year, month, dayOfMonth ->
                selectedDate = String.format(Locale.getDefault(), "%d-%02d-%02d", year, month + 1, dayOfMonth)

                val formattedDate = String.format(Locale.getDefault(), "%02d %s %d", dayOfMonth, getMonthName(month), year)
                binding.updatetglJadwalAktivitas.setText(formattedDate)
                tanggal = formattedDate
            },
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH)
        )
        datePickerDialog.show()
    }

    /**
     * Takes a zero-based month index, so 0 returns the first name in the default locale's month
     * list.
     */
    private fun getMonthName(month: Int): String {
        val dfs = DateFormatSymbols()
        return dfs.months[month]
    }

    /**
     * The picker starts at the current time in 24-hour format, not at the entry's stored time.
     */
    private fun showTimePickerDialog() {
        val picker = MaterialTimePicker.Builder()
            .setTitleText("Pilih waktu aktivitas")
            .setTimeFormat(TimeFormat.CLOCK_24H)
            .setHour(Calendar.getInstance().get(Calendar.HOUR_OF_DAY))
            .setMinute(Calendar.getInstance().get(Calendar.MINUTE))
            .build()

        picker.show(supportFragmentManager, picker.toString())
        // The listener is registered right after show, before the user can press OK; selectedTime
        // and the displayed text get the same zero-padded "HH:mm" value.
        picker.addOnPositiveButtonClickListener {
            selectedTime = String.format(Locale.getDefault(), "%02d:%02d", picker.hour, picker.minute)

            val formattedTime = String.format(Locale.getDefault(), "%02d:%02d", picker.hour, picker.minute)
            binding.updateWaktuAktivitas.setText(formattedTime)
            waktu = formattedTime
        }
    }

    /**
     * Appends ":00" seconds, so a selectedTime of "09:30" yields a value ending in " 09:30:00".
     */
    private fun combineDateTime() {
        if (selectedDate != null && selectedTime != null) {
            combinedDateTime = "$selectedDate $selectedTime:00"
            recordedAt = combinedDateTime
            aktivitasViewModel.updateTanggalHari(combinedDateTime!!)
        }
    }

    /**
     * Does not finish this activity itself; each caller calls finish.
     */
    private fun navigateToPreviousPage() {
        val intent = Intent(this, AktivitasActivity::class.java)
        startActivity(intent)
    }
}
