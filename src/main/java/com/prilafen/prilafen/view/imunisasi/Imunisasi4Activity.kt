/*
 * Lets the user pick a date, a 24-hour time and a description for an immunization reminder, then
 * submits it and schedules a local alarm. The pickers fill two parallel sets of fields:
 * selectedDate and selectedTime hold the backend format that combineDateTime joins, while tanggal
 * and waktu hold the displayed text that validateData checks. A submit posts through
 * ImunisasiReminderViewModel and waits on its toastMessage. On success it reads imunId, sets the
 * alarm, sends a follow-up update and returns to ImunisasiActivity. Leaving by the link or by back
 * press also opens ImunisasiActivity and finishes this screen.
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
import com.google.android.material.timepicker.MaterialTimePicker
import com.google.android.material.timepicker.TimeFormat
import com.prilafen.prilafen.alarm.AlarmReceiver
import com.prilafen.prilafen.databinding.ActivityImunisasi4Binding
import com.prilafen.prilafen.ui.ImunisasiReminderViewModel
import com.prilafen.prilafen.ui.ImunisasiReminderViewModelFactory
import com.prilafen.prilafen.view.auth.login.TokenPreferences
import com.prilafen.prilafen.view.auth.login.getDataStore
import java.text.DateFormatSymbols
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.launch

class Imunisasi4Activity : AppCompatActivity() {
    lateinit var binding: ActivityImunisasi4Binding
    lateinit var imunisasiReminderViewModel: ImunisasiReminderViewModel
    /**
     * These hold the backend-format parts, selectedDate as year-month-day and selectedTime as
     * HH:mm, and combineDateTime needs both of them before it produces a value.
     */
    private var selectedDate: String? = null
    private var selectedTime: String? = null
    private var combinedDateTime: String? = null

    lateinit var alarmReceiver: AlarmReceiver

    var token: String? = null

    /**
     * These hold the text shown in the form and are what validateData checks. They are set in the
     * same picker callbacks as selectedDate and selectedTime, so passing validation means
     * combineDateTime had both parts.
     */
    private var tanggal: String? = null
    private var waktu: String? = null
    var keterangan: String? = null
    /**
     * This is a copy of combinedDateTime and is the time string handed to the alarm. It stays null
     * until both pickers have been confirmed.
     */
    var recordedAt: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityImunisasi4Binding.inflate(layoutInflater)
        setContentView(binding.root)

        alarmReceiver = AlarmReceiver()

        // Load the saved token
        lifecycleScope.launch {
            val pref = TokenPreferences.getInstance(application.getDataStore())
            val tok = pref.getToken() // get current token
            token = tok
            Log.d("Token", if (token != null) "Token loaded" else "Token is null")
        }

        val pref = this.getDataStore()
        val factory = ImunisasiReminderViewModelFactory(application, pref)
        imunisasiReminderViewModel = ViewModelProvider(this, factory).get(ImunisasiReminderViewModel::class.java)

        // clearAll runs here and again after a successful save, so each new schedule starts from
        // the ViewModel's cleared state.
        imunisasiReminderViewModel.clearAll()

        // Handle button click
        binding.tvTambahkanJadwal.setOnClickListener {
            navigateToPreviousPage()
            finish()
        }

        // Handle button click
        binding.clTanggalImunisasi4.setOnClickListener {
            showDatePickerDialog()
        }
        binding.clWaktuImunisasi4.setOnClickListener {
            showTimePickerDialog()
        }

        binding.ketikKeterangan.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // Each edit pushes the full text to the ViewModel's name and keeps it in keterangan,
            // which later becomes the alarm text. An emptied field leaves an empty string, which
            // fails validation.
            override fun afterTextChanged(s: Editable?) {
                s?.toString()?.let {
                    imunisasiReminderViewModel.updateName(it)
                    keterangan = it
                }
            }
        })

        binding.tambahkanJadwal.setOnClickListener() {
            // Status 0 and the combined schedule time go into the ViewModel before validation, so
            // they are set even when validation then stops the submit.
            imunisasiReminderViewModel.updateStatus(0)
            combineDateTime()
            if (validateData(tanggal, waktu, keterangan)) {
                binding.progressBar7.visibility = View.VISIBLE
                lifecycleScope.launch {
                    // token is filled by the coroutine started in onCreate; if that read has not
                    // finished yet, the stored token is read again here.
                    if (token == null) token = TokenPreferences.getInstance(application.getDataStore()).getToken()
                    imunisasiReminderViewModel.postImunisasiReminder(token!!)

                    // The observer from an earlier press is removed first, so a toast value is
                    // handled once.
                    imunisasiReminderViewModel.toastMessage.removeObservers(this@Imunisasi4Activity)
                    // While the activity is started, observe delivers the value toastMessage
                    // already holds during registration. This flag stays false until registration
                    // ends, so that old value is skipped.
                    var awaitingResult = false
                    imunisasiReminderViewModel.toastMessage.observe(this@Imunisasi4Activity) { toast ->
                        if (!awaitingResult) return@observe
                        toast?.let {
                            if (it == "Success store data") {
                                // The follow-up update reports on the same toastMessage, so this
                                // observer stops here instead of taking that for a failure.
                                imunisasiReminderViewModel.toastMessage.removeObservers(this@Imunisasi4Activity)
                                imunisasiReminderViewModel.imunId.observe(this@Imunisasi4Activity) {
                                    // The key is the hash of "imunisasi" plus the returned id, so
                                    // the same reminder id always gives the same alarm id.
                                    // Converting with toLong and then toInt returns the original
                                    // Int hash unchanged.
                                    val categoryKey = "imunisasi$it".hashCode().toLong()
                                    if (it != null) {
                                        imunisasiReminderViewModel.updateAlarmId(categoryKey.toInt())
                                    }
                                    // The alarm fires at recordedAt, the "date HH:mm:00" string,
                                    // and uses the description as its text.
                                    alarmReceiver.setOneTimeAlarm(this@Imunisasi4Activity, "imunisasi", recordedAt!!, keterangan!!, categoryKey.toInt())
                                    // The follow-up update is sent after updateAlarmId, so the
                                    // stored reminder carries the alarm id.
                                    imunisasiReminderViewModel.updateImunisasiReminder(token!!, it!!)

                                    binding.progressBar7.visibility = View.GONE
                                    imunisasiReminderViewModel.clearAll()
                                    navigateToPreviousPage()
                                    finish()
                                }
                            } else {
                                // Any other toast text counts as a failure. The observer stays
                                // registered and the form stays open, so the user can press the
                                // button again.
                                binding.progressBar7.visibility = View.GONE
                                Toast.makeText(this@Imunisasi4Activity.applicationContext, "Data gagal disimpan: $it", Toast.LENGTH_SHORT).show()
                                Log.d("postImunisasi", "Error uploading data: $it")
                            }
                        }
                    }
                    awaitingResult = true
                }
            }
        }


        // Handle button click
        binding.tvTambahkanJadwal.setOnClickListener{
            navigateToPreviousPage()
            finish()
        }

        // Handle back press
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Back press does not simply pop this screen; it opens ImunisasiActivity
                // explicitly before finishing.
                val intent = Intent(this@Imunisasi4Activity, ImunisasiActivity::class.java)
                startActivity(intent)
                finish()
            }
        })
    }

    /**
     * The dialog opens on the current date.
     */
    private fun showDatePickerDialog() {
        val calendar = Calendar.getInstance()
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH)
        val day = calendar.get(Calendar.DAY_OF_MONTH)

        // The picker's month is zero-based. Month index 2 and day 5 give a selectedDate ending in
        // "-03-05", while tanggal reads "05", then the third month name, then the year.
        val datePickerDialog = DatePickerDialog(
            this,
            { _, selectedYear, selectedMonth, selectedDay ->
                // Menyimpan tanggal yang dipilih ke dalam format "yyyy-MM-dd" untuk keperluan backend
                selectedDate = String.format(Locale.getDefault(), "%d-%02d-%02d", selectedYear, selectedMonth + 1, selectedDay)

                // Menyusun tanggal dengan nama bulan sesuai Locale perangkat
                val formattedDate = String.format(
                    Locale.getDefault(),
                    "%02d %s %d", // Format dengan tanggal, nama bulan, dan tahun
                    selectedDay,
                    getMonthName(selectedMonth),
                    selectedYear
                )

                // Menampilkan tanggal di UI
                binding.tglJadwal.text = formattedDate
                tanggal = formattedDate
            },
            year,
            month,
            day
        )
        datePickerDialog.show()
    }

    private fun getMonthName(month: Int): String {
        // Mengonversi nomor bulan menjadi nama bulan
        val dfs = DateFormatSymbols()
        // months holds the month names of the default locale, so picker months 0 to 11 index it
        // directly.
        val monthGregorian = dfs.months
        return monthGregorian[month] // Mengambil nama bulan sesuai dengan Locale (Indonesia jika default perangkat adalah Indonesia)
    }

    /**
     * The picker opens at the current hour and minute in 24-hour format.
     */
    private fun showTimePickerDialog() {
        val timePicker = MaterialTimePicker.Builder()
            .setTitleText("Pilih waktu konsultasi")
            .setTimeFormat(TimeFormat.CLOCK_24H)  // Mengatur format waktu menjadi 24 jam
            .setHour(Calendar.getInstance().get(Calendar.HOUR_OF_DAY))
            .setMinute(Calendar.getInstance().get(Calendar.MINUTE))
            .build()
        timePicker.show(supportFragmentManager, timePicker.toString())

        // This runs only when the user confirms; cancelling leaves any earlier time unchanged.
        timePicker.addOnPositiveButtonClickListener {
            // Menyimpan waktu yang dipilih dalam format "HH:mm"
            selectedTime = String.format(Locale.getDefault(), "%02d:%02d", timePicker.hour, timePicker.minute)

            // Menampilkan format waktu dalam format 24 jam juga di UI
            val formattedTime = String.format(Locale.getDefault(), "%02d:%02d", timePicker.hour, timePicker.minute)
            binding.inputWaktu.text = formattedTime

            waktu = formattedTime
        }
    }

    /**
     * A date ending in "-03-05" and time "14:07" give that date followed by " 14:07:00". If either
     * picker was never confirmed, nothing changes and recordedAt keeps its previous value.
     */
    private fun combineDateTime() {
        if (selectedDate != null && selectedTime != null) {
            val dateTime = "$selectedDate $selectedTime:00"
            combinedDateTime = dateTime
            recordedAt = combinedDateTime
            imunisasiReminderViewModel.updateScheduledTime(combinedDateTime!!)
        }
    }

    /**
     * Fields are checked in the order date, time, description. Only the first empty one gets a
     * toast before returning false.
     */
    private fun validateData(date: String?, time: String?, name: String?): Boolean {
        if (date.isNullOrEmpty()) {
            Toast.makeText(applicationContext, "Tanggal masih kosong", Toast.LENGTH_SHORT).show()
            return false
        }

        if (time.isNullOrEmpty()) {
            Toast.makeText(applicationContext, "Waktu masih kosong", Toast.LENGTH_SHORT).show()
            return false
        }

        if (name.isNullOrEmpty()) {
            Toast.makeText(applicationContext, "Keterangan masih kosong", Toast.LENGTH_SHORT).show()
            return false
        }

        return true
    }

    /**
     * This only starts ImunisasiActivity; callers call finish themselves where this screen should
     * close.
     */
    fun navigateToPreviousPage() {
        // Start the Imunisasi Activity Page
        val intent = Intent(this@Imunisasi4Activity, ImunisasiActivity::class.java)
        startActivity(intent)
    }
}
