/*
 * Lets the user record side effects for a medication reminder whose id, "date time" string, name
 * and alarm id arrive as intent extras. onCreate first resets the shared DaftarObatViewModel,
 * parses the reminder time into the date and time fields, and shows the name and time while also
 * pushing them into the view model. Typed side-effect text flows into both the view model and the
 * local efek field. On submit, a non-empty efek and a stored token lead to updateCatatanObat. The
 * view model's toastMessage then decides between deleting the alarm and returning to
 * DaftarObatActivity, or showing a failure toast.
 */
package com.prilafen.prilafen.view.daftar_obat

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
import com.prilafen.prilafen.alarm.AlarmReceiver
import com.prilafen.prilafen.databinding.ActivityDaftarObat5Binding
import com.prilafen.prilafen.ui.DaftarObatViewModel
import com.prilafen.prilafen.ui.DaftarObatViewModelFactory
import com.prilafen.prilafen.view.auth.login.TokenPreferences
import com.prilafen.prilafen.view.auth.login.dataStore
import java.text.DateFormatSymbols
import java.util.Locale
import kotlinx.coroutines.launch

class DaftarObat5Activity : AppCompatActivity() {
    private lateinit var binding: ActivityDaftarObat5Binding
    var token: String? = null
    /**
     * The -1 values are replaced in onCreate by parsed values or 0. month is kept zero-based, so
     * the formatting code adds 1 back.
     */
    private var year: Int = -1
    private var month: Int = -1
    private var day: Int = -1
    private var hour: Int = -1
    private var minute: Int = -1
    private lateinit var selectedDate: String
    private lateinit var selectedTime: String
    lateinit var daftarObatViewModel: DaftarObatViewModel
    /**
     * Mirrors the latest side-effect text and is null until the user types, which validateData
     * treats as empty.
     */
    private var efek: String? = null
    lateinit var alarmReceiver: AlarmReceiver

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDaftarObat5Binding.inflate(layoutInflater)
        enableEdgeToEdge()
        setContentView(binding.root)

        alarmReceiver = AlarmReceiver()
        lifecycleScope.launch {
            val tokenPreference = TokenPreferences.getInstance(application.dataStore)
            token = tokenPreference.getToken()
            Log.d("Token", if (token != null) "Token loaded" else "Token is null")
        }

        val factory: DaftarObatViewModelFactory = DaftarObatViewModelFactory(application, dataStore)
        daftarObatViewModel = ViewModelProvider(this, factory)[DaftarObatViewModel::class.java]
        // The reset runs before the name, date and repeat status below are written, so those
        // writes are not undone by it.
        daftarObatViewModel.clearAll()

        val idReminder = intent.getIntExtra("EXTRA_OBAT_ID", -1)
        val waktuReminder = intent.getStringExtra("EXTRA_OBAT_REMINDER_AT")
        val namaObat = intent.getStringExtra("EXTRA_OBAT_NAMA")
        val idAlarm = intent.getIntExtra("EXTRA_ALARM_ID", -1)
        // The reminder extra is split on a space into a date part and a time part. When the extra
        // is missing, both parts are null and every field falls back to its default below.
        val (tanggal, waktu) = waktuReminder?.split(" ") ?: listOf(null, null)
        val date = tanggal?.split("-")
        // These locals shadow the hour and minute fields, which is why the fields are assigned
        // through this.
        val (hour, minute) = waktu?.split(":") ?: listOf(null, null)

        year = date?.get(0)?.toIntOrNull() ?: 0
        // Converts to zero-based. For example, "07" becomes 6, which selectedDate turns back into
        // "07" and getMonthName uses as index 6. A missing month becomes 1 - 1 = 0.
        month = (date?.get(1)?.toIntOrNull() ?: 1) - 1
        day = date?.get(2)?.toIntOrNull() ?: 0

        this.hour = hour?.toIntOrNull() ?: 0
        this.minute = minute?.toIntOrNull() ?: 0
        selectedDate = String.format(Locale.getDefault(), "%d-%02d-%02d", year, month + 1, day)
        selectedTime = String.format(Locale.getDefault(), "%02d:%02d", this.hour, this.minute)

