/*
 * Edits or deletes one allergy-reaction record whose id, name, notes and date arrive as intent
 * extras. onCreate starts loading the stored token in the background, clears the view model, and
 * copies the extras into both the text fields and the view model. Text watchers then keep the view
 * model and the local `alergi`/`cara` copies in step with each edit. The update and delete buttons
 * call the view model, then watch `toastMessage` for a result string. On success they close this
 * screen and open AlergiReaksi2Activity; the back button and the header link also open that page.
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
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.prilafen.prilafen.databinding.ActivityAlergiReaksi3Binding
import com.prilafen.prilafen.ui.AlergiReaksiViewModel
import com.prilafen.prilafen.ui.AlergiReaksiViewModelFactory
import com.prilafen.prilafen.view.auth.login.TokenPreferences
import com.prilafen.prilafen.view.auth.login.dataStore
import kotlinx.coroutines.launch

// update/deleteAlergiReaksi
class AlergiReaksi3Activity : AppCompatActivity() {
    lateinit var binding: ActivityAlergiReaksi3Binding
    lateinit var alergiReaksiViewModel: AlergiReaksiViewModel
    /**
     * Filled by the coroutine in onCreate, so it can still be null when a button is tapped; each
     * button handler reloads it in that case.
     */
    var token: String? = null

    /**
     * Copies of the current field text, read by validateData instead of reading the views.
     */
    private var alergi: String? = null
    private var cara: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = ActivityAlergiReaksi3Binding.inflate(layoutInflater)
        setContentView(binding.root)

        // Runs without blocking onCreate, so the rest of setup goes ahead before the token is
        // known.
        lifecycleScope.launch{
            val pref = TokenPreferences.getInstance(application.dataStore)
            token = pref.getToken()
            Log.d("Token", if (token != null) "Token loaded" else "Token is null")
        }

        alergiReaksiViewModel = ViewModelProvider(this, AlergiReaksiViewModelFactory(dataStore)).get(
            AlergiReaksiViewModel::class.java)
        // Called before the extras are copied in, so values already held by the view model are not
        // mixed with this record's.
        alergiReaksiViewModel.clearAll() //clear data lama

        // Gives -1 when the extra is absent; that value is passed unchanged to editAlergi and
        // deleteAlergi.
        val alergiID = intent.getIntExtra("EXTRA_ALERGI_ID", -1)
        val alergiName = intent.getStringExtra("EXTRA_ALERGI_NAME")
        val alergiNotes = intent.getStringExtra("EXTRA_ALERGI_NOTES")
        val alergiDate = intent.getStringExtra("EXTRA_ALERGI_DATE")
        // The `!!` here and on the name and notes throws if the caller left out that extra, so all
        // three are required.
        alergiReaksiViewModel.updateDateTime(alergiDate!!)

        // The field is set before its watcher is added, so this text does not reach the watcher;
        // the view model is updated directly on the next line instead.
        binding.updateAlergi.setText(alergiName)
        alergiReaksiViewModel.updateAlergi(alergiName!!)
        alergi = alergiName

        binding.updateCaraPenanganan.setText(alergiNotes)
        alergiReaksiViewModel.updateCara(alergiNotes!!)
        cara = alergiNotes

        binding.updateAlergi.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // Runs on every edit, including clearing the field, which stores "" and makes
            // validateData reject the update.
            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    val alergiName = it.toString()
                    alergiReaksiViewModel.updateAlergi(alergiName)
                    alergi = alergiName
                }
            }
        })

        binding.updateCaraPenanganan.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    val caraNotes = it.toString()
                    alergiReaksiViewModel.updateCara(caraNotes)
                    cara = caraNotes
                }
            }
        })

        //put update action button
        binding.buttonUpdateAlergi.setOnClickListener{
            // Only updates are validated; the delete handler skips this check.
            if(validateData(alergi, cara)) {
                lifecycleScope.launch {
                    //edit alergiReaksi
                    if (token == null) token = TokenPreferences.getInstance(application.dataStore).getToken()
                    // The result does not come back from this call; it arrives later through
                    // toastMessage.
                    alergiReaksiViewModel.editAlergi(token!!, alergiID)
                    binding.progressBar7.visibility = View.VISIBLE
                    // Observers from earlier taps are removed first, so one toastMessage value runs
                    // the handler only once.
                    alergiReaksiViewModel.toastMessage.removeObservers(this@AlergiReaksi3Activity)
                    // Observing an active LiveData delivers its current value at once. While this
                    // flag is false, that value is ignored, so an earlier failure string does not
                    // pop up again as this tap's result.
                    var awaitingResult = false
                    alergiReaksiViewModel.toastMessage.observe(this@AlergiReaksi3Activity) {
                        if (!awaitingResult) return@observe
                        if (it != null) {
                            // Only this exact string counts as success; any other non-null value
                            // is shown as the failure reason.
                            if(it == "Success update data"){
                                binding.progressBar7.visibility = View.GONE
                                Toast.makeText(applicationContext, "Data berhasil diperbarui", Toast.LENGTH_SHORT).show()
                                alergiReaksiViewModel.clearAll()
                                Log.d("updateAlergiReaksi", "Successfully update data")
                                // The activity only finishes after this callback returns, so the
                                // next line can still start the previous page.
                                finish()
                                navigateToPreviousPage()
                            } else{
                                binding.progressBar7.visibility = View.GONE
                                Toast.makeText(applicationContext, "Data gagal diperbarui: $it", Toast.LENGTH_SHORT).show()
                                Log.d("updateAlergiReaksi", "Error uploading data: $it")
                            }
                        }
                    }
                    // Set after observe returns, so only values posted after registration are
                    // handled.
                    awaitingResult = true
                }

            }
        }

        //delete alergiReaksi
        binding.buttonDeleteAlergi.setOnClickListener{
            lifecycleScope.launch {
                if (token == null) token = TokenPreferences.getInstance(application.dataStore).getToken()
                // The `!!` throws if no token was stored at all.
                alergiReaksiViewModel.deleteAlergi(token!!, alergiID)
                binding.progressBar7.visibility = View.VISIBLE
                alergiReaksiViewModel.toastMessage.removeObservers(this@AlergiReaksi3Activity)
                var awaitingResult = false
                // Uses the same ignore-the-replayed-value pattern as the update handler.
                alergiReaksiViewModel.toastMessage.observe(this@AlergiReaksi3Activity) {
                    if (!awaitingResult) return@observe
                    if(it!=null){
                        if(it =="Success remove data"){
                            binding.progressBar7.visibility = View.GONE
                            alergiReaksiViewModel.clearAll()
                            Log.d("deleteAlergiReaksi", "Successfully remove data")
                            finish()
                            navigateToPreviousPage()
                        } else {
                            // Unlike a failed update, a failed delete only hides the progress bar
                            // and logs; the user sees no toast.
                            binding.progressBar7.visibility = View.GONE
                            Log.d("deleteAlergiReaksi","Error removing data: $it")
                        }
                    }
                }
                awaitingResult = true
            }
        }

        //kembali ke alergi page 2
        binding.tvUpdateAlergi.setOnClickListener{
            // Starts the previous page before finishing, matching the success paths.
            navigateToPreviousPage()
            finish()
        }
        //extra kembali handle system
        //handle callback to return to previous page
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                val intent = Intent(this@AlergiReaksi3Activity, AlergiReaksi2Activity::class.java)
                startActivity(intent)
                finish()
            }
        })
    }

    //page sebelumnya
    internal fun navigateToPreviousPage() {
        // Does not finish this activity; each caller calls finish itself.
        val intent = Intent(this, AlergiReaksi2Activity::class.java)
        startActivity(intent)
    }

    //validate data
    private fun validateData(alergi: String?, cara: String?) :Boolean{
        // Checks the name before the notes, so at most one toast shows. For example, alergi="" and
        // cara="x" gives the name toast and false. A value of only spaces passes, because only
        // null or empty is rejected.
        when {
            alergi.isNullOrEmpty() -> {
                Toast.makeText(applicationContext, "Nama alergi masih kosong", Toast.LENGTH_SHORT).show()
                return false
            }
            (cara.isNullOrEmpty()) -> {
                Toast.makeText(applicationContext, "Cara penanganan masih kosong", Toast.LENGTH_SHORT).show()
                return false
            }
        }
        return true
    }


}
