/*
 * A form that records one set of vital signs and reports the outcome through
 * PemantauanTandaVitalViewModel's toastMessage. The token is read into a field by a coroutine
 * started at creation. The picked date is kept both here and in the ViewModel. On add, the date is
 * checked, every field is pushed into the ViewModel, updateTekananDarah runs, and postTandaVital
 * is called with the token. The observer treats the literal "Success store data" as success. It
 * then clears the ViewModel, opens the history list and finishes; any other message is shown as a
 * failure.
 */
package com.prilafen.prilafen.view.kesehatan_saya.pemantauanTandaVital

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.prilafen.prilafen.databinding.ActivityPemantauanTandaVitalBinding
import com.prilafen.prilafen.ui.PemantauanTandaVitalViewModel
import com.prilafen.prilafen.ui.PemantauanTandaVitalViewModelFactory
import com.prilafen.prilafen.view.KesehatanSayaActivity
import com.prilafen.prilafen.view.auth.login.TokenPreferences
import com.prilafen.prilafen.view.auth.login.dataStore
import com.prilafen.prilafen.view.home.HomeActivity
import com.prilafen.prilafen.view.kesehatan_saya.pickDateTime
import kotlinx.coroutines.launch

/**
 * Records one set of vital signs at a picked date and time. Only the date is required; a field
 * left empty is sent as 0.
 */
class PemantauanTandaVitalActivity : AppCompatActivity() {

    lateinit var binding: ActivityPemantauanTandaVitalBinding
    lateinit var pemantauanTandaVitalViewModel: PemantauanTandaVitalViewModel
    /**
     * The only required input; add is refused while it is null or empty.
     */
    private var tanggalWaktu: String? = null
    /**
     * Assigned by the coroutine in onCreate and read when the add button posts.
     */
    var token: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPemantauanTandaVitalBinding.inflate(layoutInflater)
        enableEdgeToEdge()
        setContentView(binding.root)

        lifecycleScope.launch {
            token = TokenPreferences.getInstance(application.dataStore).getToken()
            Log.d("Token", if (token != null) "Token loaded" else "Token is null")
        }

        // This factory takes the DataStore directly, unlike the repository-based factory the
        // symptom screens use.
        val factory = PemantauanTandaVitalViewModelFactory(this.dataStore)
        pemantauanTandaVitalViewModel = ViewModelProvider(this, factory)[PemantauanTandaVitalViewModel::class.java]

        // Only the exact origin "HomeFragment" leads home; otherwise this returns to the hub.
        binding.btnBackVital.setOnClickListener {
            val target = if (intent.getStringExtra("origin") == "HomeFragment") HomeActivity::class.java else KesehatanSayaActivity::class.java
            startActivity(Intent(this, target))
            finish()
        }

        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                startActivity(Intent(this@PemantauanTandaVitalActivity, KesehatanSayaActivity::class.java))
                finish()
            }
        })

        binding.btnHistoryTandaVital.setOnClickListener {
            navigateToHistory()
            finish()
        }

        binding.inputTanggalVital.setOnClickListener {
            pickDateTime { value, display ->
                pemantauanTandaVitalViewModel.updateTanggalHari(value)
                tanggalWaktu = value
                binding.inputTanggalVital.text = display
            }
        }

        binding.tambahkanTandaVital.setOnClickListener {
            // No other field is checked; empty measurements fall through to floatValue as 0.
            if (tanggalWaktu.isNullOrEmpty()) {
                Toast.makeText(applicationContext, "Tanggal dan waktu pemantauan masih kosong", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            // Every value is pushed, since the ViewModel sends all of them and clearAll empties them.
            pemantauanTandaVitalViewModel.apply {
                updateTanggalHari(tanggalWaktu!!)
                updateSys(binding.etSys.floatValue())
                updateDia(binding.etDia.floatValue())
                updateDenyutNadi(binding.etDenyutNadi.floatValue())
                updateSuhuTubuh(binding.etSuhuTubuh.floatValue())
                updateGulaDarah(binding.etKadarGula.floatValue())
                updateDenyutJantung(binding.etDenyutJantung.floatValue())
                updateBeratBadan(binding.etBeratBadan.floatValue())
                updateKolesterol(binding.etKadarKolesterol.floatValue())
                updateAsamUrat(binding.etAsamUrat.floatValue())
                // Runs after updateSys and updateDia have both been set and before the post.
                updateTekananDarah()
                postTandaVital(token.toString())
            }
            // The spinner stays up until the toastMessage observer receives a message.
            binding.progressBar7.visibility = View.VISIBLE
        }

        // Observed once, so each post's result is shown once.
        pemantauanTandaVitalViewModel.toastMessage.observe(this) { message ->
            message?.let { msg ->
                binding.progressBar7.visibility = View.GONE
                // Only this exact text counts as success; anything else, including server error
                // text, takes the failure branch.
                if (msg == "Success store data") {
                    Toast.makeText(applicationContext, "Data berhasil disimpan", Toast.LENGTH_SHORT).show()
                    // Clearing before leaving empties the values held by the ViewModel.
                    pemantauanTandaVitalViewModel.clearAll()
                    navigateToHistory()
                    finish()
                } else {
                    Toast.makeText(applicationContext, "Data gagal disimpan: $msg", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    /**
     * Parses the field as a Float, with anything unparsable becoming 0. For example "120" gives
     * 120f, "" gives 0f, and "36,5" gives 0f, because the comma is not accepted.
     */
    private fun EditText.floatValue(): Float = text.toString().toFloatOrNull() ?: 0f

    private fun navigateToHistory() {
        // Opens the history list, which loads its records in its own onCreate.
        startActivity(Intent(this, PemantauanTandaVital2Activity::class.java))
    }
}
