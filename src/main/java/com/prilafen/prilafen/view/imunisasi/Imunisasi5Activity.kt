/*
 * Edits or deletes one immunization history record whose id, name and date-time arrive as intent
 * extras. onCreate splits the date-time extra into numeric fields, fills the name and date inputs,
 * and pushes the starting values into RiwayatImunisasiViewModel. The text watcher and date picker
 * then keep the view model and the local keterangan and tanggal fields in step with the inputs.
 * The update and delete buttons each send the token and record id to the view model, then watch
 * the shared toastMessage LiveData for the outcome. On success the app returns to
 * ImunisasiActivity with OPEN_FRAGMENT set to Imunisasi2.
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
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.prilafen.prilafen.databinding.ActivityImunisasi5Binding
import com.prilafen.prilafen.ui.RiwayatImunisasiViewModel
import com.prilafen.prilafen.ui.RiwayatImunisasiViewModelFactory
import com.prilafen.prilafen.view.auth.login.TokenPreferences
import com.prilafen.prilafen.view.auth.login.dataStore
import java.text.DateFormatSymbols
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.launch

class Imunisasi5Activity : AppCompatActivity() {
    lateinit var binding: ActivityImunisasi5Binding
    var token: String? = null
    lateinit var riwayatImunisasiViewModel: RiwayatImunisasiViewModel
    /**
     * These start at -1 and are overwritten in onCreate from the date-time extra. month is
     * zero-based, like Calendar.MONTH and the index getMonthName expects.
     */
    private var year = -1
    private var month = -1
    private var day = -1
    private var hour = -1
    private var minute = -1
    /**
     * selectedDate holds the year-month-day form sent to the view model, while tanggal holds the
     * display text that validateData checks.
     */
    private var selectedDate: String? = null
    private var selectedTime: String? = null
    private var combinedDateTime: String? = null
    private var keterangan: String? = null
    private var tanggal: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = ActivityImunisasi5Binding.inflate(layoutInflater)
        setContentView(binding.root)

        // The token loads in the background and the rest of onCreate does not wait for it, so the
        // button handlers load it again if it is still null.
        lifecycleScope.launch {
            val preferences = TokenPreferences.getInstance(application.dataStore)
            token = preferences.getToken()
            Log.d("Token", if (token == null) "Token is null" else "Token loaded")
        }
        val viewModelFactory = RiwayatImunisasiViewModelFactory(this.dataStore)
        riwayatImunisasiViewModel = ViewModelProvider(
            this,
            viewModelFactory
        )[RiwayatImunisasiViewModel::class.java]

        // If the id extra is missing, -1 is sent to the update and delete calls.
        val id = intent.getIntExtra("EXTRA_RIWAYAT_ID", -1)
        val name = intent.getStringExtra("EXTRA_RIWAYAT_NAME")
        val dateTime = intent.getStringExtra("EXTRA_RIWAYAT_TIME")

        // The extra holds "year-month-day hour:minute..." separated by a space
        val parts = dateTime?.split(" ")
        // The date part is split on "-" and the time part on ":". For example, a time part of
        // 09:30:00 gives hour 9 and minute 30.
        val date = parts?.get(0)?.split("-")
        val time = parts?.get(1)?.split(":")

        year = date?.get(0)?.toIntOrNull() ?: 0
        // This turns the one-based month in the text into a zero-based index. If the month is
        // missing or not a number, the fallback 1 becomes index 0.
        month = (date?.get(1)?.toIntOrNull() ?: 1) - 1
        day = date?.get(2)?.toIntOrNull() ?: 0

        hour = time?.get(0)?.toIntOrNull() ?: 0
        minute = time?.get(1)?.toIntOrNull() ?: 0

        binding.updateJenisImunisasi.setText(name)
        // The name extra must be present, because name!! throws otherwise.
        riwayatImunisasiViewModel.updateVaksin(name!!)
        keterangan = name
        // month + 1 turns the index back into a one-based month, and the month and day are padded
        // to two digits. Month index 2 and day 7 give year-03-07.
        selectedDate = String.format(
            Locale.getDefault(),
            "%d-%02d-%02d",
            year,
            month + 1,
            day
        )
        selectedTime = String.format(
            Locale.getDefault(),
            "%02d:%02d",
            hour,
            minute
        )

        // Display form for the user. Day 7 and month index 2 give "07", the default locale's third
        // month name, then the year.
        val formattedDate = String.format(
            Locale.getDefault(),
            "%02d %s %d",
            day,
            getMonthName(month),
            year,
        )
        binding.updateKapan.setText(formattedDate)
        tanggal = formattedDate
        // The original date-time string is passed on as is, until combineDateTime replaces it when
        // the user taps update.
        riwayatImunisasiViewModel.updateDatetime(dateTime!!)

        binding.updateJenisImunisasi.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Every edit is pushed, including one that empties the field. An empty keterangan then
            // fails validateData.
            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    val text = it.toString()
                    riwayatImunisasiViewModel.updateVaksin(text)
                    keterangan = text
                }
            }
        })

        binding.clKapanImunisasi5.setOnClickListener {
            showDatePickerDialog()
        }

        binding.buttonUpdate2.setOnClickListener {
            // selectedDate is already set in onCreate, so each update sends the chosen date with a
            // 00:00:00 time. The hour and minute from the extra are not sent.
            combineDateTime()

            // Validation checks the display string tanggal, not selectedDate.
            val check = validateData(
                date = tanggal,
                keterangan = keterangan
            )

            if (check){
                lifecycleScope.launch {
                    binding.progressBar7.visibility = View.VISIBLE

                    // The status is set to 1 before the update request is made, so the request
                    // carries it.
                    riwayatImunisasiViewModel.updateStatus(1)
                    // token is filled in by the coroutine launched in onCreate; if that load has
                    // not finished yet, the token is read here.
                    if (token == null) token = TokenPreferences.getInstance(application.dataStore).getToken()
                    riwayatImunisasiViewModel.updateRiwayatVaksin(token!!, id)

                    // Observers from earlier taps are removed before a new one is attached, so
                    // only one observer reacts to later messages.
                    riwayatImunisasiViewModel.toastMessage.removeObservers(this@Imunisasi5Activity)
                    // observe can hand over the LiveData's current value as soon as it is
                    // registered. While this flag is still false, that leftover message is
                    // ignored, and only later messages are handled.
                    var awaitingResult = false
                    riwayatImunisasiViewModel.toastMessage.observe(this@Imunisasi5Activity) { message ->
                        if (!awaitingResult) return@observe
                        message?.let {
                            // The text must match the view model's success message exactly. Any
                            // other non-null message is shown to the user as a failure.
                            if (it == "Success update data") {
                                binding.progressBar7.visibility = View.GONE
                                Toast.makeText(
                                    applicationContext,
                                    "Data berhasil diperbarui",
                                    Toast.LENGTH_SHORT
                                ).show()
                                // The view model's state is cleared before the screen closes.
                                riwayatImunisasiViewModel.clearAll()
                                Log.d("updateJanjiKonsultasi", "Successfully uploaded data")
                                // finish runs first, but navigateToPreviousPage can still start
                                // ImunisasiActivity because startActivity works on a finishing
                                // activity.
                                finish()
                                navigateToPreviousPage()
                            } else {
                                binding.progressBar7.visibility = View.GONE
                                Toast.makeText(
                                    applicationContext,
                                    "Data gagal diperbarui: $it",
                                    Toast.LENGTH_SHORT
                                ).show()
                                Log.d("updateJanjiKonsultasi", "Error uploading data: $it")
                            }
                        }
                    }
                    awaitingResult = true
                }
            }
        }
        // Delete skips validateData and combineDateTime. It needs only the token and the record
        // id.
        binding.buttonDelete2.setOnClickListener {
            lifecycleScope.launch {
                binding.progressBar7.visibility = View.VISIBLE

                if (token == null) token = TokenPreferences.getInstance(application.dataStore).getToken()
                riwayatImunisasiViewModel.deleteRiwayatVaksin(token!!, id)

                // The update flow shares toastMessage, so its observer is removed first and a
                // message it left is ignored.
                riwayatImunisasiViewModel.toastMessage.removeObservers(this@Imunisasi5Activity)
                var awaitingResult = false
                riwayatImunisasiViewModel.toastMessage.observe(this@Imunisasi5Activity) { message ->
                    if (!awaitingResult) return@observe
                    message?.let {
                        // Only this exact message counts as a successful delete. Any other
                        // non-null message is treated as a failure.
                        if (it == "Success remove data") {
                            binding.progressBar7.visibility = View.GONE
                            Toast.makeText(
                                applicationContext,
                                "Data berhasil dihapus",
                                Toast.LENGTH_SHORT
                            ).show()
                            Log.d("deleteImunisasiReminder", "Successfully remove data")
                            finish()
                            navigateToPreviousPage()
                        } else {
                            binding.progressBar7.visibility = View.GONE
                            Toast.makeText(
                                applicationContext,
                                "Data gagal dihapus: $it",
                                Toast.LENGTH_SHORT
                            ).show()
                            Log.d("deleteImunisasiReminder", "Error removing data: $it")
                        }
                    }
                }
                awaitingResult = true
            }
        }

        // Goes back to the immunization list without saving changes.
        binding.tvUpdateRiwayat.setOnClickListener {
            navigateToPreviousPage()
            finish()
        }

        // Back press opens the same list fragment as navigateToPreviousPage instead of simply
        // returning to the previous screen.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                val detailIntent = Intent(
                    this@Imunisasi5Activity,
                    ImunisasiActivity::class.java
                )
                detailIntent.putExtra("OPEN_FRAGMENT", "Imunisasi2")
                startActivity(detailIntent)
                finish()
            }
        })

    }

    /**
     * The dialog opens at today's date, not at the record's date. The local year, month and day
     * shadow the fields of the same name, and the fields are not changed by a pick.
     */
    private fun showDatePickerDialog() {
        val c = Calendar.getInstance()
        val year = c.get(Calendar.YEAR)
        val month = c.get(Calendar.MONTH)
        val day = c.get(Calendar.DAY_OF_MONTH)

        val datePickerDialog = DatePickerDialog(
            this,
            { _, selectedYear, selectedMonth, selectedDay ->
                binding.run {
                    // The picker reports a zero-based month, so it gets the same +1 shift as in
                    // onCreate. A pick updates selectedDate for the request and tanggal for
                    // validation.
                    selectedDate = String.format(
                        Locale.getDefault(),
                        "%d-%02d-%02d",
                        selectedYear,
                        selectedMonth + 1,
                        selectedDay
                    )
                    val formattedDate = String.format(
                        Locale.getDefault(),
                        "%02d %s %d",
                        selectedDay,
                        getMonthName(selectedMonth),
                        selectedYear
                    )
                    binding.updateKapan.setText(formattedDate)
                    tanggal = formattedDate
                }
            },
            year, month, day

        )
        datePickerDialog.show()
    }

    /**
     * DateFormatSymbols() uses the default locale. The month index must be zero-based, so 0 gives
     * the first month.
     */
    private fun getMonthName(month: Int): String {
        val dateFormatSymbols = DateFormatSymbols()
        return dateFormatSymbols.months[month]
    }

    /**
     * Does nothing if selectedDate is null. Otherwise it appends a midnight time, for example
     * year-03-07 00:00:00.
     */
    private fun combineDateTime() {
        if (selectedDate != null) {
            combinedDateTime = "$selectedDate 00:00:00"
            combinedDateTime?.let {
                riwayatImunisasiViewModel.updateDatetime(it)
            }
        }
    }

    /**
     * This only starts ImunisasiActivity with the Imunisasi2 fragment and leaves finishing to the
     * caller.
     */
    fun navigateToPreviousPage() {
        val orderIntent = Intent(
            this@Imunisasi5Activity,
            ImunisasiActivity::class.java
        )
        orderIntent.putExtra("OPEN_FRAGMENT", "Imunisasi2")
        startActivity(orderIntent)
    }

    /**
     * keterangan is checked before the date, so when both are empty only the keterangan toast is
     * shown. A false result stops the update before any request is sent.
     */
    private fun validateData(
        date: String?,
        keterangan: String?,
    ): Boolean {
        if (keterangan.isNullOrEmpty()) {
            Toast.makeText(
                applicationContext,
                "Keterangan imunisasi/vaksinasi masih kosong",
                Toast.LENGTH_SHORT
            ).show()
            return false
        } else if (date.isNullOrEmpty()) {
            Toast.makeText(
                applicationContext,
                "Tanggal masih kosong",
                Toast.LENGTH_SHORT
            ).show()
            return false
        } else {
            return true
        }
    }


}
