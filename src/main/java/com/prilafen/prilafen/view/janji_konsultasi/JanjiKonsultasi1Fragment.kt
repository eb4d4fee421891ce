/*
 * Shows the user's consultation appointments whose status is 0, fetched from the API with a bearer
 * token read from a DataStore. onViewCreated loads the token in a coroutine and only then calls
 * getReminderKonsultasi, which enqueues a Retrofit call whose callback builds or refreshes the
 * RecyclerView adapter. The fragment is also the adapter's listener: item and checklist clicks
 * open other activities with the appointment's fields as extras. The tambahJanji button opens
 * JanjiKonsultasi2Activity.
 */
package com.prilafen.prilafen.view.janji_konsultasi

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
import com.prilafen.prilafen.adapter.JanjiKonsultasi1Adapter
import com.prilafen.prilafen.adapter.JanjiKonsultasiListener
import com.prilafen.prilafen.alarm.AlarmReceiver
import com.prilafen.prilafen.api.ApiConfig
import com.prilafen.prilafen.api.response.DataItemJanjiKonsultasi
import com.prilafen.prilafen.api.response.GetJanjiKonsultasiResponse
import com.prilafen.prilafen.databinding.FragmentJanjiKonsultasi1Binding
import com.prilafen.prilafen.ui.JanjiKonsultasiViewModel
import com.prilafen.prilafen.view.auth.login.TokenPreferences
import com.prilafen.prilafen.view.auth.login.dataStore
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class JanjiKonsultasi1Fragment : Fragment(),
    JanjiKonsultasiListener {

    private var konsultasiAdapter: JanjiKonsultasi1Adapter? = null
    /**
     * Set by the coroutine in onViewCreated before getReminderKonsultasi reads it to build the
     * Authorization header.
     */
    private var token: String? = null
    private var alarmReceiver: AlarmReceiver? = null

    private lateinit var konsultasiViewModel: JanjiKonsultasiViewModel

    /**
     * Assigned in onCreateView, so reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentJanjiKonsultasi1Binding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = FragmentJanjiKonsultasi1Binding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val context = requireContext().applicationContext
        val dataStore = context.dataStore

        alarmReceiver = AlarmReceiver()

        // getToken suspends, so the fetch is called inside the same coroutine after it returns,
        // which keeps the request from being built before the token is set.
        lifecycleScope.launch {
            token = TokenPreferences.getInstance(dataStore).getToken()
            Log.d("Token", if (token != null) "Token loaded" else "Token is null")
            getReminderKonsultasi()
        }

        // Runs right away, without waiting for the token, so the button works while the list is
        // still loading.
        setupButtonListeners()
    }

    private fun setupButtonListeners(){
        binding.tambahJanji.setOnClickListener {
            val intent = Intent(context, JanjiKonsultasi2Activity::class.java)
            startActivity(intent)
        }
    }

    private fun getReminderKonsultasi() {
        lifecycleScope.launch {
            // Building the Call sends nothing; the request goes out at enqueue, and Retrofit on
            // Android delivers the callback on the main thread, where the views are touched.
            val client = ApiConfig.getApiService().getJanjiKonsultasi("Bearer $token")

            // Shown before the request and hidden in both onResponse and onFailure, so every
            // outcome clears it.
            binding.progressBar7.visibility = View.VISIBLE
            client.enqueue(object : Callback<GetJanjiKonsultasiResponse> {

                override fun onResponse(call: Call<GetJanjiKonsultasiResponse>, response: Response<GetJanjiKonsultasiResponse>) {
                    // The page may be gone before the answer arrives.
                    if (view == null) return
                    // An unsuccessful HTTP status hides the progress bar, leaves the list unchanged
                    // and shows the status.
                    binding.progressBar7.visibility = View.GONE
                    if (response.isSuccessful) {
                        val getData = response.body()?.data

                        // Keeps only items whose status is 0; null items drop out, and a null body
                        // or data gives an empty list. Example: statuses [0, 1, null, 0] leave two
                        // items.
                        val filterData = getData?.filter { it?.status == 0 } ?: emptyList()

                        // A new view starts with no adapter, so the first response creates it with
                        // a layout manager; later responses on the same view pass the new list to
                        // updateData instead.
                        if(binding.rvJanjiKonsultasi.adapter == null){
                            // toMutableList gives the adapter its own mutable copy of the filtered
                            // list.
                            binding.rvJanjiKonsultasi.adapter = JanjiKonsultasi1Adapter(filterData.toMutableList(), this@JanjiKonsultasi1Fragment)
                            binding.rvJanjiKonsultasi.layoutManager = LinearLayoutManager(requireContext())
                        }else{
                            binding.progressBar7.visibility = View.GONE
                            (binding.rvJanjiKonsultasi.adapter as JanjiKonsultasi1Adapter).updateData(filterData)
                        }
                    } else {
                        // Shows the HTTP code and reason, e.g. "401 Unauthorized".
                        Toast.makeText(requireContext(), "${response.code()} ${response.message()}", Toast.LENGTH_SHORT).show()
                    }
                }

                override fun onFailure(call: Call<GetJanjiKonsultasiResponse>, t: Throwable) {
                    // Same guard as onResponse, since the failure can arrive after the view is
                    // destroyed.
                    if (view == null) return
                    binding.progressBar7.visibility = View.GONE
                    Toast.makeText(requireContext(), t.localizedMessage, Toast.LENGTH_SHORT).show()
                }
            })
        }
    }

    /**
     * Opens JanjiKonsultasi3Activity with the tapped item's fields; if data is null, every extra
     * is put as null.
     */
    override fun onChecklistClicked(data: DataItemJanjiKonsultasi?) {
        val intent = Intent(context, JanjiKonsultasi3Activity::class.java)
        intent.putExtra("EXTRA_JANJI_ID", data?.id)
        intent.putExtra("EXTRA_JANJI_DOKTER", data?.doctorName)
        intent.putExtra("EXTRA_JANJI_POLI", data?.polyclinic)
        intent.putExtra("EXTRA_JANJI_KAPAN", data?.consultAt)
        intent.putExtra("EXTRA_JANJI_NOTES", data?.notes)
        intent.putExtra("EXTRA_ALARM_ID", data?.alarmId)
        startActivity(intent)
    }

    // Bagian ini adalah untuk mengirim data ke JanjiKonsultasi4Activity
    override fun onItemClicked(data: DataItemJanjiKonsultasi?) {
        // Same extras as onChecklistClicked, except the notes go under EXTRA_JANJI_CATATAN instead
        // of EXTRA_JANJI_NOTES.
        val intent = Intent(context, JanjiKonsultasi4Activity::class.java)
        intent.putExtra("EXTRA_JANJI_ID", data?.id)
        intent.putExtra("EXTRA_JANJI_DOKTER", data?.doctorName)
        intent.putExtra("EXTRA_JANJI_POLI", data?.polyclinic)
        intent.putExtra("EXTRA_JANJI_CATATAN", data?.notes)
        intent.putExtra("EXTRA_JANJI_KAPAN", data?.consultAt)
        intent.putExtra("EXTRA_ALARM_ID", data?.alarmId)
        startActivity(intent)
    }

}
