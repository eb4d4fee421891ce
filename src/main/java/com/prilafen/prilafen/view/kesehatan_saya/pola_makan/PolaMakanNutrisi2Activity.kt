/*
 * Shows the user's food history in a list. onCreate loads the saved token from the data store in a
 * coroutine, then calls getPolaMakan, which queues a Retrofit request with that token as a Bearer
 * header and fills or refreshes the RecyclerView. Tapping an item copies its meal and drink fields
 * into extras and opens PolaMakanNutrisi3Activity. The back text view and system back both reopen
 * PolaMakanNutrisiActivity and finish this screen.
 */
package com.prilafen.prilafen.view.kesehatan_saya.pola_makan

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
import com.prilafen.prilafen.adapter.PolaMakanAdapter
import com.prilafen.prilafen.adapter.PolaMakanListener
import com.prilafen.prilafen.api.ApiConfig
import com.prilafen.prilafen.api.response.DataFood
import com.prilafen.prilafen.api.response.GetFoodHistoryResponse
import com.prilafen.prilafen.databinding.ActivityPolaMakanNutrisi2Binding
import com.prilafen.prilafen.view.auth.login.TokenPreferences
import com.prilafen.prilafen.view.auth.login.dataStore
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PolaMakanNutrisi2Activity : AppCompatActivity(), PolaMakanListener{

    private lateinit var binding: ActivityPolaMakanNutrisi2Binding
    /**
     * Stays null until the onCreate coroutine reads it, and getPolaMakan puts it straight into the
     * header, so a missing token is sent as "Bearer null".
     */
    private var token: String? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPolaMakanNutrisi2Binding.inflate(layoutInflater)
        enableEdgeToEdge()
        setContentView(binding.root)

        binding.tvBackPolaMakan.setOnClickListener {
            navigateToPolaMakan1()
            finish()
        }

        // Replaces default back handling: instead of popping to whatever was below, it starts a
        // fresh PolaMakanNutrisiActivity and finishes this one.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                val intent = Intent(this@PolaMakanNutrisi2Activity, PolaMakanNutrisiActivity::class.java)
                startActivity(intent)
                finish()
            }
        })

        lifecycleScope.launch {
            val tokenPreferences = TokenPreferences.getInstance(application.dataStore)
            token = tokenPreferences.getToken()
            Log.d("Token", if (token == null) "Token is null" else "Token loaded")
            // Runs only after getToken has returned, so the request is built with the loaded token
            // rather than the initial null.
            getPolaMakan()
        }
    }
    private fun navigateToPolaMakan1() {
        val intent = Intent(this, PolaMakanNutrisiActivity::class.java)
        startActivity(intent)
    }
    private fun getPolaMakan() {
        lifecycleScope.launch {
            val client = ApiConfig.apiService.getFoodHistory("Bearer $token")

            // Progress Bar
            binding.progressBar7.visibility = View.VISIBLE

            // Retrofit runs the call off the main thread and on Android delivers these callbacks
            // on the main thread, so the views below can be changed directly.
            client.enqueue(object : Callback<GetFoodHistoryResponse> {
                override fun onResponse(
                    call: Call<GetFoodHistoryResponse>,
                    response: Response<GetFoodHistoryResponse>
                ) {
                    if (response.isSuccessful) {
                        binding.progressBar7.visibility = View.GONE
                        val data = response.body()?.data
                        // The adapter and layout manager are set only on the first successful
                        // response; later calls hand the new list to updateData. A null body or
                        // null data becomes an empty list.
                        if (binding.rvPolaMakan.adapter == null) {
                            binding.rvPolaMakan.adapter = PolaMakanAdapter(data?.toMutableList() ?: ArrayList(), this@PolaMakanNutrisi2Activity)
                            binding.rvPolaMakan.layoutManager = LinearLayoutManager(this@PolaMakanNutrisi2Activity)
                        } else {
                            (binding.rvPolaMakan.adapter as PolaMakanAdapter).updateData(data ?: emptyList())
                        }
                    } else {
                        binding.progressBar7.visibility = View.GONE
                        // Shows the HTTP status code followed by its reason phrase, for example
                        // "404 Not Found".
                        Toast.makeText(applicationContext, "${response.code()} ${response.message()}", Toast.LENGTH_SHORT).show()
                    }
                }

                // Called for network or conversion errors, where no response exists; shows the
                // throwable's localized message.
                override fun onFailure(call: Call<GetFoodHistoryResponse>, t: Throwable) {
                    Toast.makeText(applicationContext, t.localizedMessage, Toast.LENGTH_SHORT).show()
                }
            })
        }
    }

    override fun onItemClicked(data: DataFood?) {
        // A null item does nothing. Each field goes under its own string key, and the receiving
        // activity must use the same keys exactly, case included.
        data?.let {
            val navigate = Intent(applicationContext, PolaMakanNutrisi3Activity::class.java)
            navigate.putExtra("EXTRA_ID", it.id)
            navigate.putExtra("EXTRA_SARAPAN", it.morningMeal)
            navigate.putExtra("EXTRA_CEMILANPAGI", it.morningSnack)
            navigate.putExtra("EXTRA_MAKANSIANG", it.afternoonMeal)
            navigate.putExtra("EXTRA_CEMILANSORE", it.afternoonSnack)
            navigate.putExtra("EXTRA_MAKANMALAM", it.eveningMeal)
            navigate.putExtra("EXTRA_CEMIlANMALAM", it.eveningSnack)
            navigate.putExtra("EXTRA_DRINK1", it.drinkLessThan2Glass)
            navigate.putExtra("EXTRA_DRINK2", it.drink2To6Glass)
            navigate.putExtra("EXTRA_DRINK3", it.drink7To10Glass)
            startActivity(navigate)
            // Finishing here keeps this list off the back stack once the next screen opens.
            finish()
        }
    }
}
