/*
 * Completes a consultation appointment passed in through intent extras. The appointment's own
 * fields are copied into JanjiKonsultasiViewModel, and three text watchers keep the new symptom,
 * diagnosis and treatment plan in both the ViewModel and local fields. The finish button validates
 * the local copies, sends the update with the saved token and watches toastMessage for the
 * outcome. On the success message it deletes the appointment's alarm, clears the ViewModel and
 * moves to the history tab of JanjiKonsultasiActivity; the back button and the add-note text
 * return there without saving.
 */
package com.prilafen.prilafen.view.janji_konsultasi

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
import com.prilafen.prilafen.alarm.AlarmReceiver
import com.prilafen.prilafen.databinding.ActivityJanjiKonsultasi3Binding
import com.prilafen.prilafen.ui.JanjiKonsultasiViewModel
import com.prilafen.prilafen.ui.JanjiKonsultasiViewModelFactory
import com.prilafen.prilafen.view.auth.login.TokenPreferences
import com.prilafen.prilafen.view.auth.login.dataStore
import kotlinx.coroutines.launch

/**
 * Finishes a planned appointment: the symptom, diagnosis and treatment plan are added to it, its
 * alarm is cancelled and the appointment then shows in the history tab.
 */
class JanjiKonsultasi3Activity : AppCompatActivity() {

    lateinit var binding: ActivityJanjiKonsultasi3Binding
    lateinit var janjiKonsultasiViewModel: JanjiKonsultasiViewModel
    lateinit var alarmReceiver: AlarmReceiver
    /**
     * Filled asynchronously from TokenPreferences at startup, so it can still be null when the
     * finish button is pressed.
     */
    var token: String? = null

    /**
     * Local copies of the three inputs that validateData checks; each stays null until its field
     * is first edited.
     */
    private var gejala: String? = null
    private var diagnosis: String? = null
    private var rencana: String? = null
    /**
     * Set once the toastMessage observer is registered, so repeated taps never add a second
     * observer.
     */
    private var observingResult = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityJanjiKonsultasi3Binding.inflate(layoutInflater)
        setContentView(binding.root)

        alarmReceiver = AlarmReceiver()

        lifecycleScope.launch {
            val tokenPreferences = TokenPreferences.getInstance(application.dataStore)
            token = tokenPreferences.getToken()
            // Only whether a token exists is logged, never its value.
            Log.d("Token", if (token != null) "Token loaded" else "Token is null")
        }

        val factory = JanjiKonsultasiViewModelFactory(application, this.dataStore)
        janjiKonsultasiViewModel = ViewModelProvider(this, factory)[JanjiKonsultasiViewModel::class.java]
        // clearAll runs before the extras are copied in, so the update calls below write onto an
        // empty form.
        janjiKonsultasiViewModel.clearAll()

        // Both numeric extras fall back to -1 when absent, and missing texts become empty strings.
        val id = intent.getIntExtra("EXTRA_JANJI_ID", -1)
        val doctorName = intent.getStringExtra("EXTRA_JANJI_DOKTER").orEmpty()
        val polyclinic = intent.getStringExtra("EXTRA_JANJI_POLI").orEmpty()
        val consultAt = intent.getStringExtra("EXTRA_JANJI_KAPAN").orEmpty()
        val notes = intent.getStringExtra("EXTRA_JANJI_NOTES").orEmpty()
        val alarmId = intent.getIntExtra("EXTRA_ALARM_ID", -1)

        // The update request resends the appointment's own fields next to the new ones.
        janjiKonsultasiViewModel.updateConsultAt(consultAt)
        janjiKonsultasiViewModel.updateDoctorName(doctorName)
        janjiKonsultasiViewModel.updatePolyclinic(polyclinic)
        janjiKonsultasiViewModel.updateNotes(notes)
        janjiKonsultasiViewModel.updateAlarmId(alarmId)

        binding.ketikdokter.text = doctorName
        binding.ketikPoli2.text = polyclinic

