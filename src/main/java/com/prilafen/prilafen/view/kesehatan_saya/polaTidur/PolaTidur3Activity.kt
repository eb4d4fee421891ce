/*
 * Edits or deletes one existing sleep record whose id, sleep and wake timestamps and notes arrive
 * as intent extras. Each value is shown formatted, pushed into PolaTidurViewModel, and mirrored in
 * a private field that validateData reads. Date and time pickers rebuild "yyyy-MM-dd HH:mm:ss"
 * strings, and a dropdown supplies the sleep disturbance text. The update and delete buttons each
 * attach a fresh observer to toastMessage, call the ViewModel with the auth token and the record
 * id, and on the matching success message return to PolaTidur2Activity and finish. The token is
 * read asynchronously in onCreate and read again at submit time if it is still null.
 */
package com.prilafen.prilafen.view.kesehatan_saya.polaTidur

import android.app.DatePickerDialog
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.google.android.material.timepicker.MaterialTimePicker
import com.google.android.material.timepicker.TimeFormat
import com.prilafen.prilafen.R
import com.prilafen.prilafen.databinding.ActivityPolaTidur3Binding
import com.prilafen.prilafen.ui.PolaTidurViewModel
import com.prilafen.prilafen.ui.PolaTidurViewModelFactory
import com.prilafen.prilafen.view.auth.login.TokenPreferences
import com.prilafen.prilafen.view.auth.login.dataStore
import java.text.DateFormatSymbols
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.launch

class PolaTidur3Activity : AppCompatActivity() {
    lateinit var binding: ActivityPolaTidur3Binding
    lateinit var polaTidurViewModel: PolaTidurViewModel
    /**
     * Stays null until the coroutine launched in onCreate finishes reading TokenPreferences, so a
     * quick tap can find it unset.
     */
    var token: String? = null
    /**
     * Local copies of the values sent to the ViewModel; validation checks these fields, not the
     * ViewModel, so they must be updated wherever the ViewModel is.
     */
    private var tanggalWaktuTidur: String? = null
    private var tanggalWaktuBangun: String? = null
    private var gangguan: String? = null

    /**
     * Hold the timestamps passed in the intent and seed the pickers. They are not reassigned after
     * a pick, so each picker opens at the originally passed time.
     */
    private lateinit var tidurStart: String
    private lateinit var tidurEnd: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPolaTidur3Binding.inflate(layoutInflater)
        enableEdgeToEdge()
        setContentView(binding.root)

        // Runs alongside the rest of onCreate, so token can still be null when the listeners below
        // are set up.
        this.lifecycleScope.launch {
            val pref = TokenPreferences.getInstance(application.dataStore)
            token = pref.getToken()
            Log.d("Token", if (token != null) "Token loaded" else "Token is null")
        }

        val factory: PolaTidurViewModelFactory =
            PolaTidurViewModelFactory(this@PolaTidur3Activity.dataStore)
        polaTidurViewModel = ViewModelProvider(this, factory)[PolaTidurViewModel::class.java]

        binding.tvUpdatePolaTidur.setOnClickListener {
            navigateToBack()
            finish()
        }

