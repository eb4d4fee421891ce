/*
 * Shows the signed-in user's drug list. Once the view exists, a coroutine reads the saved token
 * from the DataStore and only then starts a Retrofit call that sends it as a Bearer header. The
 * result is filtered and either given to a new adapter on the first load or pushed into the
 * existing one. Tapping an item opens a detail activity with that item's fields as extras. The
 * token field is written by the coroutine before the network call reads it, so the call has to
 * stay after the token load.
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
import com.prilafen.prilafen.adapter.CatatanObatAdapter
import com.prilafen.prilafen.adapter.CatatanObatListener
import com.prilafen.prilafen.api.ApiConfig
import com.prilafen.prilafen.api.response.DataPersonalDrug
import com.prilafen.prilafen.api.response.GetPersonalDrugResponse
import com.prilafen.prilafen.databinding.FragmentDaftarObat2Binding
import com.prilafen.prilafen.view.auth.login.TokenPreferences
import com.prilafen.prilafen.view.auth.login.dataStore
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The fragment is its own item-click listener: it passes itself to the adapter, so taps come back
 * to onItemClicked.
 */
class DaftarObat2Fragment : Fragment(), CatatanObatListener {
    private lateinit var binding: FragmentDaftarObat2Binding
    /**
     * Stays null until the coroutine in onViewCreated has read it from the DataStore.
     */
    private var token: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Passes false for attachToRoot because the fragment manager attaches the returned root
        // itself.
        binding = FragmentDaftarObat2Binding.inflate(inflater, container, false)
        return binding.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        val applicationContext = requireContext().applicationContext
        val dataStore = applicationContext.dataStore

        lifecycleScope.launch {
            // getToken suspends, and lifecycleScope cancels the load if the fragment is destroyed
            // first.
            token = TokenPreferences.getInstance(dataStore).getToken()
            Log.d("Token", if (token != null) "Token loaded" else "Token is null")
            setupNetworkCall()
        }

    }

    private fun setupNetworkCall() {
        // Building the call sends nothing; the request only goes out when enqueue runs below.
        val client = ApiConfig.getApiService().getDaftarObat("Bearer $token")

        binding.progressBar7.visibility = View.VISIBLE
        client.enqueue(object : Callback<GetPersonalDrugResponse> {
            override fun onResponse(
                call: Call<GetPersonalDrugResponse>,
                response: Response<GetPersonalDrugResponse>
            ) {
                // The page may be gone before the answer arrives.
                if (view == null) return
                // The progress bar is hidden on every response; an error status is shown.
                binding.progressBar7.visibility = View.GONE
                if (response.isSuccessful) {
                    val responseBody = response.body()
                    // Only entries with status 1 are listed
                    val filteredData = responseBody?.data?.filter { it.status == 1 }

                    // The adapter is null only on the first response; later responses call
                    // updateData on the same adapter. If the body or its data is null on the first
                    // load, the adapter starts with an empty list.
                    if (binding.rvHistoryObat.adapter == null) {
                        binding.rvHistoryObat.adapter = CatatanObatAdapter(
                            filteredData?.toMutableList() ?: mutableListOf(),
                            this@DaftarObat2Fragment)
                        binding.rvHistoryObat.layoutManager = LinearLayoutManager(requireContext())
                    } else {
                        (binding.rvHistoryObat.adapter as CatatanObatAdapter).updateData(filteredData ?: emptyList())
                    }
                } else {
                    // A 401 reply, for example, shows its code followed by the status message.
                    Toast.makeText(requireContext(), "${response.code()} ${response.message()}", Toast.LENGTH_SHORT).show()
                }
            }

            override fun onFailure(call: Call<GetPersonalDrugResponse>, t: Throwable) {
                binding.progressBar7.visibility = View.GONE
                // context can be null once the fragment is detached; in that case no toast is
                // shown.
                context?.let { Toast.makeText(it, t.localizedMessage, Toast.LENGTH_SHORT).show() }
            }
        })
    }

    override fun onItemClicked(data: DataPersonalDrug?) {

        // A null item is ignored, and no activity is started.
        data?.let {

            // These extra keys are plain strings, so the receiving activity has to read the same
            // keys.
            val intent = Intent(context, DaftarObat6Activity::class.java).apply {
                putExtra("EXTRA_OBAT_ID", data?.id)
                putExtra("EXTRA_OBAT_DATETIME", data?.reminder)
                putExtra("EXTRA_OBAT_NAMA", data?.name)
                putExtra("EXTRA_OBAT_EFEK", data?.notes)
                putExtra("EXTRA_OBAT_REPEATSTATUS", data?.repeatedStatus)

            }
            startActivity(intent)
        }

    }


}
