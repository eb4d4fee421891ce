/*
 * Edit screen for one chronic-illness record that loads the record from intent extras, lets the
 * user change it, and sends an update or delete through PenyakitKronisViewModel. Each field is
 * kept in two places: a private property of the activity, which validateInput checks, and the view
 * model, which the update call presumably sends. Text watchers, the seek bar release and the date
 * picker keep both copies in step. An update press first turns the picked date into a timestamp,
 * then validates, then calls the view model and waits on toastMessage for an exact success text
 * before moving to PengelolaanPenyakit3Activity.
 */
package com.prilafen.prilafen.view.pengelolaan_penyakit

import android.app.DatePickerDialog
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.SeekBar
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.prilafen.prilafen.databinding.ActivityPengelolaanPenyakit2Binding
import com.prilafen.prilafen.ui.PenyakitKronisViewModel
import com.prilafen.prilafen.ui.PenyakitKronisViewModelFactory
import com.prilafen.prilafen.view.auth.login.TokenPreferences
import com.prilafen.prilafen.view.auth.login.dataStore
import java.text.DateFormatSymbols
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.launch

class PengelolaanPenyakit2Activity : AppCompatActivity() {
    lateinit var binding: ActivityPengelolaanPenyakit2Binding
    lateinit var penyakitKronisViewModel: PenyakitKronisViewModel
    /**
     * Holds the date as "yyyy-MM-dd 00:00:00". It is set in onCreate and refreshed by
     * combineDateTime.
     */
    private var tanggal: String? = null
    private var description: String? = null
    /**
     * Stays null when no level extra arrives and the seek bar is never released. validateInput
     * rejects only 0, so null passes.
     */
    private var level: Int? = null
    private var combinedDateTime: String? = null
    private var selectedDate: String? = null
    private var penyakit: String? = null
    private var pengobatan: String? = null
    /**
     * -1 means unset, and showDatePickerDialog then falls back to today's date. onCreate
     * overwrites all three before any click can happen. month is zero-based, like Calendar and
     * DatePickerDialog.
     */
    private var year = -1
    private var month = -1
    private var day = -1
    /**
     * Filled by the coroutine in onCreate. It may still be null when a button is pressed.
     */
    var token: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPengelolaanPenyakit2Binding.inflate(layoutInflater)
        setContentView(binding.root)

        // The token is read asynchronously. If a button is pressed before this finishes, the
        // click handler reads the token itself.
        lifecycleScope.launch {
            val tokenPreferences = TokenPreferences.getInstance(application.dataStore)
            token = tokenPreferences.getToken()

            Log.d("Token", if (token != null) "Token loaded" else "Token is null")
        }

        val pref = dataStore
        val factory: PenyakitKronisViewModelFactory = PenyakitKronisViewModelFactory(pref)
        penyakitKronisViewModel = ViewModelProvider(this, factory).get(PenyakitKronisViewModel::class.java)

        // A missing id gives -1, and that value is passed unchanged to both update and delete.
        val penyakitkronis_id = intent.getIntExtra("EXTRA_KRONIS_ID", -1)
        val kronisPenyakit = intent.getStringExtra("EXTRA_KRONIS_PENYAKIT")
        val description = intent.getStringExtra("EXTRA_KRONIS_CERITA")
        val kronisLevel = intent.getIntExtra("EXTRA_KRONIS_LEVEL", -1)
        val pengobatan = intent.getStringExtra("EXTRA_KRONIS_PENGOBATAN")
        val tanggal = intent.getStringExtra("EXTRA_KRONIS_TIME")

        // Set data to EditText
        binding.updatePenyakitku.setText(kronisPenyakit)
        // The !! throws if EXTRA_KRONIS_PENYAKIT is missing. The same holds for the pengobatan and
        // cerita extras below, so the caller must send all three.
        penyakitKronisViewModel.updatePenyakitku(kronisPenyakit!!)
        penyakit = kronisPenyakit

        binding.updatePengobatanku.setText(pengobatan)
        penyakitKronisViewModel.updatePengobatan(pengobatan!!)
        this.pengobatan = pengobatan

        binding.updateDeskripsi.setText(description)
        penyakitKronisViewModel.updateDescription(description!!)
        this.description = description

        // -1 marks a missing level. The seek bar then keeps its layout value and level stays null.
        if (kronisLevel != -1) {
            binding.seekBarKronis.progress = kronisLevel

            penyakitKronisViewModel.updateLevel(kronisLevel)
            level = kronisLevel
        }

        // Expects tanggal as "yyyy-MM-dd hh:mm:ss". For example, "2023-05-07 10:30:00" gives year
        // 2023, month 4 and day 7, and the time part is dropped. A null tanggal gives year 0,
        // month 0 and day 0.
        val dateTimeParts = tanggal?.split(" ")
        val aksiDate = dateTimeParts?.get(0)
        val aksiDateTimeParts = aksiDate?.split("-")

