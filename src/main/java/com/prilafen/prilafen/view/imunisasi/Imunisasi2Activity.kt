/*
 * Edits or deletes one saved immunisation reminder. The reminder's id, name, time string and alarm
 * id arrive as intent extras. The time is split into date and time fields, which fill the form and
 * are pushed into the view model. The date picker, time picker and text watcher keep the fields
 * and the view model in step. The update and delete buttons call the view model with the stored
 * token, then watch its toast message text to either reschedule or cancel the local alarm through
 * AlarmReceiver and return to ImunisasiActivity, or to show an error.
 */
package com.prilafen.prilafen.view.imunisasi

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

import com.google.android.material.timepicker.MaterialTimePicker
import com.google.android.material.timepicker.TimeFormat
import com.prilafen.prilafen.alarm.AlarmReceiver
import com.prilafen.prilafen.databinding.ActivityImunisasi2Binding
import com.prilafen.prilafen.ui.ImunisasiReminderViewModel
import com.prilafen.prilafen.ui.ImunisasiReminderViewModelFactory
import com.prilafen.prilafen.view.auth.login.TokenPreferences
import com.prilafen.prilafen.view.auth.login.getDataStore

import java.text.DateFormatSymbols
import java.util.Locale

import kotlinx.coroutines.launch

class Imunisasi2Activity : AppCompatActivity() {

    lateinit var binding: ActivityImunisasi2Binding
    lateinit var imunisasiReminderViewModel: ImunisasiReminderViewModel
    var token: String?=null
    /**
     * -1 marks a date or time part as unset; showDatePickerDialog substitutes today's value for
     * any date part still at -1.
     */
    private var year: Int = -1
    private var month: Int = -1
    private var day: Int = -1
    private var hour: Int = -1
    private var minute: Int = -1
    /**
     * selectedDate holds yyyy-MM-dd and selectedTime holds HH:mm; combinedDateTime joins them with
     * ":00" seconds and is what the view model receives as the scheduled time.
     */
    private var selectedTime: String? = null
    private var selectedDate: String? = null
    private var combinedDateTime: String? = null
    /**
     * Always set to the same text as combinedDateTime; it is the schedule handed to
     * AlarmReceiver.updateAlarm after a successful update.
     */
    var recordedAt: String? = null

    /**
     * Display strings for the date and time fields, checked by validateData before an update is
     * sent.
     */
    private var tanggal: String? = null
    private var waktu: String? = null

    var keterangan: String? = null
    /**
     * Used after a server result to reschedule or cancel the local alarm identified by the alarmId
     * extra.
     */
    lateinit var alarmReceiver: AlarmReceiver


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityImunisasi2Binding.inflate(layoutInflater)
        setContentView(binding.root)

        alarmReceiver = AlarmReceiver()

        // The token is read asynchronously, so it may still be null when a button is pressed; both
        // click handlers read it again in that case.
        lifecycleScope.launch {
            token = TokenPreferences.getInstance(application.getDataStore()).getToken()
            val tokenValue = if (token != null) "Token loaded" else "Token is null"
            Log.d("Token", tokenValue)
        }
        val pref = this.getDataStore()
        val factory = ImunisasiReminderViewModelFactory(application, pref)
        imunisasiReminderViewModel = ViewModelProvider(this, factory).get(
            ImunisasiReminderViewModel::class.java)

        // clearAll runs before this reminder's values are written to the view model, and again
        // after a successful update or delete.
        imunisasiReminderViewModel.clearAll()

        // Missing integer extras fall back to -1.
        val reminderId = intent.getIntExtra("EXTRA_REMINDER_ID", -1)
        val name = intent.getStringExtra("EXTRA_REMINDER_NAME")
        val timeString = intent.getStringExtra("EXTRA_REMINDER_TIME")
        val alarmId = intent.getIntExtra("EXTRA_ALARM_ID", -1)

        imunisasiReminderViewModel.updateAlarmId(alarmId)

        // The time extra is split on a space, the date part on "-" into year, month and day, and
        // the time part on ":" into hour and minute; any seconds are ignored.
        val dateTime = timeString?.split(" ")
        val dateParts = dateTime?.get(0)?.split("-")
        val timeParts = dateTime?.get(1)?.split(":")

        // Update values based on parsed data
        year = dateParts?.get(0)?.toIntOrNull() ?: 0
        // Months are kept zero-based to match DatePickerDialog and DateFormatSymbols, so "05"
        // becomes 4. A missing or unparseable month gives 1 - 1 = 0.
        month = (dateParts?.get(1)?.toIntOrNull() ?: 1) - 1
        day = dateParts?.get(2)?.toIntOrNull() ?: 0
        hour = timeParts?.get(0)?.toIntOrNull() ?: 0
        minute = timeParts?.get(1)?.toIntOrNull() ?: 0


        binding.editKeterangan.setText(name)
        imunisasiReminderViewModel.updateName(name!!)
        keterangan = name


        // The month is shifted back to one-based for the stored text, so month 4 is written as
        // "05".
        selectedDate = String.format(Locale.getDefault(), "%d-%02d-%02d", year, month + 1, day)
        selectedTime = String.format(Locale.getDefault(), "%02d:%02d", hour, minute)

