/*
 * Shows, as a bottom sheet, the health test results for one day, month and year. onCreate reads
 * the date from the arguments that newInstance sets, and onViewCreated asks the view model for
 * results using the saved token. The type name of each returned result fills the dropdown, and the
 * files of the chosen result fill a two-column grid. The chosen name, the chosen data and
 * isDataAvailable are shared state that the save button reads to decide which name it passes to
 * TesHasil1Fragment. The back handler replaces the hosting activity with a new TesHasilActivity.
 */
package com.prilafen.prilafen.view.kesehatan_saya.tes_hasil

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Toast

import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.prilafen.prilafen.ViewModelFactory
import com.prilafen.prilafen.adapter.tesHasil.TesHasilAdapter
import com.prilafen.prilafen.api.ResultState
import com.prilafen.prilafen.api.response.tesHasil.File
import com.prilafen.prilafen.api.response.tesHasil.TesHasilData
import com.prilafen.prilafen.api.response.tesHasil.TesHasilResponse
import com.prilafen.prilafen.databinding.FragmentTesHasilBinding
import com.prilafen.prilafen.di.Injection
import com.prilafen.prilafen.view.auth.login.TokenPreferences
import com.prilafen.prilafen.view.auth.login.dataStore
import com.prilafen.prilafen.view.kesehatan_saya.KesehatanSayaViewModel

import kotlinx.coroutines.launch

class TesHasilFragment : BottomSheetDialogFragment() {
    private var _binding: FragmentTesHasilBinding? = null
    /**
     * Non-null access to the binding, valid only between onCreateView and onDestroyView, because
     * _binding is cleared after that.
     */
    private val binding: FragmentTesHasilBinding get() = _binding!!
    private lateinit var kesehatansayaviewmodel: KesehatanSayaViewModel

    /**
     * These come from the "DAY", "MONTH" and "YEAR" arguments and stay 0 if no arguments were set.
     */
    private var day: Int = 0
    private var month: Int = 0
    private var year: Int = 0
    /**
     * True only after the latest response held at least one result; the save button combines it
     * with selectedTestName to choose its branch.
     */
    private var isDataAvailable: Boolean = false

    /**
     * Set to the first result when data arrives and replaced when the user picks another dropdown
     * item; stays null until a non-empty response is shown.
     */
    private var selectedTestName: String? = null
    private var selectedTestData: TesHasilData? = null


