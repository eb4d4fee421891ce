/*
 * An edit screen for one meal-pattern record: onCreate reads the record id, six menu strings and
 * three drink flags from the launching Intent. It writes them into six text fields, a radio group
 * and PolaMakanViewModel. Text watchers and the radio listener keep the view model and the private
 * menu fields in step as the user edits. The update button validates those fields, then calls
 * updatePolaMakan with the token and id; the delete button calls deletePolaMakan. Both then watch
 * toastMessage for an exact success string before returning to PolaMakanNutrisi2Activity and
 * finishing. The token is loaded in a coroutine at start and read again on a click if it is still
 * null.
 */
package com.prilafen.prilafen.view.kesehatan_saya.pola_makan

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.RadioGroup
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.prilafen.prilafen.databinding.ActivityPolaMakanNutrisi3Binding
import com.prilafen.prilafen.ui.PolaMakanViewModel
import com.prilafen.prilafen.ui.PolaMakanViewModelFactory
import com.prilafen.prilafen.view.auth.login.TokenPreferences
import com.prilafen.prilafen.view.auth.login.dataStore
import kotlinx.coroutines.launch

/**
 * Holds the binding and view model for the whole lifetime; both are assigned in onCreate before
 * any listener can run.
 */
class PolaMakanNutrisi3Activity : AppCompatActivity() {

    lateinit var binding: ActivityPolaMakanNutrisi3Binding
    lateinit var polaMakanViewModel: PolaMakanViewModel

    /**
     * Mirrors of the six text fields, read by the update button and validateData; each is set from
     * its Intent extra in onCreate and replaced on every edit by its text watcher.
     */
    private var sarapan: String? = null
    private var cemilanPagi: String? = null
    private var maksi: String? = null
    private var cemilanSore: String? = null
    private var dinner: String? = null
    private var cemilanMalam: String? = null

    /**
     * Null until the coroutine launched in onCreate finishes reading TokenPreferences, so click
     * handlers must not assume it is already set.
     */
    var token: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPolaMakanNutrisi3Binding.inflate(layoutInflater)
        enableEdgeToEdge()
        setContentView(binding.root)

        // This coroutine runs separately from the rest of onCreate, so the fields and listeners
        // below are set up without waiting for the token.
        lifecycleScope.launch {
            val pref = TokenPreferences.getInstance(application.dataStore)
            token = pref.getToken()
            Log.d("Token", if (token != null) "Token loaded" else "Token is null")
        }

        // The factory receives the activity's dataStore; ViewModelProvider scopes the view model
        // to this activity.
        val factory = PolaMakanViewModelFactory(this.dataStore)
        polaMakanViewModel = ViewModelProvider(this, factory)[PolaMakanViewModel::class.java]

        // Goes back to the list screen and removes this screen from the back stack.
        binding.tvUpdatePolaMakan.setOnClickListener {
            navigateToBack()
            finish()
        }

