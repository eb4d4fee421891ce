/*
 * Edits or deletes one consultation appointment whose values arrive as intent extras. onCreate
 * splits the consult time string on space, dash and colon into the year, month, day, hour and
 * minute fields, fills the form, and then keeps each edit in two places: the ViewModel and the
 * local copies that validateData checks. The date and time pickers rewrite selectedDate and
 * selectedTime, and combineDateTime joins them into the consult time given to the ViewModel before
 * an update. Update and delete each attach a new observer to toastMessage before calling the
 * ViewModel with the token. The reply string decides whether the alarm is updated or cancelled and
 * whether the screen returns to JanjiKonsultasiActivity.
 */
package com.prilafen.prilafen.view.janji_konsultasi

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
import com.prilafen.prilafen.databinding.ActivityJanjiKonsultasi4Binding
import com.prilafen.prilafen.ui.JanjiKonsultasiViewModel
import com.prilafen.prilafen.ui.JanjiKonsultasiViewModelFactory
import com.prilafen.prilafen.view.auth.login.TokenPreferences
import com.prilafen.prilafen.view.auth.login.dataStore
import com.prilafen.prilafen.view.auth.login.getDataStore
import java.text.DateFormatSymbols
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.launch

class JanjiKonsultasi4Activity : AppCompatActivity(){
    lateinit var binding: ActivityJanjiKonsultasi4Binding


    /**
     * -1 means unset, and showDatePickerDialog replaces any -1 with today's value. onCreate
     * overwrites all five fields from the parsed extra. month is 0-based, as in Calendar and
     * DateFormatSymbols.
     */
    private var year: Int = -1
    private var month: Int = -1
    private var day: Int = -1
    private var hour: Int = -1
    private var minute: Int = -1

    /**
     * selectedDate holds the numeric year-month-day form and selectedTime holds the two-digit
     * hour:minute form. combineDateTime joins the two.
     */
    private var selectedDate: String? = null
    private var selectedTime: String? = null
    private var combinedDateTime: String? = null
    /**
     * Starts as the EXTRA_JANJI_KAPAN string and is replaced by combineDateTime. This is the time
     * handed to updateAlarm after a successful update.
     */
    var recordedAt: String? = null
    var notes: String? = null

    /**
     * Copies of the form values that validateData checks. tanggal holds the display form (day,
     * month name, year), not the numeric date. The pickers and text watchers keep these in sync
     * with the UI.
     */
    private var tanggal: String? = null
    private var waktu: String? = null
    private var dokter: String? = null
    private var poli: String? = null

    /**
     * Filled by the coroutine in onCreate. The update and delete handlers reload it if it is still
     * null.
     */
    var token: String? = null
    lateinit var alarmReceiver: AlarmReceiver

    lateinit var janjiKonsultasiViewModel: JanjiKonsultasiViewModel



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityJanjiKonsultasi4Binding.inflate(layoutInflater)
        setContentView(binding.root)

        // Initialize AlarmReceiver
        alarmReceiver = AlarmReceiver()

        // The token loads asynchronously. If update or delete is tapped before this coroutine
        // finishes, the button handler reads the token itself.
        lifecycleScope.launch {
            val tokenPreferences = TokenPreferences.getInstance(application.dataStore)
            token = tokenPreferences.getToken()
            Log.d("Token", if (token != null) "Token loaded" else "Token is null")
        }

        val janjiKonsultasiViewModelFactory = JanjiKonsultasiViewModelFactory(application, this.dataStore)
        janjiKonsultasiViewModel = ViewModelProvider(this, janjiKonsultasiViewModelFactory)[JanjiKonsultasiViewModel::class.java]
        // Called before the update* calls below, so the values from this intent are set after it.
        janjiKonsultasiViewModel.clearAll()

        // Retrieve extras from intent
        val id = intent.getIntExtra("EXTRA_JANJI_ID", -1)
        val doctorName = intent.getStringExtra("EXTRA_JANJI_DOKTER")
        val polyclinic = intent.getStringExtra("EXTRA_JANJI_POLI")
        val notes = intent.getStringExtra("EXTRA_JANJI_CATATAN")
        val consultAt = intent.getStringExtra("EXTRA_JANJI_KAPAN")
        val alarmId  = intent.getIntExtra("EXTRA_ALARM_ID", -1)