    companion object {
        /**
         * The keys written here must match the ones read in onCreate, or the date comes back as 0.
         */
        fun newInstance(day: Int, month: Int, year: Int): TesHasilFragment {
            return TesHasilFragment().apply {
                Bundle().also {
                    it.putInt("DAY", day)
                    it.putInt("MONTH", month)
                    it.putInt("YEAR", year)
                }.also { bundle ->
                    arguments = bundle
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // getInt returns 0 for a missing key, so a fragment created without newInstance requests
        // the date 0/0/0.
        arguments?.apply {
            day = getInt("DAY")
            month = getInt("MONTH")
            year = getInt("YEAR")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentTesHasilBinding.inflate(inflater, container, false)
        val factory = ViewModelFactory(Injection.provideRepository(requireContext()))
        // Scoped to this fragment, so the same view model instance is returned for this fragment's
        // store.
        kesehatansayaviewmodel = ViewModelProvider(this, factory).get(KesehatanSayaViewModel::class.java)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Mengatur RecyclerView layout manager
        binding.rvPDF.layoutManager = GridLayoutManager(requireContext(), 2)  // Set GridLayoutManager with 2 columns

        // Panggil API untuk mengambil data hasil tes berdasarkan hari, bulan, dan tahun
        getTesHasil(day, month, year)

        // Tambahkan listener di button untuk navigasi ke TesHasil1Fragment
        binding.btnSave.setOnClickListener {
            // Kondisi 1: Ketika tidak ada data dan autoCompleteTxt kosong
            if (selectedTestName.isNullOrEmpty() && !isDataAvailable) {
                // Navigasi ke Fragment dengan selectedData sebagai "Tambah Tes Baru"
                val fragment = TesHasil1Fragment.newInstance(day, month, year, "Tambah Tes Baru")
                fragment.show(parentFragmentManager, fragment.tag)
            }
            // Kondisi 2: Ketika data sudah ada dan autoCompleteTxt terisi (selectedTestName tidak null)
            else if (!selectedTestName.isNullOrEmpty()) {
                // Navigasi ke Fragment dengan data selectedTestName
                val fragment = TesHasil1Fragment.newInstance(day, month, year, selectedTestName!!)
                fragment.show(parentFragmentManager, fragment.tag)
            }
            // Jika tidak ada kondisi yang cocok, tampilkan pesan
            else {
                Toast.makeText(requireContext(), "Pilih tes terlebih dahulu", Toast.LENGTH_SHORT).show()
            }
        }

        // Override tombol "back"
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            // The callback is registered with this fragment as lifecycle owner, so it intercepts
            // back only while the fragment is at least started. Back then starts a fresh
            // TesHasilActivity and finishes the current one instead of just dismissing the sheet.
            override fun handleOnBackPressed() {
                val intent = Intent(requireContext(), TesHasilActivity::class.java)
                startActivity(intent)
                requireActivity().finish() // Close the current activity
            }
        })
    }

    /**
     * The token is read inside a coroutine tied to the fragment. If there is no token, nothing is
     * requested and the sheet stays empty. The LiveData is observed with the view lifecycle owner,
     * so updates stop once the view is destroyed.
     */
    private fun getTesHasil(day: Int, month: Int, year: Int) {
        lifecycleScope.launch {
            val token = TokenPreferences.getInstance(requireContext().dataStore).getToken()

            if (token != null) {
                kesehatansayaviewmodel.getTesHasil(token, day, month, year)
                    .observe(viewLifecycleOwner) { result ->
                        when (result) {
                            is ResultState.Loading -> {
                            }
                            is ResultState.Success -> {
                                // An empty list and an error are handled the same way: the grid is
                                // cleared, "Tidak ada file PDF" is shown and isDataAvailable
                                // becomes false.
                                if (result.data.data.isNotEmpty()) {
                                    isDataAvailable = true
                                    displayTesHasilData(result.data)
                                } else {
                                    isDataAvailable = false
                                    clearRecyclerView()
                                }
                            }
                            is ResultState.Error -> {
                                isDataAvailable = false
                                clearRecyclerView()
                            }
                        }
                    }
            }
        }
    }

    fun displayTesHasilData(response: TesHasilResponse) {
        // testList is mapped in the same order as response.data, so each dropdown position matches
        // one result; the click listener relies on this to index both lists.
        val testList = response.data.map { it.health_check_type.name }
        val adapter = ArrayAdapter(
            requireContext(),
            android.R.layout.simple_dropdown_item_1line,
            testList
        )

        binding.autoCompleteTxt.setAdapter(adapter)

        // Set default selection to the first item
        if (testList.isNotEmpty()) {
            // Passing false to setText stops the AutoCompleteTextView from filtering, so the full
            // list still shows when it opens.
            binding.autoCompleteTxt.setText(testList.first(), false)
            // Example: for results named A and B, A is preselected and its files are shown until
            // the user picks B at position 1.
            selectedTestName = testList.first()
            selectedTestData = response.data.first()

            // Update RecyclerView with files from the first test
            updateRecyclerView(selectedTestData!!.file, selectedTestData!!) // Pass the entire TesHasilData
        }

        // Listener for selecting different health check types
        binding.autoCompleteTxt.setOnItemClickListener { _, _, position, _ ->
            selectedTestName = testList[position]
            selectedTestData = response.data[position]
            updateRecyclerView(selectedTestData!!.file, selectedTestData!!) // Pass the entire TesHasilData
        }
    }

    /**
     * A new adapter is built on every selection rather than updating the old one. A test with no
     * files hides the grid, just as an empty response does.
     */
    private fun updateRecyclerView(files: List<File>, tesHasilData: TesHasilData) {
        if (files.isNotEmpty()) {
            // Panggil adapter dengan files, tesHasilData, dan callback klik
            val adapter = TesHasilAdapter(files, tesHasilData) { file ->
                // Callback akan dipanggil ketika file diklik
                Toast.makeText(requireContext(), "File: ${file.name}", Toast.LENGTH_SHORT).show()
            }

            binding.rvPDF.adapter = adapter
            binding.rvPDF.visibility = View.VISIBLE
        } else {
            clearRecyclerView()
        }
    }

    /**
     * Called for an empty response, for an error and for a test without files; the toast appears
     * each time.
     */
    fun clearRecyclerView() {
        binding.rvPDF.adapter = null
        binding.rvPDF.visibility = View.GONE
        Toast.makeText(requireContext(), "Tidak ada file PDF", Toast.LENGTH_SHORT).show()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this the binding getter throws, so no callback may touch the views once the view
        // is gone.
        _binding = null
    }
}
