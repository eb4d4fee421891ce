/*
 * Shows one stored vital-sign record so it can be edited or deleted. The record arrives as intent
 * extras and is pushed into the view model and the edit fields. Text watchers send each valid edit
 * back to the view model, and a date picker followed by a time picker replaces the timestamp. The
 * update and delete buttons call the view model with the login token and record id, then watch its
 * toastMessage LiveData and go back to PemantauanTandaVital2Activity on success. The token, the
 * original timestamp tanggalHari and the display timestamp tanggalWaktu are shared between
 * onCreate, the pickers and the button handlers.
 */
package com.prilafen.prilafen.view.kesehatan_saya.pemantauanTandaVital

import android.annotation.SuppressLint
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
import com.prilafen.prilafen.databinding.ActivityPemantauanTandaVital3Binding
import com.prilafen.prilafen.ui.PemantauanTandaVitalViewModel
import com.prilafen.prilafen.ui.PemantauanTandaVitalViewModelFactory
import com.prilafen.prilafen.view.auth.login.TokenPreferences
import com.prilafen.prilafen.view.auth.login.dataStore
import java.text.DateFormatSymbols
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.launch

/**
 * Every change the user makes goes into the view model; this class only holds the timestamps and
 * the token needed to show the pickers and send requests.
 */
class PemantauanTandaVital3Activity : AppCompatActivity() {

    /**
     * Assigned first thing in onCreate; every view access below depends on it.
     */
    lateinit var binding: ActivityPemantauanTandaVital3Binding
    lateinit var pemantauantandaVitalViewModel: PemantauanTandaVitalViewModel
    /**
     * The timestamp from the intent, in "yyyy-MM-dd HH:mm:ss" form. It is set once in onCreate and
     * never changed, so both pickers always open at the record's stored date and time, not at the
     * last choice.
     */
    private lateinit var tanggalHari: String
    /**
     * Starts as the raw intent timestamp. After a time is confirmed it holds the display text
     * instead, such as a day, month name, year and "HH:mm". validateData only checks that it is
     * not empty.
     */
    private var tanggalWaktu: String? = null
    /**
     * Filled by the coroutine started in onCreate. Each button handler loads it again if it is
     * still null when clicked.
     */
    var token: String? = null

    @SuppressLint("SimpleDateFormat")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPemantauanTandaVital3Binding.inflate(layoutInflater)
        enableEdgeToEdge()
        setContentView(binding.root)

        // The token is read in a coroutine so onCreate does not wait on the data store. A fast tap
        // can come before this finishes, which is why the click handlers check for null and load
        // it themselves.
        lifecycleScope.launch {
            val pref = TokenPreferences.getInstance(application.dataStore)
            token = pref.getToken()
            Log.d("Token", if (token != null) "Token loaded" else "Token is null")
        }

        // ViewModelProvider gives back the same view model for this activity across configuration
        // changes, so values already pushed by the watchers are kept.
        val factory = PemantauanTandaVitalViewModelFactory(this.dataStore)
        pemantauantandaVitalViewModel =
            ViewModelProvider(this, factory)[PemantauanTandaVitalViewModel::class.java]

        // Starts a new PemantauanTandaVital2Activity and then removes this screen from the back
        // stack.
        binding.btnBackVital.setOnClickListener {
            navigateToBack()
            finish()
        }

        // Daftarkan onBackPressedCallback untuk menangani aksi tombol kembali
        val backPressedCallback = object : OnBackPressedCallback(true) {
            // The system back gesture behaves like btnBackVital: it opens the list screen anew and
            // finishes this one.
            override fun handleOnBackPressed() {
                // Logika navigasi kembali ke aktivitas sebelumnya
                val intent = Intent(
                    this@PemantauanTandaVital3Activity,
                    PemantauanTandaVital2Activity::class.java
                )
                startActivity(intent)
                finish()
            }
        }
        // Gunakan dispatcher untuk mendaftarkan OnBackPressedCallback
        onBackPressedDispatcher.addCallback(this, backPressedCallback)

