/*
 * Collects a date, a time and a note for a non-repeating activity, posts them through
 * AktivitasViewModel, and then sets a one-time alarm for the saved record. The date picker, the
 * time picker and the notes watcher fill this activity's fields and the view model as the user
 * edits. The submit button combines date and time, validates the fields and posts with a token
 * loaded in onCreate. The outcome arrives through the view model's toastMessage LiveData. On
 * success, the saved id yields an alarm request code, the record is updated, and the screen
 * returns to AktivitasActivity.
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

import androidx.activity.OnBackPressedCallback
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import com.google.android.material.timepicker.MaterialTimePicker
import com.google.android.material.timepicker.TimeFormat
import com.prilafen.prilafen.alarm.AlarmReceiver
import com.prilafen.prilafen.databinding.ActivityAktivitas2Binding
import com.prilafen.prilafen.ui.AktivitasViewModel
import com.prilafen.prilafen.ui.AktivitasViewModelFactory
import com.prilafen.prilafen.view.auth.login.TokenPreferences
import com.prilafen.prilafen.view.auth.login.dataStore

import java.text.DateFormatSymbols
import java.util.Calendar
import java.util.Locale

import kotlinx.coroutines.launch

class Aktivitas2Activity : AppCompatActivity() {
    private lateinit var binding: ActivityAktivitas2Binding
    private lateinit var aktivitasViewModel: AktivitasViewModel
    /**
     * Display-form date, used only by validateData; it is set in the same picker callback as
     * selectedDate, so the two are both null or both set.
     */
    private var tanggal: String ?= null
    private var waktu: String ?= null
    private var notes: String ?= null
    private var combinedDateTime: String ?= null
    /**
     * The combined timestamp handed to the alarm; it stays null until combineDateTime has seen
     * both a picked date and a picked time.
     */
    private var recordedAt: String ?= null
    private var selectedDate: String? = null
    private var selectedTime: String? = null
    /**
     * Filled asynchronously from TokenPreferences, so it can still be null when the submit button
     * is first pressed.
     */
    private var token: String ?= null
    lateinit var alarmReceiver : AlarmReceiver

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAktivitas2Binding.inflate(layoutInflater)
        enableEdgeToEdge()
        setContentView(binding.root)
        alarmReceiver = AlarmReceiver()
        lifecycleScope.launch {
            token = TokenPreferences.getInstance(application.dataStore).getToken()
            Log.d("Token", if (token != null) "Token loaded" else "Token is null")
        }

        val factory: AktivitasViewModelFactory = AktivitasViewModelFactory(
            application, dataStore)
        aktivitasViewModel =
            ViewModelProvider(this, factory)[AktivitasViewModel::class.java]
        // Runs on every onCreate; a ViewModel from ViewModelProvider survives configuration
        // changes, so this also drops values entered before a rotation.
        aktivitasViewModel.clearAll()
        binding.tvTambahAktivitas.setOnClickListener {
            navigateToPreviousPage()
            finish()
        }
        // Back does not just pop this screen: it starts a fresh AktivitasActivity and then
        // finishes this one, the same as the header link.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                val intent = Intent(this@Aktivitas2Activity, AktivitasActivity::class.java)
                startActivity(intent)
                finish()
            }
        })
        binding.clTanggalAktivitas2.setOnClickListener {
            showDatePickerDialog()
        }

        binding.clWaktuAktivitas2.setOnClickListener {
            showTimePickerDialog()
        }

        binding.ketikNotes.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    notes = s.toString()
                    // Every edit is mirrored into the view model, so the posted notes always match
                    // the text field.
                    aktivitasViewModel.updateNotes(notes.toString())
                }
            }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        binding.tambahkanAktivitas.setOnClickListener {
            // This screen only creates non-repeating activities, so the repeat status is forced on
            // every press.
            aktivitasViewModel.updateRepeatedStatus("Tidak ada")
            // This runs before validation. When validation passes, tanggal and waktu are set, and
            // so are selectedDate and selectedTime, which guarantees that recordedAt is non-null
            // for the alarm below.
            combineDateTime()
            if (validateData(tanggal, waktu, notes)) {
                binding.progressBar7.visibility = View.VISIBLE
                lifecycleScope.launch {
                    // Observers from an earlier press are removed, and the last value LiveData
                    // replays on attach is ignored, so only the result of this post is handled.
                    aktivitasViewModel.toastMessage.removeObservers(this@Aktivitas2Activity)
                    var posted = false
                    aktivitasViewModel.toastMessage.observe(this@Aktivitas2Activity) { message ->
                        if (!posted) return@observe
                        message?.let {
                            // Only this exact message counts as success; any other text, including
                            // server errors, goes to the failure branch and is shown in a toast.
                            if (it == "Success store data") {
                                // A new observer is attached on each success; LiveData delivers
                                // the current id at once if one is already set.
                                aktivitasViewModel.aktivitasId.observe(this@Aktivitas2Activity) { aktivitasId ->
                                    // Alarm request code derived from the saved activity id
                                    val requestCode = ("aktivitas" + aktivitasId).hashCode()
                                    aktivitasId?.let {
                                        aktivitasViewModel.updateAlarmId(requestCode)
                                    }
                                    alarmReceiver.setOneTimeAlarm(
                                        this@Aktivitas2Activity,
                                        "aktivitas",
                                        recordedAt!!,
                                        notes!!,
                                        requestCode
                                    )
                                    // updateAlarmId has already run, so the view model holds the
                                    // request code when updateAktivitas is called.
                                    aktivitasViewModel.updateAktivitas(token!!, aktivitasId!!)
                                    binding.progressBar7.visibility = View.GONE
                                    aktivitasViewModel.clearAll()
                                    navigateToPreviousPage()
                                    finish()
                                }
                            } else {
                                binding.progressBar7.visibility = View.GONE
                                Toast.makeText(applicationContext, "Data gagal disimpan: $it", Toast.LENGTH_SHORT).show()
                                Log.d("postAktivitas", "Error uploading data: $it")
                            }
                        }
                    }
                    posted = true
                    // The token is read in a separate coroutine started in onCreate; if that read
                    // has not returned yet, the token is read here. With no stored token this
                    // assertion throws.
                    if (token == null) token = TokenPreferences.getInstance(application.dataStore).getToken()
                    aktivitasViewModel.postAktivitas(token!!)
                }
            }
        }
    }

    /**
     * The checks run in order and stop at the first failure, so only one toast appears; an empty
     * string counts as missing just like null.
     */
    private fun validateData(
        tanggal: String?,
        waktu: String?,
        notes: String?
    ): Boolean {
        if (tanggal.isNullOrEmpty()) {
            Toast.makeText(applicationContext, "Tanggal masih kosong", Toast.LENGTH_SHORT).show()
            return false
        }
        if (waktu.isNullOrEmpty()) {
            Toast.makeText(applicationContext, "Waktu masih kosong", Toast.LENGTH_SHORT).show()
            return false
        }
        if (notes.isNullOrEmpty()) {
            Toast.makeText(applicationContext, "Keterangan masih kosong", Toast.LENGTH_SHORT).show()
            return false
        }
        return true
    }

    private fun showDatePickerDialog() {
        val calendar = Calendar.getInstance()
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH)
        val day = calendar.get(Calendar.DAY_OF_MONTH)

        // The dialog opens on today's date; the listener stores both the ISO-style value for the
        // timestamp and a readable one for the label.
        DatePickerDialog(
            this,
            { _, selectedYear, selectedMonth, selectedDay ->
                selectedDate = String.format(Locale.getDefault(), "%d-%02d-%02d", selectedYear, selectedMonth + 1, selectedDay)
                // The same pick gives "05 ", the default locale's name for month index 2, then "
                // 2025".
                val formattedDate = String.format(Locale.getDefault(), "%02d %s %d", selectedDay, getMonthName(selectedMonth), selectedYear)
                binding.tglJadwalAktivitas.text = formattedDate
                tanggal = formattedDate
            },
            year,
            month,
            day
        ).show()
    }

    private fun getMonthName(month: Int): String {
        val dateFormatSymbols = DateFormatSymbols()
        // The months array is indexed from 0 like Calendar.MONTH, so the raw picker month is used
        // here without the +1.
        return dateFormatSymbols.months[month]
    }


    private fun showTimePickerDialog() {
        // The picker starts at the current hour and minute in 24-hour format, so the hour value
        // passed on is already 0–23.
        val picker = MaterialTimePicker.Builder()
            .setTitleText("Pilih waktu aktivitas")
            .setTimeFormat(TimeFormat.CLOCK_24H)
            .setHour(Calendar.getInstance().get(Calendar.HOUR_OF_DAY))
            .setMinute(Calendar.getInstance().get(Calendar.MINUTE))
            .build()

        picker.show(supportFragmentManager, picker.toString())

        // The listener is registered after show(); it still fires, because the positive button can
        // only be clicked later.
        picker.addOnPositiveButtonClickListener {
            val hour = picker.hour
            val minute = picker.minute

            // Format waktu sesuai dengan format yang diinginkan
            selectedTime = String.format(Locale.getDefault(), "%02d:%02d", hour, minute)
            // selectedTime feeds the timestamp and waktu feeds validation; both hold the same
            // text, for example 9:05 becomes "09:05".
            val formattedTime = String.format(Locale.getDefault(), "%02d:%02d", hour, minute)
            binding.inputWaktuAktivitas.text = formattedTime
            waktu = formattedTime
        }
    }

    /**
     * This starts a new AktivitasActivity each time it is called; every caller here finishes this
     * activity right after.
     */
    fun navigateToPreviousPage() {
        startActivity(Intent(this, AktivitasActivity::class.java))
    }

    /**
     * For example, "2025-03-05" and "09:05" produce "2025-03-05 09:05:00". If either part is
     * missing, the earlier combined value is kept, which is null on the first press.
     */
    private fun combineDateTime() {
        if (selectedDate != null && selectedTime != null) {
            combinedDateTime = "$selectedDate $selectedTime:00"
            recordedAt = combinedDateTime
            aktivitasViewModel.updateTanggalHari(combinedDateTime!!)
        }
    }
}
