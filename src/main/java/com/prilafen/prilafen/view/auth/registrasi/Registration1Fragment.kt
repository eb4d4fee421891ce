/*
 * Collects the first half of the registration form and keeps it in the activity-scoped
 * RegistrationViewModel, which Registration2Fragment reads when submitting. Fields are refilled
 * from the ViewModel when the view is rebuilt and written back on pause or on the continue button,
 * so the values survive swiping between pages.
 */
package com.prilafen.prilafen.view.auth.registrasi

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.prilafen.prilafen.databinding.FragmentRegistration1Binding
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/** First registration page: full name, gender, birth date, email and phone number. */
class Registration1Fragment : Fragment() {
    private var _binding: FragmentRegistration1Binding? = null
    private val binding get() = _binding!!
    private lateinit var registrationViewModel: RegistrationViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentRegistration1Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Shared with the second page through the activity.
        registrationViewModel = ViewModelProvider(requireActivity())[RegistrationViewModel::class.java]

        // Refills the form from the ViewModel, so returning to this page after its view was
        // destroyed shows what was typed before.
        binding.etNama.setText(registrationViewModel.fullname)
        binding.etEmail.setText(registrationViewModel.email)
        binding.etNotelp.setText(registrationViewModel.phone_number)
        binding.etTanggal.setText(registrationViewModel.birthdate)
        // The false argument sets the text without filtering the dropdown or popping it open.
        binding.etGender.setText(registrationViewModel.gender, false)

        // These labels are stored in the ViewModel and sent to the server exactly as shown.
        val genders = listOf("Laki-laki", "Perempuan")
        binding.etGender.setAdapter(ArrayAdapter(requireContext(), android.R.layout.simple_list_item_1, genders))

        // The date comes only from the picker, so the field takes no typing.
        binding.etTanggal.isFocusable = false
        binding.etTanggal.setOnClickListener { showDatePicker() }

        binding.btnLanjutkan.setOnClickListener {
            saveFields()
            (requireActivity() as RegistrationActivity).showPage(1)
        }
    }

    /** Swiping to the next page pauses this one, so the fields are kept either way. */
    override fun onPause() {
        super.onPause()
        saveFields()
    }

    /**
     * Name, email and phone are trimmed; gender and birth date are taken as they are, since they
     * come from the dropdown and the picker.
     */
    private fun saveFields() {
        registrationViewModel.fullname = binding.etNama.text.toString().trim()
        registrationViewModel.gender = binding.etGender.text.toString()
        registrationViewModel.birthdate = binding.etTanggal.text.toString()
        registrationViewModel.email = binding.etEmail.text.toString().trim()
        registrationViewModel.phone_number = binding.etNotelp.text.toString().trim()
    }

    private fun showDatePicker() {
        // The picker opens on today's date, and the chosen day is then written into this same
        // calendar.
        val calendar = Calendar.getInstance()
        val datePickerDialog = DatePickerDialog(
            requireContext(),
            { _, year, month, dayOfMonth ->
                calendar.set(year, month, dayOfMonth)
                // The server takes the birth date as yyyy-MM-dd.
                val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
                // The dialog's month is zero-based and goes straight into Calendar.set; picking 5
                // March 2024 arrives as month 2 and is shown as "2024-03-05".
                binding.etTanggal.setText(dateFormat.format(calendar.time))
            },
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH)
        )
        datePickerDialog.show()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
