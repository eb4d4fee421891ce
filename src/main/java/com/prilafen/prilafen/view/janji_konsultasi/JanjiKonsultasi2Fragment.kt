/*
 * Shows the consultation appointments whose status is 1 and opens a detail screen when one is
 * tapped. Once the view exists, a lifecycle coroutine reads the saved token from DataStore and
 * only then starts the Retrofit request, so the request can carry that token. The response fills
 * the RecyclerView adapter on the first load and updates the same adapter on later loads. Tapping
 * an item copies its fields into an Intent for JanjiKonsultasi5Activity.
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
import com.prilafen.prilafen.adapter.RiwayatKonsultasiAdapter
import com.prilafen.prilafen.adapter.RiwayatKonsultasiListener
import com.prilafen.prilafen.api.ApiConfig
import com.prilafen.prilafen.api.response.DataItemJanjiKonsultasi
import com.prilafen.prilafen.api.response.GetJanjiKonsultasiResponse
import com.prilafen.prilafen.databinding.FragmentJanjiKonsultasi2Binding
import com.prilafen.prilafen.view.auth.login.TokenPreferences
import com.prilafen.prilafen.view.auth.login.dataStore
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The adapter gets this fragment as its listener, so a tapped row comes back through
 * onItemClicked.
 */
class JanjiKonsultasi2Fragment : Fragment(), RiwayatKonsultasiListener {

    /**
     * Set in onCreateView and used later by the network callbacks.
     */
    private lateinit var binding: FragmentJanjiKonsultasi2Binding
    /**
     * Stays null until the DataStore read in onViewCreated returns.
     */
    private var token: String? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentJanjiKonsultasi2Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val applicationContext = requireContext().applicationContext
        val dataStore = applicationContext.dataStore

        // Runs in the fragment's lifecycleScope, and setupNetworkCall is called only after
        // getToken returns, so the request is never built before the token is read.
        lifecycleScope.launch {
            val pref = TokenPreferences.getInstance(dataStore)
            token = pref.getToken()
            // Logs only whether a token exists, never its value.
            Log.d("Token", if (token != null) "Token loaded" else "Token is null")
            setupNetworkCall()
        }
    }

    private fun setupNetworkCall() {
        // Builds the header by string template, so the value is "Bearer " followed by the token.
        val service = ApiConfig.getApiService().getJanjiKonsultasi("Bearer $token")
        // The progress bar is shown before enqueue, and each callback path hides it again.
        binding.progressBar7.visibility = View.VISIBLE

        service.enqueue(object : Callback<GetJanjiKonsultasiResponse> {
            override fun onResponse(
                call: Call<GetJanjiKonsultasiResponse>,
                response: Response<GetJanjiKonsultasiResponse>
            ) {
                // The page may be gone before the answer arrives.
                if (view == null) return
                // On an unsuccessful response the progress bar is hidden, its status is shown and
                // the list is left unchanged.
                binding.progressBar7.visibility = View.GONE
                // For example, if a successful body has data with statuses 1, 0 and 1, two rows
                // are listed; a null body or null data gives an empty list.
                if (response.isSuccessful) {
                    // Only appointments with status 1 are listed here
                    val konsultasiList = response.body()?.data?.filter { it?.status == 1 } ?: listOf()
                    // The first successful load makes the adapter from a mutable copy of the list,
                    // and later loads pass the new list to updateData on that same adapter.
                    if (binding.rvRiwayatKonsultasi.adapter == null) {
                        binding.rvRiwayatKonsultasi.adapter = RiwayatKonsultasiAdapter(konsultasiList.toMutableList(), this@JanjiKonsultasi2Fragment)
                        binding.rvRiwayatKonsultasi.layoutManager = LinearLayoutManager(requireContext())
                    } else {
                        // The cast holds because the only adapter this fragment sets is a
                        // RiwayatKonsultasiAdapter.
                        val adapter = binding.rvRiwayatKonsultasi.adapter as RiwayatKonsultasiAdapter
                        adapter.updateData(konsultasiList)
                    }
                } else {
                    // Shows the HTTP status code followed by the response message.
                    Toast.makeText(requireContext(), "${response.code()} ${response.message()}", Toast.LENGTH_SHORT).show()
                }
            }

            // Network or parsing failures hide the progress bar and show a short toast while the
            // fragment is still attached.
            override fun onFailure(call: Call<GetJanjiKonsultasiResponse>, t: Throwable) {
                binding.progressBar7.visibility = View.GONE
                val ctx = context ?: return
                Toast.makeText(ctx, t.localizedMessage, Toast.LENGTH_SHORT).show()
            }
        })
    }

    /**
     * A null item starts nothing, and a non-null item has each of its fields copied into its own
     * named extra.
     */
    override fun onItemClicked(data: DataItemJanjiKonsultasi?) {
        data?.let {
            val intent = Intent(context, JanjiKonsultasi5Activity::class.java).apply {
                putExtra("EXTRA_KONSULTASI_ID", it.id)
                putExtra("EXTRA_KONSULTASI_DATETIME", it.consultAt)
                putExtra("EXTRA_KONSULTASI_POLI", it.polyclinic)
                putExtra("EXTRA_KONSULTASI_DOKTER", it.doctorName)
                putExtra("EXTRA_KONSULTASI_NOTES", it.notes)
                putExtra("EXTRA_KONSULTASI_GEJALA", it.symptom)
                putExtra("EXTRA_KONSULTASI_DIAGNOSIS", it.diagnosis)
                putExtra("EXTRA_KONSULTASI_RENCANA", it.treatmentPlan)
                putExtra("EXTRA_ALARM_ID", it.alarmId)
            }
            startActivity(intent)
        }
    }

}