        daftarObatViewModel.updateRepeatedStatus("Tidak ada")

        binding.namaObat.setText(namaObat)
        // Requires the name extra to be present.
        daftarObatViewModel.updateNamaObat(namaObat!!)

        binding.tglObat.text =
            String.format(Locale.getDefault(), "%02d %s %d", day, getMonthName(month), year)

        binding.waktuObat.setText(selectedTime)

        // The unparsed reminder string is stored, not the reformatted selectedDate.
        daftarObatViewModel.updateTanggalHari(waktuReminder!!)

        binding.ketikEfekSamping.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // Each edit sends the full current text, so the view model and efek always hold the
            // latest value.
            override fun afterTextChanged(s: Editable?) {
                s?.toString()?.let {
                    daftarObatViewModel.updateEfekSamping(it)
                    efek = it
                }
            }
        })

        binding.buttonSelesaiCatatan.setOnClickListener {
            if (validateData(efek)) {
                binding.progressBar7.visibility = View.VISIBLE
                lifecycleScope.launch {
                    // token is filled by the coroutine started in onCreate; if that read has not
                    // completed yet, the token is read here.
                    if (token == null) token = TokenPreferences.getInstance(application.dataStore).getToken()
                    daftarObatViewModel.updateCatatanObat(token!!, idReminder)
                    // Observers from earlier taps are removed first, so only one reacts to each
                    // message.
                    daftarObatViewModel.toastMessage.removeObservers(this@DaftarObat5Activity)
                    // LiveData hands its current value to a new observer as soon as it is
                    // registered while the activity is active. The flag stays false during that
                    // first call, so a message left from an earlier update is ignored until
                    // observe returns.
                    var awaitingResult = false
                    daftarObatViewModel.toastMessage.observe(this@DaftarObat5Activity) { message ->
                        if (!awaitingResult) return@observe
                        message?.let {
                            // Only this exact message counts as success. Any other message is
                            // shown as a failure with the server text appended.
                            if (it == "Success update data") {
                                binding.progressBar7.visibility = View.GONE
                                alarmReceiver.deleteAlarm(this@DaftarObat5Activity, idAlarm)
                                Toast.makeText(applicationContext, "Data berhasil diupdate", Toast.LENGTH_SHORT).show()
                                Log.d("updateObat", "Successfully update data")
                                daftarObatViewModel.clearAll()
                                // Finishing first and then starting DaftarObatActivity with the
                                // Obat2 extra replaces this screen rather than stacking on it.
                                finish()
                                navigateToPreviousPage()
                            } else {
                                Toast.makeText(applicationContext, "Data gagal diperbarui: $it", Toast.LENGTH_SHORT).show()
                                Log.d("postObat", "Error uploading data: $it")
                            }
                        }
                    }
                    awaitingResult = true
                }
            }
        }

        binding.tvTambahCatatanObat.setOnClickListener {
            navigateToPreviousPage()
            finish()
        }

        // Back opens DaftarObatActivity without the OPEN_FRAGMENT extra, unlike
        // navigateToPreviousPage.
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    val intent = Intent(this@DaftarObat5Activity,
                        DaftarObatActivity::class.java)
                    startActivity(intent)
                    finish()
                }
            })
    }

    /**
     * Months come from the default locale and are indexed 0 to 11, which matches the zero-based
     * month from onCreate.
     */
    private fun getMonthName(month: Int): String {
        val months = DateFormatSymbols().months
        return months[month]
    }

    internal fun navigateToPreviousPage() {
        val intent = Intent(this@DaftarObat5Activity, DaftarObatActivity::class.java)
        // Add extra to indicate the fragment to navigate to
        intent.putExtra("OPEN_FRAGMENT", "Obat2")
        startActivity(intent)
    }

    /**
     * Only null or "" fail validation. Text that is only whitespace passes.
     */
    private fun validateData(efek: String?): Boolean {
        return when{
            efek == null || efek.isEmpty() -> {
                Toast.makeText(applicationContext, "Efek samping masih kosong", Toast.LENGTH_SHORT).show()
                false
            }
            else -> true
        }
    }
}