        // Parse consult_at
        val dateTimeParts = consultAt?.split(" ")
        // For a time part "09:30:00", timeParts is [09, 30, 00], which gives hour 9 and minute 30.
        // A missing or non-numeric piece falls back to 0 in the lines below.
        val dateParts = dateTimeParts?.get(0)?.split("-")
        val timeParts = dateTimeParts?.get(1)?.split(":")

        year = dateParts?.get(0)?.toIntOrNull() ?: 0
        // A month part "05" becomes 5 - 1 = 4, the Calendar index for May. If that part is
        // missing, the fallback 1 becomes 0.
        month = (dateParts?.get(1)?.toIntOrNull() ?: 1) - 1 // Month is 0-based in Calendar
        day = dateParts?.get(2)?.toIntOrNull() ?: 0
        hour = timeParts?.get(0)?.toIntOrNull() ?: 0
        minute = timeParts?.get(1)?.toIntOrNull() ?: 0

        // Set initial values for date and time pickers
        selectedDate = String.format(Locale.getDefault(), "%d-%02d-%02d", year, month + 1, day)
        selectedTime = String.format(Locale.getDefault(), "%02d:%02d", hour, minute)

        // Display the extracted values in the UI fields
        binding.updatetglJadwal.text = String.format(Locale.getDefault(), "%02d %s %d", day, getMonthName(month), year)
        // EXTRA_JANJI_KAPAN must be present, because a null value throws a NullPointerException
        // here. The same holds for the doctor, polyclinic and notes extras at their !! calls
        // below.
        janjiKonsultasiViewModel.updateConsultAt(consultAt!!)
        recordedAt = consultAt

        tanggal = String.format(Locale.getDefault(), "%02d %s %d", day, getMonthName(month), year)


        binding.updateWaktu.text = selectedTime
        waktu = selectedTime


        binding.updateDokter.setText(doctorName)
        janjiKonsultasiViewModel.updateDoctorName(doctorName!!)
        dokter = doctorName


        binding.updatePoli.setText(polyclinic)
        janjiKonsultasiViewModel.updatePolyclinic(polyclinic!!)
        poli = polyclinic


        binding.updateCatatanKonsultasi.setText(notes)
        janjiKonsultasiViewModel.updateNotes(notes!!)
        this.notes = notes


