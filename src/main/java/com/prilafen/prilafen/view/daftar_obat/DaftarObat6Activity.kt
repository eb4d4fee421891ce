/*
 * Edits or deletes one medicine record whose id, name, side effect, datetime and repeat status
 * arrive as intent extras. onCreate parses the datetime extra into the date and time fields, fills
 * the form and loads the same values into the view model. Text watchers and the two pickers then
 * keep the local fields and the view model in step. The update button writes the combined date and
 * time to the view model, validates the local fields, calls the update and watches toastMessage.
 * The delete button calls the delete without validation, and on success either action finishes
 * this screen and opens DaftarObatActivity on the "Obat2" fragment.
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
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.google.android.material.timepicker.MaterialTimePicker
import com.google.android.material.timepicker.TimeFormat
import com.prilafen.prilafen.databinding.ActivityDaftarObat6Binding
import com.prilafen.prilafen.ui.DaftarObatViewModel
import com.prilafen.prilafen.ui.DaftarObatViewModelFactory
import com.prilafen.prilafen.view.auth.login.TokenPreferences
import com.prilafen.prilafen.view.auth.login.getDataStore
import java.text.DateFormatSymbols
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.launch

class DaftarObat6Activity : AppCompatActivity() {


    lateinit var binding: ActivityDaftarObat6Binding
    lateinit var daftarObatViewModel: DaftarObatViewModel
    /**
     * Cached auth token; it stays null until the coroutine in onCreate finishes or a button
     * handler loads it.
     */
    var token: String? = null

    /**
     * Holds a "yyyy-MM-dd" date; combineDateTime joins it with selectedTime.
     */
    private var selectedDate: String? = null
    private var selectedTime: String? = null
    private var combinedDateTime: String? = null
    /**
     * These four are what validateData checks; tanggal holds the display text such as "05 March
     * 2024", not the ISO date.
     */
    private var tanggal: String? = null
    private var waktu: String? = null
    private var obat:String? = null
    private var efek : String? = null
    /**
     * Month is zero-based, as Calendar and DatePickerDialog use it; -1 makes showDatePickerDialog
     * fall back to today.
     */
    private var year = -1
    private var month = -1
    private var day = -1
    private var hour = -1
    private var minute = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDaftarObat6Binding.inflate(layoutInflater)
        enableEdgeToEdge()
        setContentView(binding.root)

        // The token loads asynchronously. If update or delete is pressed before this finishes,
        // the button handler loads the token itself.
        lifecycleScope.launch {
            token = TokenPreferences.getInstance(getDataStore(application)).getToken()
            Log.d("Token", if (token != null) "Token loaded" else "Token is null")
        }

        val dataStore = getDataStore(this)
        daftarObatViewModel = ViewModelProvider(this, DaftarObatViewModelFactory(application, dataStore))[DaftarObatViewModel::class.java]
        // Clears view model state before the extras are loaded into it.
        daftarObatViewModel.clearAll()


        // Falls back to -1 when the extra is absent, and is passed as is to update and delete.
        val recordId = intent.getIntExtra("EXTRA_OBAT_ID",-1)
        val obatWaktu = intent.getStringExtra("EXTRA_OBAT_DATETIME")
        val namaObat = intent.getStringExtra("EXTRA_OBAT_NAMA")
        val efekSamping = intent.getStringExtra("EXTRA_OBAT_EFEK")
        val repeatStatus = intent.getStringExtra("EXTRA_OBAT_REPEATSTATUS")

        // The repeat status extra must be present; a missing value throws here.
        daftarObatViewModel.updateRepeatedStatus(repeatStatus!!)

        // Expects "yyyy-MM-dd HH:mm..." split on the space, then on "-" and ":"; "2024-03-05
        // 08:30:00" gives fdate [2024, 03, 05] and ftime [08, 30, 00].
        val tempDate = obatWaktu?.split(" ")
        val fdate = tempDate?.get(0)?.split("-")
        val ftime = tempDate?.get(1)?.split(":")

        val finalYear = fdate?.get(0)?.toIntOrNull() ?: 0
        // Subtracting 1 makes the month zero-based, so "03" becomes 2; a part that is not a number
        // becomes 0.
        val finalMonth = fdate?.get(1)?.toIntOrNull()?.minus(1) ?: 0
        val finalDay = fdate?.get(2)?.toIntOrNull() ?: 0
        val finalHour = ftime?.get(0)?.toIntOrNull() ?: 0
        val finalMinute = ftime?.get(1)?.toIntOrNull() ?: 0

        year = finalYear
        month = finalMonth
        day = finalDay
        hour = finalHour
        minute = finalMinute

        // Adds 1 back for display: year 2024, month 2, day 5 gives "2024-03-05"; the year is not
        // zero-padded here, unlike the picker callback.
        selectedDate = String.format(Locale.getDefault(), "%d-%02d-%02d", year, month + 1, day)
        selectedTime = String.format(Locale.getDefault(), "%02d:%02d", hour, minute)

        // Set before the watcher is attached, so this initial text does not go through
        // afterTextChanged.
        binding.updateObatNama.setText(namaObat)
        daftarObatViewModel.updateNamaObat(namaObat!!)
        obat = namaObat

        binding.updateEfekSamping.setText(efekSamping!!)
        daftarObatViewModel.updateEfekSamping(efekSamping)
        efek = efekSamping


        // Month names come from DateFormatSymbols in the default locale, so the text depends on
        // the device language.
        binding.tglUpdateCatatanObat.setText(String.format(Locale.getDefault(), "%02d %s %d", day, getMonthName(month), year))
        binding.updateWaktuObat.setText(selectedTime)
        // The raw datetime extra goes to the view model first; combineDateTime replaces it when
        // update is pressed.
        daftarObatViewModel.updateTanggalHari(obatWaktu!!)
        tanggal = String.format(Locale.getDefault(), "%02d %s %d", day, getMonthName(month), year)
        waktu = selectedTime

        binding.tglUpdateCatatanObat.setOnClickListener {
            showDatePickerDialog()
        }

        binding.updateWaktuObat.setOnClickListener {
            showTimePickerDialog()
        }

        binding.updateObatNama.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    val text = it.toString()
                    daftarObatViewModel.updateNamaObat(text)
                    obat = text
                }
            }
        })

        binding.updateEfekSamping.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    val text = it.toString()
                    daftarObatViewModel.updateEfekSamping(text)
                    efek = text
                }
            }
        })


        // The header click opens the list screen and finishes this one, the same as the back
        // callback.
        binding.tvUpdateCatatanObat.setOnClickListener{
            navigateToPreviousPage()
            finish()
        }
        // Back always opens DaftarObatActivity on the "Obat2" fragment. Like the header click,
        // it finishes this screen.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true){

            override fun handleOnBackPressed() {
                val resultIntent = Intent(this@DaftarObat6Activity, DaftarObatActivity::class.java)
                resultIntent.putExtra("OPEN_FRAGMENT", "Obat2")
                startActivity(resultIntent)
                finish()
            }
        } )

        binding.buttonUpdateCatatanObat.setOnClickListener {
            // Runs before validation, so the view model gets the latest date and time even when
            // validation then fails.
            combineDateTime()
            if(validateData(tanggal,waktu,obat,efek)){
                lifecycleScope.launch {

                    binding.progressBar7.visibility = View.VISIBLE
                    // Loads the token here if the onCreate coroutine has not finished yet.
                    if (token == null) token = TokenPreferences.getInstance(getDataStore(application)).getToken()
                    daftarObatViewModel.updateCatatanObat(token!!,recordId)
                    // Observers from an earlier press are removed first, so only one observer is
                    // on the LiveData. The success check matches the exact message string
                    // from the view model.
                    daftarObatViewModel.toastMessage.removeObservers(this@DaftarObat6Activity)
                    // When observe is called on an active owner, LiveData hands over its current
                    // value at once; the flag stays false during that call so an old message is
                    // skipped, and only later values are handled.
                    var awaitingResult = false
                    daftarObatViewModel.toastMessage.observe(this@DaftarObat6Activity){
                        message ->
                        if (!awaitingResult) return@observe
                        message?.let{
                            when(it){
                                "Success update data" ->{
                                    binding.progressBar7.visibility = View.GONE
                                    Toast.makeText(applicationContext,"Data berhasil diperbarui",Toast.LENGTH_SHORT).show()
                                    daftarObatViewModel.clearAll()
                                    Log.d("updateReminderObat", "Successfully uploaded data")
                                    // finish and navigateToPreviousPage both run, so the list
                                    // screen opens after this one closes.
                                    finish()
                                    navigateToPreviousPage()
                                }
                                else ->{
                                    Toast.makeText(applicationContext,"Data gagal diperbarui: $it",Toast.LENGTH_SHORT).show()
                                    Log.d("updateReminderObat", "Error uploading data: $it")
                                }
                            }
                        }
                    }
                    awaitingResult = true
                }
            }

        }
        // Delete skips combineDateTime and validateData and uses only recordId and the token.
        binding.buttonDeleteCatatanObat.setOnClickListener {
            lifecycleScope.launch {
                binding.progressBar7.visibility = View.VISIBLE
                if (token == null) token = TokenPreferences.getInstance(getDataStore(application)).getToken()
                daftarObatViewModel.deleteObat(token!!,recordId)
                daftarObatViewModel.toastMessage.removeObservers(this@DaftarObat6Activity)
                var awaitingResult = false
                daftarObatViewModel.toastMessage.observe(this@DaftarObat6Activity){
                        message ->
                    if (!awaitingResult) return@observe
                    message?.let{
                        when(it){
                            "Success remove data" ->{
                                binding.progressBar7.visibility = View.GONE
                                Toast.makeText(applicationContext,"Data berhasil dihapus",Toast.LENGTH_SHORT).show()
                                daftarObatViewModel.clearAll()
                                Log.d("deleteReminderObat", "Successfully remove data")
                                finish()
                                navigateToPreviousPage()
                            }
                            else ->{
                                Toast.makeText(applicationContext,"Data gagal dihapus: $it",Toast.LENGTH_SHORT).show()
                                Log.d("deleteImunisasiReminder", "Error removing data: $it")
                            }
                        }
                    }
                }
                // Set after observe returns, so the value already stored in the LiveData is
                // ignored, as in the update handler.
                awaitingResult = true
            }
        }
    }
    /**
     * Expects a zero-based month from 0 to 11; for example, 2 gives "March" in an English locale,
     * and a value outside that range throws.
     */
    private fun getMonthName(month: Int): String {
        val monthsArray = DateFormatSymbols().months
        return monthsArray[month]
    }

    private fun showDatePickerDialog() {
        // Each part falls back to today only while it is still -1.
        val initialYear = if (year == -1) Calendar.getInstance().get(Calendar.YEAR) else year
        val initialMonth = if (month == -1) Calendar.getInstance().get(Calendar.MONTH) else month
        val initialDay = if (day == -1) Calendar.getInstance().get(Calendar.DAY_OF_MONTH) else day

        val datePickerDialog = DatePickerDialog(
            this,
            { _, yearValue, monthValue, dayOfMonthValue ->
                year = yearValue
                month = monthValue
                day = dayOfMonthValue
                // Pads the year to four digits and turns the zero-based month back into a 1-based
                // one.
                selectedDate = String.format(Locale.getDefault(), "%04d-%02d-%02d", year, month + 1, day)
                binding.tglUpdateCatatanObat.setText(String.format(Locale.getDefault(), "%02d %s %d", day, getMonthName(month), year))
                tanggal = String.format(Locale.getDefault(), "%02d %s %d", day, getMonthName(month), year)

            },
            initialYear,
            initialMonth,
            initialDay
        )

        datePickerDialog.show()
    }

    /**
     * The picker opens on the current hour and minute in 24-hour format.
     */
    private fun showTimePickerDialog() {
        val timePickerBuilder = MaterialTimePicker.Builder()
            .setTitleText("Pilih waktu konsultasi")
            .setTimeFormat(TimeFormat.CLOCK_24H)
            .setHour(hour)
            .setMinute(minute)

        val timePicker = timePickerBuilder.build()
        timePicker.show(supportFragmentManager, timePicker.toString())

        // Only the positive button updates the time; dismissing the picker leaves selectedTime and
        // waktu unchanged.
        timePicker.addOnPositiveButtonClickListener {
            selectedTime = String.format(Locale.getDefault(), "%02d:%02d", timePicker.hour, timePicker.minute)
            binding.updateWaktuObat.setText(selectedTime)
            waktu = selectedTime
        }
    }

    /**
     * Adds seconds: "2024-03-05" and "08:30" give "2024-03-05 08:30:00"; if either part is null,
     * the view model keeps its previous datetime.
     */
    private fun combineDateTime() {
        if (selectedDate != null && selectedTime != null) {
            combinedDateTime = "$selectedDate $selectedTime:00"
            daftarObatViewModel.updateTanggalHari(combinedDateTime!!)
        }
    }

    /**
     * Only starts the list activity; callers call finish themselves.
     */
    fun navigateToPreviousPage() {
        val resultIntent = Intent(this, DaftarObatActivity::class.java)
        resultIntent.putExtra("OPEN_FRAGMENT", "Obat2")
        startActivity(resultIntent)
    }
    /**
     * Checks run in order and stop at the first empty or null value, so only one toast is shown
     * per press.
     */
    private fun validateData(tanggal : String?, waktu : String?, obat : String?, efek : String?): Boolean {
        if(tanggal.isNullOrEmpty()){
            Toast.makeText(applicationContext,"Tanggal masih kosong",Toast.LENGTH_SHORT).show()
            return false
        }
        if(waktu.isNullOrEmpty()){
            Toast.makeText(applicationContext,"Waktu masih kosong",Toast.LENGTH_SHORT).show()
            return false
        }
        if(obat.isNullOrEmpty()){
            Toast.makeText(applicationContext,"Nama obat masih kosong",Toast.LENGTH_SHORT).show()
            return false
        }
        if(efek.isNullOrEmpty()){
            Toast.makeText(applicationContext,"Efek samping masih kosong",Toast.LENGTH_SHORT).show()
            return false
        }
        return true
    }
}
