/*
 * Shows a bottom sheet that attaches one PDF to a health check report for a given date, creating
 * the report first when none exists for the chosen check type. On creation it reads the date and
 * an optional test name from its arguments. Once the view exists it loads the check types into a
 * dropdown, then looks up that date's reports to preselect one. Saving runs handleSaveAction, then
 * checkOrPostTest, then either uploadFiles directly or postTesHasil followed by uploadFiles, and
 * ends by returning to TesHasilActivity. These steps share selectedHealthCheckTypeId,
 * lastReportId, testOptions and selectedFiles, and every step reads the auth token before calling
 * the view model.
 */
package com.prilafen.prilafen.view.kesehatan_saya.tes_hasil

import android.app.Activity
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
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.prilafen.prilafen.ViewModelFactory
import com.prilafen.prilafen.api.ResultState
import com.prilafen.prilafen.databinding.FragmentTesHasil1Binding
import com.prilafen.prilafen.di.Injection
import com.prilafen.prilafen.view.Utils
import com.prilafen.prilafen.view.auth.login.TokenPreferences
import com.prilafen.prilafen.view.auth.login.getDataStore
import com.prilafen.prilafen.view.kesehatan_saya.KesehatanSayaViewModel
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class TesHasil1Fragment : BottomSheetDialogFragment() {

    private var _binding: FragmentTesHasil1Binding? = null
    /**
     * Throws if touched before onCreateView or after onDestroyView. The observers below use
     * viewLifecycleOwner, so they stop before _binding is cleared.
     */
    private val binding get() = _binding!!
    private lateinit var kesehatansayaviewmodel: KesehatanSayaViewModel
    /**
     * day, month and year come from the arguments and stay 0 when no arguments are set. month is
     * 1-based, because generateDefaultTestTime subtracts 1 before handing it to Calendar.
     */
    private var day: Int = 0
    private var month: Int = 0
    private var year: Int = 0
    /**
     * When set, checkExistingTest matches a report by this type name. postTesHasil overwrites it
     * with the name of the type just created.
     */
    private var selectedTestName: String? = null
    /**
     * Stays null until the user picks a type or checkExistingTest finds a report. handleSaveAction
     * refuses to save while it is null.
     */
    private var selectedHealthCheckTypeId: Int? = null
    /**
     * Report id that uploadFiles sends the PDF to. checkExistingTest, checkOrPostTest and
     * postTesHasil set it.
     */
    private var lastReportId: Int? = null
    private var keterangan: String? = null

    /**
     * Holds (type name, type id) pairs in the same order as the dropdown adapter, so a dropdown
     * position is used as an index into this list.
     */
    private val testOptions = mutableListOf<Pair<String, Int>>()

    companion object {
        // Tags the picker launched by openFilePicker so that onActivityResult ignores results from
        // other requests.
        const val REQUEST_CODE_PICK_FILES = 100

        // Builds the fragment with the bundle keys that onCreate reads back.
        fun newInstance(day: Int, month: Int, year: Int, selectedTestName: String): TesHasil1Fragment {
            val fragment = TesHasil1Fragment()
            val args = Bundle()
            args.putInt("DAY", day)
            args.putInt("MONTH", month)
            args.putInt("YEAR", year)
            args.putString("SELECTED_TEST_NAME", selectedTestName)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Holds at most one file, because onActivityResult clears the list before adding.
     */
    private val selectedFiles = mutableListOf<File>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            day = it.getInt("DAY")
            month = it.getInt("MONTH")
            year = it.getInt("YEAR")
            selectedTestName = it.getString("SELECTED_TEST_NAME")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentTesHasil1Binding.inflate(inflater, container, false)
        // Scoped to this fragment, so the view model lives as long as the fragment does rather
        // than the activity.
        kesehatansayaviewmodel = ViewModelProvider(
            this,
            ViewModelFactory(Injection.provideRepository(requireContext()))
        ).get(KesehatanSayaViewModel::class.java)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // All three views open the same single-PDF picker.
        binding.ibBerkas.setOnClickListener { openFilePicker() }
        binding.tvBrowse.setOnClickListener { openFilePicker() }
        binding.tvPilih.setOnClickListener { openFilePicker() }

        binding.btnSave.setOnClickListener { handleSaveAction() }

        // Registered with the fragment as lifecycle owner, so the callback is removed when the
        // fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    val intent = Intent(requireContext(), TesHasilFragment::class.java)
                    startActivity(intent)
                    requireActivity().finish()
                }
            }
        )

        // Starts the load chain; checkExistingTest runs only after the types arrive.
        fetchHealthCheckTypes()
    }

    private fun openFilePicker() {
        // Asks for a PDF through the system chooser. With multiple selection off, the result is a
        // single URI in data.data.
        val intent = Intent(Intent.ACTION_GET_CONTENT).apply {
            type = "application/pdf"
            putExtra(Intent.EXTRA_ALLOW_MULTIPLE, false)
        }
        startActivityForResult(Intent.createChooser(intent, "Pilih File PDF"), REQUEST_CODE_PICK_FILES)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled picks and other request codes are ignored, and the current selection is kept.
        if (requestCode == REQUEST_CODE_PICK_FILES && resultCode == Activity.RESULT_OK) {
            val uri = data?.data
            if (uri != null) {
                val mimeType = requireContext().contentResolver.getType(uri)
                // The type reported by the content resolver is checked again here. A non-PDF file
                // shows a toast and leaves the earlier choice unchanged.
                if (mimeType == "application/pdf") {
                    val file = Utils.uriToPdfFile(uri, requireContext())
                    // A new pick replaces the old one, so only the latest PDF is uploaded.
                    selectedFiles.clear()
                    selectedFiles.add(file)
                    binding.tvPilih.text = file.name
                } else {
                    Toast.makeText(requireContext(), "Hanya file PDF yang diizinkan", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    private fun handleSaveAction() {
        // The elvis branch runs only when no type id is set. The let block yields Unit, which is
        // non-null, so that toast never follows a save attempt.
        selectedHealthCheckTypeId?.let { typeId ->
            val testTime = generateDefaultTestTime(day, month, year)
            var keterangan = ""

            // This compares the text shown in the dropdown, not the type id. When "Lainnya" is
            // shown, a blank description stops the save and returns from handleSaveAction.
            if (binding.autoCompleteTxt.text.toString() == "Lainnya") {
                keterangan = binding.etKeteranganLainnya.text.toString().trim()
                if (keterangan.isEmpty()) {
                    Toast.makeText(requireContext(), "Harap isi keterangan untuk jenis 'Lainnya'", Toast.LENGTH_SHORT).show()
                    return
                }
            }

            checkOrPostTest(typeId, testTime, keterangan)
        } ?: Toast.makeText(requireContext(), "Harap pilih tes terlebih dahulu", Toast.LENGTH_SHORT).show()
    }

    private fun navigateBackToTesHasilActivity() {
        // The sheet is dismissed first. CLEAR_TOP with NEW_TASK brings an existing
        // TesHasilActivity forward and removes the activities above it.
        dismiss()
        val intent = Intent(requireContext(), TesHasilActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
    }


    /**
     * Sends every entry of selectedFiles as a part named "health_check_files[]" with type
     * application/pdf. onComplete runs only on Success. On Error a toast is shown and the chain
     * stops, and nothing is sent when the token is null.
     */
    private fun uploadFiles(healthCheckReportId: Int, onComplete: () -> Unit) {
        lifecycleScope.launch {
            val token = TokenPreferences.getInstance(requireContext().getDataStore()).getToken()
            if (token != null) {
                val parts = selectedFiles.map { file ->
                    val requestBody = file.asRequestBody("application/pdf".toMediaTypeOrNull())
                    MultipartBody.Part.createFormData("health_check_files[]", file.name, requestBody)
                }
                // The LiveData is observed with viewLifecycleOwner, so results that arrive after
                // the view is gone are dropped.
                kesehatansayaviewmodel.postFile(token, healthCheckReportId, parts)
                    .observe(viewLifecycleOwner) { result ->
                        when (result) {
                            is ResultState.Loading -> binding.progressBar7.visibility = View.VISIBLE
                            is ResultState.Success -> {
                                binding.progressBar7.visibility = View.GONE
                                Toast.makeText(requireContext(), "File berhasil diunggah", Toast.LENGTH_SHORT).show()
                                onComplete() // Panggil callback setelah sukses upload
                            }
                            is ResultState.Error -> {
                                binding.progressBar7.visibility = View.GONE
                                Toast.makeText(requireContext(), "Gagal mengunggah file: ${result.message}", Toast.LENGTH_SHORT).show()
                            }
                        }
                    }
            }
        }
    }

    /**
     * Fills testOptions and the dropdown from getTipe. Each Success also triggers
     * checkExistingTest.
     */
    private fun fetchHealthCheckTypes() {
        lifecycleScope.launch {
            val token = TokenPreferences.getInstance(requireContext().getDataStore()).getToken()
            if (token != null) {
                kesehatansayaviewmodel.getTipe(token).observe(viewLifecycleOwner) { result ->
                    when (result) {
                        is ResultState.Loading -> {

                        }
                        is ResultState.Success -> {
                            val healthCheckTypes = result.data
                            // Clearing first keeps a repeated Success emission from duplicating
                            // the entries.
                            testOptions.clear()
                            healthCheckTypes.data.mapTo(testOptions) { it.name to it.id }

                            // The adapter shows only the names, built from testOptions in the same
                            // order.
                            val adapter = ArrayAdapter(requireContext(), android.R.layout.simple_dropdown_item_1line, testOptions.map { it.first })
                            binding.autoCompleteTxt.setAdapter(adapter)

                            // Picking an entry sets the type id. Only "Lainnya" reveals the
                            // free-text description field; any other choice hides it again.
                            binding.autoCompleteTxt.setOnItemClickListener { _, _, position, _ ->
                                val selectedName = testOptions[position].first
                                selectedHealthCheckTypeId = testOptions[position].second

                                if (selectedName == "Lainnya") {
                                    binding.etKeteranganLainnya.visibility = View.VISIBLE
                                    keterangan = binding.etKeteranganLainnya.text.toString().trim()
                                } else {
                                    binding.etKeteranganLainnya.visibility = View.GONE
                                }
                            }

                            checkExistingTest()
                        }
                        is ResultState.Error -> {
                            binding.progressBar7.visibility = View.GONE
                            Toast.makeText(requireContext(), "Gagal memuat data jenis tes", Toast.LENGTH_SHORT).show()
                        }
                    }
                }
            }
        }
    }

    /**
     * Preselects a report for the date. A non-empty selectedTestName picks the first report whose
     * type name matches; otherwise the first report of the day is used. A match sets both ids and
     * shows its name, and no match resets the dropdown to "Pilih Tes".
     */
    private fun checkExistingTest() {
        lifecycleScope.launch {
            val token = TokenPreferences.getInstance(requireContext().getDataStore()).getToken()
            if (token != null) {
                kesehatansayaviewmodel.getTesHasil(token, day, month, year).observe(viewLifecycleOwner) { result ->
                    when (result) {
                        is ResultState.Loading -> binding.progressBar7.visibility = View.VISIBLE
                        is ResultState.Success -> {
                            binding.progressBar7.visibility = View.GONE
                            // For example, with selectedTestName "A" and reports of types B and A,
                            // the A report is chosen. With an empty name the B report is chosen.
                            val existingTest = if (!selectedTestName.isNullOrEmpty()) {
                                result.data.data.find { it.health_check_type.name == selectedTestName }
                            } else {
                                result.data.data.firstOrNull()
                            }

                            existingTest?.let {
                                selectedHealthCheckTypeId = it.health_check_type_id
                                lastReportId = it.id
                                // Passing false sets the text without filtering, so the dropdown
                                // does not open on its own.
                                binding.autoCompleteTxt.setText(it.health_check_type.name, false)
                            }

                            if (existingTest == null) {
                                binding.autoCompleteTxt.setText("Pilih Tes", false)
                                binding.autoCompleteTxt.isEnabled = true
                            }
                        }
                        is ResultState.Error -> {
                            binding.progressBar7.visibility = View.GONE
                            Toast.makeText(requireContext(), "Gagal memuat tes yang ada", Toast.LENGTH_SHORT).show()
                        }
                    }
                }
            }
        }
    }


    /**
     * Fetches the date's reports again and matches by type id, not name. A match gets the upload
     * directly; otherwise the report is created first. A failed fetch shows a toast, and a null
     * token does nothing.
     */
    private fun checkOrPostTest(typeId: Int, testTime: String, keterangan: String) {
        lifecycleScope.launch {
            val token = TokenPreferences.getInstance(requireContext().getDataStore()).getToken()
            if (token != null) {
                // Cek tes yang ada untuk tanggal (hari, bulan, tahun) tersebut
                kesehatansayaviewmodel.getTesHasil(token, day, month, year).observe(viewLifecycleOwner) { result ->
                    if (result is ResultState.Success) {
                        // For example, picking type id 7 when a report of type 7 already exists
                        // for that day reuses its id, and no new report is posted.
                        val existingTest = result.data.data.find { it.health_check_type_id == typeId }

                        if (existingTest != null) {
                            lastReportId = existingTest.id
                            uploadFiles(lastReportId!!) {
                                Toast.makeText(requireContext(), "File berhasil diunggah", Toast.LENGTH_SHORT).show()
                                navigateBackToTesHasilActivity()
                            }
                        } else {
                            // No report of this type exists yet. postTesHasil creates one and
                            // tries to store its id in lastReportId before calling back here.
                            postTesHasil(testTime, typeId, keterangan) {
                                // If lastReportId is null at this point, the upload is skipped and
                                // the user is told the report was added without an id.
                                if (lastReportId != null) {
                                    uploadFiles(lastReportId!!) {
                                        Toast.makeText(requireContext(), "Tes dan file berhasil ditambahkan", Toast.LENGTH_SHORT).show()
                                        navigateBackToTesHasilActivity()
                                    }
                                } else {
                                    Toast.makeText(requireContext(), "Tes berhasil ditambahkan tapi ID tidak ditemukan", Toast.LENGTH_SHORT).show()
                                }
                            }
                        }
                    } else if (result is ResultState.Error) {
                        Toast.makeText(requireContext(), "Gagal memuat data", Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }
    }


    /**
     * Posts a new report. On success it records the new type name, then fetches the date's reports
     * to find the new id. onComplete runs whether that second fetch succeeds or fails, so the
     * caller must check lastReportId itself.
     */
    private fun postTesHasil(testTime: String, healthCheckTypeId: Int, keterangan: String, onComplete: () -> Unit) {
        lifecycleScope.launch {
            val token = TokenPreferences.getInstance(requireContext().getDataStore()).getToken()
            if (token != null) {
                kesehatansayaviewmodel.postTesHasil(token, testTime, healthCheckTypeId, keterangan)
                    .observe(viewLifecycleOwner) { result ->
                        when (result) {
                            is ResultState.Loading -> {
                                binding.progressBar7.visibility = View.VISIBLE
                            }
                            is ResultState.Success -> {
                                binding.progressBar7.visibility = View.GONE
                                // Update selectedTestName dengan jenis tes yang baru
                                val selectedTest = testOptions.find { it.second == healthCheckTypeId }
                                // This becomes null if the type id is not in testOptions.
                                selectedTestName = selectedTest?.first

                                // Setelah berhasil menambahkan tes baru, ambil semua data tes dari API untuk mengetahui ID tes
                                kesehatansayaviewmodel.getTesHasil(token, day, month, year).observe(viewLifecycleOwner) { testResult ->
                                    if (testResult is ResultState.Success) {
                                        // Cari tes dengan jenis yang baru ditambahkan
                                        val newTest = testResult.data.data.find { it.health_check_type_id == healthCheckTypeId }
                                        // If no report of this type shows up in the second fetch,
                                        // lastReportId keeps its earlier value.
                                        newTest?.let {
                                            lastReportId = it.id // Simpan ID report tes baru
                                        }
                                        onComplete() // Panggil callback untuk melanjutkan ke upload file
                                    } else if (testResult is ResultState.Error) {
                                        Toast.makeText(requireContext(), "Tes ditambahkan tapi gagal mengambil ID", Toast.LENGTH_SHORT).show()
                                        onComplete() // Tetap panggil callback, bahkan jika gagal mengambil ID
                                    }
                                }
                            }
                            is ResultState.Error -> {
                                binding.progressBar7.visibility = View.GONE
                                Toast.makeText(requireContext(), "Gagal menambahkan tes: ${result.message}", Toast.LENGTH_SHORT).show()
                            }
                        }
                    }
            }
        }
    }


    /**
     * Starts from the current time, sets the date and zeroes hours, minutes and seconds.
     * Milliseconds are left as they are, but the pattern drops them. The 1-based month is shifted
     * to Calendar's 0-based field.
     */
    private fun generateDefaultTestTime(day: Int, month: Int, year: Int): String {
        val calendar = Calendar.getInstance().apply {
            set(Calendar.YEAR, year)
            set(Calendar.MONTH, month - 1)
            set(Calendar.DAY_OF_MONTH, day)
            set(Calendar.HOUR_OF_DAY, 0) // Pukul 00:00:00
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
        }
        // Uses a 24-hour pattern with zero-padded fields. Locale.getDefault() decides which digits
        // appear.
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        return sdf.format(calendar.time)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Released here so the fragment does not hold views past their lifecycle. Any later use of
        // binding throws.
        _binding = null
    }
}