        // Replaces the default back behaviour: PolaTidur2Activity is started explicitly and this
        // screen finishes, the same as tapping tvUpdatePolaTidur.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // custom navigate
                val intent = Intent(
                    this@PolaTidur3Activity, PolaTidur2Activity::class.java
                )
                startActivity(intent)
                finish()
            }
        })

        // Defaults to -1 when the extra is missing; the value is passed unchanged to both the
        // update and delete calls.
        val id = intent.getIntExtra("EXTRA_ID", -1)

        // form data
        tidurStart = intent.getStringExtra("EXTRA_JAMTIDUR")!!
        // Both time extras are required: `!!` throws if either is absent, before any view is
        // filled in.
        tidurEnd = intent.getStringExtra("EXTRA_JAMBANGUN")!!
        val notes = intent.getStringExtra("EXTRA_NOTES")

        // The extras must match "yyyy-MM-dd HH:mm:ss", or formatDateTime throws here and onCreate
        // fails.
        binding.updateTidur.text = formatDateTime(tidurStart)
        // Seeding the ViewModel and the local field with the original values lets an update with
        // no new picks resend the existing times.
        polaTidurViewModel.updateTanggalJamTidur(tidurStart)
        tanggalWaktuTidur = tidurStart

        binding.updateTidur.setOnClickListener {
            showDatePickerDialogStart()
        }

        binding.updateBanguntidur.text = formatDateTime(tidurEnd)
        polaTidurViewModel.updateTanggalJamBangun(tidurEnd)
        tanggalWaktuBangun = tidurEnd

        binding.updateBanguntidur.setOnClickListener {
            showDatePickerDialogEnd()
        }

        // Mutable because the editor action listener appends custom entries to this list and
        // refreshes the adapter.
        val options =
            mutableListOf("Tidak ada", "Mendengkur", "Sesak nafas saat tidur", "Terbangun saat tidur", "Tidak mampu memulai tidur")
        val adapter = ArrayAdapter(this, android.R.layout.simple_dropdown_item_1line, options)
        val textField = findViewById<AutoCompleteTextView>(R.id.autoCompleteUpdateGangguanTidur)
        textField.setAdapter(adapter)
        // Notes reach the ViewModel only when non-empty; otherwise gangguan stays null and
        // validation blocks the update until a disturbance is chosen.
        if (!notes.isNullOrEmpty()) {
            textField.setText(notes, false) // Set the text without triggering filter
            polaTidurViewModel.updateNotes(notes)
            gangguan = notes
        }

        // onChange inputan
        textField.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    val query = it.toString()
                    // Clearing the field nulls gangguan but leaves the last non-empty value in the
                    // ViewModel; validateData then stops the update because gangguan is empty.
                    if (query.isNotEmpty()) {
                        polaTidurViewModel.updateNotes(query)
                        gangguan = query
                    } else {
                        gangguan = null
                    }
                }
            }
        })
        // Picking an item also changes the text, so the text watcher and this listener both set
        // the same value.
        textField.setOnItemClickListener { parent, view, position, id ->
            val selectedItem = parent.getItemAtPosition(position).toString()
            polaTidurViewModel.updateNotes(selectedItem)
            gangguan = selectedItem
        }
        // Returning false leaves the touch unconsumed, so normal cursor and focus handling still
        // runs after the dropdown opens.
        textField.setOnTouchListener { _, _ ->
            textField.showDropDown()
            false
        }
        textField.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                textField.showDropDown()
            }
        }
        // plus inputan custom
        textField.setOnEditorActionListener { v, _, _ ->
            val newOption = v.text.toString()
            // A typed value not already listed becomes a new option. Clearing the field afterwards
            // fires the text watcher with an empty string, so gangguan becomes null and the new
            // option must still be picked from the list.
            if (newOption.isNotEmpty() && !options.contains(newOption)) {
                options.add(newOption)
                adapter.notifyDataSetChanged()
                textField.setText("")
            }
            // Returning true consumes the editor action in every case, including when nothing was
            // added.
            true
        }

        // update
        binding.updatePolaTidur.setOnClickListener {
            if (validateData(
                    tanggalWaktuTidur, tanggalWaktuBangun, gangguan
                )
            ) {
                this.lifecycleScope.launch {
                    // If the token read started in onCreate has not finished yet, the token is
                    // read again just before the update call; `token!!` throws if it returned null.
                    polaTidurViewModel.toastMessage.removeObservers(this@PolaTidur3Activity)
                    // LiveData hands its current value to a new observer as soon as it is
                    // registered. The flag stays false during registration, so a message left over
                    // from an earlier operation is ignored; it is set true only afterwards.
                    var awaitingResult = false
                    polaTidurViewModel.toastMessage.observe(this@PolaTidur3Activity) {
                        if (!awaitingResult) return@observe
                        it?.let {
                            // Success is detected by exact match on the ViewModel's message; any
                            // other non-null message is shown to the user as the failure reason.
                            if (it == "Success update data") {
                                binding.progressBar7.visibility = View.GONE
                                Toast.makeText(
                                    applicationContext,
                                    "Data berhasil diperbarui",
                                    Toast.LENGTH_SHORT
                                ).show()
                                // The ViewModel's form state is cleared only on a successful
                                // update, before leaving the screen.
                                polaTidurViewModel.clearAll()
                                Log.d("updatePolaTidur", "Successfully update data")
                                navigateToBack()
                                finish()
                            } else {
                                Toast.makeText(
                                    applicationContext,
                                    "Data gagal diperbarui: $it",
                                    Toast.LENGTH_SHORT
                                ).show()
                                Log.d("updatePolaTidur", "Error update data: $it")
                            }
                        }
                    }
                    awaitingResult = true
                    if (token == null) token = TokenPreferences.getInstance(application.dataStore).getToken()
                    polaTidurViewModel.updatePolaTidur(token!!, id)
                    binding.progressBar7.visibility = View.VISIBLE
                }
            }
        }
        // hapus
        binding.deletePolaTidur.setOnClickListener{
            // Delete uses the same observer and flag pattern as update but skips validation and
            // does not call clearAll.
            this.lifecycleScope.launch {
                polaTidurViewModel.toastMessage.removeObservers(this@PolaTidur3Activity)
                var awaitingResult = false
                polaTidurViewModel.toastMessage.observe(this@PolaTidur3Activity) {
                    if (!awaitingResult) return@observe
                    it?.let {
                        if (it == "Success remove data") {
                            binding.progressBar7.visibility = View.GONE
                            Toast.makeText(applicationContext, "Data berhasil dihapus", Toast.LENGTH_SHORT).show()
                            Log.d("deletePolaTidur", "Successfully remove data")
                            navigateToBack()
                            finish()
                        } else {
                            Toast.makeText(applicationContext, "Data gagal dihapus: $it", Toast.LENGTH_SHORT).show()
                            Log.d("deletePolaTidur", "Error removing data: $it")
                        }
                    }
                }
                awaitingResult = true
                if (token == null) token = TokenPreferences.getInstance(application.dataStore).getToken()
                polaTidurViewModel.deletePolaTidur(token!!, id)
                binding.progressBar7.visibility = View.VISIBLE
            }
        }
    }
    /**
     * Parses with Locale.US and formats with Indonesian month names and the literal word "Pukul";
     * for example a time part of "22:30:00" becomes "Pukul 22:30". Input that does not match
     * throws ParseException, which is not caught here.
     */
    fun formatDateTime(originalDateTime: String): String {
        // format sumber dan tujuan
        val originalFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
        val targetFormat = SimpleDateFormat("dd MMMM yyyy, 'Pukul' HH:mm", Locale("id", "ID"))

        // parse teks ke dalam Date
        val date = originalFormat.parse(originalDateTime)

        // format ulang ke format target
        return targetFormat.format(date)
    }

    /**
     * The calendar starts at the current time and is moved to tidurStart only if parsing succeeds;
     * on a ParseException the picker opens at today.
     */
    private fun showDatePickerDialogStart() {
        val calendar = Calendar.getInstance()
        val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())

        try {
            val date = dateFormat.parse(tidurStart)
            calendar.time = date!!
        } catch (e: ParseException) {
            e.printStackTrace()
        }

        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH)
        val day = calendar.get(Calendar.DAY_OF_MONTH)

        // DatePickerDialog months are zero-based, so a selected month index of 2 is stored as
        // "03". The second string is the display label with a two-digit day and a month name.
        val datePickerDialog = DatePickerDialog(
            this,
            { _, selectedYear, selectedMonth, selectedDay ->
                val selectedDate = String.format(
                    Locale.getDefault(), "%d-%02d-%02d",
                    selectedYear, selectedMonth + 1, selectedDay
                )
                val selectedDateStart = String.format(
                    Locale.getDefault(), "%02d %s %d",
                    selectedDay, getMonthName(selectedMonth), selectedYear
                )
                showTimePickerDialogStart(selectedDate, selectedDateStart)
            },
            year, month, day
        )
        datePickerDialog.show()
    }

    /**
     * DateFormatSymbols() uses the device's default locale, so the picker labels follow the device
     * language while formatDateTime always uses Indonesian; month must be within 0..11.
     */
    private fun getMonthName(month: Int): String {
        val dateFormatSymbols = DateFormatSymbols()
        val months = dateFormatSymbols.months
        return months[month]
    }

    /**
     * The first argument is the storage date "yyyy-MM-dd" and the second is the display label; the
     * hour and minute are seeded from tidurStart in the same way as the date.
     */
    private fun showTimePickerDialogStart(selectedDateStart: String, selectedDateStart2: String) {
        val calendar = Calendar.getInstance()
        val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())

        try {
            val date = dateFormat.parse(tidurStart)
            calendar.time = date!!
        } catch (e: ParseException) {
            e.printStackTrace()
        }

        val timePicker =
            MaterialTimePicker.Builder().setTitleText("Pilih waktu").setTimeFormat(TimeFormat.CLOCK_24H)
                .setHour(calendar.get(Calendar.HOUR_OF_DAY))
                .setMinute(calendar.get(Calendar.MINUTE)).build()

        timePicker.show(supportFragmentManager, timePicker.toString())
        // Seconds are always stored as "00"; for example hour 7 and minute 5 give "07:05" and a
        // stored value ending in " 07:05:00".
        timePicker.addOnPositiveButtonClickListener {
            val selectedTime = String.format(
                Locale.getDefault(), "%02d:%02d", timePicker.hour, timePicker.minute
            )
            val dateTimeString = "$selectedDateStart $selectedTime:00"

            polaTidurViewModel.updateTanggalJamTidur(dateTimeString)
            tanggalWaktuTidur = dateTimeString

            // This label has the form "day month year, HH:mm", without the "Pukul" word that
            // formatDateTime adds to the initial text.
            binding.updateTidur.setText("$selectedDateStart2, $selectedTime")
        }
    }

    /**
     * Same flow as the sleep-start picker, but seeded from tidurEnd and continuing to the
     * wake-time picker.
     */
    private fun showDatePickerDialogEnd() {
        val calendar = Calendar.getInstance()
        val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())

        try {
            val date = dateFormat.parse(tidurEnd)
            calendar.time = date!!
        } catch (e: ParseException) {
            e.printStackTrace()
        }

        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH)
        val day = calendar.get(Calendar.DAY_OF_MONTH)

        val datePickerDialog = DatePickerDialog(
            this,
            { _, selectedYear, selectedMonth, selectedDay ->
                val selectedDate = String.format(
                    Locale.getDefault(), "%d-%02d-%02d",
                    selectedYear, selectedMonth + 1, selectedDay
                )
                val selectedDateEnd = String.format(
                    Locale.getDefault(), "%02d %s %d",
                    selectedDay, getMonthName(selectedMonth), selectedYear
                )
                showTimePickerDialogEnd(selectedDate, selectedDateEnd)
            },
            year, month, day
        )
        datePickerDialog.show()
    }

    /**
     * Mirrors showTimePickerDialogStart but writes the wake time to updateTanggalJamBangun,
     * tanggalWaktuBangun and updateBanguntidur.
     */
    private fun showTimePickerDialogEnd(selectedDateEnd: String, selectedDateEnd2: String) {
        val calendar = Calendar.getInstance()
        val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())

        try {
            val date = dateFormat.parse(tidurEnd)
            calendar.time = date!!
        } catch (e: ParseException) {
            e.printStackTrace()
        }

        val timePicker =
            MaterialTimePicker.Builder().setTitleText("Pilih waktu").setTimeFormat(TimeFormat.CLOCK_24H)
                .setHour(calendar.get(Calendar.HOUR_OF_DAY))
                .setMinute(calendar.get(Calendar.MINUTE)).build()

        timePicker.show(supportFragmentManager, timePicker.toString())
        timePicker.addOnPositiveButtonClickListener {
            val selectedTime = String.format(
                Locale.getDefault(), "%02d:%02d", timePicker.hour, timePicker.minute
            )
            val dateTimeString = "$selectedDateEnd $selectedTime:00"

            polaTidurViewModel.updateTanggalJamBangun(dateTimeString)
            tanggalWaktuBangun = dateTimeString

            binding.updateBanguntidur.setText("$selectedDateEnd2, $selectedTime")
        }
    }

    /**
     * Checks sleep time, then wake time, then disturbance; the first empty or null one shows its
     * toast and returns false, so only one message appears per tap.
     */
    private fun validateData(tidur: String?, bangun: String?, gangguan: String?): Boolean {
        return if (!tidur.isNullOrEmpty()) {
            if (!bangun.isNullOrEmpty()) {
                if (!gangguan.isNullOrEmpty()) {
                    true
                } else {
                    Toast.makeText(applicationContext, "Gangguan tidur masih kosong", Toast.LENGTH_SHORT)
                        .show()
                    false
                }
            } else {
                Toast.makeText(applicationContext, "Tanggal waktu bangun masih kosong", Toast.LENGTH_SHORT)
                    .show()
                false
            }
        } else {
            Toast.makeText(applicationContext, "Tanggal waktu tidur masih kosong", Toast.LENGTH_SHORT)
                .show()
            false
        }
    }

    /**
     * Only starts PolaTidur2Activity; every caller finishes this activity itself right afterwards.
     */
    fun navigateToBack() {
        startActivity(
            Intent(
                this@PolaTidur3Activity, PolaTidur2Activity::class.java
            )
        )
    }
}
