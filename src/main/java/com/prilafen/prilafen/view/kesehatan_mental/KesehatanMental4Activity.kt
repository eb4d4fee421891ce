/*
 * Shows the full list of mental-health entries fetched from the API and opens a detail screen when
 * one is tapped. In onCreate a lifecycle coroutine reads the stored token, then enqueues a
 * Retrofit call. The call's callback hides the progress bar and either builds the RecyclerView
 * adapter or hands the new data to the existing one. The activity is itself the adapter's
 * listener, so item taps land in onItemClicked. Both the on-screen back link and the system back
 * button start KesehatanMental3Activity and finish this screen.
 */
package com.prilafen.prilafen.view.kesehatan_mental

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.enableEdgeToEdge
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
import com.prilafen.prilafen.databinding.ActivityKesehatanMental4Binding
import com.prilafen.prilafen.view.auth.login.TokenPreferences
import com.prilafen.prilafen.view.auth.login.dataStore
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

@Suppress("UNCHECKED_CAST")
class KesehatanMental4Activity : AppCompatActivity(), KesehatanMentalListener{
    /**
     * Assigned in onCreate before anything else touches it; the network callbacks read it later.
     */
    lateinit var binding: ActivityKesehatanMental4Binding
    private var token: String? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityKesehatanMental4Binding.inflate(layoutInflater)
        enableEdgeToEdge()
        setContentView(binding.root)

        // Launch coroutine to access token preferences
        lifecycleScope.launch {
            val tokenPreferences = TokenPreferences.getInstance(dataStore)
            // The request below is built only after this read, so the Authorization header carries
            // whatever token was returned here.
            token = tokenPreferences.getToken()

            // Logs only whether a token exists, never its value.
            Log.d("Token", if (token == null) "Token is null" else "Token loaded")
            // Make API call after token is fetched
            val client = ApiConfig.getApiService().getKesehatanMental("Bearer $token")
            // Shown just before enqueueing; the success path and the failure path both hide it
            // again.
            binding.progressBar7.visibility = View.VISIBLE
            client.enqueue(object : Callback<GetKesehatanMentalResponse> {
                override fun onResponse(call: Call<GetKesehatanMentalResponse>, response: Response<GetKesehatanMentalResponse>) {
                    binding.progressBar7.visibility = View.GONE
                    if (response.isSuccessful) {
                        val response = response.body()
                        val data = response?.data

                        // On the first result the adapter does not exist yet, so it is created
                        // here; otherwise the existing adapter is refilled through updateData. For
                        // example, a body with 5 items fills an empty RecyclerView with 5 rows,
                        // and a body with null data later clears it.
                        if (binding.rvKesehatanMental.adapter == null) {
                            // A null data list becomes an empty mutable list, so the adapter never
                            // receives null.
                            binding.rvKesehatanMental.adapter = KesehatanMentalAdapter(data?.toMutableList() ?: mutableListOf(), this@KesehatanMental4Activity)
                            binding.rvKesehatanMental.layoutManager = LinearLayoutManager(this@KesehatanMental4Activity)
                        } else {
                            // The cast holds because the branch above only ever installs a
                            // KesehatanMentalAdapter.
                            val adapter = binding.rvKesehatanMental.adapter as KesehatanMentalAdapter
                            adapter.updateData(data ?: emptyList())
                        }
                    } else {
                        // Non-2xx replies leave the list untouched and toast the status code and
                        // message, e.g. "404 Not Found".
                        Toast.makeText(applicationContext, "${response.code()} ${response.message()}", Toast.LENGTH_SHORT).show()
                    }
                }

                override fun onFailure(call: Call<GetKesehatanMentalResponse>, t: Throwable) {
                    // Failures hide the progress bar and show a toast; the list is left unchanged.
                    binding.progressBar7.visibility = View.GONE
                    Toast.makeText(applicationContext, t.localizedMessage, Toast.LENGTH_SHORT).show()
                }
            })
        }

        // Calling finish after startActivity keeps this screen off the back stack, so returning
        // does not land here again.
        binding.tvBackToKesehatanMental.setOnClickListener {
            val intent = Intent(this, KesehatanMental3Activity::class.java)
            startActivity(intent)
            finish()
        }

        // Enabled from the start, so system back never pops normally; it repeats the same
        // navigation as the back link.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                val intent = Intent(this@KesehatanMental4Activity, KesehatanMental3Activity::class.java)
                startActivity(intent)
                finish()
            }
        })
    }

    /**
     * A null item is ignored. A non-null item passes its id, stress level and description as
     * extras, and this screen stays beneath the detail screen.
     */
    override fun onItemClicked(data: DataItemKesehatanMental?) {
        data?.let {
            val intent = Intent(this@KesehatanMental4Activity, KesehatanMental2Activity::class.java).apply {
                putExtra("EXTRA_KESEHATANMENTAL_ID", it.id)
                putExtra("EXTRA_KESEHATANMENTAL_LVL", it.stressLevel)
                putExtra("EXTRA_KESEHATANMENTAL_CTTN", it.description)
            }
            startActivity(intent)
        }
    }

}