        // Setup date and time pickers
        binding.updatetglJadwal.setOnClickListener { showDatePickerDialog() }
        binding.updatearrowRightJadwal1.setOnClickListener { showDatePickerDialog() }
        binding.updateWaktu.setOnClickListener { showTimePickerDialog() }
        binding.arrowRightJadwal2.setOnClickListener { showTimePickerDialog() }
        // The watchers are attached after the setText calls above, so those first assignments do
        // not fire them. Each later edit updates both the ViewModel and the local copy that
        // validateData reads.
        binding.updateDokter.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                s?.toString()?.let {
                    janjiKonsultasiViewModel.updateDoctorName(it)
                    dokter = it
                }
            }
        })
        binding.updatePoli.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                s?.toString()?.let {
                    janjiKonsultasiViewModel.updatePolyclinic(it)
                    poli = it
                }
            }
        })
        binding.updateCatatanKonsultasi.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                s?.toString()?.let {
                    janjiKonsultasiViewModel.updateNotes(it)
                    this@JanjiKonsultasi4Activity.notes = it
                }
            }
        })

        // Handle button clicks
        binding.updateJadwalKonsultasi.setOnClickListener {
            // Runs before validation so the ViewModel already holds the picked date and time when
            // the request is sent.
            combineDateTime()
            janjiKonsultasiViewModel.updateAlarmId(alarmId)
            // The check uses the local copies, not the ViewModel. On failure, validateData has
            // already shown a toast for the first empty field.
            val check = validateData(tanggal, waktu, dokter, poli, this@JanjiKonsultasi4Activity.notes)
            if (check) {
            lifecycleScope.launch {
                binding.progressBar7.visibility = View.VISIBLE
                // Earlier observers on toastMessage are removed before a new one is added. A message
                // still held when the observer attaches is delivered at once and ignored, and the
                // request is sent only after the observer is in place.
                janjiKonsultasiViewModel.toastMessage.removeObservers(this@JanjiKonsultasi4Activity)
                var observing = false
                janjiKonsultasiViewModel.toastMessage.observe(this@JanjiKonsultasi4Activity) { message ->
                    if (message != null && observing) {
                        when (message) {
                            "Success update data" -> {
                                // Update alarm
                                alarmReceiver.updateAlarm(this@JanjiKonsultasi4Activity, alarmId, recordedAt!!, this@JanjiKonsultasi4Activity.notes!!, "konsultasi")
                                binding.progressBar7.visibility = View.GONE
                                janjiKonsultasiViewModel.clearAll()
                                finish()
                                navigateToJanjiKonsultasi()
                            }
                            else -> {
                                binding.progressBar7.visibility = View.GONE
                                Toast.makeText(applicationContext, "Data gagal diperbarui: $message", Toast.LENGTH_SHORT).show()
                                Log.d("updateJanjiKonsultasi", "Error updating data: $message")
                            }
                        }
                    }
                }
                observing = true
                // The request needs a non-null token. If none is stored, the !! on the next line
                // throws.
                if (token == null) token = TokenPreferences.getInstance(application.dataStore).getToken()
                janjiKonsultasiViewModel.updateJanjiKonsultasi(token!!, id)
            }
            } else {
            // Only the progress bar is reset here, because validateData has already reported the
            // problem.
            binding.progressBar7.visibility = View.GONE
            }
        }

        // Delete skips validation because it needs only the id and token.
        binding.hapusJadwalKonsultasi.setOnClickListener {
            binding.progressBar7.visibility = View.VISIBLE
            lifecycleScope.launch {
                // Observers are handled the same way as for the update button. The alarm is
                // cancelled only once the delete succeeds.
                janjiKonsultasiViewModel.toastMessage.removeObservers(this@JanjiKonsultasi4Activity)
                var observing = false
                janjiKonsultasiViewModel.toastMessage.observe(this@JanjiKonsultasi4Activity) { message ->
                    if (message != null && observing) {
                        when (message) {
                            "Success remove data" -> {
                                binding.progressBar7.visibility = View.GONE
                                // Cancel the corresponding alarm
                                alarmReceiver.deleteAlarm(this@JanjiKonsultasi4Activity, alarmId)
                                Toast.makeText(applicationContext, "Data berhasil dihapus", Toast.LENGTH_SHORT).show()
                                Log.d("deleteKonsultasi", "Successfully remove data")
                                finish()
                                navigateToJanjiKonsultasi()
                            }
                            else -> {
                                binding.progressBar7.visibility = View.GONE
                                Toast.makeText(applicationContext, "Data gagal dihapus", Toast.LENGTH_SHORT).show()
                                Log.d("deleteKonsultasi", "Failed remove data")
                            }
                        }
                    }
                }
                observing = true
                if (token == null) token = TokenPreferences.getInstance(application.dataStore).getToken()
                janjiKonsultasiViewModel.deleteKonsultasi(token!!, id)
            }
        }

        // Cancel button
        binding.tvUpdateJadwalKonsultasi.setOnClickListener {
            navigateToJanjiKonsultasi()
            finish()
        }

        // Back press does the same as the cancel button. It starts a new JanjiKonsultasiActivity
        // instead of only popping this one.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                val intent = Intent(this@JanjiKonsultasi4Activity, JanjiKonsultasiActivity::class.java)
                startActivity(intent)
                finish()
            }
        })
    }



    /**
     * month must be 0..11. For example, index 4 returns the fifth month name in the default
     * locale. A value outside that range throws ArrayIndexOutOfBoundsException.
     */
    private fun getMonthName(month: Int): String {
        val months = DateFormatSymbols().months
        return months[month]
    }


    /**
     * The dialog opens on the stored date. Any field still at -1 falls back to the current
     * Calendar value.
     */
    private fun showDatePickerDialog() {
        val currentYear = if (year == -1) Calendar.getInstance().get(Calendar.YEAR) else year
        val currentMonth = if (month == -1) Calendar.getInstance().get(Calendar.MONTH) else month
        val currentDay = if (day == -1) Calendar.getInstance().get(Calendar.DAY_OF_MONTH) else day

        val datePickerDialog = DatePickerDialog(
            this,
            { _, selectedYear, selectedMonth, dayOfMonth ->
                // Update selected date variables
                year = selectedYear
                // DatePickerDialog reports a 0-based month, so it can be stored as is. Only the
                // numeric string adds 1.
                month = selectedMonth
                day = dayOfMonth

                // Update TextView with the selected date
                selectedDate = String.format(Locale.getDefault(), "%04d-%02d-%02d", year, selectedMonth + 1, day)
                binding.updatetglJadwal.text = String.format(Locale.getDefault(), "%02d %s %d", day, getMonthName(month), year)
                // tanggal matches the text shown, so validateData sees the new date as non-empty.
                tanggal = String.format(Locale.getDefault(), "%02d %s %d", day, getMonthName(month), year)
            }, currentYear, currentMonth, currentDay
        )

        datePickerDialog.show()
    }

    /**
     * The picker starts from the hour and minute fields, which are only set in onCreate. Reopening
     * it therefore starts from the originally parsed time, not from the last pick.
     */
    private fun showTimePickerDialog() {
        val materialTimePicker = MaterialTimePicker.Builder()
            .setTitleText("Pilih waktu konsultasi")
            .setTimeFormat(TimeFormat.CLOCK_24H)
            .setHour(hour)
            .setMinute(minute)
            .build()

        // The listener is added after show. This still works because the button can only be
        // clicked later, on the main thread.
        materialTimePicker.show(supportFragmentManager, materialTimePicker.toString())

        materialTimePicker.addOnPositiveButtonClickListener{
            // Only a positive click changes the time. Dismissing the picker keeps the previous
            // selectedTime and waktu.
            selectedTime = String.format(Locale.getDefault(), "%02d:%02d", materialTimePicker.hour, materialTimePicker.minute)
            binding.updateWaktu.text = selectedTime
            waktu = selectedTime
        }
    }


    /**
     * Both parts are set in onCreate, so the guard only skips when one of them is null. A
     * selectedTime of "09:30" becomes "... 09:30:00", with seconds added as 00.
     */
    private fun combineDateTime() {
        if (selectedDate != null && selectedTime != null) {
            combinedDateTime = "$selectedDate $selectedTime:00"
            recordedAt = combinedDateTime
            // recordedAt and the ViewModel receive the same string, so the stored appointment and
            // the alarm time match.
            janjiKonsultasiViewModel.updateConsultAt(combinedDateTime!!)
        }
    }

    /**
     * The fields are checked in a fixed order: date, time, doctor, polyclinic, notes. Only the
     * first empty or null field produces a toast, and the method returns at that point.
     */
    private fun validateData(tanggal: String?, waktu: String?, dokter: String?, poli: String?, catatan: String?): Boolean {
        val selectedDate = tanggal
        if (selectedDate.isNullOrEmpty()) {
            Toast.makeText(applicationContext, "Tanggal masih kosong", Toast.LENGTH_SHORT).show()
            return false
        }
        val selectedTime = waktu
        if (selectedTime.isNullOrEmpty()) {
            Toast.makeText(applicationContext, "Waktu masih kosong", Toast.LENGTH_SHORT).show()
            return false
        }
        val selectedDoctor = dokter
        if (selectedDoctor.isNullOrEmpty()) {
            Toast.makeText(applicationContext, "Dokter masih kosong", Toast.LENGTH_SHORT).show()
            return false
        }
        val selectedPoli = poli
        if (selectedPoli.isNullOrEmpty()) {
            Toast.makeText(applicationContext, "Poli masih kosong", Toast.LENGTH_SHORT).show()
            return false
        }
        val selectedCatatan = catatan
        if (selectedCatatan.isNullOrEmpty()) {
            Toast.makeText(applicationContext, "Catatan masih kosong", Toast.LENGTH_SHORT).show()
            return false
        }
        return true
    }

    // Function to navigate to JanjiKonsultasiActivity
    fun navigateToJanjiKonsultasi() {
        // Starts a new instance with no intent flags. Each caller pairs this with finish(), in
        // either order, so this screen does not stay on the back stack.
        val intent = Intent(this, JanjiKonsultasiActivity::class.java)
        startActivity(intent)
    }
}
