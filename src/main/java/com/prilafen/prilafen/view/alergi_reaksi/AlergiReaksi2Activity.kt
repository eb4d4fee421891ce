/*
 * Shows the signed-in user's allergy reaction records in a list loaded from the API, with the
 * stored token sent as a Bearer header. The load starts in a lifecycle coroutine that reads the
 * token first, then queues a Retrofit call whose callbacks fill the list or show a toast. Tapping
 * a record opens AlergiReaksi3Activity with the record's fields as extras, and both back routes
 * return to AlergiReaksiActivity.
 */
package com.prilafen.prilafen.view.alergi_reaksi

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.prilafen.prilafen.adapter.AlergiListener
import com.prilafen.prilafen.adapter.AlergiReaksiAdapter
import com.prilafen.prilafen.api.ApiConfig
import com.prilafen.prilafen.api.response.DataAlergiReaksi
import com.prilafen.prilafen.api.response.GetAlergiResponse
import com.prilafen.prilafen.databinding.ActivityAlergiReaksi2Binding
import com.prilafen.prilafen.view.auth.login.TokenPreferences
import com.prilafen.prilafen.view.auth.login.dataStore
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AlergiReaksi2Activity : AppCompatActivity(), AlergiListener {
    private lateinit var binding: ActivityAlergiReaksi2Binding
    /**
     * Filled inside the coroutine in onCreate, so it stays null until the preferences have been
     * read.
     */
    private var token: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAlergiReaksi2Binding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.tvRiwayatAlergi.setOnClickListener {
            navigateToBack()
            finish()
        }
        // Because this callback is enabled, it replaces the default back behaviour: back starts
        // AlergiReaksiActivity and closes this screen, as the tvRiwayatAlergi click does.
        this.onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                val intent = Intent(this@AlergiReaksi2Activity, AlergiReaksiActivity::class.java)
                startActivity(intent)
                finish()
            }
        })

// The request is built only after the token is read, so the header always carries the value just
// loaded.
lifecycleScope.launch {
    val instance = TokenPreferences.getInstance(application.dataStore)
    token = instance.getToken()
    Log.d("Token", if (token == null) "Token is null" else "Token is set")

    val client = ApiConfig.getApiService().getAlergi("Bearer $token")
    // Shown before the call is queued and hidden in both onResponse and onFailure.
    binding.progressBar7.visibility = View.VISIBLE
    client.enqueue(object : Callback<GetAlergiResponse> {
        override fun onResponse(
            call: Call<GetAlergiResponse>,
            response: Response<GetAlergiResponse>
        ) {
            // The progress bar is hidden for every response; a non-success one shows its status.
            binding.progressBar7.visibility = View.GONE
            if (response.isSuccessful) {
                val responseBody = response.body()
                val data = responseBody?.data
                // The first successful response creates the adapter and layout manager; a later
                // one reuses the adapter through updateData. Null data becomes an empty list in
                // both branches.
                if (binding.rvAlergi.adapter == null) {
                    binding.rvAlergi.adapter = AlergiReaksiAdapter(data?.toMutableList() ?: mutableListOf(), this@AlergiReaksi2Activity)
                    binding.rvAlergi.layoutManager = LinearLayoutManager(this@AlergiReaksi2Activity)
                } else {
                    val adapter = binding.rvAlergi.adapter as AlergiReaksiAdapter

                    adapter.updateData(data ?: emptyList())
                }
            } else {
                // The toast joins the HTTP code and message, for example "401 Unauthorized".
                Toast.makeText(applicationContext, "${response.code()} ${response.message()}", Toast.LENGTH_SHORT).show()
            }
        }
            // Runs when no HTTP response arrives, so the toast shows the exception's message
            // instead of a status code.
            override fun onFailure(call: Call<GetAlergiResponse>, t: Throwable) {
                binding.progressBar7.visibility = View.GONE
                Toast.makeText(applicationContext, t.localizedMessage, Toast.LENGTH_SHORT).show()
            }
        })
    }

    }

    override fun onItemClicked(data: DataAlergiReaksi?) {
        // A null item is ignored; otherwise its id, name, notes and occurAt go out under the
        // EXTRA_ALERGI_* keys, and this screen closes.
        if (data != null) {
            val intent = Intent(applicationContext, AlergiReaksi3Activity::class.java)
            intent.putExtra("EXTRA_ALERGI_ID", data.id)
            intent.putExtra("EXTRA_ALERGI_NAME", data.name)
            intent.putExtra("EXTRA_ALERGI_NOTES",data.notes )
            intent.putExtra("EXTRA_ALERGI_DATE", data.occurAt)
            startActivity(intent)
            finish()
        }
    }

    /**
     * Starts the screen without closing this one; the click handler calls finish() itself.
     */
    private fun navigateToBack() {
        val intent = Intent(this, AlergiReaksiActivity::class.java) // Explicit intent ke AlergiReaksiActivity
        startActivity(intent)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