        // A missing extra gives -1 for the id and -1f for the numbers. Those defaults go to the
        // view model and show up in the fields as "-1.0".
        val id = intent.getIntExtra("EXTRA_ID", -1)
        val tekananDarah = intent.getStringExtra("EXTRA_TEKANANDARAH")
        val denyutNadi = intent.getFloatExtra("EXTRA_DENYUTNADI", -1f)
        val suhuTubuh = intent.getFloatExtra("EXTRA_SUHUTUBUH", -1f)
        val gulaDarah = intent.getFloatExtra("EXTRA_GULADARAH", -1f)
        val denyutJantung = intent.getFloatExtra("EXTRA_DENYUTJANTUNG", -1f)
        val beratBadan = intent.getFloatExtra("EXTRA_BERATBADAN", -1f)
        val kolesterol = intent.getFloatExtra("EXTRA_KOLESTEROL", -1f)
        val asamUrat = intent.getFloatExtra("EXTRA_ASAMURAT", -1f)
        // The timestamp extra must be present. It becomes the view model's date, the starting
        // value of tanggalWaktu and the formatted text in inputTanggalVital.
        tanggalHari = intent.getStringExtra("EXTRA_TANGGALHARI")!!

        // The view model gets the raw "yyyy-MM-dd HH:mm:ss" form. The input field gets the
        // readable form from formatDateTime.
        pemantauantandaVitalViewModel.updateTanggalHari(tanggalHari)
        tanggalWaktu = tanggalHari

        binding.inputTanggalVital.setText(formatDateTime(tanggalHari))

        binding.inputTanggalVital.setOnClickListener {
            showDatePickerDialog()
        }

        // Splits the "sys/dia" text into two floats, so "120/80" gives sys 120f and dia 80f.
        val pair = parseBloodPressure(tekananDarah!!)
        var sys = pair.first
        var dia = pair.second

