/*
 * Lists recorded sleep periods through a direct Retrofit call with a callback. It follows the same
 * order as the vital-signs list: read the token in a coroutine, then request getSleepHistory with
 * a Bearer header. The reply is bound to a PolaTidurAdapter that reports taps back to this
 * activity as PolaTidurListener. A tap forwards the record to PolaTidur3Activity as extras and
 * finishes. Both back paths start PolaTidurActivity fresh.
 */
package com.prilafen.prilafen.view.kesehatan_saya.polaTidur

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
import com.prilafen.prilafen.adapter.PolaTidurAdapter
import com.prilafen.prilafen.adapter.PolaTidurListener
import com.prilafen.prilafen.api.ApiConfig
import com.prilafen.prilafen.api.response.DataPolaTidur
import com.prilafen.prilafen.api.response.GetPolaTidurResponse
import com.prilafen.prilafen.databinding.ActivityPolaTidur2Binding
import com.prilafen.prilafen.view.auth.login.TokenPreferences
import com.prilafen.prilafen.view.auth.login.dataStore
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Lists the recorded sleep periods and opens one for editing on tap.
 */
class PolaTidur2Activity : AppCompatActivity(), PolaTidurListener {

    private lateinit var binding: ActivityPolaTidur2Binding
    /**
     * Set by the coroutine in onCreate before getPolaTidur runs.
     */
    private var token: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPolaTidur2Binding.inflate(layoutInflater)
        enableEdgeToEdge()
        setContentView(binding.root)

        binding.tvBackPolaTidur.setOnClickListener {
            navigateToPolaTidur()
            finish()
        }

        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                navigateToPolaTidur()
                finish()
            }
        })

        lifecycleScope.launch {
            token = TokenPreferences.getInstance(application.dataStore).getToken()
            Log.d("Token", if (token == null) "Token is null" else "Token loaded")
            // Inside the same coroutine, so the request is built only after the token read
            // finishes.
            getPolaTidur()
        }
    }

    private fun navigateToPolaTidur() {
        startActivity(Intent(this, PolaTidurActivity::class.java))
    }

    private fun getPolaTidur() {
        binding.progressBar7.visibility = View.VISIBLE
        // enqueue runs the callbacks on the main thread, so they may update views directly.
        ApiConfig.apiService.getSleepHistory("Bearer $token").enqueue(object : Callback<GetPolaTidurResponse> {
            override fun onResponse(call: Call<GetPolaTidurResponse>, response: Response<GetPolaTidurResponse>) {
                binding.progressBar7.visibility = View.GONE
                if (response.isSuccessful) {
                    val data = response.body()?.data
                    binding.rvPolaTidur.layoutManager = LinearLayoutManager(this@PolaTidur2Activity)
                    // A null body or null data gives an empty list; the adapter receives a mutable
                    // copy.
                    binding.rvPolaTidur.adapter = PolaTidurAdapter(data?.toMutableList() ?: ArrayList(), this@PolaTidur2Activity)
                } else {
                    // Shows the status code with its reason phrase, for example "404 Not Found".
                    Toast.makeText(applicationContext, "${response.code()} ${response.message()}", Toast.LENGTH_SHORT).show()
                }
            }

            override fun onFailure(call: Call<GetPolaTidurResponse>, t: Throwable) {
                // Network or parsing failure: the spinner is hidden and the throwable's message is
                // shown.
                binding.progressBar7.visibility = View.GONE
                Toast.makeText(applicationContext, t.localizedMessage, Toast.LENGTH_SHORT).show()
            }
        })
    }

    /**
     * The extras are the ones PolaTidur3Activity reads.
     */
    override fun onItemClicked(data: DataPolaTidur?) {
        // A null item does nothing.
        data?.let {
            val navigate = Intent(applicationContext, PolaTidur3Activity::class.java)
            navigate.putExtra("EXTRA_ID", it.id)
            // The start and end times go under the EXTRA_JAMTIDUR and EXTRA_JAMBANGUN keys.
            navigate.putExtra("EXTRA_JAMTIDUR", it.sleepStartAt)
            navigate.putExtra("EXTRA_JAMBANGUN", it.sleepEndAt)
            navigate.putExtra("EXTRA_NOTES", it.notes)
            startActivity(navigate)
            // Finishing means the edit screen returns by starting a freshly loaded list.
            finish()
        }
    }
}
