/*
 * Shows a preview of at most three mental-health entries, with links to the full list and back
 * out. A lifecycle coroutine reads the token and enqueues the same API call as the full-list
 * screen. The callback trims the result to three items and then fills or refills rvSuasanaHati.
 * The title link goes to HomeActivity or KesehatanSayaActivity depending on the "origin" extra,
 * while system back always goes to KesehatanSayaActivity. Both moreSh and any item tap open
 * KesehatanMental4Activity.
 */
package com.prilafen.prilafen.view.kesehatan_mental

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import android.widget.Toast
import com.prilafen.prilafen.adapter.KesehatanMentalAdapter
import com.prilafen.prilafen.adapter.KesehatanMentalListener
import com.prilafen.prilafen.api.ApiConfig
import com.prilafen.prilafen.api.response.DataItemKesehatanMental
import com.prilafen.prilafen.api.response.GetKesehatanMentalResponse
import com.prilafen.prilafen.databinding.ActivityKesehatanMentalBinding
import com.prilafen.prilafen.view.KesehatanSayaActivity
import com.prilafen.prilafen.view.auth.login.TokenPreferences
import com.prilafen.prilafen.view.auth.login.dataStore
import com.prilafen.prilafen.view.home.HomeActivity
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Registers itself as the adapter's listener, so taps on preview rows arrive in onItemClicked.
 */
class KesehatanMentalActivity : AppCompatActivity(), KesehatanMentalListener {

    lateinit var binding: ActivityKesehatanMentalBinding
    private var token: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityKesehatanMentalBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Launch coroutine for dataStore access
        lifecycleScope.launch {
            // Get the token from TokenPreferences
            val tokenPreferences = TokenPreferences.getInstance(dataStore)
            // The fetch is enqueued only after this read, inside the same coroutine, so token is
            // already set when the header is built.
            token = tokenPreferences.getToken()

            // Logs presence only, not the token.
            Log.d("Token", if (token == null) "Token is null" else "Token loaded")

            // Fetch the kesehatan mental data
            val client = ApiConfig.getApiService().getKesehatanMental("Bearer $token")
            // Hidden again in both onResponse and onFailure.
            binding.progressBar7.visibility = View.VISIBLE
            client.enqueue(object : Callback<GetKesehatanMentalResponse> {
                override fun onResponse(call: Call<GetKesehatanMentalResponse>, response: Response<GetKesehatanMentalResponse>) {
                    binding.progressBar7.visibility = View.GONE
                    if (response.isSuccessful) {
                        val responseBody = response.body()
                        // take keeps the first items in server order. With 7 items the preview
                        // shows the first 3, and with 2 items it shows both. A null data list
                        // stays null here and becomes an empty list below.
                        val data = responseBody?.data?.take(3) // Limit to 3 items

                        if (binding.rvSuasanaHati.adapter == null) {
                            binding.rvSuasanaHati.adapter = KesehatanMentalAdapter(data?.toMutableList() ?: mutableListOf(), this@KesehatanMentalActivity)
                            binding.rvSuasanaHati.layoutManager = LinearLayoutManager(this@KesehatanMentalActivity)
                        } else {
                            // Update existing adapter with new data
                            val adapter = binding.rvSuasanaHati.adapter as KesehatanMentalAdapter
                            // Receives the already-trimmed list, so the preview never grows past
                            // three rows.
                            adapter.updateData(data ?: emptyList())
                        }
                    } else {
                        // Errors keep the current rows and show the status code and message as a
                        // toast.
                        Toast.makeText(applicationContext, "${response.code()} ${response.message()}", Toast.LENGTH_SHORT).show()
                    }
                }

                override fun onFailure(call: Call<GetKesehatanMentalResponse>, t: Throwable) {
                    binding.progressBar7.visibility = View.GONE
                    Toast.makeText(applicationContext, t.localizedMessage, Toast.LENGTH_SHORT).show()
                }
            })
        }

        // Navigate back depending on where this screen was opened from
        binding.tvKesehatanMental.setOnClickListener {
            // Here intent is the activity's own launch intent. Only the exact value "HomeFragment"
            // leads home; a missing extra or any other value goes to KesehatanSayaActivity.
            val originActivity = intent.getStringExtra("origin")
            if (originActivity == "HomeFragment") {
                navigateToHome()
                finish()
            } else {
                // Navigate to previous page using Intent
                navigateToPreviousPage()
                // Each branch starts a fresh activity and then finishes this one, so it is not
                // left underneath.
                finish()
            }
        }

        // Unlike the title link, system back ignores "origin" and always opens
        // KesehatanSayaActivity.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                val intent = Intent(this@KesehatanMentalActivity, KesehatanSayaActivity::class.java)
                startActivity(intent)
                finish()
            }
        })

        // Opens the full list and finishes this screen. Back from the full list leads to
        // KesehatanMental3Activity, not here.
        binding.moreSh.setOnClickListener {
            val intent = Intent(this, KesehatanMental4Activity::class.java)
            startActivity(intent)
            finish()
        }
    }

    /**
     * The tapped item is ignored, so every tap, even on a null item, opens the full list. This
     * screen is not finished.
     */
    override fun onItemClicked(data: DataItemKesehatanMental?) {
        val intent = Intent(this@KesehatanMentalActivity, KesehatanMental4Activity::class.java)
        startActivity(intent)
    }

    /**
     * Starts a new KesehatanSayaActivity instead of returning to an existing one; the caller
     * finishes this screen.
     */
    private fun navigateToPreviousPage() {
        // Use an intent to navigate to the previous page
        val intent = Intent(this, KesehatanSayaActivity::class.java)
        startActivity(intent)
    }

    private fun navigateToHome() {
        val intent = Intent(this, HomeActivity::class.java)
        startActivity(intent)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
