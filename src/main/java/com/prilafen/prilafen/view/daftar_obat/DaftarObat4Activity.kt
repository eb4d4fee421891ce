/*
 * Edits or deletes an existing medicine reminder. onCreate reads the reminder id, alarm id, name
 * and a "date time" string from the launching Intent, splits that string into year, month, day,
 * hour and minute fields, and shows them in the form. The date picker, time picker and name
 * watcher then rewrite the formatted strings and push changes into DaftarObatViewModel. On update,
 * combineDateTime rebuilds the timestamp before validation and the request. A fresh observer on
 * toastMessage then reacts to the outcome by rescheduling or removing the alarm through
 * AlarmReceiver, and both actions load the token themselves if startup has not set it yet.
 */
package com.prilafen.prilafen.view.daftar_obat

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
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.google.android.material.timepicker.MaterialTimePicker
import com.google.android.material.timepicker.TimeFormat
import com.prilafen.prilafen.alarm.AlarmReceiver
import com.prilafen.prilafen.databinding.ActivityDaftarObat4Binding
import com.prilafen.prilafen.ui.DaftarObatViewModel
import com.prilafen.prilafen.ui.DaftarObatViewModelFactory
import com.prilafen.prilafen.view.auth.login.TokenPreferences
import com.prilafen.prilafen.view.auth.login.getDataStore
import java.text.DateFormatSymbols
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.launch

class DaftarObat4Activity : AppCompatActivity() {
    lateinit var binding : ActivityDaftarObat4Binding
    lateinit var daftarObatViewModel: DaftarObatViewModel
    /**
     * Picker state, with -1 meaning unset; month is zero-based as Calendar and DatePickerDialog
     * expect, so onCreate stores the parsed month minus one.
     */
    private var year = -1
    private var month = -1
    private var day = -1
    private var hour = -1
    private var minute = -1
    /**
     * selectedDate holds year-month-day with two-digit month and day, and selectedTime holds
     * two-digit hour and minute; combineDateTime joins them into the timestamp sent to the view
     * model.
     */
    private var selectedDate: String? = null
    private var selectedTime: String? = null
    private var combinedDateTime: String? = null
    /**
     * Timestamp later passed to AlarmReceiver.updateAlarm; it starts as the incoming reminder
     * string and is replaced whenever combineDateTime runs.
     */
    var recordedAt: String? = null
    /**
     * Filled asynchronously by the coroutine in onCreate, so it can still be null when a button is
     * tapped.
     */
    var token: String? = null
    /**
     * Displayed date and time texts; validateData only checks them for emptiness.
     */
    private var tanggal: String? = null
    private var waktu: String? = null
    var obat: String? = null
    /**
     * Used only to call updateAlarm and deleteAlarm with this activity as context.
     */
    lateinit var alarmReceiver: AlarmReceiver

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDaftarObat4Binding.inflate(layoutInflater)
        enableEdgeToEdge()
        setContentView(binding.root)
        alarmReceiver = AlarmReceiver()

        // Token loading runs alongside the rest of onCreate rather than before it, which is why
        // both click handlers read the token again when it is still null.
        lifecycleScope.launch {
            val tokenPreferences = TokenPreferences.getInstance(application.getDataStore())
            token = tokenPreferences.getToken()
            Log.d("Token", if (token != null) "Token loaded" else "Token is null")
        }

        val dataStore: DataStore<Preferences> = this.getDataStore()
        val factory = DaftarObatViewModelFactory(application, dataStore)
        daftarObatViewModel = ViewModelProvider(this, factory).get(DaftarObatViewModel::class.java)
        // clearAll is called before the incoming values are written with updateNamaObat and
        // updateTanggalHari, so those writes come after whatever it resets.
        daftarObatViewModel.clearAll()

        // -1 is the fallback when the extra is absent.
        val obatId = intent.getIntExtra("EXTRA_OBAT_ID", -1)
        val reminderAt = intent.getStringExtra("EXTRA_OBAT_REMINDER_AT")
        val namaObat = intent.getStringExtra("EXTRA_OBAT_NAMA")
        val intentID = intent.getIntExtra("EXTRA_ALARM_ID", -1)

        // reminderAt is split on a space into date and time, the date on '-' and the time on ':';
        // for example a time "08:30:00" gives hour 8 and minute 30, and a month "05" gives month
        // index 4. Non-numeric parts fall back to 0, and the month to index 0.
        val dateReminderAt = reminderAt?.split(" ")
        val reminderDate = dateReminderAt?.get(0)?.split("-")
        val reminderTime = dateReminderAt?.get(1)?.split(":")

        year = reminderDate?.get(0)?.toIntOrNull() ?: 0
        month = (reminderDate?.get(1)?.toIntOrNull() ?: 1) - 1
        day = reminderDate?.get(2)?.toIntOrNull() ?: 0
        hour = reminderTime?.get(0)?.toIntOrNull() ?: 0
        minute = reminderTime?.get(1)?.toIntOrNull() ?: 0
        // Adds one back to the month so the string shows the calendar month number, and pads time
        // the same way the time picker listener does.
        selectedDate = String.format(Locale.getDefault(), "%d-%02d-%02d", year, month + 1, day)
        selectedTime = String.format(Locale.getDefault(), "%02d:%02d", hour, minute)

