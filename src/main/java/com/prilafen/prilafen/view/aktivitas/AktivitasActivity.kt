/*
 * Shows the signed-in user's activity list: a coroutine reads the saved token, then fetches the
 * list from the API into a RecyclerView. Tapping an item opens Aktivitas3Activity with that item's
 * fields as extras. Ticking an item asks the view model to delete it and calls
 * AlarmReceiver.deleteAlarm for its alarm. Each message the view model posts to toastMessage
 * triggers another fetch, which refreshes the same adapter through updateData. The back link, the
 * system back press and the add button each start another activity and finish this one, so this
 * screen is not kept on the back stack.
 */
package com.prilafen.prilafen.view.aktivitas

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.prilafen.prilafen.adapter.ActivityListener
import com.prilafen.prilafen.adapter.AktivitasAdapter
import com.prilafen.prilafen.alarm.AlarmReceiver
import com.prilafen.prilafen.api.ApiConfig
import com.prilafen.prilafen.api.response.DataActivity
import com.prilafen.prilafen.api.response.GetPersonalActivityResponse
import com.prilafen.prilafen.databinding.ActivityAktivitasBinding
import com.prilafen.prilafen.ui.AktivitasViewModel
import com.prilafen.prilafen.ui.AktivitasViewModelFactory
import com.prilafen.prilafen.view.auth.login.TokenPreferences
import com.prilafen.prilafen.view.auth.login.dataStore
import com.prilafen.prilafen.view.home.HomeActivity
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Passing this activity to AktivitasAdapter as its ActivityListener routes item taps and checklist
 * ticks back to onItemClicked and onChecklistClicked.
 */
class AktivitasActivity : AppCompatActivity(), ActivityListener {

    //Declare Variables
    lateinit var binding: ActivityAktivitasBinding
    private lateinit var aktivitasViewModel: AktivitasViewModel
    private var aktivitasAdapter: AktivitasAdapter? = null
    /**
     * Stays null until getToken returns inside the coroutine started in onCreate.
     */
    private var token: String? = null
    private lateinit var alarmReceiver: AlarmReceiver

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAktivitasBinding.inflate(layoutInflater)
        enableEdgeToEdge()
        setContentView(binding.root)

        //Assign Token
        lifecycleScope.launch {
            // The first fetch is started only after getToken has returned, so its Authorization
            // header is built from the loaded value.
            val userPreference = TokenPreferences.getInstance(application.dataStore)
            token = userPreference.getToken()
            Log.d("Token", if (token == null) "Token is null" else "Token loaded")  // Log status token untuk debug
            getAktivitas()
        }

        // Initialize alarmReceiver
        alarmReceiver = AlarmReceiver()

        // Initialize ViewModel
        val dataStore = this.dataStore
        val factory = AktivitasViewModelFactory(application, dataStore)
        // The factory hands the application and dataStore to the view model, and ViewModelProvider
        // keeps one instance for this activity across configuration changes.
        aktivitasViewModel = ViewModelProvider(this, factory)[AktivitasViewModel::class.java]

        // Delete Item Function
        aktivitasViewModel.clearAll()
        // The list is fetched again once the server has answered a ticked activity's delete.
        aktivitasViewModel.toastMessage.observe(this) { getAktivitas() }

        // Back To Main Function
        binding.tvBackToMain.setOnClickListener {
            startActivity(Intent(applicationContext, HomeActivity::class.java))
            finish()  // Close current activity
        }

        // Back Press
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                val intent = Intent(this@AktivitasActivity, HomeActivity::class.java)
                startActivity(intent)
                finish()
            }
        })

        // Intent Aktivitas
        binding.tambahkanAktivitasku.setOnClickListener {
            startActivity(Intent(applicationContext, Aktivitas2Activity::class.java))
            finish()
        }
    }

    // Intent Aktivitas3
    override fun onItemClicked(data: DataActivity?) {
        // A null item is ignored, so the tap neither navigates nor finishes the screen.
        if (data != null) {
            val intent = Intent(applicationContext, Aktivitas3Activity::class.java).apply {
                putExtra("EXTRA_ID", data.id)
                putExtra("EXTRA_NOTES", data.notes)
                putExtra("EXTRA_DATETIME", data.recordedAt)
                putExtra("EXTRA_ALARMID", data.alarmId)
            }
            startActivity(intent)
            finish()
        }
    }


    //Delete Aktivitas

    // Handle checklist item click
    override fun onChecklistClicked(data: DataActivity?) {
        lifecycleScope.launch {
            // A tick is dropped while the token has not yet been loaded.
            token?.let { token ->
                data?.let {
                    // The id and alarmId are checked separately: an item without an id still has
                    // its alarm removed, and an item without an alarmId is still deleted on the
                    // server.
                    it.id?.let { id -> aktivitasViewModel.deleteAktivitas(token, id) }
                    it.alarmId?.let { alarmId -> alarmReceiver.deleteAlarm(this@AktivitasActivity, alarmId) }
                }
            }
        }
    }

    // Get Aktivitas
    private fun getAktivitas() {
        lifecycleScope.launch {
            // The header is the token prefixed with "Bearer ", so a token "abc" is sent as "Bearer
            // abc".
            val client = ApiConfig.getApiService().getPersonalActivity("Bearer $token")
            binding.progressBar7.visibility = View.VISIBLE

            client.enqueue(object : Callback<GetPersonalActivityResponse> {
                override fun onResponse(
                    call: Call<GetPersonalActivityResponse>,
                    response: Response<GetPersonalActivityResponse>
                ) {
                    // Every response hides the progress bar; a non-successful one leaves the list
                    // unchanged and shows its status.
                    binding.progressBar7.visibility = View.GONE
                    if (response.isSuccessful) {

                        val responseBody = response.body()
                        val activityList = responseBody?.data

                        // The adapter and layout manager are created only on the first successful
                        // response, from a mutable copy of the list. Later responses pass their
                        // data to updateData. A missing body or null data is treated as an empty
                        // list.
                        if (binding.rvAktivitasku.adapter == null) {
                            binding.rvAktivitasku.adapter = AktivitasAdapter(
                                activityList?.toMutableList() ?: mutableListOf(),
                                this@AktivitasActivity
                            )
                            binding.rvAktivitasku.layoutManager = LinearLayoutManager(this@AktivitasActivity)
                        } else {
                            // Update existing adapter data
                            binding.progressBar7.visibility = View.GONE
                            (binding.rvAktivitasku.adapter as AktivitasAdapter).updateData(activityList ?: emptyList())
                        }
                    } else {
                        // The toast shows the HTTP status code and message, for example "404 Not
                        // Found".
                        Toast.makeText(applicationContext, "${response.code()} ${response.message()}", Toast.LENGTH_SHORT).show()
                    }
                }

                override fun onFailure(call: Call<GetPersonalActivityResponse>, t: Throwable) {
                    // A call that gets no response at all, such as one that fails on the network,
                    // hides the bar and shows the error message, and the list keeps its previous
                    // contents.
                    binding.progressBar7.visibility = View.GONE
                    Toast.makeText(applicationContext, t.localizedMessage, Toast.LENGTH_SHORT).show()
                }
            })
        }
    }
}
