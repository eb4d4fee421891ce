/*
 * Collects a consultation appointment (date, time, doctor, polyclinic and notes) and saves it
 * through JanjiKonsultasiViewModel. The pickers and text watchers write each input twice: into the
 * view model and into local fields that validateData checks. On save, the date and time are
 * joined, the fields are validated, and the view model posts the appointment with the stored
 * token. When toastMessage reports "Success store data", the activity observes janjiId, schedules
 * a one-time alarm, updates the appointment, clears the view model and returns to
 * JanjiKonsultasiActivity. Back navigation also starts that activity and finishes this one.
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
import com.prilafen.prilafen.databinding.ActivityJanjiKonsultasi2Binding
import com.prilafen.prilafen.ui.JanjiKonsultasiViewModel
import com.prilafen.prilafen.ui.JanjiKonsultasiViewModelFactory
import com.prilafen.prilafen.view.auth.login.TokenPreferences
import com.prilafen.prilafen.view.auth.login.dataStore
import java.text.DateFormatSymbols
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.launch

class JanjiKonsultasi2Activity : AppCompatActivity() {

    private lateinit var binding: ActivityJanjiKonsultasi2Binding
    /**
     * selectedDate and selectedTime hold the formats that combineDateTime joins, while tanggal and
     * waktu below hold the display text that validateData checks; each pair is set in the same
     * picker callback.
     */
    private var selectedDate: String? = null
    private var selectedTime: String? = null
    private var combinedDateTime: String? = null
    lateinit var janjiViewModel: JanjiKonsultasiViewModel
    var token: String? = null
    /**
     * Set only by combineDateTime, and passed to the alarm as its time text.
     */
    var recordedAt: String? = null

    private var tanggal: String? = null
    private var waktu: String? = null
    private var dokter: String? = null
    private var poli: String? = null
    var notes: String? = null

    /**
     * Created in onCreate and used only to schedule the alarm after a successful save.
     */
    lateinit var alarmReceiver: AlarmReceiver


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityJanjiKonsultasi2Binding.inflate(layoutInflater)
        setContentView(binding.root)

        alarmReceiver = AlarmReceiver()



        lifecycleScope.launch {
            token = TokenPreferences.getInstance(application.dataStore).getToken()
            Log.d("Token", if (token != null) "Token loaded" else "Token is null")
        }

        janjiViewModel = ViewModelProvider(this, JanjiKonsultasiViewModelFactory(application, this.dataStore))[JanjiKonsultasiViewModel::class.java]

        // Resets the view model state before any input arrives, so values left from an earlier
        // appointment are not posted with this one.
        janjiViewModel.clearAll()

        binding.tglJadwal.setOnClickListener {
            showDatePickerDialog()
        }

        // Leaves the form without saving; navigateToPreviousPage only starts the activity, so
        // finish is called here.
        binding.tvTambahkanJadwal.setOnClickListener {
            navigateToPreviousPage()
            finish()
        }

        binding.arrowRightJadwal1.setOnClickListener {
            showDatePickerDialog()
        }

        binding.inputWaktu.setOnClickListener {
            showTimePickerDialog()
        }

        binding.arrowRightJadwal2.setOnClickListener {
            showTimePickerDialog()
        }

        binding.ketikdokter.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // Tidak perlu diisi
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Tidak perlu diisi
            }

            // Runs after every edit, so the view model and the dokter field always hold the full
            // current text, including an empty string after the field is cleared.
            override fun afterTextChanged(s: Editable?) {
                s?.toString()?.let {
                    janjiViewModel.updateDoctorName(it)
                    dokter = it
                }
            }
        })

        binding.ketikPoli.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // Tidak perlu diisi
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Tidak perlu diisi
            }

            override fun afterTextChanged(s: Editable?) {
                s?.toString()?.let {
                    janjiViewModel.updatePolyclinic(it)
                    poli = it
                }
            }
        })

        binding.inputCatatanKonsultasi.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // Tidak perlu diisi
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Tidak perlu diisi
            }

            override fun afterTextChanged(s: Editable?) {
                s?.toString()?.let {
                    janjiViewModel.updateNotes(it)
                    notes = it
                }
            }
        })

        binding.tambahJadwalKonsultasi1.setOnClickListener {
            combineDateTime()
            // Validation reads only the local fields. A pass means both pickers were used, so
            // combineDateTime has just set recordedAt and notes is non-empty; both are unwrapped
            // with !! in the alarm step.
            val isValid = validateData(tanggal, waktu, dokter, poli, notes)
            if (isValid) {
                binding.progressBar7.visibility = View.VISIBLE
                // Observers from an earlier save are removed before new ones are added, so only
                // one observer can start the alarm-and-update flow.
                lifecycleScope.launch {
                    // token is filled asynchronously in onCreate. If the preference read has not
                    // finished yet, the token is read here.
                    if (token == null) token = TokenPreferences.getInstance(application.dataStore).getToken()
                    janjiViewModel.postJanjiKonsultasi(token!!)
                    // The observer is registered after the post call starts, so the result is
                    // handled whenever toastMessage changes. An earlier message still held by the
                    // LiveData is ignored; any other message than "Success store data" counts as a
                    // failure.
                    janjiViewModel.toastMessage.removeObservers(this@JanjiKonsultasi2Activity)
                    // The LiveData hands the value it already holds to a new observer on an active
                    // owner during observe(). With the flag still false, that delivery returns
                    // early, and only later changes are handled.
                    var awaitingResult = false
                    janjiViewModel.toastMessage.observe(this@JanjiKonsultasi2Activity) {
                        if (!awaitingResult) return@observe
                        if (it != null) {
                            if (it != "Success store data") {
                                binding.progressBar7.visibility = View.GONE
                                Toast.makeText(applicationContext, "Data gagal disimpan: $it", Toast.LENGTH_SHORT).show()
                                Log.d("postKonsultasi", "Error uploading data: $it")
                            } else {

                                janjiViewModel.janjiId.removeObservers(this@JanjiKonsultasi2Activity)
                                janjiViewModel.janjiId.observe(this@JanjiKonsultasi2Activity) { janjiId ->
                                    val message = "janji$janjiId"
                                    // The alarm id comes from the text "janji" plus the id, so the
                                    // same janjiId always gives the same alarm id; converting the
                                    // Int hash to Long and back with toInt returns the same value.
                                    val idAlarm = message.hashCode().toLong()

                                    // The alarm id is stored in the view model before
                                    // updateJanjiKonsultasi runs below, and only when janjiId is
                                    // non-null.
                                    janjiId?.let { janjiViewModel.updateAlarmId(idAlarm.toInt()) }

                                    alarmReceiver.setOneTimeAlarm(
                                        this@JanjiKonsultasi2Activity,
                                        "konsultasi",
                                        recordedAt!!, notes!!, idAlarm.toInt())

                                    janjiViewModel.updateJanjiKonsultasi(token!!, janjiId!!)

                                    binding.progressBar7.visibility = View.GONE

                                    // Clears the view model only after the update call has been
                                    // started with the current state.
                                    janjiViewModel.clearAll()

                                    navigateToPreviousPage()
                                    finish()
                                }

                            }
                        }
                    }
                    // Set after observe() returns, so only messages that arrive after registration
                    // are treated as the save result.
                    awaitingResult = true
                }
            }else{
                // On a failed validation, validateData has already shown a toast for the first
                // empty field.
                binding.progressBar7.visibility = View.GONE
            }

        }

        // Back always opens a new JanjiKonsultasiActivity and closes this screen, the same as the
        // tvTambahkanJadwal link.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                val intent = Intent(this@JanjiKonsultasi2Activity, JanjiKonsultasiActivity::class.java)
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

        // The dialog opens on today's date. The picker's month is zero-based, so month index 2 on
        // day 5 is stored with month "03" and day "05", while the display text gets the localized
        // month name.
        val datePickerDialog = DatePickerDialog(this, { _, selectedYear, selectedMonth, selectedDayOfMonth ->
            // Format tanggal yang dipilih untuk disimpan
            selectedDate = String.format(Locale.getDefault(), "%d-%02d-%02d", selectedYear, selectedMonth + 1, selectedDayOfMonth)

            // Format tanggal yang dipilih untuk ditampilkan dalam EditText
            val formattedDateForDisplay = String.format(Locale.getDefault(), "%02d %s %d", selectedDayOfMonth, getMonthName(selectedMonth), selectedYear)
            binding.tglJadwal.setText(formattedDateForDisplay)

            tanggal = formattedDateForDisplay
        }, year, month, day)
        datePickerDialog.show()
    }

    /**
     * DateFormatSymbols uses the default locale, and its months array is indexed from zero like
     * Calendar.MONTH, so the picker's month indexes it directly.
     */
    private fun getMonthName(month: Int): String {
        val monthNames = DateFormatSymbols().months
        return monthNames[month]
    }

    private fun showTimePickerDialog() {
        val picker = MaterialTimePicker.Builder()
            .setTitleText("Pilih waktu konsultasi")
            .setTimeFormat(TimeFormat.CLOCK_24H)
            .setHour(Calendar.getInstance().get(Calendar.HOUR_OF_DAY))
            .setMinute(Calendar.getInstance().get(Calendar.MINUTE))
            .build()

        picker.show(supportFragmentManager, picker.toString())

        // The listener is added after show() but before the user can confirm, so no selection is
        // missed. Cancelling leaves selectedTime and waktu unchanged.
        picker.addOnPositiveButtonClickListener {

            // Both strings use 24-hour, zero-padded form; for example, hour 9 and minute 5 give
            // "09:05".
            selectedTime = String.format(Locale.getDefault(), "%02d:%02d", picker.hour, picker.minute)
            val formattedTimeForDisplay = String.format(Locale.getDefault(), "%02d:%02d", picker.hour, picker.minute)
            binding.inputWaktu.setText(formattedTimeForDisplay)

            waktu = formattedTimeForDisplay
        }
    }



    /**
     * If either picker has not been used, nothing changes, and the view model keeps any earlier
     * consult time.
     */
    private fun combineDateTime() {
        if (selectedDate != null && selectedTime != null) {
            // Seconds are always ":00", giving the pattern year-month-day hour:minute:00.
            combinedDateTime = "$selectedDate $selectedTime:00"
            recordedAt = combinedDateTime
            janjiViewModel.updateConsultAt(combinedDateTime!!)
        }
    }

    /**
     * Starts a new JanjiKonsultasiActivity without finishing this one; every caller shown calls
     * finish() itself.
     */
    internal fun navigateToPreviousPage() {
        val intent = Intent(this, JanjiKonsultasiActivity::class.java)
        startActivity(intent)
    }

    /**
     * Checks run in the order date, time, doctor, polyclinic, notes. Only the first empty or null
     * field gets a toast, and the method returns false at that point.
     */
    private fun validateData(tanggal: String?, waktu: String?, dokter: String?, poli: String?, notes: String?): Boolean {
        return when {
            tanggal.isNullOrEmpty() -> {
                Toast.makeText(applicationContext, "Tanggal masih kosong", Toast.LENGTH_SHORT).show()
                false
            }
            waktu.isNullOrEmpty() -> {
                Toast.makeText(applicationContext, "Waktu masih kosong", Toast.LENGTH_SHORT).show()
                false
            }
            dokter.isNullOrEmpty() -> {
                Toast.makeText(applicationContext, "Dokter masih kosong", Toast.LENGTH_SHORT).show()
                false
            }
            poli.isNullOrEmpty() -> {
                Toast.makeText(applicationContext, "Poli masih kosong", Toast.LENGTH_SHORT).show()
                false
            }
            notes.isNullOrEmpty() -> {
                Toast.makeText(applicationContext, "Catatan masih kosong", Toast.LENGTH_SHORT).show()
                false
            }
            else -> true
        }
    }




}
