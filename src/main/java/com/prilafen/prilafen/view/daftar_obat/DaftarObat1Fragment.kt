/*
 * Shows the user's personal drug reminders in a list and sends taps to other screens. When the
 * view is created, a saved token is read from a DataStore-backed preference, and the drug list is
 * then fetched from the API with that token as a bearer header. The fetch runs in the same
 * coroutine as the token read, so it starts only after the read finishes. On a successful response
 * the list is filtered, then either builds the adapter on first load or refreshes its data later,
 * while a progress bar covers the request.
 */
package com.prilafen.prilafen.view.daftar_obat

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.prilafen.prilafen.adapter.PengingatDaftarObatAdapter
import com.prilafen.prilafen.adapter.PengingatObatListener
import com.prilafen.prilafen.alarm.AlarmReceiver
import com.prilafen.prilafen.api.ApiConfig
import com.prilafen.prilafen.api.response.DataPersonalDrug
import com.prilafen.prilafen.api.response.GetPersonalDrugResponse
import com.prilafen.prilafen.databinding.FragmentDaftarObat1Binding
import com.prilafen.prilafen.ui.DaftarObatViewModel
import com.prilafen.prilafen.view.auth.login.TokenPreferences
import com.prilafen.prilafen.view.auth.login.dataStore
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The fragment is passed to its own adapter as the PengingatObatListener, so the adapter's tap
 * callbacks arrive in onChecklistClicked and onItemClicked.
 */
class DaftarObat1Fragment : Fragment(), PengingatObatListener {
    private lateinit var binding: FragmentDaftarObat1Binding
    /**
     * Filled in asynchronously by onViewCreated and null until the preference read completes.
     */
    private var token: String? = null
    private var obatAdapter: PengingatDaftarObatAdapter? = null
    private var obatViewModel: DaftarObatViewModel? = null
    private var alarmReceiver: AlarmReceiver? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentDaftarObat1Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The DataStore comes from the application context, not from the fragment's own context.
        val requiredContext = requireContext().applicationContext
        val pref = requiredContext.dataStore
        // Inisialisasi AlarmReceiver
        alarmReceiver = AlarmReceiver()

        lifecycleScope.launch {
            token = TokenPreferences.getInstance(pref).getToken()
            Log.d("Token", if (token != null) "Token loaded" else "Token is null")
            // Runs only after getToken has returned, so the request header uses the loaded value.
            getObat()
        }

        // Registered straight away, without waiting for the token coroutine.
        setupButtonListeners()
    }

    private fun setupButtonListeners() {
        binding.tambahReminderObat.setOnClickListener {
            // Logika untuk tambah reminder obat
            startActivity(Intent(activity, DaftarObat3Activity::class.java))
        }
    }

    private fun getObat() {
        lifecycleScope.launch {
            val client = ApiConfig.getApiService().getDaftarObat("Bearer $token")
            binding.progressBar7.visibility = View.VISIBLE
            // enqueue runs the call asynchronously, and Retrofit on Android delivers the callbacks
            // on the main thread, which lets them change views directly.
            client.enqueue(object : Callback<GetPersonalDrugResponse> {
                override fun onResponse(
                    call: Call<GetPersonalDrugResponse>,
                    response: Response<GetPersonalDrugResponse>
                ) {
                    // On an unsuccessful HTTP status the progress bar is hidden and the status is
                    // shown to the user.
                    if (response.isSuccessful) {
                        binding.progressBar7.visibility = View.GONE
                        val responseBody = response.body()

                        // Hanya obat dengan status 0 yang ditampilkan
                        val newData = responseBody?.data?.filter { it?.status == 0 } ?: emptyList()

                        // The first successful load builds the adapter from a mutable copy and
                        // sets the layout manager. Later loads keep that adapter and pass the new
                        // list to updateData.
                        if (binding.rvReminderObat.adapter == null) {
                            binding.rvReminderObat.adapter = PengingatDaftarObatAdapter(newData.toMutableList(), this@DaftarObat1Fragment)
                            binding.rvReminderObat.layoutManager = LinearLayoutManager(requireContext())
                        } else {
                            binding.progressBar7.visibility = View.GONE
                            (binding.rvReminderObat.adapter as PengingatDaftarObatAdapter).updateData(newData)
                        }
                    } else {
                        binding.progressBar7.visibility = View.GONE
                        val ctx = context ?: return
                        // For example, a 404 response whose reason phrase is "Not Found" shows
                        // "404 Not Found".
                        Toast.makeText(ctx, "${response.code()} ${response.message()}", Toast.LENGTH_SHORT).show()
                    }
                }

                override fun onFailure(call: Call<GetPersonalDrugResponse>, t: Throwable) {
                    // The toast is skipped when the fragment is no longer attached to a context.
                    binding.progressBar7.visibility = View.GONE
                    val ctx = context ?: return
                    Toast.makeText(ctx, t.localizedMessage, Toast.LENGTH_SHORT).show()
                }
            })
        }
    }

    /**
     * Opens DaftarObat5Activity with the drug's id, name, reminder time and alarm id.
     * onItemClicked sends the same four extra keys to DaftarObat4Activity.
     */
    override fun onChecklistClicked(data: DataPersonalDrug) {
        val intent = Intent(context, DaftarObat5Activity::class.java).apply {
            putExtra("EXTRA_OBAT_ID", data?.id)
            putExtra("EXTRA_OBAT_NAMA", data?.name)
            putExtra("EXTRA_OBAT_REMINDER_AT", data?.reminder)
            putExtra("EXTRA_ALARM_ID", data?.alarmId)
        }
        startActivity(intent)
    }

    override fun onItemClicked(data: DataPersonalDrug) {
        val intent = Intent(context, DaftarObat4Activity::class.java).apply {
            putExtra("EXTRA_OBAT_ID", data?.id)
            putExtra("EXTRA_OBAT_NAMA", data?.name)
            putExtra("EXTRA_OBAT_REMINDER_AT", data?.reminder)
            putExtra("EXTRA_ALARM_ID", data?.alarmId)
        }
        startActivity(intent)
    }
}
