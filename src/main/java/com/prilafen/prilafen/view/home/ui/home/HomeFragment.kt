/*
 * Builds the home screen: it inflates the view binding, wires taps to other screens, and fills two
 * summary cards from the network. Two coroutines in lifecycleScope each read the saved token and
 * then enqueue a Retrofit call. One callback shows the earliest pending drug reminder. The other
 * shows the most recently recorded activity. A horizontal list of twelve fixed health topics sends
 * taps through onItemClicked, which starts an activity chosen by exact title match. The binding
 * exists only between onCreateView and onDestroyView, so the network callbacks and showName check
 * _binding before touching views.
 */
package com.prilafen.prilafen.view.home.ui.home

import android.content.Context
import android.content.Intent
import android.icu.text.SimpleDateFormat
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.prilafen.prilafen.ViewModelFactory
import com.prilafen.prilafen.adapter.HomeAdapter
import com.prilafen.prilafen.api.ApiConfig
import com.prilafen.prilafen.api.ResultState
import com.prilafen.prilafen.api.response.GetPersonalActivityResponse
import com.prilafen.prilafen.api.response.GetPersonalDrugResponse
import com.prilafen.prilafen.data.HomeResponse
import com.prilafen.prilafen.databinding.FragmentHomeBinding
import com.prilafen.prilafen.di.Injection
import com.prilafen.prilafen.ui.AktivitasViewModel
import com.prilafen.prilafen.ui.AktivitasViewModelFactory
import com.prilafen.prilafen.ui.DaftarObatViewModel
import com.prilafen.prilafen.ui.DaftarObatViewModelFactory
import com.prilafen.prilafen.view.KesehatanSayaActivity
import com.prilafen.prilafen.view.aktivitas.AktivitasActivity
import com.prilafen.prilafen.view.alergi_reaksi.AlergiReaksiActivity
import com.prilafen.prilafen.view.auth.login.TokenPreferences
import com.prilafen.prilafen.view.auth.login.dataStore
import com.prilafen.prilafen.view.daftar_obat.DaftarObatActivity
import com.prilafen.prilafen.view.data_diri.DataDiriActivity
import com.prilafen.prilafen.view.imunisasi.ImunisasiActivity
import com.prilafen.prilafen.view.janji_konsultasi.JanjiKonsultasiActivity
import com.prilafen.prilafen.view.kesehatan_mental.KesehatanMental3Activity
import com.prilafen.prilafen.view.kesehatan_saya.pelacakanGejala.PelacakanGejalaActivity
import com.prilafen.prilafen.view.kesehatan_saya.pemantauanTandaVital.PemantauanTandaVitalActivity
import com.prilafen.prilafen.view.kesehatan_saya.polaTidur.PolaTidurActivity
import com.prilafen.prilafen.view.kesehatan_saya.pola_makan.PolaMakanNutrisiActivity
import com.prilafen.prilafen.view.kesehatan_saya.targetSehat.TargetSehatActivity
import com.prilafen.prilafen.view.kesehatan_saya.tes_hasil.TesHasilStartActivity
import com.prilafen.prilafen.view.pengelolaan_penyakit.PengelolaanPenyakitActivity
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.Date
import java.util.Locale

/**
 * Registers itself as the adapter's click listener, so taps on topic items arrive at
 * onItemClicked.
 */
class HomeFragment : Fragment(), HomeAdapter.OnKesehatanClickListener {
    /**
     * Null before onCreateView and after onDestroyView; asynchronous code must test this field
     * rather than use binding.
     */
    var _binding :FragmentHomeBinding?=null
    /**
     * Throws if read while _binding is null, so only synchronous view code or code after a null
     * check should use it.
     */
    private val binding get() = _binding!!
    private lateinit var obatViewModel: DaftarObatViewModel
    private lateinit var homeViewModel: HomeViewModel
    private lateinit var aktivitasViewModel: AktivitasViewModel

