/*
 * Shows one existing consultation appointment from intent extras and lets the user edit and update
 * it, or delete it. Each of the five editable fields is copied into JanjiKonsultasiViewModel and
 * into a matching private field. Text watchers keep both copies current as the user types. The
 * update and delete buttons call the ViewModel with a user token read from TokenPreferences, then
 * wait for a result string on the ViewModel's toastMessage. A success string, back press or
 * tvEditCatatan all return to JanjiKonsultasiActivity with OPEN_FRAGMENT set to "Janji2" and
 * finish this screen.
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
import com.prilafen.prilafen.databinding.ActivityJanjiKonsultasi5Binding
import com.prilafen.prilafen.ui.JanjiKonsultasiViewModel
import com.prilafen.prilafen.ui.JanjiKonsultasiViewModelFactory
import com.prilafen.prilafen.view.auth.login.TokenPreferences
import com.prilafen.prilafen.view.auth.login.getDataStore
import kotlinx.coroutines.launch

class JanjiKonsultasi5Activity : AppCompatActivity() {

    /**
     * Assigned at the start of onCreate; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityJanjiKonsultasi5Binding
    /**
     * Gets its value from ViewModelProvider in onCreate, so it is scoped to this activity and
     * survives configuration changes.
     */
    lateinit var janjiKonsultasiViewModel: JanjiKonsultasiViewModel
    /**
     * Filled in the background by the coroutine started in onCreate, so it can still be null when
     * a button is tapped; both click handlers read it again in that case.
     */
    var token: String? = null

    /**
     * This field and the four below hold the latest text of each edit field; validateData reads
     * them, not the ViewModel copies.
     */
    private var dokter: String? = null


    private var poli: String? = null

    private var gejala: String? = null

    private var diagnosis: String? = null

    private var rencana: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityJanjiKonsultasi5Binding.inflate(layoutInflater)
        setContentView(binding.root)

        // Runs alongside the rest of onCreate rather than before it, so the lines after this block
        // don't wait for the token.
        lifecycleScope.launch {
            val userPreference = TokenPreferences.getInstance(application.getDataStore())
            token = userPreference.getToken()
            Log.d("Token", if (token != null) "Token loaded" else "Token is null")
        }

        val dataStore = this.getDataStore()
        val factory = JanjiKonsultasiViewModelFactory(application, dataStore)
        janjiKonsultasiViewModel = ViewModelProvider(this, factory)[JanjiKonsultasiViewModel::class.java]
        // Clears the ViewModel before the extras are applied, so values left from an earlier
        // instance are not mixed with this appointment's values.
        janjiKonsultasiViewModel.clearAll()

        // Defaults to -1 when the extra is absent; this id goes unchanged to both
        // updateJanjiKonsultasi and deleteKonsultasi.
        val getIntId = intent.getIntExtra("EXTRA_KONSULTASI_ID", -1)
        val getPoli = intent.getStringExtra("EXTRA_KONSULTASI_POLI")
        val getDokter = intent.getStringExtra("EXTRA_KONSULTASI_DOKTER")
        val getGejala = intent.getStringExtra("EXTRA_KONSULTASI_GEJALA")
        val getDiagnosis = intent.getStringExtra("EXTRA_KONSULTASI_DIAGNOSIS")
        val getPerawatan = intent.getStringExtra("EXTRA_KONSULTASI_RENCANA")
        val getCatatan = intent.getStringExtra("EXTRA_KONSULTASI_NOTES")
        val getDateTime = intent.getStringExtra("EXTRA_KONSULTASI_DATETIME")
        // Defaults to 0 when no alarm id was passed.
        janjiKonsultasiViewModel.updateAlarmId(intent.getIntExtra("EXTRA_ALARM_ID", 0))

        // Each `!!` on an extra throws NullPointerException if the launching intent left that
        // extra out, so notes, date-time, doctor, polyclinic, symptom, diagnosis and treatment are
        // all required.
        janjiKonsultasiViewModel.updateNotes(getCatatan!!)
        janjiKonsultasiViewModel.updateConsultAt(getDateTime!!)

        // setText runs before the watchers below are attached, so it fires no watcher; that is why
        // the ViewModel and the local field are set by hand right after.
        binding.updateDokter2.setText(getDokter)
        janjiKonsultasiViewModel.updateDoctorName(getDokter!!)
        dokter = getDokter

        binding.updatePoli2.setText(getPoli)
        janjiKonsultasiViewModel.updatePolyclinic(getPoli!!)
        poli = getPoli

        binding.updateGejala.setText(getGejala)
        janjiKonsultasiViewModel.updateSymptom(getGejala!!)
        gejala = getGejala

        binding.updateDiagnosis.setText(getDiagnosis)
        janjiKonsultasiViewModel.updateDiagnosis(getDiagnosis!!)
        diagnosis = getDiagnosis

        binding.updateRencanaPerawatan.setText(getPerawatan)
        janjiKonsultasiViewModel.updateTreatment(getPerawatan!!)
        rencana = getPerawatan


        // afterTextChanged gets the whole current text, not the change, so each edit replaces the
        // stored value; clearing the field stores "", which validateData then rejects.
        binding.updateDokter2.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    val newText = it.toString()
                    janjiKonsultasiViewModel.updateDoctorName(newText)
                    dokter = newText
                }
            }
        })

        binding.updatePoli2.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    val newText = it.toString()
                    janjiKonsultasiViewModel.updatePolyclinic(newText)
                    poli = newText
                }
            }
        })

        binding.updateGejala.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    val newText = it.toString()
                    janjiKonsultasiViewModel.updateSymptom(newText)
                    gejala = newText
                }
            }
        })

        binding.updateDiagnosis.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    val newText = it.toString()
                    janjiKonsultasiViewModel.updateDiagnosis(newText)
                    diagnosis = newText
                }
            }
        })

        binding.updateRencanaPerawatan.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    val newText = it.toString()
                    janjiKonsultasiViewModel.updateTreatment(newText)
                    rencana = newText
                }
            }
        })

        binding.updateJanjiKonsultasi.setOnClickListener {
            // Validation happens before any coroutine starts; on the first empty field a toast is
            // shown and nothing is sent.
            if(validateData(dokter, poli, gejala, diagnosis, rencana)) {
                lifecycleScope.launch {
                    // The progress bar is hidden again only inside the observer's success or
                    // failure branch.
                    binding.progressBar7.visibility = View.VISIBLE
                    // The token is read here if the coroutine started in onCreate has not yet
                    // stored a value.
                    if (token == null) token = TokenPreferences.getInstance(application.getDataStore()).getToken()
                    // If no token is stored, the second read also gives null and `token!!` throws
                    // inside the coroutine.
                    janjiKonsultasiViewModel.updateJanjiKonsultasi(token!!, getIntId)

                    // Observe toastMessage
                    janjiKonsultasiViewModel.toastMessage.removeObservers(this@JanjiKonsultasi5Activity)
                    // observe() delivers the value LiveData already holds at once when the
                    // activity is active, before the flag is set to true below, so that held value
                    // is skipped.
                    var awaitingResult = false
                    janjiKonsultasiViewModel.toastMessage.observe(this@JanjiKonsultasi5Activity) { message ->
                        if (!awaitingResult) return@observe
                        message?.let {
                            // Success is detected by exact string equality; any other non-null
                            // message is treated as failure. A stale one left from an earlier call
                            // is ignored when the observer attaches.
                            if (it == "Success update data") {
                                binding.progressBar7.visibility = View.GONE
                                Toast.makeText(
                                    applicationContext,
                                    "Data berhasil diperbarui...",
                                    Toast.LENGTH_SHORT
                                ).show()
                                // Resets the ViewModel before leaving, so a later screen using the
                                // same ViewModel starts empty.
                                janjiKonsultasiViewModel.clearAll()
                                Log.d("updateJadwalKonsultasi", "Successfully update data")
                                janjiKonsultasiViewModel.clearAll()
                                // navigateToJanjiKonsultasi only starts the activity; finish() is
                                // called here to remove this screen.
                                navigateToJanjiKonsultasi()
                                finish()
                            } else {
                                // On failure the screen stays open with the user's edits and the
                                // observer stays attached; the next button tap removes it before
                                // adding a new one.
                                binding.progressBar7.visibility = View.GONE
                                Toast.makeText(
                                    applicationContext,
                                    "Data gagal diperbarui: $it",
                                    Toast.LENGTH_SHORT
                                ).show()
                                Log.d("updateJadwalKonsultasi", "Error uploading data: $it")
                            }
                        }
                    }
                    awaitingResult = true
                }
            }
        }

        // Delete skips validateData, so it runs whatever the fields contain and depends only on
        // the token and getIntId.
        binding.hapusJanjiKonsultasi.setOnClickListener {
            lifecycleScope.launch {
                binding.progressBar7.visibility = View.VISIBLE
                if (token == null) token = TokenPreferences.getInstance(application.getDataStore()).getToken()
                // Sends the delete request with the same id the update flow uses.
                janjiKonsultasiViewModel.deleteKonsultasi(token!!, getIntId)

                // Shares toastMessage with the update flow, so observers added earlier in this
                // activity are removed before this one is added.
                janjiKonsultasiViewModel.toastMessage.removeObservers(this@JanjiKonsultasi5Activity)
                var awaitingResult = false
                // Works like the update observer, except success is matched on a different string.
                janjiKonsultasiViewModel.toastMessage.observe(this@JanjiKonsultasi5Activity) { message ->
                    if (!awaitingResult) return@observe
                    message?.let {
                        // Any non-null message other than this exact string counts as failure.
                        if (it == "Success remove data") {
                            binding.progressBar7.visibility = View.GONE
                            Toast.makeText(
                                applicationContext,
                                "Data berhasil dihapus",
                                Toast.LENGTH_SHORT
                            ).show()
                            janjiKonsultasiViewModel.clearAll()
                            Log.d("deleteImunisasiReminder", "Successfully remove data")
                            janjiKonsultasiViewModel.clearAll()
                            navigateToJanjiKonsultasi()
                            finish()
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

        // Leaves without sending an update, so edits typed on this screen are not saved.
        binding.tvEditCatatan.setOnClickListener {
            navigateToJanjiKonsultasi()
            finish()
        }

        // The callback is enabled from the start, so back press never just pops this activity; it
        // reopens JanjiKonsultasiActivity on the "Janji2" fragment and finishes, like
        // navigateToJanjiKonsultasi followed by finish().
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                val intent = Intent(this@JanjiKonsultasi5Activity, JanjiKonsultasiActivity::class.java)
                intent.putExtra("OPEN_FRAGMENT", "Janji2")
                startActivity(intent)
                finish()
            }
        })

    }

    /**
     * Checks run in a fixed order and stop at the first null or empty value, so one tap shows at
     * most one toast. For example, dokter = "A" and poli = "" gives "Poli masih kosong" and
     * returns false without looking at the other three.
     */
    private fun validateData(
        dokter: String?,
        poli: String?,
        gejala: String?,
        diagnosis: String?,
        rencana: String?
    ): Boolean {
        if (dokter.isNullOrEmpty()) {
            Toast.makeText(applicationContext, "Dokter masih kosong", Toast.LENGTH_SHORT).show()
            return false
        }
        if (poli.isNullOrEmpty()) {
            Toast.makeText(applicationContext, "Poli masih kosong", Toast.LENGTH_SHORT).show()
            return false
        }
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
        // Reached only when all five values are non-null and non-empty.
        return true
    }

    /**
     * Does not finish this activity; each caller calls finish() itself.
     */
    fun navigateToJanjiKonsultasi() {
        val intent = Intent(this, JanjiKonsultasiActivity::class.java)
        intent.putExtra("OPEN_FRAGMENT", "Janji2") // Atur extra untuk membuka fragment yang diinginkan
        startActivity(intent)
    }


}
