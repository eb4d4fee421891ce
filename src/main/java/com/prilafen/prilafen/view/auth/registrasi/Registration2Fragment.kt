/*
 * Completes registration by storing the second page's fields in the shared RegistrationViewModel
 * and checking every field of both pages and the terms box. It then posts the whole form through
 * the API service. The Retrofit callback hides the progress bar, then finishes the activity on
 * success or shows the server's message on failure.
 */
package com.prilafen.prilafen.view.auth.registrasi

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson
import com.prilafen.prilafen.api.ApiConfig
import com.prilafen.prilafen.api.response.ErrorResponse
import com.prilafen.prilafen.api.response.PostRegisterResponse
import com.prilafen.prilafen.databinding.FragmentRegistration2Binding
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/** Second registration page: user name, password and its confirmation, the terms, and submit. */
class Registration2Fragment : Fragment() {
    private var _binding: FragmentRegistration2Binding? = null
    private val binding get() = _binding!!
    private lateinit var registrationViewModel: RegistrationViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentRegistration2Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        registrationViewModel = ViewModelProvider(requireActivity())[RegistrationViewModel::class.java]

        // Only the user name is restored; both password fields start empty whenever the view is
        // rebuilt.
        binding.etNama.setText(registrationViewModel.name)

        binding.tvTermsAndCondition.setOnClickListener {
            startActivity(Intent(requireContext(), TermsAndConditionActivity::class.java))
        }

        binding.btnLanjutkan.setOnClickListener { register() }
    }

    private fun register() {
        // This page's fields go into the ViewModel before validation, so they are kept even when a
        // check below stops the submit.
        registrationViewModel.name = binding.etNama.text.toString().trim()
        registrationViewModel.password = binding.etPassword.text.toString()
        registrationViewModel.passwordConfirmation = binding.etPassword1.text.toString()

        val form = registrationViewModel
        // Includes the first page's fields, so an empty field from either page blocks the request
        // with one general message.
        val fields = listOf(form.fullname, form.gender, form.birthdate, form.name, form.email,
            form.phone_number, form.password, form.passwordConfirmation)
        if (fields.any { it.isEmpty() }) {
            Toast.makeText(requireContext(), "Data registrasi masih ada yang kosong", Toast.LENGTH_SHORT).show()
            return
        }
        if (!binding.checkTerms.isChecked) {
            Toast.makeText(requireContext(), "Setujui syarat dan ketentuan terlebih dahulu", Toast.LENGTH_SHORT).show()
            return
        }

        binding.progressBar7.visibility = View.VISIBLE
        // The arguments follow the order of postRegister's parameters; they are all strings, so a
        // swapped pair would still compile.
        val client = ApiConfig.getApiService().postRegister(form.fullname, form.gender, form.birthdate,
            form.name, form.email, form.phone_number, form.password, form.passwordConfirmation)
        // Retrofit delivers these callbacks on the Android main thread, so views and toasts can be
        // touched directly.
        client.enqueue(object : Callback<PostRegisterResponse> {
            override fun onResponse(call: Call<PostRegisterResponse>, response: Response<PostRegisterResponse>) {
                // The page may be gone before the answer arrives.
                if (_binding == null) return
                binding.progressBar7.visibility = View.GONE
                if (response.isSuccessful) {
                    Toast.makeText(requireContext(), "Registrasi berhasil, silakan masuk", Toast.LENGTH_SHORT).show()
                    // Back to the login page that opened registration.
                    requireActivity().finish()
                } else {
                    val message = try {
                        // The error body is read once as a string and parsed for its message; a
                        // missing or empty body gives null, and a malformed one throws and is
                        // caught as null.
                        Gson().fromJson(response.errorBody()?.string(), ErrorResponse::class.java)?.message
                    } catch (e: Exception) {
                        null
                    }
                    // For example, an error body {"message":"X"} shows X, while anything
                    // unparseable shows "Registrasi gagal".
                    Toast.makeText(requireContext(), message ?: "Registrasi gagal", Toast.LENGTH_SHORT).show()
                }
            }

            override fun onFailure(call: Call<PostRegisterResponse>, t: Throwable) {
                if (_binding == null) return
                binding.progressBar7.visibility = View.GONE
                // Reached when no HTTP response arrived at all, such as on a connection failure.
                Toast.makeText(requireContext(), t.localizedMessage, Toast.LENGTH_SHORT).show()
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