    /**
     * Shared by both loading coroutines; each one overwrites it with a fresh read from the same
     * token store.
     */
    private var token: String? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val repo = Injection.provideRepository(requireContext())
        val factoryHome = ViewModelFactory(repo)
        // Scoped to this fragment and used only by showName to request the user.
        homeViewModel = ViewModelProvider(this, factoryHome).get(HomeViewModel::class.java)

        _binding = FragmentHomeBinding.inflate(inflater,container,false)
        val root:View = binding.root

        binding.llKesehatan.setOnClickListener {
            // Skips starting the screen while the host activity is finishing.
            if (!requireActivity().isFinishing) {
                val intent = Intent(requireContext(), KesehatanSayaActivity::class.java)
                startActivity(intent)
            }
        }

        binding.cardView.setOnClickListener {
            if (!requireActivity().isFinishing) {
                val intent = Intent(requireContext(), DaftarObatActivity::class.java)
                // Tags the intent with an "origin" extra, the same one navigateToActivity adds.
                intent.putExtra("origin", "HomeFragment")
                startActivity(intent)
            }
        }

        val factoryObat =
            DaftarObatViewModelFactory(
                requireActivity().application,
                requireContext().applicationContext.dataStore
            )
        obatViewModel =
            ViewModelProvider(this, factoryObat)[DaftarObatViewModel::class.java]

        // Runs after onCreateView has returned, because getToken suspends until the stored token
        // is read.
        lifecycleScope.launch {
            token =
                TokenPreferences
                    .getInstance(requireContext().dataStore).getToken()
            // Logs only whether a token exists, never its value.
            Log.d("Token", if (token == null) "Token is null" else "Token loaded")
            val service = ApiConfig.getApiService().getDaftarObat("Bearer $token")
            // Retrofit runs the request off the main thread and delivers both callbacks on the
            // main thread, so they can write views directly.
            service.enqueue(object : Callback<GetPersonalDrugResponse> {
                override fun onResponse(
                    call: Call<GetPersonalDrugResponse>,
                    response: Response<GetPersonalDrugResponse>
                ) {
                    // The tab may have changed before the answer arrived; its view is then gone.
                    if (_binding == null) return
                    // A non-2xx response leaves the card texts as they were in the layout.
                    if (response.isSuccessful) {
                        val drugs = response.body()?.data
                        // Filter drugs with status == 0 and non-empty reminders, earliest reminder first
                        val activeDrugs = drugs?.filter { it?.status == 0 && !it?.reminder.isNullOrEmpty() }?.sortedBy {
                            try {
                                // Reminders that fail to parse map to the latest possible Date, so
                                // they sort after every parseable one; for example, "soon" ends up
                                // last.
                                SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(it?.reminder ?: "") ?: Date(Long.MAX_VALUE)
                            } catch (e: Exception) {
                                Date(Long.MAX_VALUE)
                            }
                        } ?: listOf()

                        if (activeDrugs.isNotEmpty()) {
                            // Holds the earliest parseable reminder, or an unparseable one when no
                            // reminder parses.
                            val firstDrug = activeDrugs[0]
                            val inputFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
                            // The output drops the seconds and uses day/month/two-digit year with
                            // a 24-hour clock, so a reminder at 08:30:45 shows as "…, 08:30".
                            val outputFormat = SimpleDateFormat("dd/MM/yy, HH:mm", Locale("id"))

                            try {
                                // An unparseable reminder makes parse throw, and the catch below
                                // shows "Invalid Date" in both fields.
                                val firstDateTime = inputFormat.parse(firstDrug?.reminder ?: "")
                                // "Unknown" is used only when parse returns null instead of
                                // throwing.
                                val formattedDateTime = firstDateTime?.let { outputFormat.format(it) } ?: "Unknown"

                                binding.medicineName.text = firstDrug?.name ?: "Unknown"
                                binding.medicineTime.text = formattedDateTime
                            } catch (e: Exception) {
                                binding.medicineName.text = "Invalid Date"
                                binding.medicineTime.text = "Invalid Date"
                            }
                        } else {
                            binding.medicineName.text = "No data available"
                            binding.medicineTime.text = "No data available"
                        }
                    }
                }

                override fun onFailure(call: Call<GetPersonalDrugResponse>, t: Throwable) {
                    // Skips the toast once the view is gone, because requireContext can also fail
                    // after the fragment detaches.
                    if (_binding == null) return
                    Toast.makeText(
                        requireContext(),
                        t.localizedMessage,
                        Toast.LENGTH_SHORT
                    ).show()
                }
            })
        }

