/*
 * An Android screen for editing or deleting one stored stress entry. It reads an id, level and
 * note from the launching intent, shows them in a seek bar and text field, and copies every change
 * into KesehatanMentalViewModel. A coroutine loads the token from TokenPreferences at start, and
 * each save or delete tap reads it again if it is still null before calling the view model.
 * Results come back through the toastMessage LiveData, which both actions share; on the matching
 * success string the activity clears the view model, finishes and opens KesehatanMental4Activity.
 */
package com.prilafen.prilafen.view.kesehatan_mental

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.SeekBar
import android.widget.Toast

import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import com.prilafen.prilafen.databinding.ActivityKesehatanMental2Binding
import com.prilafen.prilafen.ui.KesehatanMentalViewModel
import com.prilafen.prilafen.ui.KesehatanMentalViewModelFactory
import com.prilafen.prilafen.view.auth.login.TokenPreferences
import com.prilafen.prilafen.view.auth.login.dataStore

import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

import kotlinx.coroutines.launch

class KesehatanMental2Activity : AppCompatActivity() {

    /**
     * The current note text, used only for validation; it starts as the intent's note and is
     * replaced on every edit.
     */
    private var notes: String? = null
    lateinit var binding: ActivityKesehatanMental2Binding
    lateinit var kesehatanMentalViewModel: KesehatanMentalViewModel
    /**
     * Stays null until the coroutine started in onCreate finishes reading preferences.
     */
    var token: String?=null

    @SuppressLint("SimpleDateFormat")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityKesehatanMental2Binding.inflate(layoutInflater)
        setContentView(binding.root)

        // The token is read in a coroutine so onCreate does not wait on it; the log only records
        // whether a token exists, never its value.
        lifecycleScope.launch {
            val preferences = TokenPreferences.getInstance(application.dataStore)
            token = preferences.getToken()
            Log.d("Token", if (token != null) "Token loaded" else "Token is null")
        }

        val viewModelFactory = KesehatanMentalViewModelFactory(dataStore)
        kesehatanMentalViewModel = ViewModelProvider(
            this@KesehatanMental2Activity,
            viewModelFactory
        )[KesehatanMentalViewModel::class.java]

        // -1 is the fallback when an extra is missing; an id of -1 is passed unchanged to update
        // and delete.
        val id = intent.getIntExtra("EXTRA_KESEHATANMENTAL_ID", -1)
        val level = intent.getIntExtra("EXTRA_KESEHATANMENTAL_LVL", -1)
        val cttn = intent.getStringExtra("EXTRA_KESEHATANMENTAL_CTTN")

        binding.ketikupdateCatatanStress.setText(cttn)
        // Precondition: the launching intent must carry the note extra, or the non-null assertion
        // throws here.
        kesehatanMentalViewModel.updateDescription(cttn!!)
        notes = cttn

        // With no level extra, the seek bar keeps its layout default and the view model is not
        // told a level.
        if (level!=-1) {
            binding.seekBarUpdateStres.progress = level
            kesehatanMentalViewModel.updateStressLevel(level)
        }
        // The occurrence time is the local time when the screen opened, not when save is tapped,
        // formatted without a zone and to the second.
        val date = LocalDateTime.now()
        val dateFormat = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
        val formattedDate = date.format(dateFormat)
        kesehatanMentalViewModel.updateOccurAt(formattedDate)