        // The visible date uses the locale's full month name, for example day 7 and month 4 give
        // "07" followed by the fifth month's name and the year.
        binding.editJadwal.setText(String.format(Locale.getDefault(), "%02d %s %d", day, getMonthName(month), year))
        tanggal = String.format(Locale.getDefault(), "%02d %s %d", day, getMonthName(month), year)

        binding.editWaktu.setText(selectedTime)
        waktu = selectedTime

        // Appending ":00" turns a time such as 08:30 into 08:30:00 on the given date.
        combinedDateTime = "$selectedDate $selectedTime:00"
        recordedAt = "$selectedDate $selectedTime:00"

        // The initial schedule is sent here so that an update with no picker changes still carries
        // the original time.
        imunisasiReminderViewModel.updateScheduledTime(combinedDateTime!!)

        binding.clTanggalImunisasi.setOnClickListener {
            showDatePickerDialog()
        }

        binding.clWaktuImunisasi.setOnClickListener {
            showTimePickerDialog()
        }

        // Only afterTextChanged does work: each edit is copied into both the view model name and
        // the keterangan field that validation and the alarm use.
        binding.editKeterangan.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}

            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}

            override fun afterTextChanged(editable: Editable?) {
                val keteranganReminder: String? = editable?.toString()
                keteranganReminder?.let {
                    imunisasiReminderViewModel.updateName(it)
                    this@Imunisasi2Activity.keterangan = it
                }
            }
        })

        binding.buttonUpdate.setOnClickListener {
            // The status is set before validation, so it is written even when validation fails.
            imunisasiReminderViewModel.updateStatus(0)

            if (validateData(tanggal, waktu, keterangan)) {
                // Pushes the current picker values into the view model before the request is made.
                combineDateTime()
                binding.progressBar7.visibility = View.VISIBLE

                lifecycleScope.launch {
                    binding.progressBar7.visibility = View.VISIBLE

                    // token is filled by the coroutine started in onCreate; if that read has not
                    // finished yet, the token is read here.
                    if (token == null) token = TokenPreferences.getInstance(application.getDataStore()).getToken()
                    imunisasiReminderViewModel.updateImunisasiReminder(token!!, reminderId)

                    // Earlier observers are removed before a new one is added, so only one
                    // observer reacts to each message; the check runs on the message text, so
                    // a change in the wording the view model sets breaks both branches.
                    imunisasiReminderViewModel.toastMessage.removeObservers(this@Imunisasi2Activity)
                    // Registering an observer delivers the last message already held, if any; this
                    // flag is still false during that delivery, so a stale message from an earlier
                    // action is ignored.
                    var awaitingResult = false
                    imunisasiReminderViewModel.toastMessage.observe(this@Imunisasi2Activity) { message ->
                        if (!awaitingResult) return@observe
                        message?.let {
                            if (it == "Success update data") {
                                // On success, the existing alarm id is rescheduled with the new
                                // time and name under the "Imunisasi" label.
                                alarmReceiver.updateAlarm(
                                    this@Imunisasi2Activity,
                                    alarmId,
                                    recordedAt!!,
                                    keterangan!!,
                                    "Imunisasi"
                                )

                                binding.progressBar7.visibility = View.GONE

                                imunisasiReminderViewModel.clearAll()
                                // This activity is finished and a fresh ImunisasiActivity is
                                // started in its place.
                                finish()
                                navigateToPreviousPage()
                            } else {
                                binding.progressBar7.visibility = View.GONE

                                // On failure the server message text is shown, and the user stays
                                // on this screen.
                                Toast.makeText(
                                    applicationContext,
                                    "Data gagal diperbarui: $it",
                                    Toast.LENGTH_SHORT
                                ).show()
                                Log.d("updateImunisasi", "Error updating data: $it")
                            }
                        }
                    }
                    awaitingResult = true
                }
            }
        }


        binding.buttonDelete.setOnClickListener {
            binding.progressBar7.visibility = View.VISIBLE

            lifecycleScope.launch {
                if (token == null) token = TokenPreferences.getInstance(application.getDataStore()).getToken()
                // Delete uses the same token fallback and the same single-observer pattern as
                // update, matching on "Success remove data".
                imunisasiReminderViewModel.deleteImunisasiReminder(token!!, reminderId)
                imunisasiReminderViewModel.toastMessage.removeObservers(this@Imunisasi2Activity)

                // Same flag as in the update path, so a message left over from an earlier action
                // is ignored.
                var awaitingResult = false
                imunisasiReminderViewModel.toastMessage.observe(this@Imunisasi2Activity) { message ->
                    if (!awaitingResult) return@observe
                    message?.let {
                        if(it == "Success remove data"){
                            binding.progressBar7.visibility = View.GONE
                            // The local alarm is cancelled only after the server confirms removal.
                            alarmReceiver.deleteAlarm(this@Imunisasi2Activity, alarmId)
                            Toast.makeText(
                                applicationContext,
                                "Data berhasil dihapus",
                                Toast.LENGTH_SHORT
                            ).show()
                            Log.d("deleteImunsiasi", "Successfully remove data")
                            imunisasiReminderViewModel.clearAll()
                            finish()
                            navigateToPreviousPage()
                        } else {
                            binding.progressBar7.visibility = View.GONE

                            Toast.makeText(applicationContext, "Data gagal dihapus", Toast.LENGTH_SHORT).show()
                            Log.d("deleteImunisasi", "Failed remove data")
                        }
                    }
                }
                awaitingResult = true
            }
        }

        // Acts as a back link: it opens the list screen and then closes this one.
        binding.tvUpdateJadwal.setOnClickListener {
            navigateToPreviousPage()
            finish()
        }

        // Back is overridden to open ImunisasiActivity explicitly and then finish, instead of just
        // popping this activity.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                val intent = Intent(this@Imunisasi2Activity, ImunisasiActivity::class.java)
                startActivity(intent)
                finish()
            }
        })
    }

    /**
     * Expects a zero-based month and returns the full month name in the default locale.
     */
    private fun getMonthName(month: Int): String {
        val symbols = DateFormatSymbols()
        return symbols.months[month]
    }

    /**
     * The dialog opens on the stored date, falling back to today's date only for parts still at
     * -1.
     */
    private fun showDatePickerDialog() {
        val currentYear = if (year == -1) java.util.Calendar.getInstance()
            .get(java.util.Calendar.YEAR) else year
        val currentMonth = if (month == -1) java.util.Calendar.getInstance()
            .get(java.util.Calendar.MONTH) else month
        val currentDay = if (day == -1) java.util.Calendar.getInstance()
            .get(java.util.Calendar.DAY_OF_MONTH) else day

        // The dialog reports a zero-based month, which is stored unchanged. One is added only when
        // building selectedDate.
        val datePickerDialog =
            android.app.DatePickerDialog(this, { _, selectedYear, selectedMonth, selectedDay ->
                this.year = selectedYear
                this.month = selectedMonth
                this.day = selectedDay

                // The year is zero-padded to four digits here, unlike the unpadded format used in
                // onCreate.
                selectedDate = String.format(
                    Locale.getDefault(),
                    "%04d-%02d-%02d",
                    this.year,
                    this.month + 1,
                    this.day
                )
                binding.editJadwal.setText(
                    String.format(Locale.getDefault(), "%02d %s %d", this.day, getMonthName(this.month), this.year)
                )
                tanggal = String.format(Locale.getDefault(), "%02d %s %d", this.day, getMonthName(this.month), this.year)
            }, currentYear, currentMonth, currentDay)

        datePickerDialog.show()
    }

    /**
     * Opens a 24-hour picker on the hour and minute parsed in onCreate. Those fields are not
     * changed by a pick, so the picker reopens at the original time.
     */
    private fun showTimePickerDialog() {
        val picker =
            MaterialTimePicker.Builder().setTitleText("Pilih waktu konsultasi")
                .setTimeFormat(TimeFormat.CLOCK_24H)
                .setHour(hour).setMinute(minute).build()
        picker.show(supportFragmentManager, picker.toString())

        // The picker's hour and minute are read when the positive button is clicked. Cancelling
        // leaves selectedTime and waktu unchanged.
        picker.addOnPositiveButtonClickListener {
            selectedTime = String.format(
                Locale.getDefault(),
                "%02d:%02d",
                picker.hour,
                picker.minute
            )
            binding.editWaktu.setText(selectedTime)
            waktu = selectedTime
        }
    }

    /**
     * Both parts are set in onCreate, so this runs unless one of them was reset to null.
     */
    private fun combineDateTime() {
        if (selectedDate != null && selectedTime != null) {
            combinedDateTime = "$selectedDate $selectedTime:00"
            recordedAt = "$selectedDate $selectedTime:00"
            imunisasiReminderViewModel.updateScheduledTime(combinedDateTime!!)
        }
    }


    /**
     * Starts a new ImunisasiActivity without finishing this one; callers call finish themselves.
     */
    fun navigateToPreviousPage() {
        val intent = Intent(this, ImunisasiActivity::class.java)
        startActivity(intent)
    }

    /**
     * Checks run in order and stop at the first empty value, which shows its own toast and returns
     * false. The keluhan parameter receives the keterangan field.
     */
    private fun validateData(tanggal: String?, waktu: String?, keluhan: String?): Boolean {
        return when {

            tanggal.isNullOrEmpty() -> {
                Toast.makeText(applicationContext, "Tanggal masih kosong", Toast.LENGTH_SHORT)
                    .show()
                false
            }

            waktu.isNullOrEmpty() -> {
                Toast.makeText(
                    applicationContext,
                    "Waktu masih kosong",
                    Toast.LENGTH_SHORT
                ).show(); false
            }

            keluhan.isNullOrEmpty() -> {
                Toast.makeText(
                    applicationContext,
                    "Keterangan masih kosong",
                    Toast.LENGTH_SHORT
                ).show()
                false
            }
            else -> true
        }

    }

    /**
     * Adds nothing beyond the default teardown.
     */
    override fun onDestroy() {
        super.onDestroy()
    }
}