        binding.eventCard.setOnClickListener {
            if (!requireActivity().isFinishing) {
                val intent = Intent(requireContext(), AktivitasActivity::class.java)
                startActivity(intent)
            }
        }

        val factoryAktivitas =
            AktivitasViewModelFactory(
                requireActivity().application,
                requireContext().applicationContext.dataStore
            )
        aktivitasViewModel =
            ViewModelProvider(this, factoryAktivitas)[AktivitasViewModel::class.java]

        // Mirrors the drug loader for the activity card and re-reads the token independently.
        lifecycleScope.launch {
            token =
                TokenPreferences
                    .getInstance(requireContext().dataStore).getToken()
            Log.d("Token", if (token == null) "Token is null" else "Token loaded")
            val service = ApiConfig.getApiService().getPersonalActivity("Bearer $token")
            service.enqueue(object : Callback<GetPersonalActivityResponse> {
                override fun onResponse(
                    call: Call<GetPersonalActivityResponse>,
                    response: Response<GetPersonalActivityResponse>
                ) {
                    if (_binding == null) return
                    if (response.isSuccessful) {
                        val activities = response.body()?.data?.filter {
                            !it?.recordedAt.isNullOrEmpty() // Filter activities with non-empty recordedAt
                        }?.sortedByDescending {
                            try {
                                SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(it?.recordedAt ?: "") ?: Date(0)
                            } catch (e: Exception) {
                                Date(0)
                            }
                        } ?: listOf()

                        if (activities.isNotEmpty()) {
                            // Holds the newest parseable activity, or an unparseable one when
                            // nothing parses, which then trips the catch below.
                            val latestActivity = activities[0]
                            val inputFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
                            val outputFormat = SimpleDateFormat("dd/MM/yy, HH:mm", Locale("id"))

                            try {
                                val activityDateTime = inputFormat.parse(latestActivity?.recordedAt ?: "")
                                val formattedDateTime = activityDateTime?.let { outputFormat.format(it) } ?: "Unknown"

                                // The card's title text comes from the activity's notes field.
                                binding.eventName.text = latestActivity?.notes ?: "Unknown"
                                binding.eventTime.text = formattedDateTime
                            } catch (e: Exception) {
                                binding.eventName.text = "Invalid Date"
                                binding.eventTime.text = "Invalid Date"
                            }
                        } else {
                            // Reached when no activity has a recordedAt value, or when the body or
                            // data is missing.
                            binding.eventName.text = "No data available"
                            binding.eventTime.text = "No data available"
                        }
                    }
                }

                override fun onFailure(call: Call<GetPersonalActivityResponse>, t: Throwable) {
                    if (_binding == null) return
                    Toast.makeText(
                        requireContext(),
                        t.localizedMessage,
                        Toast.LENGTH_SHORT
                    ).show()
                }
            })
        }
        // Runs synchronously, so the topic list appears before either network card is filled.
        setupRecyclerView()
        showName()
        return root
    }

    private fun setupRecyclerView() {
        // Each title here must match a branch in navigateToActivity exactly; if the two lists
        // differ, tapping that item does nothing.
        val kesehatanList = listOf(
            HomeResponse("Target menjadi sehat"),
            HomeResponse("Pelacakan Gejala"),
            HomeResponse("Pemantauan Tanda Vital"),
            HomeResponse("Daftar Obat Saya"),
            HomeResponse("Pola Makan dan Nutrisi"),
            HomeResponse("Pola Tidur"),
            HomeResponse("Kesehatan Mental"),
            HomeResponse("Pengelolaan Penyakit Kronis"),
            HomeResponse("Tes dan Hasil Kesehatan"),
            HomeResponse("Imunisasi dan Vaksinasi"),
            HomeResponse("Alergi dan Reaksi"),
            HomeResponse("Janji Konsultasi/Berobat")
        )

        val kesehatanAdapter = HomeAdapter(kesehatanList, this)
        // Lays the topics out horizontally in a single scrolling row.
        binding.rvKesehatanSaya.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.rvKesehatanSaya.adapter = kesehatanAdapter
    }

    override fun onItemClicked(kesehatan: HomeResponse) {
        // Routes by the displayed title, because HomeResponse carries no other key.
        navigateToActivity(kesehatan.namaKesehatanSaya)
    }

    private fun navigateToActivity(title: String) {
        // An unknown title yields null, and the let below then starts nothing.
        val targetActivity = when (title) {
            "Target menjadi sehat" -> TargetSehatActivity::class.java
            "Pelacakan Gejala" -> PelacakanGejalaActivity::class.java
            "Pemantauan Tanda Vital" -> PemantauanTandaVitalActivity::class.java
            "Daftar Obat Saya" -> DaftarObatActivity::class.java
            "Pola Makan dan Nutrisi" -> PolaMakanNutrisiActivity::class.java
            "Pola Tidur" -> PolaTidurActivity::class.java
            "Kesehatan Mental" -> KesehatanMental3Activity::class.java
            "Pengelolaan Penyakit Kronis" -> PengelolaanPenyakitActivity::class.java
            "Tes dan Hasil Kesehatan" -> TesHasilStartActivity::class.java
            "Imunisasi dan Vaksinasi" -> ImunisasiActivity::class.java
            "Alergi dan Reaksi" -> AlergiReaksiActivity::class.java
            "Janji Konsultasi/Berobat" -> JanjiKonsultasiActivity::class.java
            else -> null
        }
        targetActivity?.let {
            val intent = Intent(requireContext(), it)
            // Each topic screen receives the same "origin" extra as the drug card.
            intent.putExtra("origin", "HomeFragment")
            startActivity(intent)
        }
    }

    private fun navigateToDataDiri() {
        val sharedPreferences =
            requireContext().getSharedPreferences("MyAppPrefs", Context.MODE_PRIVATE)
        with(sharedPreferences.edit()) {
            // Sets the completion flag before the data-entry screen opens; apply writes to disk
            // asynchronously.
            putBoolean("IS_DATA_DIRI_COMPLETED", true)
            apply()
        }
        val intent = Intent(requireContext(), DataDiriActivity::class.java)
        startActivity(intent)
    }

    private fun showName(){
        // Only an Error result has a visible effect here, a toast showing its message.
        lifecycleScope.launch {
            val dataStore = requireContext().dataStore

            val userToken = TokenPreferences.getInstance(dataStore).getToken()
            // Without a stored token, no request is made and nothing is shown.
            if (userToken != null) {
                val userData = homeViewModel.getUser(userToken)
                // Checked before observing, because viewLifecycleOwner throws when the fragment
                // has no view.
                if (_binding == null) return@launch
                // The observer is tied to the view lifecycle, so it stops receiving results after
                // onDestroyView.
                userData.observe(viewLifecycleOwner) { result ->
                    when (result) {
                        is ResultState.Loading -> {
                        }

                        is ResultState.Success -> {
                        }

                        is ResultState.Error -> if (isAdded && _binding != null) {
                            Toast.makeText(
                                requireContext(),
                                result.message,
                                Toast.LENGTH_SHORT
                            )
                                .show()
                        }
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references; pending callbacks see null and return instead of writing to
        // destroyed views.
        _binding = null
    }
}
