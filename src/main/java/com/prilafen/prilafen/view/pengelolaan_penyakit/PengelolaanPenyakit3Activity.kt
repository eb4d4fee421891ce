/*
 * Shows the signed-in user's list of chronic diseases and lets them open one for detail. On
 * creation it reads the saved token, then requests the list from the API with that token. The
 * response fills a RecyclerView whose adapter reports taps back to this activity. A tapped item's
 * fields are packed into extras for PengelolaanPenyakit2Activity. Both the title text and the
 * system back action lead to PengelolaanPenyakitActivity and close this screen.
 */
package com.prilafen.prilafen.view.pengelolaan_penyakit

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.prilafen.prilafen.adapter.PenyakitKronisAdapter
import com.prilafen.prilafen.adapter.PenyakitKronisListener
import com.prilafen.prilafen.api.ApiConfig
import com.prilafen.prilafen.api.response.DataPenyakitKronis
import com.prilafen.prilafen.api.response.GetPenyakitKronisResponse
import com.prilafen.prilafen.databinding.ActivityPengelolaanPenyakit3Binding
import com.prilafen.prilafen.view.auth.login.TokenPreferences
import com.prilafen.prilafen.view.auth.login.dataStore
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.io.Serializable

/**
 * Implementing PenyakitKronisListener lets the adapter, which receives this activity as its
 * listener, send item taps to onItemClicked.
 */
class PengelolaanPenyakit3Activity : AppCompatActivity(), PenyakitKronisListener {
    private lateinit var binding: ActivityPengelolaanPenyakit3Binding
    /**
     * Stays null until the coroutine in onCreate has read it from TokenPreferences.
     */
    private var token: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPengelolaanPenyakit3Binding.inflate(layoutInflater)
        setContentView(binding.root)

        // The request is built inside this coroutine, after the token is read, so it carries
        // whatever value the preferences returned.
        lifecycleScope.launch {
            val pref = TokenPreferences.getInstance(application.dataStore)
            token = pref.getToken()
            Log.d("Token", if (token == null) "Token is null" else "Token loaded")

            // This only creates the call; nothing is sent until enqueue below, which runs it off
            // the main thread and delivers the callbacks on the main thread.
            val client = ApiConfig.getApiService().getPenyakitKronis("Bearer $token")
            binding.progressBar7.visibility = View.VISIBLE

            client.enqueue(object : Callback<GetPenyakitKronisResponse> {
                override fun onResponse(call: Call<GetPenyakitKronisResponse>, response: Response<GetPenyakitKronisResponse>) {
                    // The progress bar is hidden for every response; an unsuccessful one shows
                    // its status message.
                    binding.progressBar7.visibility = View.GONE
                    if (response.isSuccessful) {
                        val result = response.body()
                        val items = result?.data

                        // The adapter and layout manager are created only if no adapter exists
                        // yet; otherwise the existing adapter's contents are replaced through
                        // updateData.
                        if (binding.rvPenyakitKronis.adapter == null) {
                            // A null body or null data list becomes an empty list, so the screen
                            // shows no rows instead of failing.
                            val data = items?.toMutableList() ?: mutableListOf()
                            binding.rvPenyakitKronis.adapter = PenyakitKronisAdapter(data, this@PengelolaanPenyakit3Activity)
                            binding.rvPenyakitKronis.layoutManager = LinearLayoutManager(this@PengelolaanPenyakit3Activity)
                        } else {
                            (binding.rvPenyakitKronis.adapter as PenyakitKronisAdapter).updateData(items ?: emptyList())
                        }
                    } else {
                        // The reason phrase can be empty, so the status code is shown instead, for
                        // example "401".
                        Toast.makeText(applicationContext, response.message().ifEmpty { response.code().toString() }, Toast.LENGTH_SHORT).show()
                    }
                }

                // Called when no HTTP response arrives, for example on a network or parsing error.
                override fun onFailure(call: Call<GetPenyakitKronisResponse>, t: Throwable) {
                    Toast.makeText(applicationContext, t.localizedMessage, Toast.LENGTH_SHORT).show()
                }
            })
        }

        // Tapping the title works as a back button: it opens the main disease page and closes this
        // one.
        binding.tvPengelolaanPenyakitKronis.setOnClickListener {
            navigateToBack()
            finish()
        }

        // Replaces the default back behaviour so going back always opens
        // PengelolaanPenyakitActivity rather than whatever screen is underneath.
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    val intent =
                        Intent(
                            this@PengelolaanPenyakit3Activity,
                            PengelolaanPenyakitActivity::class.java
                        )
                    startActivity(intent)
                    finish()
                }
            }
        )
    }

    override fun onItemClicked(data: DataPenyakitKronis?) {
        // Null items are ignored, so nothing happens on such a tap.
        data?.let {
            val intent = Intent(applicationContext, PengelolaanPenyakit2Activity::class.java)
            // The cast to Serializable makes Kotlin pick the Serializable overload of putExtra for
            // this field.
            intent.putExtra("EXTRA_KRONIS_ID", it.id as Serializable?)
            intent.putExtra("EXTRA_KRONIS_PENYAKIT", it.chronicDisease)
            intent.putExtra("EXTRA_KRONIS_CERITA", it.description)
            intent.putExtra("EXTRA_KRONIS_LEVEL", it.response as Serializable?)
            intent.putExtra("EXTRA_KRONIS_PENGOBATAN", it.medication)
            intent.putExtra("EXTRA_KRONIS_TIME", it.time)
            startActivity(intent)
            // Closing the list means returning from the detail screen does not land back here.
            finish()
        }
    }

    private fun navigateToNextPage() {
        val intent = Intent(this@PengelolaanPenyakit3Activity, PengelolaanPenyakit3Activity::class.java)
        startActivity(intent)
    }

    /**
     * This only starts the activity, and the caller finishes this one.
     */
    private fun navigateToBack() {
        val intent = Intent(this@PengelolaanPenyakit3Activity, PengelolaanPenyakitActivity::class.java)
        startActivity(intent)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
