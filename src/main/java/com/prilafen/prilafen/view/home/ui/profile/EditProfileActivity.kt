/*
 * Lets the user edit their profile: onCreate builds a ProfileViewModel through the factory, and
 * showProfile reads the stored token and fills the form from getUser. On Save, postProfile reads
 * the form back and sends it through postUser. Both calls return LiveData of ResultState that this
 * activity observes: Loading shows the progress bar, and Error hides it and shows a toast. The
 * birth-date field is set only through a date picker. A successful save returns RESULT_OK with an
 * isUpdated extra, then closes the screen.
 */
package com.prilafen.prilafen.view.home.ui.profile

import android.app.DatePickerDialog
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment

import com.bumptech.glide.Glide
import com.prilafen.prilafen.R
import com.prilafen.prilafen.ViewModelFactory
import com.prilafen.prilafen.api.ResultState
import com.prilafen.prilafen.databinding.ActivityEditProfileBinding
import com.prilafen.prilafen.di.Injection
import com.prilafen.prilafen.view.auth.login.TokenPreferences
import com.prilafen.prilafen.view.auth.login.dataStore

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import kotlinx.coroutines.launch

class EditProfileActivity : AppCompatActivity() {

    private lateinit var profileViewModel: ProfileViewModel
    /**
     * Assigned first thing in onCreate, so every later method can use it.
     */
    lateinit var binding: ActivityEditProfileBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEditProfileBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The factory carries the repository so ViewModelProvider can build a ProfileViewModel
        // that needs a constructor argument; it is retained across configuration changes.
        val factory: ViewModelFactory = ViewModelFactory(Injection.provideRepository(this))
        profileViewModel = ViewModelProvider(this, factory).get(ProfileViewModel::class.java)

        setupBinding()
        showProfile()

        // The birth date is a TextView, not an input field, so the picker is the only way to
        // change it.
        binding.tvDOB1.setOnClickListener {
            showDatePicker(binding.tvDOB1)
        }
    }

    private fun setupBinding() {
        binding.btnSave.setOnClickListener {
            postProfile()
        }

        // Back first tries to bring the profile destination forward, then closes this activity
        // either way; the edit label just closes it.
        binding.ibBack.setOnClickListener {
            navigateToBack()
            finish()
        }

        binding.tvEdit.setOnClickListener {
            finish()
        }
    }

    private fun showProfile() {
        lifecycleScope.launch {
            // The token is read inside a coroutine; if none is stored, the form stays empty and no
            // message is shown.
            val userPreferences = TokenPreferences.getInstance(application.dataStore)
            val token = userPreferences.getToken()

            if (token != null) {
                profileViewModel.getUser(token).observe(this@EditProfileActivity) { state ->
                    when (state) {
                        is ResultState.Loading -> {
                            binding.pbEdit.visibility = View.VISIBLE
                        }

                        is ResultState.Success -> {
                            binding.pbEdit.visibility = View.GONE
                            // The response wraps the user one level down, hence data.data.
                            val user = state.data.data
                            // The avatar is a generated image keyed by the user's name, loaded
                            // with the application context rather than the activity.
                            Glide.with(applicationContext)
                                .load("https://ui-avatars.com/api/?name=${user.name}")
                                .into(binding.imgProfile)
                            binding.etNama.setText(user.name)
                            binding.etFullname.setText(user.fullname)
                            binding.etEmail.setText(user.email)
                            binding.etNoHP.setText(user.phone_number)
                            // The birth date is shown exactly as the server sent it; choosing a
                            // date in the picker replaces it with yyyy-MM-dd text.
                            binding.tvDOB1.text = user.birthdate
                        }

                        is ResultState.Error -> {
                            binding.pbEdit.visibility = View.GONE
                            Toast.makeText(this@EditProfileActivity, "Gagal memuat data profil: ${state.message}", Toast.LENGTH_SHORT).show()
                        }
                    }
                }
            }
        }
    }

    private fun postProfile() {
        lifecycleScope.launch {
            val userPreferences = TokenPreferences.getInstance(dataStore)
            val token = userPreferences.getToken()

            if (token == null) {
                Toast.makeText(this@EditProfileActivity, "Token tidak ditemukan. Silakan login kembali.", Toast.LENGTH_SHORT).show()
                return@launch
            }

            // Values are trimmed, so a field holding only spaces counts as empty below.
            val name = binding.etNama.text.toString().trim()
            val fullname = binding.etFullname.text.toString().trim()
            val email = binding.etEmail.text.toString().trim()
            val noHP = binding.etNoHP.text.toString().trim()
            val dateOfBirth = binding.tvDOB1.text.toString().trim()

            // Full name, email, phone and birth date must be non-empty; the short name is not
            // checked and is sent as entered.
            if (fullname.isEmpty() || email.isEmpty() || noHP.isEmpty() || dateOfBirth.isEmpty()) {
                Toast.makeText(this@EditProfileActivity, "Semua field harus diisi", Toast.LENGTH_SHORT).show()
                return@launch
            }

            // Each Save tap starts a new request with its own observer, which lives as long as
            // this activity.
            profileViewModel.postUser(token, name, fullname, email, noHP, dateOfBirth).observe(this@EditProfileActivity) { state ->
                when (state) {
                    is ResultState.Loading -> {
                        binding.pbEdit.visibility = View.VISIBLE
                    }

                    is ResultState.Success -> {
                        binding.pbEdit.visibility = View.GONE
                        Toast.makeText(this@EditProfileActivity, "Profil berhasil diperbarui", Toast.LENGTH_SHORT).show()
                        // A caller that started this screen for a result can read isUpdated to
                        // know the profile changed.
                        val resultIntent = Intent().apply {
                            putExtra("isUpdated", true)
                        }
                        setResult(RESULT_OK, resultIntent)
                        navigateToBack()
                        finish()
                    }

                    is ResultState.Error -> {
                        binding.pbEdit.visibility = View.GONE
                        Log.e("editprofile", "Error post profile: ${state.message}")
                        Toast.makeText(this@EditProfileActivity, "Gagal memperbarui profil: ${state.message}", Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }
    }

    private fun showDatePicker(textView: TextView) {
        val calendar = Calendar.getInstance()
        val datePickerDialog = DatePickerDialog(
            this,
            { DatePicker, year, month, dayOfMonth ->
                calendar.set(year, month, dayOfMonth)
                val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                textView.text = dateFormat.format(calendar.time)
            },

            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH)
        )

        datePickerDialog.show()
    }
    internal fun navigateToBack() {
        // If this activity's layout has no such nav host, the method does nothing.
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_home) as? NavHostFragment
        if (navHostFragment == null) {
            return
        }

        val navController = navHostFragment.navController

        // This pops back to the profile destination and keeps it; if profile is not on the back
        // stack, it navigates there instead.
        if (!navController.popBackStack(R.id.navigation_profile, false)) {
            navController.navigate(R.id.navigation_profile)
        }
    }
}