        binding.seekBarUpdateStres.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {}
            override fun onStartTrackingTouch(seekBar: SeekBar?) {}
            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                val selectedLevel = seekBar?.progress ?: 1
                kesehatanMentalViewModel.updateStressLevel(selectedLevel)
            }
        })

        binding.ketikupdateCatatanStress.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // The listener is added after setText, so the initial note does not fire it. Clearing
            // the field stores an empty note, which validateData then rejects.
            override fun afterTextChanged(s: Editable?) {
                s?.toString()?.let {
                    kesehatanMentalViewModel.updateDescription(it)
                    notes = it
                }
            }
        })

        //Kode Update
        binding.tambahUpdatestres.setOnClickListener {
                // Only the note is checked; level, id and date are sent as they are.
                val validated = validateData(notes)
                if (validated) {
                    lifecycleScope.launch {
                        // token is filled by a separate coroutine started in onCreate; if that has
                        // not finished when the user taps, it is read from preferences here.
                        if (token == null) token = TokenPreferences.getInstance(application.dataStore).getToken()
                        kesehatanMentalViewModel.updateKesehatanMental(token!!, id)
                        binding.progressBar7.visibility = View.VISIBLE
                        // Earlier observers are removed first; toastMessage is shared with
                        // delete, so only the latest action's observer reacts to messages, and a
                        // message still held when it attaches is ignored.
                        kesehatanMentalViewModel.toastMessage.removeObservers(this@KesehatanMental2Activity)
                        // The flag is false only during the observe call, when LiveData can hand
                        // an already active owner its held value at once.
                        var awaitingResult = false
                        kesehatanMentalViewModel.toastMessage.observe(this@KesehatanMental2Activity) { message ->
                        if (!awaitingResult) return@observe
                        message?.let {
                            // The success check is an exact string match. Any other non-null
                            // message is treated as a failure: the progress bar stays visible and
                            // the screen stays open for another try.
                            if (it == "Success update data") {
                                binding.progressBar7.visibility = View.GONE
                                Toast.makeText(applicationContext, "Data berhasil diperbarui", Toast.LENGTH_SHORT).show()
                                kesehatanMentalViewModel.clearAll()
                                Log.d("updateKesehatanMental", "Successfully update data")
                                // finish does not stop the rest of this block, so the next screen
                                // is still started.
                                finish()
                                navigateToPreviousPage()
                            } else {
                                Toast.makeText(applicationContext, "Data gagal diperbarui: $it", Toast.LENGTH_SHORT).show()
                                Log.d("updateKesehatanMental", "Error update data: $it")
                            }
                        }
                    }
                        awaitingResult = true
                }}
        }

        // Delete skips validateData and runs whatever the note holds.
        binding.hapusStress.setOnClickListener {
            lifecycleScope.launch {
                    // The same token rule as update applies: a null token is read from preferences.
                    if (token == null) token = TokenPreferences.getInstance(application.dataStore).getToken()
                    kesehatanMentalViewModel.deleteKesehatanMental(token!!, id)
                    binding.progressBar7.visibility = View.VISIBLE
                kesehatanMentalViewModel.toastMessage.removeObservers(this@KesehatanMental2Activity)
                var awaitingResult = false
                kesehatanMentalViewModel.toastMessage.observe(this@KesehatanMental2Activity) { message ->
                    if (!awaitingResult) return@observe
                    message?.let {
                        // Delete has its own success string, distinct from the one update checks.
                        if (it == "Success remove data") {
                            binding.progressBar7.visibility = View.GONE
                            Toast.makeText(applicationContext, "Data berhasil dihapus", Toast.LENGTH_SHORT).show()
                            kesehatanMentalViewModel.clearAll()
                            Log.d("deleteKesehatanMental", "Successfully delete data")
                            finish()
                            navigateToPreviousPage()
                        } else {
                            Toast.makeText(applicationContext, "Data gagal dihapus: $it", Toast.LENGTH_SHORT).show()
                            Log.d("deleteKesehatanMental", "Error delete data: $it")
                        }
                    }
                }
                awaitingResult = true
            }
        }

        binding.tvUpdateSuasanaHati.setOnClickListener {
            navigateToPreviousPage()
            finish()
        }

        // Back does not return to the previous stack entry; it always starts
        // KesehatanMental4Activity and closes this screen. The callback is tied to this activity's
        // lifecycle.
        this@KesehatanMental2Activity.onBackPressedDispatcher.addCallback(this@KesehatanMental2Activity, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                val intent = Intent(this@KesehatanMental2Activity, KesehatanMental4Activity::class.java)
                startActivity(intent)
                finish()
            }
        })
    }

    /**
     * Starts the next screen but does not finish this one; each caller calls finish itself.
     */
    fun navigateToPreviousPage() {
        val intent = Intent(this, KesehatanMental4Activity::class.java)
        startActivity(intent)
    }

    /**
     * Only null or empty text fails, so a note made only of spaces passes.
     */
    private fun validateData(notes: String?): Boolean {
        return if (!notes.isNullOrEmpty()) {
            true
        } else {
            Toast.makeText(applicationContext, "Catatan masih kosong", Toast.LENGTH_SHORT).show()
            false
        }
    }

    /**
     * Only calls super; the activity has nothing of its own to release here.
     */
    override fun onDestroy() {
        super.onDestroy()
    }

}
