/*
 * Collects one stress entry (a stress level from a seek bar, a free-text note and the time the
 * screen opened) and passes each part to KesehatanMentalViewModel as it is set. The note is also
 * kept in a field so the submit button can check it before posting. On submit, the stored token
 * goes to postKesehatanMental and the ViewModel's toastMessage is watched for the outcome; on
 * success the ViewModel is cleared and KesehatanMental4Activity opens. Cancel and back lead to
 * KesehatanSayaActivity, the history controls lead to KesehatanMental4Activity, and each of these
 * finishes this screen.
 */
package com.prilafen.prilafen.view.kesehatan_mental

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.SeekBar
import android.widget.TextView
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.prilafen.prilafen.R
import com.prilafen.prilafen.databinding.ActivityKesehatanMental3Binding
import com.prilafen.prilafen.ui.KesehatanMentalViewModel
import com.prilafen.prilafen.ui.KesehatanMentalViewModelFactory
import com.prilafen.prilafen.view.KesehatanSayaActivity
import com.prilafen.prilafen.view.auth.login.TokenPreferences
import com.prilafen.prilafen.view.auth.login.dataStore
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.launch

class KesehatanMental3Activity : AppCompatActivity() {
    private lateinit var binding: ActivityKesehatanMental3Binding
    private lateinit var kesehatanMentalViewModel: KesehatanMentalViewModel
    private lateinit var seekBar: SeekBar
    /**
     * Written only by processSelectedValue; the seek bar path sends its value straight to the
     * ViewModel without touching this field.
     */
    private var stress_level: Int? = null
    private lateinit var description: TextView
    /**
     * Mirror of the note text, set in afterTextChanged and read by the submit button's validation.
     */
    private var notes : String? = null
    /**
     * Filled by the coroutine in onCreate, and again at submit time if it is still null then.
     */
    private var token : String? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityKesehatanMental3Binding.inflate(layoutInflater)
        setContentView(binding.root)

        lifecycleScope.launch {
            val tokenPreferences = TokenPreferences.getInstance(application.dataStore)
            token = tokenPreferences.getToken()

            // log token
            Log.d("Token", if (token != null) "Token loaded" else "Token is null")
        }

        //set viewmodel
        kesehatanMentalViewModel = ViewModelProvider(
            this,
            KesehatanMentalViewModelFactory(this.dataStore) // Use this.dataStore
        )[KesehatanMentalViewModel::class.java]

        // Seeds the ViewModel with 1 so an entry submitted without touching the seek bar still
        // carries a level.
        kesehatanMentalViewModel.updateStressLevel(1)

        //seekbar tingkat stres
        seekBar = findViewById(R.id.seekBarStres)
        seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                // Only the value at the end of a touch drag is sent, once per drag; progress
                // changes made without a touch drag are not forwarded because onProgressChanged is
                // empty.
                kesehatanMentalViewModel.updateStressLevel(seekBar?.progress ?: 1)
            }

        })

        //catatan stres
        description = findViewById(R.id.ketikCatatanStress)
        description.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                //Empty Function Because we not use this func
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                //Empty Function Because we not use this func
            }

            override fun afterTextChanged(s: Editable?) {
                // The local name shadows the notes field, which is why the field is reached
                // through this@KesehatanMental3Activity below.
                val notes = s?.toString() ?: return // Get the current text, return if null
                kesehatanMentalViewModel.updateDescription(notes) // Update ViewModel
                this@KesehatanMental3Activity.notes = notes // Update activity's variable

            }

        })

        // Format LocalDateTime to String
        val formattedTime = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))

        // The time is taken once when the screen is created, not when the user submits, so a note
        // written over several minutes keeps the opening time.
        kesehatanMentalViewModel.updateOccurAt(formattedTime)

        //LOGIC BUAT NAMBAHIN DATA STRES KE DATABASE
        binding.tambahStres.setOnClickListener {
            if (validateData(notes)) {
                lifecycleScope.launch {
                    // The token is read asynchronously in onCreate; if that read has not finished
                    // by the time of the click, the token is read here.
                    if (token == null) token = TokenPreferences.getInstance(application.dataStore).getToken()
                    kesehatanMentalViewModel.postKesehatanMental(token!!)
                    binding.progressBar7.visibility = View.VISIBLE
                    // Removes observers left by an earlier click so repeated submits do not stack
                    // handlers that each show toasts or navigate.
                    kesehatanMentalViewModel.toastMessage.removeObservers(this@KesehatanMental3Activity)
                    // LiveData hands an already-held value to a new observer as it registers.
                    // While this flag is still false that stale message, such as an old result, is
                    // ignored, and only later updates are acted on.
                    var awaitingResult = false
                    kesehatanMentalViewModel.toastMessage.observe(this@KesehatanMental3Activity) { message ->
                        if (!awaitingResult) return@observe
                        if (message != null) {
                            // Only this exact string counts as success; any other non-null message
                            // is shown to the user as the failure reason.
                            if (message == "Success store data") {
                                binding.progressBar7.visibility = View.GONE
                                Toast.makeText(applicationContext, "Data berhasil disimpan", Toast.LENGTH_SHORT).show()

                                kesehatanMentalViewModel.clearAll()
                                Log.d("postKesehatanMental", "Successfully uploaded data")

                                // startActivity still works after finish because the activity is
                                // not destroyed until this callback returns.
                                finish()
                                navigateToHistory()
                            } else {
                                Toast.makeText(applicationContext, "Data gagal disimpan: $message", Toast.LENGTH_SHORT).show()
                                Log.d("postKesehatanMental", "Error uploading data: $message")
                            }
                        }
                    }
                    awaitingResult = true
                }
            }
        }

        //TOMBOL KEMBALI
        binding.batalkanKesehatanMental.setOnClickListener {
            navigateToPreviousPage()
            finish()
        }

        //LOGIC TOMBOL RIWAYAT
        binding.llHistory.setOnClickListener {

            navigateToHistory()
            finish()
        }

        binding.btnHistoryPenyakit.setOnClickListener{

            navigateToHistory()
            finish()
        }

        // Replaces the default back behaviour, so back always opens KesehatanSayaActivity rather
        // than returning to whatever screen came before.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                val intent: Intent = Intent(this@KesehatanMental3Activity, KesehatanSayaActivity::class.java)
                startActivity(intent)
                finish()
            }
        })

    }

    //FUNGSI UNTUK MEMPROSES VALUE STRES
    private fun processSelectedValue(value: String) {
        // Menggunakan value untuk proses selanjutnya
        stress_level = value.toInt()
        // The value comes from value.toInt(), which throws NumberFormatException for text that is
        // not a whole number, e.g. "3a".
        kesehatanMentalViewModel.updateStressLevel(stress_level!!)
    }

    private fun validateData(
        notes: String?
    ): Boolean {

        // Only null or "" fail here; a note of spaces only, such as "   ", passes because
        // isNullOrEmpty does not trim.
        if (notes.isNullOrEmpty()) {
            Toast.makeText(applicationContext, "Catatan masih kosong", Toast.LENGTH_SHORT).show()
            return false
        }
        return true
    }

    //LOGIC TOMBOL KEMBALI
    private fun navigateToPreviousPage() {
        val previousPageIntent = Intent(this, KesehatanSayaActivity::class.java)
        startActivity(previousPageIntent)
    }

    //LOGIC TOMBOL RIWAYAT
    internal fun navigateToHistory() {
        val historyIntent = Intent(this, KesehatanMental4Activity::class.java)
        startActivity(historyIntent)
    }
}
