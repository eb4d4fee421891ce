/*
 * Lists the files attached to all of the user's test reports and acts on one file through a popup
 * menu. getAllTesHasil runs on every resume and flattens each report's files into file-and-report
 * pairs that a new BerkasAdapter shows; a row's menu call reaches showMenu with both halves.
 * Downloading fetches the bytes through the ViewModel, writes them on the IO dispatcher, then
 * opens the file through FileProvider; deleting reloads the whole list on success. The floating
 * button hands today's date to TesHasilDetailActivity, and the test row opens TesHasilActivity.
 */
package com.prilafen.prilafen.view.kesehatan_saya.tes_hasil

import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.os.Environment
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupMenu
import android.widget.ProgressBar
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.content.FileProvider
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.prilafen.prilafen.R
import com.prilafen.prilafen.ViewModelFactory
import com.prilafen.prilafen.adapter.tesHasil.BerkasAdapter
import com.prilafen.prilafen.api.ResultState
import com.prilafen.prilafen.api.response.tesHasil.File
import com.prilafen.prilafen.api.response.tesHasil.TesHasilData
import com.prilafen.prilafen.di.Injection
import com.prilafen.prilafen.view.KesehatanSayaActivity
import com.prilafen.prilafen.view.auth.login.TokenPreferences
import com.prilafen.prilafen.view.auth.login.dataStore
import com.prilafen.prilafen.view.home.HomeActivity
import com.prilafen.prilafen.view.kesehatan_saya.KesehatanSayaViewModel
import java.time.LocalDate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Lists every uploaded test file. Each file's menu shows its details, downloads and opens it, or
 * deletes it; the button adds a test for today and the calendar row opens the test calendar.
 */
class TesHasilStartActivity : AppCompatActivity() {

