/*
 * Lists recorded vital signs by calling Retrofit directly through ApiConfig.apiService with a
 * callback, not through a ViewModel. onCreate launches a coroutine that reads the token into a
 * field and only then makes the request. Ordering it this way means the Authorization header is
 * built after the token is known. On success the RecyclerView gets a PemantauanTandaVitalAdapter
 * with this activity as its TandaVitalListener. A tap sends the chosen record to
 * PemantauanTandaVital3Activity and finishes this screen. Both back paths start the entry form
 * fresh.
 */
package com.prilafen.prilafen.view.kesehatan_saya.pemantauanTandaVital

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.prilafen.prilafen.adapter.PemantauanTandaVitalAdapter
import com.prilafen.prilafen.adapter.TandaVitalListener
import com.prilafen.prilafen.api.ApiConfig
import com.prilafen.prilafen.api.response.DataTandaVital
import com.prilafen.prilafen.api.response.GetTandaVitalResponse
import com.prilafen.prilafen.databinding.ActivityPemantauanTandaVital2Binding
import com.prilafen.prilafen.view.auth.login.TokenPreferences
import com.prilafen.prilafen.view.auth.login.dataStore
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Lists the recorded vital signs and opens one record for editing on tap.
 */
class PemantauanTandaVital2Activity : AppCompatActivity(), TandaVitalListener {

    private lateinit var binding: ActivityPemantauanTandaVital2Binding
    /**
     * Filled by the coroutine in onCreate; getTandaVital reads it only after that assignment.
     */
    private var token: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPemantauanTandaVital2Binding.inflate(layoutInflater)
        enableEdgeToEdge()
        setContentView(binding.root)

        binding.tvBackTandaVital.setOnClickListener {
            navigateToTandaVital()
            finish()
        }

        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                navigateToTandaVital()
                finish()
            }
        })

        lifecycleScope.launch {
            token = TokenPreferences.getInstance(application.dataStore).getToken()
            Log.d("Token", if (token == null) "Token is null" else "Token loaded")
            // Called inside the same coroutine, so the request always follows the token read.
            getTandaVital()
        }
    }

    private fun navigateToTandaVital() {
        startActivity(Intent(this, PemantauanTandaVitalActivity::class.java))
    }

    private fun getTandaVital() {
        binding.progressBar7.visibility = View.VISIBLE
        // The token goes in as a Bearer header. Retrofit's enqueue runs the callbacks on Android's
        // main thread, which lets them touch views.
        ApiConfig.apiService.getTandaVital("Bearer $token").enqueue(object : Callback<GetTandaVitalResponse> {
            override fun onResponse(call: Call<GetTandaVitalResponse>, response: Response<GetTandaVitalResponse>) {
                binding.progressBar7.visibility = View.GONE
                if (response.isSuccessful) {
                    val data = response.body()?.data
                    binding.rvTandaVital.layoutManager = LinearLayoutManager(this@PemantauanTandaVital2Activity)
                    // A null body or null data gives an empty list. The adapter gets a mutable
                    // copy, not the response's list.
                    binding.rvTandaVital.adapter = PemantauanTandaVitalAdapter(data?.toMutableList() ?: ArrayList(), this@PemantauanTandaVital2Activity)
                } else {
                    // A non-2xx reply shows its status, for example 401 gives "Gagal memuat data
                    // (401)".
                    Toast.makeText(applicationContext, "Gagal memuat data (${response.code()})", Toast.LENGTH_SHORT).show()
                }
            }

            override fun onFailure(call: Call<GetTandaVitalResponse>, t: Throwable) {
                // Covers network and parsing failures; the toast shows the throwable's message.
                Toast.makeText(applicationContext, t.localizedMessage, Toast.LENGTH_SHORT).show()
            }
        })
    }

    /**
     * The extras are the ones PemantauanTandaVital3Activity reads; the measurements go as Floats.
     */
    override fun onItemClicked(data: DataTandaVital?) {
        // A null item is ignored, and the screen stays as it is.
        data?.let {
            val navigate = Intent(applicationContext, PemantauanTandaVital3Activity::class.java)
            navigate.putExtra("EXTRA_ID", it.id)
            navigate.putExtra("EXTRA_TEKANANDARAH", it.bloodPressure)
            navigate.putExtra("EXTRA_DENYUTNADI", it.pulse)
            navigate.putExtra("EXTRA_SUHUTUBUH", it.bodyTemperature)
            navigate.putExtra("EXTRA_GULADARAH", it.bloodSugar)
            navigate.putExtra("EXTRA_DENYUTJANTUNG", it.heartRate)
            navigate.putExtra("EXTRA_BERATBADAN", it.weightChangeKg)
            navigate.putExtra("EXTRA_KOLESTEROL", it.cholesterol)
            navigate.putExtra("EXTRA_ASAMURAT", it.uricAcid)
            // recordedAt goes under EXTRA_TANGGALHARI, the date key the edit screen reads.
            navigate.putExtra("EXTRA_TANGGALHARI", it.recordedAt)
            startActivity(navigate)
            // Finishing means the edit screen returns to a freshly started list.
            finish()
        }
    }
}
