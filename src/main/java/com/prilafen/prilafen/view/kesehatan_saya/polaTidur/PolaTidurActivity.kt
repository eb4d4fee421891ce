/*
 * Collects one sleep record: a bedtime and a wake time, each picked with a date dialog followed by
 * a 24-hour time picker, and a sleep disturbance chosen from or typed into a dropdown. Each choice
 * is passed to PolaTidurViewModel and also copied into an activity field that validateData checks
 * before saving. The save button posts through the ViewModel with the stored token, then observes
 * toastMessage. On success it clears the ViewModel, finishes and opens the history screen; any
 * other message is shown as a failure. The title, back and history controls each start another
 * screen and finish this one.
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
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.google.android.material.timepicker.MaterialTimePicker
import com.google.android.material.timepicker.TimeFormat
import com.prilafen.prilafen.R
import com.prilafen.prilafen.databinding.ActivityPolaTidurBinding
import com.prilafen.prilafen.ui.PolaTidurViewModel
import com.prilafen.prilafen.ui.PolaTidurViewModelFactory
import com.prilafen.prilafen.view.KesehatanSayaActivity
import com.prilafen.prilafen.view.auth.login.TokenPreferences
import com.prilafen.prilafen.view.auth.login.dataStore
import com.prilafen.prilafen.view.home.HomeActivity
import java.text.DateFormatSymbols
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.launch

class PolaTidurActivity : AppCompatActivity() {

    lateinit var binding: ActivityPolaTidurBinding
    /**
     * Filled by the coroutine launched in onCreate, so it can still be null right after the screen
     * opens.
     */
    var token: String? = null

    /**
     * Mirrors the dropdown text and is null while the field is empty. It is the third value
     * validateData requires.
     */
    private var gangguan: String? = null
    lateinit var polaTidurViewModel: PolaTidurViewModel

    private var selectedDateTimeTidur: String = ""
    private var selectedDateTimeBangun: String = ""

    /**
     * Set only when a time is confirmed in the picker, in the form year-month-day hour:minute:00.
     * It stays null until then, which makes validateData reject the save.
     */
    private var tanggalWaktuTidur: String? = null
    private var tanggalWaktuBangun: String? = null

    /**
     * Guards the save button so repeated taps do not attach another toastMessage observer. Another
     * observer would show each toast and run each navigation again.
     */
    private var toastObserverAdded = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityPolaTidurBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The read is not awaited, so the rest of onCreate runs before the token is available.
        lifecycleScope.launch {
            token = TokenPreferences.getInstance(application.dataStore).getToken()
            Log.d("Token", if (token != null) "Token loaded" else "Token is null")
        }

        val factory2 = PolaTidurViewModelFactory(dataStore)
        polaTidurViewModel = ViewModelProvider(this, factory2).get(PolaTidurViewModel::class.java)

        binding.tvPolaTidur.setOnClickListener {
            // Cek dari mana activity diluncurkan
            val origin = intent.getStringExtra("origin")
            // The caller's "origin" extra picks the destination; only the exact value
            // "HomeFragment" leads to HomeActivity.
            if (origin == "HomeFragment") {
                // Arahkan ke HomeActivity
                navigateToHome()
                finish()
            } else {
                // Arahkan ke KesehatanSayaActivity
                navigateToKesehatanSaya()
                finish()
            }
        }

        // Back always opens KesehatanSayaActivity and finishes, whatever the "origin" extra says,
        // unlike the title click.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                val intent = Intent(this@PolaTidurActivity, KesehatanSayaActivity::class.java)
                startActivity(intent)
                finish()
            }
        })

        binding.btnHistoryPolaTidur.setOnClickListener {
            navigateToHistory()
            finish()
        }

        // Set up date picker for inputTidur
        binding.inputTidur.setOnClickListener {
            showDatePickerDialogStart()
        }

        binding.inputBanguntidur.setOnClickListener {
            showDatePickerDialogEnd()
        }

        // Tempat untuk data
        val items_tempat = mutableListOf(
            "Tidak ada",
            "Mendengkur",
            "Sesak nafas saat tidur",
            "Terbangun saat tidur",
            "Tidak mampu memulai tidur",
        )

        val adapterCategory =
            ArrayAdapter(this, android.R.layout.simple_dropdown_item_1line, items_tempat)
        val autoCompleteTextView = findViewById<AutoCompleteTextView>(R.id.autoCompleteGangguanTidur)
        // The adapter wraps items_tempat itself, so entries added to that list later appear after
        // notifyDataSetChanged.
        autoCompleteTextView.setAdapter(adapterCategory)

        autoCompleteTextView.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Do nothing
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int,
            ) {
                // Do Nothing
            }

            // Runs on every edit, including when a dropdown item is picked, because picking sets
            // the field's text. Empty text clears gangguan but skips updateNotes, so the ViewModel
            // keeps the last non-empty value.
            override fun afterTextChanged(s: Editable?) {
                if (s != null) {
                    val typedNotes = s.toString()
                    if (typedNotes.isNotEmpty()) {
                        polaTidurViewModel.updateNotes(typedNotes)
                        gangguan = typedNotes
                    } else {
                        gangguan = null
                    }
                }
            }
        })

        autoCompleteTextView.setOnItemClickListener { parent, _, position, _ ->
            val selectedExercise = parent.getItemAtPosition(position).toString()
        }

        autoCompleteTextView.setOnTouchListener { _, _ ->
            autoCompleteTextView.showDropDown()
            // Returning false lets the normal touch handling, such as focus and cursor placement,
            // continue after the list is shown.
            false
        }

        // to drop down and autocomplete for editText
        autoCompleteTextView.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                autoCompleteTextView.showDropDown()
            }
        }
        // On the keyboard action, typed text not already in the list becomes a new suggestion.
        // Clearing the field then fires afterTextChanged with empty text, which sets gangguan to
        // null. The user must pick the new entry before saving. Returning true consumes the
        // action.
        autoCompleteTextView.setOnEditorActionListener { v, _, _ ->
            val item = v.text.toString()
            if (item.isNotEmpty() && !items_tempat.contains(item)) {
                items_tempat.add(item)
                adapterCategory.notifyDataSetChanged()
                autoCompleteTextView.setText("")
            }
            true
        }


        binding.tambahPolatidur.setOnClickListener {
            if (validateData(tanggalWaktuTidur, tanggalWaktuBangun, gangguan)) {
                lifecycleScope.launch {
                    // The token is filled in by the coroutine started in onCreate; if that read
                    // has not finished yet, the token is read here.
                    if (token == null) token = TokenPreferences.getInstance(application.dataStore).getToken()
                    // The post is started before the observer exists; the observer relies on
                    // LiveData replaying its current value.
                    polaTidurViewModel.postPolaTidur(token!!)
                    // The bar is hidden again only in the success branch below.
                    binding.progressBar7.visibility = View.VISIBLE
                    // The observer is attached once, after the first post is started. LiveData
                    // hands a new observer its current value, so the latest message is also
                    // delivered.
                    if (toastObserverAdded) return@launch
                    toastObserverAdded = true
                    polaTidurViewModel.toastMessage.observe(this@PolaTidurActivity) { message ->
                        message?.let { msg ->
                            if (msg == "Success store data") {
                                binding.progressBar7.visibility = View.GONE
                                Toast.makeText(
                                    applicationContext,
                                    "Data berhasil disimpan",
                                    Toast.LENGTH_SHORT
                                ).show()
                                // Resets the ViewModel's collected values before leaving, since
                                // the ViewModel is tied to this activity.
                                polaTidurViewModel.clearAll()
                                Log.d("postPolaTidur", "Successfully uploaded data")
                                finish()
                                navigateToHistory()
                            } else {
                                Toast.makeText(
                                    applicationContext,
                                    "Data gagal disimpan: $msg",
                                    Toast.LENGTH_SHORT
                                ).show()
                                Log.d("postPolaTidur", "Error uploading data: $msg")
                            }
                        }
                    }
                }
            }
        }
    }

    private fun showDatePickerDialogStart() {
        val calendar = Calendar.getInstance()
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH)
        val day = calendar.get(Calendar.DAY_OF_MONTH)

        // Opens on today's date. On confirm it builds two forms of the chosen day and passes both
        // to the time picker: a stored form and a display form.
        val datePickerDialog = DatePickerDialog(
            this,
            { _, selectedYear, selectedMonth, selectedDay ->
                val selectedDateStart =
                    String.format(Locale.getDefault(), "%d-%02d-%02d", selectedYear, selectedMonth + 1, selectedDay)
                val selectedDateStart2 = String.format(
                    Locale.getDefault(),
                    "%02d %s %d",
                    selectedDay,
                    getMonthName(selectedMonth),
                    selectedYear
                )
                showTimePickerDialogStart(selectedDateStart, selectedDateStart2)
            },
            year,
            month,
            day
        )
        datePickerDialog.show()
    }

    /**
     * Expects a zero-based index 0..11, matching DatePickerDialog. Names come from the default
     * locale's DateFormatSymbols, so index 2 gives that locale's third month.
     */
    private fun getMonthName(month: Int): String {
        val formatSymbols = DateFormatSymbols()
        return formatSymbols.months[month]
    }

    private fun showTimePickerDialogStart(
        selectedDateStart: String,
        selectedDateStart2: String,
    ) {
        // Starts at the current hour and minute in 24-hour mode, independent of the device's
        // 12/24-hour setting.
        val picker = MaterialTimePicker.Builder()
            .setTitleText("Pilih waktu")
            .setTimeFormat(TimeFormat.CLOCK_24H)
            .setHour(Calendar.getInstance().get(Calendar.HOUR_OF_DAY))
            .setMinute(Calendar.getInstance().get(Calendar.MINUTE))
            .build()

        picker.show(supportFragmentManager, picker.toString())

        // Fires only when the user confirms. Dismissing the picker leaves the earlier bedtime and
        // field text unchanged.
        picker.addOnPositiveButtonClickListener {
            val selectedTimeStart =
                String.format(Locale.getDefault(), "%02d:%02d", picker.hour, picker.minute)
            // Seconds are always written as 00, so 7:05 becomes "07:05" and the stored value ends
            // in " 07:05:00".
            val selectedDateTimeTidur = "$selectedDateStart $selectedTimeStart:00"

            // The ViewModel copy is what gets posted; tanggalWaktuTidur is only used by
            // validateData.
            polaTidurViewModel.updateTanggalJamTidur(selectedDateTimeTidur)

            tanggalWaktuTidur = selectedDateTimeTidur

            // Update the text in the input fields
            binding.inputTidur.setText("$selectedDateStart2, $selectedTimeStart")
        }
    }

    /**
     * Same flow as showDatePickerDialogStart, but the result ends in the wake-time field and
     * ViewModel value.
     */
    private fun showDatePickerDialogEnd() {
        val calendar = Calendar.getInstance()
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH)
        val day = calendar.get(Calendar.DAY_OF_MONTH)

        val datePickerDialog = DatePickerDialog(
            this,
            { _, selectedYear, selectedMonth, selectedDay ->
                val selectedDateEnd =
                    String.format(Locale.getDefault(), "%d-%02d-%02d", selectedYear, selectedMonth + 1, selectedDay)
                val selectedDateEnd2 = String.format(
                    Locale.getDefault(),
                    "%02d %s %d",
                    selectedDay,
                    getMonthName(selectedMonth),
                    selectedYear
                )
                showTimePickerDialogEnd(selectedDateEnd, selectedDateEnd2)
            },
            year,
            month,
            day
        )
        datePickerDialog.show()
    }

    private fun showTimePickerDialogEnd(
        selectedDateEnd: String,
        selectedDateEnd2: String,
    ) {
        val picker = MaterialTimePicker.Builder()
            .setTitleText("Pilih waktu")
            .setTimeFormat(TimeFormat.CLOCK_24H)
            .setHour(Calendar.getInstance().get(Calendar.HOUR_OF_DAY))
            .setMinute(Calendar.getInstance().get(Calendar.MINUTE))
            .build()

        picker.show(supportFragmentManager, picker.toString())

        // Only confirming updates the wake time. The value is formatted as in
        // showTimePickerDialogStart, with seconds fixed at 00.
        picker.addOnPositiveButtonClickListener {
            val selectedTimeEnd =
                String.format(Locale.getDefault(), "%02d:%02d", picker.hour, picker.minute)
            val selectedDateTimeBangun = "$selectedDateEnd $selectedTimeEnd:00"

            polaTidurViewModel.updateTanggalJamBangun(selectedDateTimeBangun)

            tanggalWaktuBangun = selectedDateTimeBangun

            // Update the text in the input field
            binding.inputBanguntidur.setText("$selectedDateEnd2, $selectedTimeEnd")
        }
    }

    private fun navigateToKesehatanSaya() {
        val intent = Intent(this, KesehatanSayaActivity::class.java)
        startActivity(intent)
    }

    /**
     * Called both by the history button and after a successful save; it only starts
     * PolaTidur2Activity and leaves finishing to the caller.
     */
    fun navigateToHistory() {
        val intent = Intent(this, PolaTidur2Activity::class.java)
        startActivity(intent)
    }

    private fun navigateToHome(){
        val intent = Intent(this, HomeActivity::class.java)
        startActivity(intent)
    }

    /**
     * The parameters shadow the fields of the same names. The checks run in order and stop at the
     * first missing value, so only one toast appears per attempt.
     */
    private fun validateData(
        tanggalWaktuTidur: String?,
        tanggalWaktuBangun: String?,
        gangguan: String?,
    ): Boolean {
        return when {
            tanggalWaktuTidur.isNullOrEmpty() -> {
                Toast.makeText(applicationContext, "Tanggal waktu tidur masih kosong", Toast.LENGTH_SHORT).show()
                false
            }
            tanggalWaktuBangun.isNullOrEmpty() -> {
                Toast.makeText(applicationContext, "Tanggal waktu bangun masih kosong", Toast.LENGTH_SHORT).show()
                false
            }
            // The disturbance is required, so the "Tidak ada" entry has to be picked explicitly
            // when there is none.
            gangguan.isNullOrEmpty() -> {
                Toast.makeText(applicationContext, "Gangguan tidur masih kosong", Toast.LENGTH_SHORT).show()
                false
            }
            else -> {
                true
            }
        }
    }
}