        // Each field is done in the same order: seed the view model, set the text, then add the
        // watcher. Because the watcher is added after setText, the initial text does not fire it.
        // A value shows as Float text, so 120f appears as "120.0".
        pemantauantandaVitalViewModel.updateSys(sys)
        binding.etSys.setText(sys.toString())
        binding.etSys.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // A number such as "118" or "118.5" updates the view model. An emptied field shows
            // nothing and leaves the view model at its last value. Text that is not a number, like
            // "-" or "12a", shows a toast and also leaves the value as it was.
            override fun afterTextChanged(s: Editable?) {
                val sysValue = s.toString().toFloatOrNull()
                if (sysValue != null) {
                    pemantauantandaVitalViewModel.updateSys(sysValue)
                } else if (s.toString().isNotEmpty()) {
                    Toast.makeText(
                        binding.root.context,
                        "Harap masukkan angka pada Sys yang valid!",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        })

        pemantauantandaVitalViewModel.updateDia(dia)
        binding.etDia.setText(dia.toString())
        binding.etDia.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                val diaValue = s.toString().toFloatOrNull()
                if (diaValue != null) {
                    pemantauantandaVitalViewModel.updateDia(diaValue)
                } else if (s.toString().isNotEmpty()) {
                    Toast.makeText(
                        binding.root.context,
                        "Harap masukkan angka pada Dia yang valid!",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        })

        // Pulse uses the same seed-then-watch pattern, so a stored 72f shows as "72.0".
        pemantauantandaVitalViewModel.updateDenyutNadi(denyutNadi)
        binding.etDenyutNadi.setText(denyutNadi.toString())
        binding.etDenyutNadi.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                val denyutNadiValue = s.toString().toFloatOrNull()
                if (denyutNadiValue != null) {
                    pemantauantandaVitalViewModel.updateDenyutNadi(denyutNadiValue)
                } else if (s.toString().isNotEmpty()) {
                    Toast.makeText(
                        binding.root.context,
                        "Harap masukkan angka pada denyut nadi yang valid!",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        })

        // Temperature uses the same rule; an entry like "36.5" becomes 36.5f in the view model.
        pemantauantandaVitalViewModel.updateSuhuTubuh(suhuTubuh)
        binding.etSuhuTubuh.setText(suhuTubuh.toString())
        binding.etSuhuTubuh.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                val suhuTubuhValue = s.toString().toFloatOrNull()
                if (suhuTubuhValue != null) {
                    pemantauantandaVitalViewModel.updateSuhuTubuh(suhuTubuhValue)
                } else if (s.toString().isNotEmpty()) {
                    Toast.makeText(
                        binding.root.context,
                        "Harap masukkan angka pada suhu tubuh yang valid!",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        })

        // Blood sugar follows the same seed, show and watch sequence as the other fields.
        pemantauantandaVitalViewModel.updateGulaDarah(gulaDarah)
        binding.etKadarGula.setText(gulaDarah.toString())
        binding.etKadarGula.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                val gulaDarahValue = s.toString().toFloatOrNull()
                if (gulaDarahValue != null) {
                    pemantauantandaVitalViewModel.updateGulaDarah(gulaDarahValue)
                } else if (s.toString().isNotEmpty()) {
                    Toast.makeText(
                        binding.root.context,
                        "Harap masukkan angka pada gula darah yang valid!",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        })

        // Heart rate follows the same pattern; while the field is empty, the value last pushed to
        // the view model is kept.
        pemantauantandaVitalViewModel.updateDenyutJantung(denyutJantung)
        binding.etDenyutJantung.setText(denyutJantung.toString())
        binding.etDenyutJantung.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                val denyutJantungValue = s.toString().toFloatOrNull()
                if (denyutJantungValue != null) {
                    pemantauantandaVitalViewModel.updateDenyutJantung(denyutJantungValue)
                } else if (s.toString().isNotEmpty()) {
                    Toast.makeText(
                        binding.root.context,
                        "Harap masukkan angka pada denyut jantung yang valid!",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        })

        // Body weight follows the same pattern; decimal input such as "60.2" is accepted by
        // toFloatOrNull.
        pemantauantandaVitalViewModel.updateBeratBadan(beratBadan)
        binding.etBeratBadan.setText(beratBadan.toString())
        binding.etBeratBadan.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                val beratBadanValue = s.toString().toFloatOrNull()
                if (beratBadanValue != null) {
                    pemantauantandaVitalViewModel.updateBeratBadan(beratBadanValue)
                } else if (s.toString().isNotEmpty()) {
                    Toast.makeText(
                        binding.root.context,
                        "Harap masukkan angka pada berat badan yang valid!",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        })

        // Cholesterol follows the same pattern, with its own toast text for input that is not a
        // number.
        pemantauantandaVitalViewModel.updateKolesterol(kolesterol)
        binding.etKadarKolesterol.setText(kolesterol.toString())
        binding.etKadarKolesterol.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                val kolesterolValue = s.toString().toFloatOrNull()
                if (kolesterolValue != null) {
                    pemantauantandaVitalViewModel.updateKolesterol(kolesterolValue)
                } else if (s.toString().isNotEmpty()) {
                    Toast.makeText(
                        binding.root.context,
                        "Harap masukkan angka pada Kadar Kolesterol yang valid!",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        })

        // Uric acid is the last field seeded this way before the button handlers are attached.
        pemantauantandaVitalViewModel.updateAsamUrat(asamUrat)
        binding.etAsamUrat.setText(asamUrat.toString())
        binding.etAsamUrat.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                val asamUratValue = s.toString().toFloatOrNull()
                if (asamUratValue != null) {
                    pemantauantandaVitalViewModel.updateAsamUrat(asamUratValue)
                } else if (s.toString().isNotEmpty()) {
                    Toast.makeText(
                        binding.root.context,
                        "Harap masukkan angka pada asam urat yang valid!",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        })

        // Sends the request only when a timestamp is present. The view model's updateTekananDarah
        // runs before updateTandaVital is sent, and the token is reloaded first if the coroutine
        // from onCreate has not filled it yet.
        binding.updateTandaVital.setOnClickListener {
            if (validateData(tanggalWaktu)) {
                lifecycleScope.launch {
                    pemantauantandaVitalViewModel.updateTekananDarah()
                    if (token == null) token = TokenPreferences.getInstance(application.dataStore).getToken()
                    pemantauantandaVitalViewModel.updateTandaVital(token!!, id)

                    binding.progressBar7.visibility = View.VISIBLE
                    // Removes observers left by earlier taps, so repeated taps do not stack
                    // observers that each show toasts and navigate.
                    pemantauantandaVitalViewModel.toastMessage.removeObservers(this@PemantauanTandaVital3Activity)
                    // While the activity is started, observe hands over any value LiveData already
                    // holds during the observe call itself. The flag is still false at that
                    // moment, so a stale message from an earlier attempt is skipped. It becomes
                    // true just after the observer is added.
                    var awaitingResult = false
                    pemantauantandaVitalViewModel.toastMessage.observe(this@PemantauanTandaVital3Activity) { message ->
                        if (!awaitingResult) return@observe
                        message?.let { msg ->
                            if (msg == "Success update data") {
                                binding.progressBar7.visibility = View.GONE
                                Toast.makeText(
                                    applicationContext,
                                    "Data berhasil diperbarui",
                                    Toast.LENGTH_SHORT
                                ).show()
                                // The view model's values are cleared before the screen is left,
                                // so the next form does not start with this record's values.
                                pemantauantandaVitalViewModel.clearAll()
                                Log.d("updateTandaVital", "Successfully update data")
                                // Pindah ke PemantauanTandaVital2Activity
                                navigateToBack()
                                finish()
                            } else {
                                Toast.makeText(
                                    applicationContext,
                                    "Data gagal diperbarui: $msg",
                                    Toast.LENGTH_SHORT
                                ).show()
                                Log.d("updateTandaVital", "Error update data: $msg")
                            }
                        }
                    }
                    awaitingResult = true

                }
            }
        }

        // Delete uses the same observer-and-flag pattern as update. It skips validateData and does
        // not call clearAll.
        binding.deleteTandaVital.setOnClickListener {
            lifecycleScope.launch {

                if (token == null) token = TokenPreferences.getInstance(application.dataStore).getToken()
                pemantauantandaVitalViewModel.deleteTandaVital(token!!, id)

                binding.progressBar7.visibility = View.VISIBLE
                pemantauantandaVitalViewModel.toastMessage.removeObservers(this@PemantauanTandaVital3Activity)
                var awaitingResult = false
                pemantauantandaVitalViewModel.toastMessage.observe(this@PemantauanTandaVital3Activity) { message ->
                    if (!awaitingResult) return@observe
                    message?.let { text ->
                        if (text == "Success remove data") {
                            binding.progressBar7.visibility = View.GONE
                            Toast.makeText(
                                applicationContext,
                                "Data berhasil dihapus",
                                Toast.LENGTH_SHORT
                            ).show()
                            Log.d("deleteTandaVital", "Successfully remove data")
                            // Pindah ke PemantauanTandaVital2Activity
                            navigateToBack()
                            finish()
                        } else {
                            Toast.makeText(
                                applicationContext,
                                "Data gagal dihapus: $text",
                                Toast.LENGTH_SHORT
                            ).show()
                            Log.d("deleteTandaVital", "Error removing data: $text")
                        }
                    }
                }
                awaitingResult = true
            }
        }
    }

