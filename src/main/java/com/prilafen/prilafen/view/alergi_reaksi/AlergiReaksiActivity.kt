/*
 * Collects an allergy name and a handling method from two text fields, copying each edit into
 * AlergiReaksiViewModel and into local fields. On submit it validates the local copies, posts
 * through the view model with a token read from TokenPreferences, and watches the view model's
 * toastMessage for the result. The token is loaded in a coroutine at creation, and the submit
 * handler reads it again if it is still null. Success clears the view model, opens
 * AlergiReaksi2Activity and finishes; the other buttons and back each navigate elsewhere and
 * finish.
 */
package com.prilafen.prilafen.view.alergi_reaksi

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.prilafen.prilafen.databinding.ActivityAlergiReaksiBinding
import com.prilafen.prilafen.ui.AlergiReaksiViewModel
import com.prilafen.prilafen.ui.AlergiReaksiViewModelFactory
import com.prilafen.prilafen.view.KesehatanSayaActivity
import com.prilafen.prilafen.view.auth.login.TokenPreferences
import com.prilafen.prilafen.view.auth.login.dataStore
import com.prilafen.prilafen.view.home.HomeActivity
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.launch

class AlergiReaksiActivity : AppCompatActivity() {

    private lateinit var alergiReaksiViewModel: AlergiReaksiViewModel
    private lateinit var binding: ActivityAlergiReaksiBinding
    /**
     * alergi and cara hold the latest text of their fields and are what validateData checks, so
     * they stay null until the user edits the matching field.
     */
    private var alergi: String? = null
    private var cara: String? = null
    private var token: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAlergiReaksiBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The token loads asynchronously. If the submit button is tapped before this coroutine
        // finishes, the button handler reads the token itself.
        lifecycleScope.launch {
            val dataStore = application.dataStore
            val tokenPreferences = TokenPreferences.getInstance(dataStore)
            token = tokenPreferences.getToken()
            Log.d("Token", if (token != null) "Token loaded" else "Token is null")
        }

        val factory = AlergiReaksiViewModelFactory(
            this.dataStore,
        )
        alergiReaksiViewModel = ViewModelProvider(this, factory)[AlergiReaksiViewModel::class.java]
        // This runs on every onCreate, including after a configuration change, when
        // ViewModelProvider returns the retained instance, so any state held there is cleared then
        // too.
        alergiReaksiViewModel.clearAll()

        var currentDateAndTime = LocalDateTime.now()
        // The timestamp is taken once when the screen is created, not when the user submits, using
        // a 24-hour clock with zero-padded fields.
        var formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
        var formattedDate = currentDateAndTime.format(formatter)

        alergiReaksiViewModel.updateDateTime(formattedDate)


        binding.isiAlergi.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            // The view model and the local field get the same string, so what is validated matches
            // what was last sent to the view model.
            override fun afterTextChanged(p0: Editable?) {
                if (p0 != null) {
                    val data = p0.toString()
                    alergiReaksiViewModel.updateAlergi(data)
                    alergi = data
                }
            }

        })

        binding.isiCaraPenanganan.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun afterTextChanged(p0: Editable?) {
                if (p0 != null) {
                    val data = p0.toString()
                    alergiReaksiViewModel.updateCara(data)
                    cara = data
                }
            }

        })


        binding.tambahkanAlergi.setOnClickListener {
            // Validation uses the local copies, so an untouched field is null and fails with a
            // toast before any network call.
            if(validateData(alergi, cara)) {
                lifecycleScope.launch {
                    if (token == null) token = TokenPreferences.getInstance(application.dataStore).getToken()
                    // The post is started before the observer below is attached, and the progress
                    // bar is shown only after this call returns.
                    alergiReaksiViewModel.postAlergi(token!!)
                    binding.progressBar7.visibility = View.VISIBLE

                    // Any observer from an earlier tap is removed first, so only one observer
                    // reacts to each message.
                    alergiReaksiViewModel.toastMessage.removeObservers(this@AlergiReaksiActivity)
                    // If observe hands over a value it already holds while registering, this flag
                    // is still false, so a message left from an earlier attempt is ignored; it is
                    // set true only after registration.
                    var awaitingResult = false
                    alergiReaksiViewModel.toastMessage.observe(this@AlergiReaksiActivity) { message ->
                        if (!awaitingResult) return@observe
                        message?.let {
                            // Only this exact string counts as success; any other message,
                            // including other wording from the server, takes the failure branch
                            // and keeps the user on this screen.
                            if (it == "Success store data") {
                                binding.progressBar7.visibility = View.GONE
                                Toast.makeText(
                                    applicationContext,
                                    "Data berhasil disimpan",
                                    Toast.LENGTH_SHORT
                                ).show()
                                // The view model is cleared before leaving so the next visit
                                // starts empty, and finish removes this screen from the back
                                // stack.
                                alergiReaksiViewModel.clearAll()
                                Log.d("postKesehatanMental", "Successfully uploaded data")
                                navigateToHistory()
                                finish()
                            } else {
                                binding.progressBar7.visibility = View.GONE
                                Toast.makeText(
                                    applicationContext,
                                    "Data gagal disimpan: $it",
                                    Toast.LENGTH_SHORT
                                ).show()
                                Log.d("postKesehatanMental", "Error uploading data: $it")
                            }
                        }
                    }
                    awaitingResult = true
                }
            }
        }

        binding.tvTambahkanAlergi.setOnClickListener {
            // A missing origin extra gives null, which goes to KesehatanSayaActivity just like any
            // value other than "HomeFragment".
            if (intent.getStringExtra("origin") == "HomeFragment") {
                navigateToHome()
                finish()
            } else {
                navigateToKesehatanSaya()
                finish()
            }
        }

        // Back always opens KesehatanSayaActivity, whatever the origin extra says, unlike the
        // tvTambahkanAlergi button.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true){
            override fun handleOnBackPressed() {
                val intent = Intent(this@AlergiReaksiActivity, KesehatanSayaActivity::class.java)
                startActivity(intent)
                finish()
            }

        })

        // llHistory and btnHistoryPenyakit both lead to AlergiReaksi2Activity and close this
        // screen.
        binding.llHistory.setOnClickListener {
            navigateToHistory()
            finish()
        }

        binding.btnHistoryPenyakit.setOnClickListener {
            navigateToHistory()
            finish()
        }
    }

    /**
     * The allergy name is checked first, so when both fields are empty only its toast appears;
     * whitespace-only text counts as filled, since only null and empty strings fail.
     */
    private fun validateData(alergi : String?, cara : String?) : Boolean{
        if (!alergi.isNullOrEmpty()){
            if (!cara.isNullOrEmpty()){
                return true
            }
            else {
                Toast.makeText(
                    applicationContext,
                    "Cara penanganan masih kosong",
                    Toast.LENGTH_SHORT
                ).show()
                return false
            }
        }
        else {
            Toast.makeText(
                applicationContext,
                "Nama alergi masih kosong",
                Toast.LENGTH_SHORT
            ).show()
            return false
        }
    }

    /**
     * These helpers only start the next activity; each caller calls finish itself.
     */
    private fun navigateToHistory() {
        val historyIntent = Intent(this@AlergiReaksiActivity, AlergiReaksi2Activity::class.java)
        startActivity(historyIntent)
    }

    private fun navigateToKesehatanSaya() {
        val intent = Intent(this@AlergiReaksiActivity, KesehatanSayaActivity::class.java)
        startActivity(intent)
    }

    private fun navigateToHome() {
        val history2Intent = Intent(this@AlergiReaksiActivity, HomeActivity::class.java)
        startActivity(history2Intent)
    }

}