        // afterTextChanged fires on every edit, so the ViewModel and the local copy always hold
        // the whole current text; erasing a field stores "", which validateData then rejects.
        binding.ketikGejala.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                s?.toString()?.let {
                    janjiKonsultasiViewModel.updateSymptom(it)
                    gejala = it
                }
            }
        })

        binding.ketikDiagnosis.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                s?.toString()?.let {
                    janjiKonsultasiViewModel.updateDiagnosis(it)
                    diagnosis = it
                }
            }
        })

        binding.ketikRencanaPerawatan.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                s?.toString()?.let {
                    janjiKonsultasiViewModel.updateTreatment(it)
                    rencana = it
                }
            }
        })

        binding.buttonSelesai.setOnClickListener {
            // Validation reads the local copies, so a field that was never typed in fails.
            if (validateData(gejala, diagnosis, rencana)) {
                lifecycleScope.launch {
                    binding.progressBar7.visibility = View.VISIBLE
                    // Covers a tap that comes before the startup read has finished.
                    if (token == null) token = TokenPreferences.getInstance(application.dataStore).getToken()
                    // The outcome is not returned here; it arrives later as a message in
                    // toastMessage.
                    janjiKonsultasiViewModel.updateJanjiKonsultasi(token!!, id)
                    // Later taps only resend; the observer from the first tap keeps handling each
                    // new message for as long as this activity lives.
                    if (observingResult) return@launch
                    observingResult = true
                    janjiKonsultasiViewModel.toastMessage.observe(this@JanjiKonsultasi3Activity) { message ->
                        message?.let {
                            // Success is recognised only by this exact message; any other non-null
                            // message is treated as a failure and shown to the user.
                            if (it == "Success update data") {
                                binding.progressBar7.visibility = View.GONE
                                // The appointment is over, so its reminder must not fire any more.
                                alarmReceiver.deleteAlarm(this@JanjiKonsultasi3Activity, alarmId)
                                Toast.makeText(applicationContext, "Data berhasil disimpan", Toast.LENGTH_SHORT).show()
                                Log.d("selesaiJanjiKonsultasi", "Successfully update data")
                                janjiKonsultasiViewModel.clearAll()
                                // History opens before finish, so going back from there does not
                                // return to this completed form.
                                navigateToRiwayat()
                                finish()
                            } else {
                                binding.progressBar7.visibility = View.GONE
                                Toast.makeText(applicationContext, "Data gagal disimpan: $it", Toast.LENGTH_SHORT).show()
                                Log.d("selesaiJanjiKonsultasi", "Error updating data: $it")
                            }
                        }
                    }
                }
            }
        }

        binding.tvTambahkanCatatan.setOnClickListener {
            // Leaves for JanjiKonsultasiActivity without sending anything, and the typed text is
            // discarded with this activity.
            navigateToJanjiKonsultasi()
            finish()
        }

        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                navigateToJanjiKonsultasi()
                finish()
            }
        })
    }

    /**
     * Checks in a fixed order and reports only the first gap: with a symptom typed and the
     * diagnosis empty, it shows "Diagnosis masih kosong" and never looks at the treatment plan.
     */
    private fun validateData(gejala: String?, diagnosis: String?, rencana: String?): Boolean {
        if (gejala.isNullOrEmpty()) {
            Toast.makeText(applicationContext, "Gejala masih kosong", Toast.LENGTH_SHORT).show()
            return false
        }
        if (diagnosis.isNullOrEmpty()) {
            Toast.makeText(applicationContext, "Diagnosis masih kosong", Toast.LENGTH_SHORT).show()
            return false
        }
        if (rencana.isNullOrEmpty()) {
            Toast.makeText(applicationContext, "Rencana perawatan masih kosong", Toast.LENGTH_SHORT).show()
            return false
        }
        return true
    }

    private fun navigateToJanjiKonsultasi() {
        // Started without an OPEN_FRAGMENT extra, unlike navigateToRiwayat.
        startActivity(Intent(this, JanjiKonsultasiActivity::class.java))
    }

    private fun navigateToRiwayat() {
        val intent = Intent(this, JanjiKonsultasiActivity::class.java)
        // "Janji2" is the only difference from navigateToJanjiKonsultasi and selects the target's
        // history tab.
        intent.putExtra("OPEN_FRAGMENT", "Janji2")
        startActivity(intent)
    }
}