    private lateinit var kesehatanSayaViewModel: KesehatanSayaViewModel
    private lateinit var rvBerkas: RecyclerView
    /**
     * One progress bar is shared by loading, downloading and deleting.
     */
    private lateinit var progressBar: ProgressBar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_tes_hasil_start)

        val factory = ViewModelFactory(Injection.provideRepository(this))
        kesehatanSayaViewModel = ViewModelProvider(this, factory)[KesehatanSayaViewModel::class.java]

        rvBerkas = findViewById(R.id.rvBerkas)
        rvBerkas.layoutManager = LinearLayoutManager(this)
        progressBar = findViewById(R.id.progressBar3)

        // Only the exact origin "HomeFragment" leads home; otherwise this returns to the hub.
        findViewById<ImageView>(R.id.imgBack).setOnClickListener {
            val target = if (intent.getStringExtra("origin") == "HomeFragment") HomeActivity::class.java else KesehatanSayaActivity::class.java
            startActivity(Intent(this, target))
            finish()
        }

        // System back always leads to the hub; only the on-screen back honours origin.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                startActivity(Intent(this@TesHasilStartActivity, KesehatanSayaActivity::class.java))
                finish()
            }
        })

        findViewById<LinearLayout>(R.id.llTes).setOnClickListener {
            startActivity(Intent(this, TesHasilActivity::class.java))
        }

        // The extras carry the day of month, the month numbered 1 to 12 and the full year; the
        // detail screen gets no report id.
        findViewById<FloatingActionButton>(R.id.fabBerkas).setOnClickListener {
            val today = LocalDate.now()
            val intent = Intent(this, TesHasilDetailActivity::class.java)
            intent.putExtra("DAY", today.dayOfMonth)
            intent.putExtra("MONTH", today.monthValue)
            intent.putExtra("YEAR", today.year)
            // This screen stays open underneath, so onResume reloads the list when the user comes
            // back.
            startActivity(intent)
        }
    }

    /**
     * Reloading on every resume picks up files added or removed in screens opened from here.
     */
    override fun onResume() {
        super.onResume()
        getAllTesHasil()
    }

    private fun getAllTesHasil() {
        lifecycleScope.launch {
            val token = TokenPreferences.getInstance(application.dataStore).getToken()
            if (token != null) {
                kesehatanSayaViewModel.getAllTesHasil(token).observe(this@TesHasilStartActivity) { result ->
                    when (result) {
                        is ResultState.Loading -> progressBar.visibility = View.VISIBLE
                        is ResultState.Success -> {
                            progressBar.visibility = View.GONE
                            // A report with files f1 and f2 plus a second report with f3 give
                            // three rows: f1 and f2 each paired with the first report, and f3 with
                            // the second. Reports without files add no rows.
                            val berkas = result.data.data.flatMap { report -> report.file.map { it to report } }
                            // A new adapter is set on each load rather than updating the old one.
                            rvBerkas.adapter = BerkasAdapter(berkas, ::showMenu)
                        }
                        is ResultState.Error -> {
                            progressBar.visibility = View.GONE
                            Log.e("getAllTesHasil", "Error: ${result.message}")
                        }
                    }
                }
            }
        }
    }

    private fun showMenu(anchor: View, file: File, report: TesHasilData) {
        // The themed wrapper gives the popup the PopupMenuWhiteBackground style.
        val popup = PopupMenu(ContextThemeWrapper(this, R.style.PopupMenuWhiteBackground), anchor)
        popup.menuInflater.inflate(R.menu.berkas_menu, popup.menu)
        popup.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                // The detail dialog takes the name and upload time from the file, and the type
                // name and other_type from its report.
                R.id.action_detail -> TesHasilStartFragment.newInstance(
                    fileName = file.name,
                    testType = report.health_check_type.name,
                    uploadedAt = file.created_at,
                    description = report.other_type
                ).show(supportFragmentManager, "TesHasilStartFragment")
                R.id.action_unduh -> downloadBerkas(file)
                R.id.action_hapus -> deleteBerkas(file)
            }
            // Every item counts as handled, including ids not listed above.
            true
        }
        popup.show()
    }

    /**
     * Saves the file under the app's download folder and opens it with a PDF viewer.
     */
    private fun downloadBerkas(file: File) {
        lifecycleScope.launch {
            val token = TokenPreferences.getInstance(application.dataStore).getToken()
            if (token != null) {
                // The file is addressed by its report id, taken from the pivot, and by its own id;
                // on success the result's data is the file's bytes.
                kesehatanSayaViewModel.getFile(token, file.pivot.health_check_report_id, file.id).observe(this@TesHasilStartActivity) { result ->
                    when (result) {
                        is ResultState.Loading -> progressBar.visibility = View.VISIBLE
                        is ResultState.Success -> {
                            progressBar.visibility = View.GONE
                            // Falls back to internal storage when the external files folder is not
                            // available. The server's file name is used as-is, so a second
                            // download with the same name overwrites the first.
                            val target = java.io.File(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) ?: filesDir, file.name)
                            // The write runs on the IO dispatcher; the toast and viewer launch
                            // follow on the main thread once it ends.
                            lifecycleScope.launch {
                                withContext(Dispatchers.IO) { target.writeBytes(result.data) }
                                Toast.makeText(applicationContext, "Berkas berhasil diunduh", Toast.LENGTH_SHORT).show()
                                openPdf(target)
                            }
                        }
                        is ResultState.Error -> {
                            progressBar.visibility = View.GONE
                            Toast.makeText(applicationContext, "Berkas gagal diunduh: ${result.message}", Toast.LENGTH_SHORT).show()
                        }
                    }
                }
            }
        }
    }

    private fun openPdf(pdf: java.io.File) {
        // FileProvider.getUriForFile throws IllegalArgumentException unless this authority is
        // declared and its path config covers the folder chosen above.
        val uri = FileProvider.getUriForFile(this, "$packageName.fileprovider", pdf)
        // The type is always application/pdf, whatever the file's name says.
        val intent = Intent(Intent.ACTION_VIEW)
            .setDataAndType(uri, "application/pdf")
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // With no app able to view PDFs, the file stays saved and only a message shows.
            Toast.makeText(applicationContext, "Tidak ada aplikasi untuk membuka PDF", Toast.LENGTH_SHORT).show()
        }
    }

    private fun deleteBerkas(file: File) {
        lifecycleScope.launch {
            val token = TokenPreferences.getInstance(application.dataStore).getToken()
            if (token != null) {
                kesehatanSayaViewModel.deleteFile(token, file.pivot.health_check_report_id, file.id).observe(this@TesHasilStartActivity) { result ->
                    when (result) {
                        is ResultState.Loading -> progressBar.visibility = View.VISIBLE
                        is ResultState.Success -> {
                            progressBar.visibility = View.GONE
                            Toast.makeText(applicationContext, "Berkas berhasil dihapus", Toast.LENGTH_SHORT).show()
                            // Reloads the whole list from the server instead of removing the row
                            // locally.
                            getAllTesHasil()
                        }
                        is ResultState.Error -> {
                            progressBar.visibility = View.GONE
                            Toast.makeText(applicationContext, "Berkas gagal dihapus: ${result.message}", Toast.LENGTH_SHORT).show()
                        }
                    }
                }
            }
        }
    }
}
