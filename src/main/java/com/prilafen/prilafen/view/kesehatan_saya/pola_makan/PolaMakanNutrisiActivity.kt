/*
 * A form for one day's eating pattern, built from six meal text fields and a single choice for
 * water intake. The token is read into a field by a coroutine at creation. validateData must pass
 * before anything is sent. The add button then pushes every value into PolaMakanViewModel, turns
 * the radio choice into three 0/1 flags and calls postPolaMakan. The observer on toastMessage
 * reads the outcome. The literal "Success store data" clears the ViewModel and moves to
 * PolaMakanNutrisi2Activity, and any other message is shown as a failure.
 */
package com.prilafen.prilafen.view.kesehatan_saya.pola_makan

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.prilafen.prilafen.databinding.ActivityPolaMakanNutrisiBinding
import com.prilafen.prilafen.ui.PolaMakanViewModel
import com.prilafen.prilafen.ui.PolaMakanViewModelFactory
import com.prilafen.prilafen.view.KesehatanSayaActivity
import com.prilafen.prilafen.view.auth.login.TokenPreferences
import com.prilafen.prilafen.view.auth.login.dataStore
import com.prilafen.prilafen.view.home.HomeActivity
import kotlinx.coroutines.launch

/**
 * Records today's six meals and how much water was drunk.
 */
class PolaMakanNutrisiActivity : AppCompatActivity() {

    lateinit var binding: ActivityPolaMakanNutrisiBinding
    lateinit var polaMakanViewModel: PolaMakanViewModel
    /**
     * Assigned by the coroutine in onCreate and read when posting.
     */
    var token: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPolaMakanNutrisiBinding.inflate(layoutInflater)
        enableEdgeToEdge()
        setContentView(binding.root)

        lifecycleScope.launch {
            token = TokenPreferences.getInstance(application.dataStore).getToken()
            Log.d("Token", if (token != null) "Token loaded" else "Token is null")
        }

        // This factory takes the DataStore directly rather than a repository.
        val factory = PolaMakanViewModelFactory(this.dataStore)
        polaMakanViewModel = ViewModelProvider(this, factory)[PolaMakanViewModel::class.java]

        // Only the exact origin "HomeFragment" leads home; otherwise this returns to the hub.
        binding.tvPolaMakan.setOnClickListener {
            val target = if (intent.getStringExtra("origin") == "HomeFragment") HomeActivity::class.java else KesehatanSayaActivity::class.java
            startActivity(Intent(this, target))
            finish()
        }

        // System back always returns to the hub, whatever origin was passed.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                startActivity(Intent(this@PolaMakanNutrisiActivity, KesehatanSayaActivity::class.java))
                finish()
            }
        })

        // Finishing after starting the list keeps this form from staying underneath it.
        binding.btnHistory.setOnClickListener {
            navigateToHistory()
            finish()
        }

        binding.tambahkanPolaMakan.setOnClickListener {
            if (validateData()) {
                // Every value is pushed, since the ViewModel sends all of them and clearAll empties them.
                polaMakanViewModel.apply {
                    updateSarapan(binding.etMakanPagi.text.toString())
                    updateCemilanPagi(binding.etCemilanPagi.text.toString())
                    updateMakanSiang(binding.etMakanSiang.text.toString())
                    updateCemilanSore(binding.etCemilanSore.text.toString())
                    updateMakanMalam(binding.etMakanMalam.text.toString())
                    updateCemilanMalam(binding.etCemilanMalam.text.toString())
                    // Read once, so all three flags come from the same selection.
                    val checkedId = binding.radioGroupPolaMakan.checkedRadioButtonId
                    // Exactly one flag becomes 1, for example option two gives 0, 1, 0.
                    // validateData already rejected the case where nothing is checked.
                    updateDrink1(if (checkedId == binding.radioOptionOne.id) 1 else 0)
                    updateDrink2(if (checkedId == binding.radioOptionTwo.id) 1 else 0)
                    updateDrink3(if (checkedId == binding.radioOptionThree.id) 1 else 0)
                    postPolaMakan(token.toString())
                }
                // The spinner stays until the observer gets a non-null message.
                binding.progressBar7.visibility = View.VISIBLE
            }
        }

        // Observed once, so each post's result is shown once.
        polaMakanViewModel.toastMessage.observe(this) { message ->
            if (message == null) return@observe
            binding.progressBar7.visibility = View.GONE
            // Only this exact text counts as success; any other text, such as server error text,
            // is shown as a failure.
            if (message == "Success store data") {
                Toast.makeText(applicationContext, "Data berhasil disimpan", Toast.LENGTH_SHORT).show()
                // Clears the ViewModel's values before leaving the screen.
                polaMakanViewModel.clearAll()
                navigateToHistory()
                finish()
            } else {
                Toast.makeText(applicationContext, "Data gagal disimpan: $message", Toast.LENGTH_SHORT).show()
            }
        }
    }

    private fun navigateToHistory() {
        startActivity(Intent(this, PolaMakanNutrisi2Activity::class.java))
    }

    /**
     * Fields are checked in meal order, and only the first empty one produces a toast.
     */
    private fun validateData(): Boolean {
        // The else branch returns true from the function itself, so message is set only when a
        // check fails.
        val message = when {
            binding.etMakanPagi.text.isEmpty() -> "Menu sarapan masih kosong"
            binding.etCemilanPagi.text.isEmpty() -> "Menu cemilan pagi masih kosong"
            binding.etMakanSiang.text.isEmpty() -> "Menu makan siang masih kosong"
            binding.etCemilanSore.text.isEmpty() -> "Menu cemilan sore masih kosong"
            binding.etMakanMalam.text.isEmpty() -> "Menu makan malam masih kosong"
            binding.etCemilanMalam.text.isEmpty() -> "Menu cemilan malam masih kosong"
            // RadioGroup reports -1 when no button is checked. isEmpty above lets text made only
            // of spaces pass.
            binding.radioGroupPolaMakan.checkedRadioButtonId == -1 -> "Harap pilih salah satu opsi kapasitas minum air"
            else -> return true
        }
        Toast.makeText(applicationContext, message, Toast.LENGTH_SHORT).show()
        return false
    }
}
