/*
 * Shows the logged-in user's vaccination history as a list and links out to the add and detail
 * screens. Once the view exists, a coroutine reads the saved token from DataStore and only then
 * starts an asynchronous Retrofit request for the history. The request's callbacks hide the
 * progress bar and fill the RecyclerView, creating the adapter on the first result and reusing it
 * afterwards. The add button opens the add screen straight away, while tapping a list item opens
 * the detail screen for that record.
 */
package com.prilafen.prilafen.view.imunisasi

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
import com.prilafen.prilafen.adapter.RiwayatVaksinAdapter
import com.prilafen.prilafen.adapter.RiwayatVaksinListener
import com.prilafen.prilafen.api.ApiConfig
import com.prilafen.prilafen.api.response.DataRiwayatVaksin
import com.prilafen.prilafen.api.response.GetRiwayatVaksinResponse
import com.prilafen.prilafen.databinding.FragmentImunisasi2Binding
import com.prilafen.prilafen.view.auth.login.TokenPreferences
import com.prilafen.prilafen.view.auth.login.getDataStore
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class Imunisasi2Fragment : Fragment(), RiwayatVaksinListener {
    private lateinit var binding: FragmentImunisasi2Binding
    /**
     * Stays null until the DataStore read in onViewCreated finishes, so anything reading it must
     * run after that coroutine step.
     */
    private var token: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager attaches the returned root itself; a
        // new binding is created each time the view is recreated.
        binding = FragmentImunisasi2Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val dataStore = requireContext().applicationContext.getDataStore()

        // Panggil token dari DataStore menggunakan lifecycleScope.launch
        lifecycleScope.launch {
            val tokenPreferences = TokenPreferences.getInstance(dataStore)
            token = tokenPreferences.getToken()

            // Lakukan pemanggilan data riwayat vaksin setelah mendapatkan token
            Log.d("Token", if (token != null) "Token loaded" else "Token is null")
            // Called inside the coroutine after getToken returns, so the request header is built
            // from the loaded token rather than the initial null.
            setupNetworkCall()
        }

        // Runs at once without waiting for the token, so the add button works even while the
        // history is still loading.
        setupButtonListeners()

    }

    private fun setupNetworkCall() {
        val getRiwayatVaksinCall = ApiConfig.apiService.getRiwayatVaksin("Bearer $token")
        binding.progressBar7.visibility = View.VISIBLE

        getRiwayatVaksinCall.enqueue(object : Callback<GetRiwayatVaksinResponse> {
            override fun onResponse(
                call: Call<GetRiwayatVaksinResponse>,
                response: Response<GetRiwayatVaksinResponse>
            ) {
                // The callback can arrive after the view has been destroyed; returning here keeps
                // it from touching views that no longer exist.
                if (view == null) return
                // The progress bar is hidden on every response; an error status is shown.
                binding.progressBar7.visibility = View.GONE
                if (response.isSuccessful) {
                    val getRiwayatVaksinResponse = response.body()

                    val addRiwayatVaksin = getRiwayatVaksinResponse?.data


                    // The adapter is built only once. Later responses replace its data through
                    // updateData, and a null body or null data becomes an empty list in both
                    // branches.
                    if (binding.rvRiwayatVaksin.adapter == null) {
                        // Initialize the adapter
                        binding.rvRiwayatVaksin.adapter = RiwayatVaksinAdapter(addRiwayatVaksin?.toMutableList() ?: mutableListOf(), this@Imunisasi2Fragment)
                        binding.rvRiwayatVaksin.layoutManager = LinearLayoutManager(requireContext())
                    } else {
                        // Update the existing adapter data
                        (binding.rvRiwayatVaksin.adapter as RiwayatVaksinAdapter).updateData(addRiwayatVaksin ?: listOf())
                    }
                } else {
                    // For example, a response with code 401 and message Unauthorized shows the
                    // toast text "401 Unauthorized".
                    Toast.makeText(requireContext(), "${response.code()} ${response.message()}", Toast.LENGTH_SHORT).show()
                }
            }

            override fun onFailure(call: Call<GetRiwayatVaksinResponse>, t: Throwable) {
                binding.progressBar7.visibility = View.GONE
                // If the fragment is detached, context is null and the elvis return skips the
                // toast.
                Toast.makeText(context ?: return, t.localizedMessage, Toast.LENGTH_SHORT).show()
            }
        })
    }


    private fun setupButtonListeners() {
        binding.tambahkanRiwayat.setOnClickListener {
            val intent = Intent(activity, Imunisasi3Activity::class.java)
            startActivity(intent)
        }

    }

    /**
     * A null item is ignored. Otherwise the record's id, name and vaccination time are passed as
     * intent extras under fixed string keys.
     */
    override fun onItemClicked(data: DataRiwayatVaksin?) {
        data?.let {
            val intent = Intent(context, Imunisasi5Activity::class.java).apply {
                putExtra("EXTRA_RIWAYAT_ID", it.id)
                putExtra("EXTRA_RIWAYAT_NAME", it.name)
                putExtra("EXTRA_RIWAYAT_TIME", it.vaccinatedAt)
            }
            startActivity(intent)
        }
    }

}