        // Replaces the default back behaviour: instead of only popping this screen, it starts
        // PolaMakanNutrisi2Activity explicitly and then finishes.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                val intent = Intent(this@PolaMakanNutrisi3Activity, PolaMakanNutrisi2Activity::class.java)
                startActivity(intent)
                finish()
            }
        })

        // Falls back to -1 when the extra is absent, and that value is later passed to update and
        // delete unchanged.
        val id = intent.getIntExtra("EXTRA_ID", -1)
        // The key strings must match the sender's keys exactly, including their casing; a menu
        // extra that is missing yields null and the !! below throws.
        val menuSarapan = intent.getStringExtra("EXTRA_SARAPAN")
        val menuCemilanPagi = intent.getStringExtra("EXTRA_CEMILANPAGI")
        val menuMakanSiang = intent.getStringExtra("EXTRA_MAKANSIANG")
        val menuCemilanSore = intent.getStringExtra("EXTRA_CEMILANSORE")
        val menuMakanMalam = intent.getStringExtra("EXTRA_MAKANMALAM")
        val menuCemilanMalam = intent.getStringExtra("EXTRA_CEMIlANMALAM")

        // The text is set before the watcher is attached, so this initial fill does not fire
        // afterTextChanged; the view model and the field are updated by hand instead.
        binding.etUpdateMakanPagi.setText(menuSarapan)
        polaMakanViewModel.updateSarapan(menuSarapan!!)
        sarapan = menuSarapan
        // afterTextChanged fires on every edit with the full current text, so the view model and
        // the field always hold the latest value, including an empty string, which validateData
        // rejects later.
        binding.etUpdateMakanPagi.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                s?.toString()?.let {
                    polaMakanViewModel.updateSarapan(it)
                    sarapan = it
                }
            }
        })

        // Same sequence as breakfast: fill the field, seed the view model and the mirror field,
        // then attach the watcher.
        binding.etUpdateCemilanPagi.setText(menuCemilanPagi)
        polaMakanViewModel.updateCemilanPagi(menuCemilanPagi!!)
        cemilanPagi = menuCemilanPagi
        binding.etUpdateCemilanPagi.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                s?.toString()?.let {
                    polaMakanViewModel.updateCemilanPagi(it)
                    cemilanPagi = it
                }
            }
        })

        // Lunch follows the same fill, seed and watch order; its mirror field is maksi.
        binding.etUpdateMakanSiang.setText(menuMakanSiang)
        polaMakanViewModel.updateMakanSiang(menuMakanSiang!!)
        maksi = menuMakanSiang
        binding.etUpdateMakanSiang.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                s?.toString()?.let {
                    polaMakanViewModel.updateMakanSiang(it)
                    maksi = it
                }
            }
        })

        // Afternoon snack follows the same pattern.
        binding.etUpdateCemilanSore.setText(menuCemilanSore)
        polaMakanViewModel.updateCemilanSore(menuCemilanSore!!)
        cemilanSore = menuCemilanSore
        binding.etUpdateCemilanSore.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                s?.toString()?.let {
                    polaMakanViewModel.updateCemilanSore(it)
                    cemilanSore = it
                }
            }
        })

        // Dinner follows the same pattern; its mirror field is dinner.
        binding.etUpdateMakanMalam.setText(menuMakanMalam)
        polaMakanViewModel.updateMakanMalam(menuMakanMalam!!)
        dinner = menuMakanMalam
        binding.etUpdateMakanMalam.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                s?.toString()?.let {
                    polaMakanViewModel.updateMakanMalam(it)
                    dinner = it
                }
            }
        })

        // Evening snack follows the same pattern.
        binding.etUpdateCemilanMalam.setText(menuCemilanMalam)
        polaMakanViewModel.updateCemilanMalam(menuCemilanMalam!!)
        cemilanMalam = menuCemilanMalam
        binding.etUpdateCemilanMalam.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                s?.toString()?.let {
                    polaMakanViewModel.updateCemilanMalam(it)
                    cemilanMalam = it
                }
            }
        })

        // Each drink flag defaults to -1 when absent.
        val drink1 = intent.getIntExtra("EXTRA_DRINK1", -1)
        val drink2 = intent.getIntExtra("EXTRA_DRINK2", -1)
        val drink3 = intent.getIntExtra("EXTRA_DRINK3", -1)

        // Only the first flag equal to 1 wins. For example, drink1=0, drink2=1, drink3=1 checks
        // option two and sends 0, 1, 0 to the view model. If no flag is 1, nothing is checked and
        // the view model's drink values stay as they were.
        if (drink1 == 1) {
            binding.radioGroupUpdatePolaMakan.check(binding.radioOptionUpdateOne.id)
            polaMakanViewModel.updateDrink1(1)
            polaMakanViewModel.updateDrink2(0)
            polaMakanViewModel.updateDrink3(0)
        } else if (drink2 == 1) {
            binding.radioGroupUpdatePolaMakan.check(binding.radioOptionUpdateTwo.id)
            polaMakanViewModel.updateDrink1(0)
            polaMakanViewModel.updateDrink2(1)
            polaMakanViewModel.updateDrink3(0)
        } else if (drink3 == 1) {
            binding.radioGroupUpdatePolaMakan.check(binding.radioOptionUpdateThree.id)
            polaMakanViewModel.updateDrink1(0)
            polaMakanViewModel.updateDrink2(0)
            polaMakanViewModel.updateDrink3(1)
        }

        // The listener is attached after the initial check() call, so that call does not trigger
        // it; the explicit updates above stand in for it.
        setupRadioButton()

        binding.updatePolaMakan.setOnClickListener {
            // The mirror fields are copied into locals so validateData checks a single snapshot of
            // them.
            val sarapan = this.sarapan
            val cemilanPagi = this.cemilanPagi
            val makanSiang = this.maksi
            val cemilanSore = this.cemilanSore
            val makanMalam = this.dinner
            val cemilanMalam = this.cemilanMalam
            val radioGroup = binding.radioGroupUpdatePolaMakan

            if (validateData(sarapan, cemilanPagi, makanSiang, cemilanSore, makanMalam, cemilanMalam, radioGroup)) {
                // The network call and the observer setup run in a coroutine, so the token
                // fallback read can suspend.
                lifecycleScope.launch {
                    // The token is read in a coroutine started in onCreate; if that read has not
                    // finished yet, the token is read here. The id defaults to -1 when EXTRA_ID
                    // was absent, and that value is sent as is.
                    if (token == null) token = TokenPreferences.getInstance(application.dataStore).getToken()
                    // The id is sent as read from the Intent, -1 when it was missing.
                    polaMakanViewModel.updatePolaMakan(token!!, id)
                    binding.progressBar7.visibility = View.VISIBLE
                    // Observers from earlier presses are dropped first, so repeated clicks do not
                    // stack handlers that each show a toast or navigate.
                    polaMakanViewModel.toastMessage.removeObservers(this@PolaMakanNutrisi3Activity)

                    // awaitingResult stays false while observe registers, so any value handed to
                    // the observer during registration is skipped. It becomes true right after, so
                    // only later emissions are handled.
                    var awaitingResult = false
                    polaMakanViewModel.toastMessage.observe(this@PolaMakanNutrisi3Activity) { message ->
                        if (!awaitingResult) return@observe
                        if (message == null) return@observe

                        // Only this exact message counts as success. Any other non-null message
                        // shows a failure toast, leaves the progress bar visible and keeps the
                        // screen open.
                        if (message == "Success update data") {
                            binding.progressBar7.visibility = View.GONE
                            Toast.makeText(applicationContext, "Data berhasil diperbarui", Toast.LENGTH_SHORT).show()
                            // View model state is cleared before leaving this screen.
                            polaMakanViewModel.clearAll()
                            Log.d("updatePolaMakan", "Successfully update data")
                            navigateToBack()
                            finish()
                        } else {
                            Toast.makeText(applicationContext, "Data gagal diperbarui: $message", Toast.LENGTH_SHORT).show()
                            Log.d("updateAktivitasku", "Error update data: $message")
                        }
                    }
                    awaitingResult = true
                }
            }
        }

        // Delete skips validateData but uses the same token fallback, observer reset and
        // awaitingResult guard as update; its success message is "Success remove data".
        binding.deletePolaMakan.setOnClickListener {
            lifecycleScope.launch {
                if (token == null) token = TokenPreferences.getInstance(application.dataStore).getToken()
                polaMakanViewModel.deletePolaMakan(token!!, id)
                binding.progressBar7.visibility = View.VISIBLE
                polaMakanViewModel.toastMessage.removeObservers(this@PolaMakanNutrisi3Activity)

                var awaitingResult = false
                polaMakanViewModel.toastMessage.observe(this@PolaMakanNutrisi3Activity) { message ->
                    if (!awaitingResult) return@observe
                    if (message == null) return@observe

                    if (message == "Success remove data") {
                        binding.progressBar7.visibility = View.GONE
                        Toast.makeText(applicationContext, "Data berhasil dihapus", Toast.LENGTH_SHORT).show()
                        Log.d("deletePolaMakan", "Successfully remove data")
                        navigateToBack()
                        finish()
                    } else {
                        Toast.makeText(applicationContext, "Data gagal dihapus: $message", Toast.LENGTH_SHORT).show()
                        Log.d("deletePolaMakan", "Error removing data: $message")
                    }
                }
                awaitingResult = true
            }
        }
    }

    /**
     * Starts the list screen without finishing this one; callers call finish themselves
     * afterwards.
     */
    internal fun navigateToBack() {
        val intent = Intent(this, PolaMakanNutrisi2Activity::class.java)
        startActivity(intent)
    }

    /**
     * Each option sets its own flag to 1 and the other two to 0, so after any user choice exactly
     * one drink flag in the view model is 1. The call order differs per branch, but the final
     * state is the same.
     */
    private fun setupRadioButton() {
        binding.radioGroupUpdatePolaMakan.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                binding.radioOptionUpdateOne.id -> {
                    polaMakanViewModel.updateDrink1(1)
                    polaMakanViewModel.updateDrink2(0)
                    polaMakanViewModel.updateDrink3(0)
                }
                binding.radioOptionUpdateTwo.id -> {
                    polaMakanViewModel.updateDrink2(1)
                    polaMakanViewModel.updateDrink1(0)
                    polaMakanViewModel.updateDrink3(0)
                }
                binding.radioOptionUpdateThree.id -> {
                    polaMakanViewModel.updateDrink3(1)
                    polaMakanViewModel.updateDrink2(0)
                    polaMakanViewModel.updateDrink1(0)
                }
            }
        }
    }

    /**
     * Fields are checked in a fixed order and the first failure shows one toast and returns false.
     * For example, sarapan "" with cemilanPagi null shows only the breakfast message. Null and ""
     * both fail, while text made only of spaces passes because isNullOrEmpty does not trim.
     * checkedRadioButtonId is -1 when no drink option is selected.
     */
    private fun validateData(
        sarapan: String?,
        cemilanPagi: String?,
        makanSiang: String?,
        cemilanSore: String?,
        makanMalam: String?,
        cemilanMalam: String?,
        radioGroup: RadioGroup
    ): Boolean {
        return when {
            sarapan.isNullOrEmpty() -> {
                Toast.makeText(applicationContext, "Menu sarapan masih kosong", Toast.LENGTH_SHORT).show()
                false
            }
            cemilanPagi.isNullOrEmpty() -> {
                Toast.makeText(applicationContext, "Menu cemilan pagi masih kosong", Toast.LENGTH_SHORT).show()
                false
            }
            makanSiang.isNullOrEmpty() -> {
                Toast.makeText(applicationContext, "Menu makan siang masih kosong", Toast.LENGTH_SHORT).show()
                false
            }
            cemilanSore.isNullOrEmpty() -> {
                Toast.makeText(applicationContext, "Menu cemilan sore masih kosong", Toast.LENGTH_SHORT).show()
                false
            }
            makanMalam.isNullOrEmpty() -> {
                Toast.makeText(applicationContext, "Menu makan malam masih kosong", Toast.LENGTH_SHORT).show()
                false
            }
            cemilanMalam.isNullOrEmpty() -> {
                Toast.makeText(applicationContext, "Menu cemilan malam masih kosong", Toast.LENGTH_SHORT).show()
                false
            }
            radioGroup.checkedRadioButtonId == -1 -> {
                Toast.makeText(applicationContext, "Harap pilih salah satu opsi kapasitas minum air", Toast.LENGTH_SHORT).show()
                false
            }
            else -> true
        }
    }
}
