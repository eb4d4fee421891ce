/*
 * Lets the user record a health-check test result for one date and attach PDF files to it. On
 * creation it reads the date from the launching intent, wires up the buttons, and starts two
 * fetches: the list of check types (which fills the dropdown and tipeData) and the results already
 * saved for that date (tesHasilData). Saving turns the chosen type name into an id. It then either
 * uploads the picked files to an existing record of that type, or posts a new record and uploads
 * to the id the server returns. Every network step first reads the token from TokenPreferences and
 * does nothing when none is stored.
 */
package com.prilafen.prilafen.view.kesehatan_saya.tes_hasil

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.prilafen.prilafen.R
import com.prilafen.prilafen.ViewModelFactory
import com.prilafen.prilafen.api.ResultState
import com.prilafen.prilafen.api.response.tesHasil.TesHasilData
import com.prilafen.prilafen.api.response.tesHasil.TesHasilTipe
import com.prilafen.prilafen.databinding.ActivityTesHasilDetailBinding
import com.prilafen.prilafen.di.Injection
import com.prilafen.prilafen.view.Utils
import com.prilafen.prilafen.view.auth.login.TokenPreferences
import com.prilafen.prilafen.view.auth.login.getDataStore
import com.prilafen.prilafen.view.kesehatan_saya.KesehatanSayaViewModel
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class TesHasilDetailActivity : AppCompatActivity() {
    private lateinit var binding: ActivityTesHasilDetailBinding
    private lateinit var kesehatansayaviewmodel: KesehatanSayaViewModel

    /**
     * Results already stored for the requested date, replaced on each successful fetch. Save
     * searches this list by type id, so before the fetch succeeds every save takes the POST path.
     */
    private var tesHasilData: List<TesHasilData> = emptyList()
    /**
     * Check types from the server. The dropdown shows only their names, so save maps the field
     * text back to an id by exact name match.
     */
    private var tipeData: List<TesHasilTipe> = emptyList()
    /**
     * Grows with every pick and is never cleared here. Each upload sends the whole list, and the
     * previews are rebuilt from it.
     */
    private val selectedFiles: MutableList<File> = mutableListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTesHasilDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Inisialisasi ViewModel
        val factory = ViewModelFactory(Injection.provideRepository(this))
        kesehatansayaviewmodel = ViewModelProvider(this, factory).get(KesehatanSayaViewModel::class.java)

        // Ambil data dari Intent
        val day = intent.getIntExtra("DAY", 0)
        val month = intent.getIntExtra("MONTH", 0)
        val year = intent.getIntExtra("YEAR", 0)
        // An explicit TEST_TIME extra wins; otherwise the time is midnight of the given date.
        val testTime = intent.getStringExtra("TEST_TIME") ?: generateDefaultTestTime(day, month, year)

        // Panggil fungsi untuk setup binding
        setupBinding(testTime)

        // Fetch supported types and setup dropdown
        fetchHealthCheckTypes()

        // Fetch tes hasil data
        getTesHasil(day, month, year)
    }

    private fun setupBinding(testTime: String) {
        // Tombol Simpan
        binding.btnSave.setOnClickListener {
            val selectedType = binding.autoCompleteTxt.text.toString()
            // If the field text equals a type name, that type's id is used. Text matching no name
            // falls back to the first type's id. The id is null only when tipeData is empty, for
            // example when types have not loaded.
            val selectedTipe = tipeData.find { it.name == selectedType }?.id ?: tipeData.firstOrNull()?.id

            if (selectedTipe == null) {
                Toast.makeText(this, "Health check type tidak ditemukan", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }

            // The free-text note is sent only for "Lainnya", the same case in which the note field
            // is shown.
            val otherType = if (selectedType == "Lainnya") binding.etCatatan.text.toString() else ""

            // If several records for this date share the type, find returns the first one.
            val existingTesHasil = tesHasilData.find { it.health_check_type_id == selectedTipe }

            // An existing record only receives files; testTime and otherType are not sent on this
            // branch.
            if (existingTesHasil != null) {
                // Data sudah ada, langsung upload file
                uploadFiles(existingTesHasil.id)
            } else {
                // Data belum ada, lakukan POST
                postTesHasil(testTime, selectedTipe, otherType)
            }
            // The screen closes once the data is saved, so the requests are not cancelled with it.
        }

        // Tombol upload dokumen
        binding.ibUpload.setOnClickListener {
            // The picked documents come back through onActivityResult, matched by
            // REQUEST_CODE_PICK_FILES.
            val intent = Intent(Intent.ACTION_GET_CONTENT)
            intent.type = "application/pdf" // Filter hanya PDF
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true) // Izinkan pemilihan ganda
            startActivityForResult(intent, REQUEST_CODE_PICK_FILES)
        }

        // Dropdown item click listener
        binding.autoCompleteTxt.setOnItemClickListener { _, _, position, _ ->
            val selectedItem = binding.autoCompleteTxt.adapter.getItem(position).toString()
            // Compares the adapter's label for the tapped row, so the note field follows the
            // picked item rather than typed text.
            if (selectedItem == "Lainnya") {
                binding.etCatatan.visibility = View.VISIBLE
            } else {
                binding.etCatatan.visibility = View.GONE
            }
        }
    }






    /**
     * Observes with the activity as lifecycle owner, so results stop arriving once the activity is
     * destroyed.
     */
    private fun fetchHealthCheckTypes() {
        lifecycleScope.launch {
            val pref = TokenPreferences.getInstance(this@TesHasilDetailActivity.getDataStore())
            val token = pref.getToken()

            // Without a token, the dropdown stays empty and save shows the "not found" toast.
            if (token != null) {
                kesehatansayaviewmodel.getTipe(token).observe(this@TesHasilDetailActivity) { result ->
                    when (result) {
                        is ResultState.Loading -> {
                        }
                        is ResultState.Success -> {
                            // Replaced as a whole, and a new adapter is built from the names in
                            // the same order.
                            tipeData = result.data.data
                            setupDropdown(tipeData.map { it.name }) // Update dropdown dengan data dari API
                        }
                        is ResultState.Error -> {
                            Log.e("FetchHealthCheckTypes", "Error: ${result.message}")
                        }
                    }
                }
            }
        }
    }

    private fun setupDropdown(items: List<String>) {
        val adapter = ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, items)
        binding.autoCompleteTxt.setAdapter(adapter)
    }


    /**
     * Fills tesHasilData, which save uses to choose between uploading to an existing record and
     * creating a new one.
     */
    private fun getTesHasil(day: Int, month: Int, year: Int) {
        lifecycleScope.launch {
            val pref = TokenPreferences.getInstance(this@TesHasilDetailActivity.getDataStore())
            val token = pref.getToken()

            if (token != null) {
                kesehatansayaviewmodel.getTesHasil(token, day, month, year)
                    .observe(this@TesHasilDetailActivity) { result ->
                        when (result) {
                            is ResultState.Loading -> {
                                // progressBar7 is shared by this fetch, the POST and the upload,
                                // so whichever request reports last sets its visibility.
                                binding.progressBar7.visibility = View.VISIBLE
                            }
                            is ResultState.Success -> {
                                binding.progressBar7.visibility = View.GONE
                                tesHasilData = result.data.data
                            }
                            is ResultState.Error -> {
                                Log.e("TesHasilDetailError", "Error: ${result.message}")
                            }
                        }
                    }
            }
        }
    }

    /**
     * Creates a record, then chains to uploadFiles when files are waiting. The activity closes
     * after whichever step ends the chain succeeds.
     */
    private fun postTesHasil(testTime: String, healthCheckTypeId: Int, otherType: String) {
        lifecycleScope.launch {
            val pref = TokenPreferences.getInstance(this@TesHasilDetailActivity.getDataStore())
            val token = pref.getToken()

            if (token != null) {
                kesehatansayaviewmodel.postTesHasil(token, testTime, healthCheckTypeId, otherType)
                    .observe(this@TesHasilDetailActivity) { result ->
                        when (result) {
                            is ResultState.Loading -> {
                                binding.progressBar7.visibility = View.VISIBLE
                            }
                            is ResultState.Success -> {
                                binding.progressBar7.visibility = View.GONE
                                // The new record's id is read from the first element of the
                                // returned data list.
                                val id = result.data.data.firstOrNull()?.id
                                // With an id and files picked, the upload runs and finishes the
                                // activity on success. Otherwise the activity finishes here with
                                // no upload.
                                if (id != null && selectedFiles.isNotEmpty()) {
                                    uploadFiles(id)
                                } else {
                                    Toast.makeText(this@TesHasilDetailActivity, "Data berhasil disimpan", Toast.LENGTH_SHORT).show()
                                    finish()
                                }
                            }
                            is ResultState.Error -> {
                                Log.e("PostTesHasilError", "Error: ${result.message}")
                            }
                        }
                    }
            }
        }
    }

    /**
     * Sends every file in selectedFiles to the given record, then closes the activity on success.
     */
    private fun uploadFiles(tesHasilId: Int) {
        lifecycleScope.launch {
            val pref = TokenPreferences.getInstance(this@TesHasilDetailActivity.getDataStore())
            val token = pref.getToken()

            if (token != null) {
                // Convert files to MultipartBody.Part
                val multipartFiles = selectedFiles.map { file ->
                    val requestFile = file.asRequestBody("application/pdf".toMediaTypeOrNull())
                    // One part per file, all under the same field name, each tagged as a PDF.
                    MultipartBody.Part.createFormData("health_check_files[]", file.name, requestFile)
                }

                // On error the activity stays open and selectedFiles is kept, so pressing save
                // again resends the same list.
                kesehatansayaviewmodel.postFile(token, tesHasilId, multipartFiles).observe(this@TesHasilDetailActivity) { result ->
                    when (result) {
                        is ResultState.Loading -> {
                            binding.progressBar7.visibility = View.VISIBLE
                        }
                        is ResultState.Success -> {
                            binding.progressBar7.visibility = View.GONE
                            Toast.makeText(this@TesHasilDetailActivity, "File berhasil diunggah", Toast.LENGTH_SHORT).show()
                            finish()
                        }
                        is ResultState.Error -> {
                            Log.e("PostFileError", "Error: ${result.message}")
                        }
                    }
                }
            }
        }
    }

    @Deprecated("This method has been deprecated in favor of using the Activity Result API\n      which brings increased type safety via an {@link ActivityResultContract} and the prebuilt\n      contracts for common intents available in\n      {@link androidx.activity.result.contract.ActivityResultContracts}, provide hooks for\n      testing, and allow receiving results in separate, testable classes independent from your\n      activity. Use\n      {@link #registerForActivityResult(ActivityResultContract, ActivityResultCallback)}\n      with the appropriate {@link ActivityResultContract} and handling the result in the\n      {@link ActivityResultCallback#onActivityResult(Object) callback}.")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled pick or any other request code leaves selectedFiles unchanged.
        if (requestCode == REQUEST_CODE_PICK_FILES && resultCode == Activity.RESULT_OK) {
            val clipData = data?.clipData
            val uris = mutableListOf<Uri>()

            // A multiple selection arrives in clipData; a single file arrives only in data.data.
            if (clipData != null) {  // Jika user memilih lebih dari satu file
                for (i in 0 until clipData.itemCount) {
                    val uri = clipData.getItemAt(i).uri
                    uris.add(uri)
                }
            } else data?.data?.let {  // Jika user memilih satu file
                uris.add(it)
            }

            // Konversi URI ke File dan tambahkan ke daftar
            uris.forEach { uri ->
                val file = Utils.uriToPdfFile(uri, this)
                // Files are appended, so picking the same document twice adds it twice and it is
                // uploaded twice.
                selectedFiles.add(file)
            }

            // Tampilkan semua file yang dipilih
            updateFilePreviews()
        }
    }

    /**
     * Clears the container and rebuilds it, so the number of icons always equals
     * selectedFiles.size.
     */
    private fun updateFilePreviews() {
        // Kosongkan preview container
        binding.pdfPreviewContainer.removeAllViews()

        if (selectedFiles.isNotEmpty()) {
            // Sembunyikan teks placeholder jika file ada
            binding.tvUploadPlaceholder.visibility = View.GONE
            binding.pdfPreviewContainer.visibility = View.VISIBLE

            // Tambahkan ImageView untuk setiap file
            selectedFiles.forEach { file ->
                val imageView = ImageView(this).apply {
                    setImageResource(R.drawable.pdf) // Placeholder icon untuk PDF
                    layoutParams = LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    ).apply {
                        // setMargins takes pixels, not dp.
                        setMargins(8, 0, 8, 0) // Tambahkan margin agar lebih rapi
                    }
                }
                binding.pdfPreviewContainer.addView(imageView)
            }
        } else {
            // Tampilkan teks placeholder jika tidak ada file yang dipilih
            binding.tvUploadPlaceholder.visibility = View.VISIBLE
            binding.pdfPreviewContainer.visibility = View.GONE
        }
    }





    /**
     * Fills a Calendar with the given date at midnight and formats it. For example, day 5 and
     * month 3 set Calendar.MONTH to 2 because Calendar months start at 0, and the month prints as
     * 03 with time 00:00:00.
     */
    private fun generateDefaultTestTime(day: Int, month: Int, year: Int): String {
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.YEAR, year)
        calendar.set(Calendar.MONTH, month - 1)
        calendar.set(Calendar.DAY_OF_MONTH, day)
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        // Milliseconds are left from the current time but are not part of this pattern.
        val dateFormatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        return dateFormatter.format(calendar.time)
    }

    companion object {
        /**
         * Ties the file-picker launch to its result in onActivityResult.
         */
        private const val REQUEST_CODE_PICK_FILES = 101
    }
}