        binding.updateNamaObat.setText(namaObat)
        // Pushes the name from the Intent into the view model, so it is set even if the user never
        // edits the field.
        daftarObatViewModel.updateNamaObat(namaObat!!)
        obat = namaObat
        // The visible date reads as two-digit day, the month name in the default locale from
        // getMonthName, then the year.
        binding.tglUpdatejadwalObat.setText(String.format(Locale.getDefault(), "%02d %s %d", day, getMonthName(month), year))
        tanggal = String.format(Locale.getDefault(), "%02d %s %d", day, getMonthName(month), year)
        binding.updateWaktuObat.setText(selectedTime)
        waktu = selectedTime

        // The unmodified incoming string seeds the view model timestamp and recordedAt. On update,
        // combineDateTime still replaces them with the reformatted selectedDate and selectedTime
        // plus ":00", even if neither picker was used.
        daftarObatViewModel.updateTanggalHari(reminderAt!!)
        combinedDateTime = reminderAt
        recordedAt = reminderAt

        binding.tglUpdatejadwalObat.setOnClickListener {
            showDatePickerDialog()
        }

        binding.updateWaktuObat.setOnClickListener {
            showTimePickerDialog()
        }

        // Only afterTextChanged does work; each edit copies the field text into obat and the view
        // model, so clearing the field makes validateData reject the name.
        binding.updateNamaObat.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    obat = it.toString()
                    daftarObatViewModel.updateNamaObat(obat!!)
                }
            }

        })

        binding.tvUpdateReminderObat.setOnClickListener {
            navigateToPreviousPage()
            finish()
        }

        // Back opens a new DaftarObatActivity and finishes this screen instead of simply popping
        // the back stack.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                val intent = Intent(this@DaftarObat4Activity, DaftarObatActivity::class.java)
                startActivity(intent)
                finish()
            }
        })

        // combineDateTime and the repeated-status and alarm-id setters fill the view model before
        // updateReminderObat runs. If validation fails, a toast is shown and no request is made.
        binding.buttonUpdatePengingatObat.setOnClickListener {
            combineDateTime()
            daftarObatViewModel.updateRepeatedStatus("Tidak ada")
            daftarObatViewModel.updateAlarmId(intentID)
            if (validateData(tanggal, waktu, obat)){
                lifecycleScope.launch {
                    binding.progressBar7.visibility = View.VISIBLE
                    if (token == null) token = TokenPreferences.getInstance(application.getDataStore()).getToken()
                    daftarObatViewModel.updateReminderObat(token!!, obatId)
                    // Earlier observers from previous clicks are removed so only this one reacts
                    // to later messages.
                    daftarObatViewModel.toastMessage.removeObservers(this@DaftarObat4Activity)
                    // LiveData hands its current value to a new observer at once while the
                    // activity is active, which would replay an earlier request's result. The flag
                    // stays false during that immediate delivery and is set true after observe
                    // returns, so only later messages are handled.
                    var awaitingResult = false
                    daftarObatViewModel.toastMessage.observe(this@DaftarObat4Activity) {event ->
                        if (!awaitingResult) return@observe
                        event?.let {message ->
                            if (message == "Success update data"){
                                // Reschedules the same intentID alarm with the new timestamp and
                                // name, passing "obat" as the alarm kind.
                                alarmReceiver.updateAlarm(this@DaftarObat4Activity, intentID, recordedAt!!, obat!!, "obat")
                                binding.progressBar7.visibility = View.GONE
                                daftarObatViewModel.clearAll()
                                finish()
                                navigateToPreviousPage()
                            } else {
                                // On any other message the screen stays open with the entered
                                // values, so the user can retry.
                                binding.progressBar7.visibility = View.GONE
                                Toast.makeText(this@DaftarObat4Activity.applicationContext, "Data gagal diperbarui: $message", Toast.LENGTH_SHORT).show()
                                Log.d("updateObat", "Error updating data: $message")
                            }
                        }
                    }
                    awaitingResult = true
                }
            }
        }

        binding.buttonDeletePengingatObat.setOnClickListener {
            binding.progressBar7.visibility = View.VISIBLE
            lifecycleScope.launch {
                // If the token has not yet been loaded by the coroutine launched in onCreate,
                // it is read here.
                if (token == null) token = TokenPreferences.getInstance(application.getDataStore()).getToken()
                daftarObatViewModel.deleteObat(token!!, obatId)
                daftarObatViewModel.toastMessage.removeObservers(this@DaftarObat4Activity)
                // Same guard as in the update handler, so a stale result left in toastMessage is
                // ignored.
                var awaitingResult = false
                daftarObatViewModel.toastMessage.observe(this@DaftarObat4Activity) { event ->
                    if (!awaitingResult) return@observe
                    event?.let { message ->
                        if (message == "Success remove data"){
                            binding.progressBar7.visibility = View.GONE
                            // Cancels the scheduled alarm tied to this reminder only after the
                            // server confirms removal.
                            alarmReceiver.deleteAlarm(this@DaftarObat4Activity, intentID)
                            Toast.makeText(this@DaftarObat4Activity.applicationContext, "Data berhasil dihapus", Toast.LENGTH_SHORT).show()
                            Log.d("deleteObat", "Successfully remove data")
                            daftarObatViewModel.clearAll()
                            finish()
                            navigateToPreviousPage()
                        }else{
                            binding.progressBar7.visibility = View.GONE
                            Toast.makeText(this@DaftarObat4Activity.applicationContext, "Data gagal dihapus", Toast.LENGTH_SHORT).show()
                            Log.d("deleteObat", "Failed remove data")
                        }

                    }
                }
                awaitingResult = true
            }
        }
    }

    /**
     * Index is zero-based, matching DateFormatSymbols().months in the default locale; 0 gives the
     * first month.
     */
    private fun getMonthName(month: Int): String {
        val months = DateFormatSymbols().months
        return months[month]
    }

    /**
     * Opens on the stored fields, substituting today's value for any that is still -1.
     */
    private fun showDatePickerDialog() {
        var tempYear = year
        var tempMonth = month
        var tempDay = day

        if(tempYear == -1){
            val calendar = Calendar.getInstance()
            tempYear = calendar.get(Calendar.YEAR)
        }

        if(tempMonth == -1){
            val calendar = Calendar.getInstance()
            tempMonth = calendar.get(Calendar.MONTH)
        }

        if(tempDay == -1){
            val calendar = Calendar.getInstance()
            tempDay = calendar.get(Calendar.DAY_OF_MONTH)
        }

        DatePickerDialog(
            this,
            { _, selectedYear, selectedMonth, selectedDay ->
                year = selectedYear
                // The picker month is zero-based like the stored field; selectedDate adds one and
                // pads the year to four digits.
                month = selectedMonth
                day = selectedDay
                selectedDate = String.format(Locale.getDefault(), "%04d-%02d-%02d", year, month+1, day)
                binding.tglUpdatejadwalObat.text = String.format(Locale.getDefault(), "%02d %s %d", day, getMonthName(month), year)
                tanggal = String.format(Locale.getDefault(), "%02d %s %d", day, getMonthName(month), year)

            },
            tempYear,
            tempMonth,
            tempDay
        ).show()
    }

    private fun showTimePickerDialog() {
        // Opens in 24-hour mode on the stored hour and minute. The confirm listener updates
        // selectedTime and waktu but not hour and minute, so a reopened picker starts from the
        // time parsed in onCreate.
        val materialTimePicker = MaterialTimePicker.Builder()
            .setTitleText("Pilih waktu konsultasi")
            .setTimeFormat(TimeFormat.CLOCK_24H)
            .setHour(hour)
            .setMinute(minute)
            .build()

        materialTimePicker.show(supportFragmentManager, materialTimePicker.toString())
        materialTimePicker.addOnPositiveButtonClickListener {
            selectedTime = String.format(Locale.getDefault(), "%02d:%02d", materialTimePicker.hour, materialTimePicker.minute)
            binding.updateWaktuObat.text = selectedTime
            waktu = selectedTime
        }
    }

    /**
     * Builds "<selectedDate> <selectedTime>:00"; for example, time 08:30 ends in " 08:30:00". The
     * result goes to recordedAt and the view model, and if either part is null the previous
     * timestamp stays.
     */
    private fun combineDateTime() {
        if (selectedDate != null && selectedTime != null) {
            combinedDateTime = "$selectedDate $selectedTime:00"
            recordedAt = combinedDateTime
            daftarObatViewModel.updateTanggalHari(combinedDateTime!!)
        }
    }

    /**
     * Starts a new DaftarObatActivity without finishing this one; callers call finish()
     * themselves.
     */
    fun navigateToPreviousPage() {
        val intent = Intent(this, DaftarObatActivity::class.java)
        startActivity(intent)
    }

    /**
     * Checks date, time and name in that order and shows a toast only for the first empty one.
     */
    private fun validateData(tanggal: String?, waktu: String?, obat: String?) : Boolean{
        if (tanggal.isNullOrEmpty()){
            Toast.makeText(applicationContext, "Tanggal masih kosong", Toast.LENGTH_SHORT).show()
            return false
        }else if (waktu.isNullOrEmpty()){
            Toast.makeText(applicationContext, "Waktu masih kosong", Toast.LENGTH_SHORT).show()
            return false
        }else if(obat.isNullOrEmpty()){
            Toast.makeText(applicationContext, "Nama obat masih kosong", Toast.LENGTH_SHORT).show()
            return false
        }else{
            return true
        }
    }
}