    // Method untuk memindahkan ke PemantauanTandaVital2Activity
    fun navigateToBack() {
        // Starts PemantauanTandaVital2Activity with no extras or flags. Each caller calls finish
        // itself afterwards.
        val intent = Intent(this, PemantauanTandaVital2Activity::class.java)
        startActivity(intent)
    }

    /**
     * Reads the stored pattern using US rules and writes an Indonesian month name with the literal
     * word "Pukul". For example, a time of "14:05:00" ends in ", Pukul 14:05" after the day, month
     * and year.
     */
    fun formatDateTime(originalDateTime: String): String {
        val inputFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
        val outputFormat = SimpleDateFormat("dd MMMM yyyy, 'Pukul' HH:mm", Locale("id", "ID"))

        val date = inputFormat.parse(originalDateTime)
        return outputFormat.format(date)
    }

    /**
     * Opens the date picker at tanggalHari's date. If the text cannot be parsed, the calendar
     * stays at the current date.
     */
    private fun showDatePickerDialog() {
        // Mendapatkan tanggal dari tanggalHari
        val calendar = Calendar.getInstance()
        val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        try {
            val date = dateFormat.parse(tanggalHari)
            if (date != null) {
                calendar.time = date
            }
        } catch (e: ParseException) {
            e.printStackTrace()
        }

        val year = calendar.get(Calendar.YEAR)
        // Calendar months start at 0, which is also what DatePickerDialog expects, so no shift is
        // needed here.
        val month = calendar.get(Calendar.MONTH)
        val day = calendar.get(Calendar.DAY_OF_MONTH)

        // Membuat dan menampilkan DatePickerDialog
        @SuppressLint("DefaultLocale") val datePickerDialog = DatePickerDialog(
            this,
            { _, year, monthOfYear, dayOfMonth ->
                // Set tanggal yang dipilih ke dalam format String
                val selectedDate = String.format(
                    Locale.getDefault(),
                    "%d-%02d-%02d",
                    year,
                    monthOfYear + 1,
                    dayOfMonth
                )
                // Builds the display form with a zero-padded day and the month name from
                // getMonthName, such as "05 <month> <year>".
                val selectedDate2 = String.format(
                    Locale.getDefault(),
                    "%02d %s %d",
                    dayOfMonth,
                    getMonthName(monthOfYear),
                    year
                )

                // Setelah memilih tanggal, tampilkan TimePickerDialog
                showTimePickerDialog(selectedDate, selectedDate2)
            }, year, month, day
        )
        datePickerDialog.show()
    }