        year = aksiDateTimeParts?.get(0)?.toIntOrNull() ?: 0
        month = (aksiDateTimeParts?.get(1)?.toIntOrNull() ?: 1) - 1
        day = aksiDateTimeParts?.get(2)?.toIntOrNull() ?: 0

        // For example, 2023, 4 and 7 give "2023-05-07". The year is not padded here, unlike the
        // picker's "%04d".
        selectedDate = String.format(Locale.getDefault(), "%d-%02d-%02d", year, month + 1, day)
        penyakitKronisViewModel.updateTime("$selectedDate 00:00:00")
        this.tanggal = "$selectedDate 00:00:00"

        // Shows a label such as "07 May 2023", with the month name taken from the default locale.
        binding.buttonUpdatekapanPengobatan.text = String.format(Locale.getDefault(), "%02d %s %d", day, getMonthName(month), year)

        binding.clTanggal2.setOnClickListener {
            showDatePickerDialog()
        }

        binding.arrowUpdatePengobatan.setOnClickListener {
            showDatePickerDialog()
        }

        // The watchers are attached after setText above, so filling the fields from the extras
        // does not fire them.
        binding.updatePenyakitku.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // Do nothing
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Do nothing
            }

            override fun afterTextChanged(s: Editable?) {
                s?.toString()?.let {
                    penyakitKronisViewModel.updatePenyakitku(it)
                    penyakit = it
                }
            }
        })

        binding.updatePengobatanku.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // Do nothing
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Do nothing
            }

            override fun afterTextChanged(s: Editable?) {
                s?.toString()?.let {
                    penyakitKronisViewModel.updatePengobatan(it)
                    this@PengelolaanPenyakit2Activity.pengobatan = it
                }
            }
        })

        binding.seekBarKronis.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Do nothing
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                // Do nothing
            }

            // The level is pushed only when the user lets go of the thumb, not while dragging. A
            // null seekBar gives 1.
            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                penyakitKronisViewModel.updateLevel(seekBar?.progress ?: 1)
                level = seekBar?.progress ?: 1
            }
        })

        binding.updateDeskripsi.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // Do nothing
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Do nothing
            }

            override fun afterTextChanged(s: Editable?) {
                s?.toString()?.let {
                    penyakitKronisViewModel.updateDescription(it)
                    this@PengelolaanPenyakit2Activity.description = it
                }
            }
        })

        binding.buttonUpdateKronis.setOnClickListener {
            // Must run before validation. The date picker changes only selectedDate, and this
            // copies it into tanggal and the view model.
            combineDateTime()

            val isValid = validateInput(this.tanggal, this.description, level, this.pengobatan, penyakit)

            if (isValid) {
                lifecycleScope.launch {
                    // Covers a press that comes before the onCreate coroutine has read the token.
                    // The !! throws if no token is stored.
                    if (token == null) token = TokenPreferences.getInstance(application.dataStore).getToken()
                    penyakitKronisViewModel.updatePenyakitKronis(token!!, penyakitkronis_id)
                    binding.progressBar7.visibility = View.VISIBLE
                    // Observers from earlier presses are removed first, so only one observer
                    // reacts to each message.
                    penyakitKronisViewModel.toastMessage.removeObservers(this@PengelolaanPenyakit2Activity)
                    // observe delivers toastMessage's current value at once when the activity is
                    // active. The flag is still false during that call, so a stale message is
                    // ignored, and it is set to true just after.
                    var awaitingResult = false
                    penyakitKronisViewModel.toastMessage.observe(this@PengelolaanPenyakit2Activity, Observer { message ->
                        if (!awaitingResult) return@Observer
                        if (message != null) {
                            // Success is judged by an exact text match. Any other non-null message
                            // shows a failure toast and leaves the screen open.
                            if (message == "Success update data") {
                                binding.progressBar7.visibility = View.GONE
                                Toast.makeText(applicationContext, "Data berhasil diperbarui", Toast.LENGTH_SHORT).show()
                                penyakitKronisViewModel.clearAll()
                                Log.d("updateImunisasiReminder", "Successfully update data")
                                // Starts PengelolaanPenyakit3Activity, and finish then removes
                                // this screen from the back stack.
                                navigateToPreviousPage()
                                finish()
                            } else {
                                Toast.makeText(applicationContext, "Data gagal diperbarui: $message", Toast.LENGTH_SHORT).show()
                                Log.d("updateImunisasiReminder", "Error uploading data: $message")
                            }
                        }
                    })
                    awaitingResult = true
                }
            }
        }

        binding.buttonHapusKronis.setOnClickListener {
            lifecycleScope.launch {
                if (token == null) token = TokenPreferences.getInstance(application.dataStore).getToken()
                // Delete skips validation and sends only the token and the record id.
                penyakitKronisViewModel.deletePenyakitKronis(token!!, penyakitkronis_id)
                binding.progressBar7.visibility = View.VISIBLE
                // Same pattern as update: earlier observers are removed first, and success depends
                // on the exact text "Success remove data".
                penyakitKronisViewModel.toastMessage.removeObservers(this@PengelolaanPenyakit2Activity)
                var awaitingResult = false
                penyakitKronisViewModel.toastMessage.observe(this@PengelolaanPenyakit2Activity, Observer { message ->
                    if (!awaitingResult) return@Observer
                    if (message != null) {
                        if (message == "Success remove data") {
                            binding.progressBar7.visibility = View.GONE
                            Toast.makeText(applicationContext, "Data berhasil dihapus", Toast.LENGTH_SHORT).show()
                            penyakitKronisViewModel.clearAll()
                            Log.d("deleteImunisasiReminder", "Successfully remove data")
                            navigateToPreviousPage()
                            finish()
                        } else {
                            Toast.makeText(applicationContext, "Data gagal dihapus: $message", Toast.LENGTH_SHORT).show()
                            Log.d("deleteImunisasiReminder", "Error removing data: $message")
                        }
                    }
                })
                awaitingResult = true
            }
        }

        binding.tvEditResponsPengobatan.setOnClickListener {
            navigateToPreviousPage()
            finish()
        }

        // Back starts PengelolaanPenyakit3Activity as a new activity and closes this one, rather
        // than only popping the stack.
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                val intent = Intent(this@PengelolaanPenyakit2Activity, PengelolaanPenyakit3Activity::class.java)
                startActivity(intent)
                finish()
            }
        }
        onBackPressedDispatcher.addCallback(this, callback)
    }

    /**
     * month indexes DateFormatSymbols().months from 0 to 11, so 4 gives the fifth month's name in
     * the default locale.
     */
    private fun getMonthName(month: Int): String {
        val months = DateFormatSymbols().months
        return months[month]
    }

    private fun showDatePickerDialog() {
        val startYear = if (year == -1) {
            Calendar.getInstance().get(Calendar.YEAR)
        } else {
            year
        }
        val startMonth = if (month == -1) {
            Calendar.getInstance().get(Calendar.MONTH)
        } else {
            month
        }
        val startDay = if (day == -1) {
            Calendar.getInstance().get(Calendar.DAY_OF_MONTH)
        } else {
            day
        }

        // The picker's m is zero-based, matching the month field. The view model is not touched
        // here; it gets the date from combineDateTime on the next update press.
        val datePickerDialog = DatePickerDialog(this, DatePickerDialog.OnDateSetListener { _, y, m, d ->
            year = y
            month = m
            day = d
            // For example, 2024, 0 and 5 give "2024-01-05".
            selectedDate = String.format(Locale.getDefault(), "%04d-%02d-%02d", year, month + 1, day)
            binding.buttonUpdatekapanPengobatan.text = String.format(Locale.getDefault(), "%02d %s %d", day, getMonthName(month), year)
        }, startYear, startMonth, startDay)
        datePickerDialog.show()
    }

    /**
     * Checks run in a fixed order. Only the first empty field gets a toast, and a level of 0 is
     * the only level rejected.
     */
    private fun validateInput(tanggal: String?, description: String?, level: Int?, pengobatan: String?, penyakit: String?): Boolean {
        return when {
            tanggal.isNullOrEmpty() -> {
                Toast.makeText(applicationContext, "Tanggal masih kosong", Toast.LENGTH_SHORT).show()
                false
            }

            penyakit.isNullOrEmpty() -> {
                Toast.makeText(applicationContext, "Penyakit masih kosong", Toast.LENGTH_SHORT).show()
                false
            }

            pengobatan.isNullOrEmpty() -> {
                Toast.makeText(applicationContext, "Pengobatan yang dilakukan masih kosong", Toast.LENGTH_SHORT).show()
                false
            }

            description.isNullOrEmpty() -> {
                Toast.makeText(applicationContext, "Ceritakan pengobatan masih kosong", Toast.LENGTH_SHORT).show()
                false
            }

            level == 0 -> {
                Toast.makeText(applicationContext, "Level masih kosong", Toast.LENGTH_SHORT).show()
                false
            }

            else -> true
        }
    }

    /**
     * Does nothing when selectedDate is null. Otherwise "2024-01-05" becomes "2024-01-05
     * 00:00:00", which goes to both the view model and tanggal.
     */
    private fun combineDateTime() {
        selectedDate?.let {
            combinedDateTime = "$it 00:00:00"
            penyakitKronisViewModel.updateTime(combinedDateTime!!)
            tanggal = combinedDateTime
        }
    }

    /**
     * Does not finish this activity; every caller calls finish itself.
     */
    fun navigateToPreviousPage() {
        val intent = Intent(this, PengelolaanPenyakit3Activity::class.java)
        startActivity(intent)
    }
}