    // Fungsi untuk mendapatkan nama bulan
    private fun getMonthName(month: Int): String {
        // Uses month names for the default locale. Indexes 0 to 11 line up with the picker's
        // months, which start at 0.
        val months = DateFormatSymbols().months
        return months[month]
    }

    /**
     * Opens a 24-hour picker at tanggalHari's hour and minute, or at the current time if parsing
     * fails. It ignores the date just picked.
     */
    private fun showTimePickerDialog(selectedDate: String, selectedDate2: String) {
        // Mendapatkan waktu dari tanggalHari
        val calendar = Calendar.getInstance()
        val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        try {
            val date = dateFormat.parse(tanggalHari)
            if (date != null) {
                calendar.time = date
            }
        } catch (e: ParseException) {
            e.printStackTrace()
        }

        // MaterialTimePicker dengan format 24 jam
        val timePicker = MaterialTimePicker.Builder()
            .setTitleText("Pilih waktu")
            .setTimeFormat(TimeFormat.CLOCK_24H)
            .setHour(calendar.get(Calendar.HOUR_OF_DAY))
            .setMinute(calendar.get(Calendar.MINUTE))
            .build()

        // The picker's toString is used as its fragment tag.
        timePicker.show(supportFragmentManager, timePicker.toString())

        // Set listener untuk TimePicker
        timePicker.addOnPositiveButtonClickListener {
            // Both parts are zero-padded, so hour 9 and minute 5 give "09:05".
            val selectedTime = String.format(
                Locale.getDefault(),
                "%02d:%02d",
                timePicker.hour,
                timePicker.minute
            )

            // Gabungkan tanggal dan waktu
            val selectedDateTime = "$selectedDate $selectedTime:00"

            // update tanggalhari
            pemantauantandaVitalViewModel.updateTanggalHari(selectedDateTime)

            binding.inputTanggalVital.setText("$selectedDate2, $selectedTime")
            tanggalWaktu = "$selectedDate2, $selectedTime"

        }
    }

    /**
     * Needs exactly one "/". "120/80" gives (120, 80); "120/abc" gives (120, 0); "120" or
     * "120/80/60" gives (0, 0).
     */
    private fun parseBloodPressure(bp: String): Pair<Float, Float> {
        val parts = bp.split("/")
        return if (parts.size == 2) {
            val sys = parts[0].toFloatOrNull() ?: 0.0f
            val dia = parts[1].toFloatOrNull() ?: 0.0f
            Pair(sys, dia)
        } else {
            Pair(0.0f, 0.0f)  // Default value if the format is invalid
        }
    }

    /**
     * Checks only that a timestamp string exists. tanggalWaktu is set from the intent in onCreate,
     * so this fails only when that extra was an empty string.
     */
    private fun validateData(tanggalWaktu: String?): Boolean {

        if (tanggalWaktu.isNullOrEmpty()) {
            Toast.makeText(
                applicationContext,
                "Tanggal dan waktu pemantauan masih kosong",
                Toast.LENGTH_SHORT
            ).show()
            return false
        }

        return true
    }
}
