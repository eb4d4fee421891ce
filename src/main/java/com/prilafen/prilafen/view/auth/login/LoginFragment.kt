/*
 * Validates the login form and asks LoginViewModel for a login. On success it stores the returned
 * token through TokenPreferences before handing control to AuthActivity, and the result LiveData
 * drives the progress bar and the error toasts.
 */
package com.prilafen.prilafen.view.auth.login

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.prilafen.prilafen.ViewModelFactory
import com.prilafen.prilafen.api.ResultState
import com.prilafen.prilafen.databinding.FragmentPasienBinding
import com.prilafen.prilafen.view.auth.AuthActivity
import com.prilafen.prilafen.view.auth.registrasi.RegistrationActivity
import kotlinx.coroutines.launch

/** The login page of AuthActivity: email and password, then the saved token opens the app. */
class LoginFragment : Fragment() {
    private var _binding: FragmentPasienBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because _binding is null.
     */
    private val binding get() = _binding!!
    private lateinit var loginViewModel: LoginViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentPasienBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loginViewModel = ViewModelProvider(this, ViewModelFactory.getInstance(requireContext()))[LoginViewModel::class.java]
        binding.btnLanjutkan.setOnClickListener { login() }
        binding.tvRegistrasi.setOnClickListener { startActivity(Intent(requireContext(), RegistrationActivity::class.java)) }
    }

    private fun login() {
        // The email is trimmed, but the password is sent exactly as typed, spaces included.
        val email = binding.etEmail.text.toString().trim()
        val password = binding.etPass.text.toString()
        if (email.isEmpty() || password.isEmpty()) {
            Toast.makeText(requireContext(), "Email dan kata sandi masih kosong", Toast.LENGTH_SHORT).show()
            return
        }
        // Each click starts a fresh request whose LiveData is observed with the view lifecycle, so
        // its observer goes away with the view.
        loginViewModel.login(email, password, Build.MODEL).observe(viewLifecycleOwner) { result ->
            when (result) {
                is ResultState.Loading -> binding.progressBar7.visibility = View.VISIBLE
                is ResultState.Success -> {
                    // A Success whose body lacks a token ends here without saving or navigating.
                    val token = result.data.data?.token ?: return@observe
                    lifecycleScope.launch {
                        // saveToken suspends until the edit is written, so navigateNext runs only
                        // once the token is stored in the shared store.
                        TokenPreferences.getInstance(requireContext().dataStore).saveToken(token)
                        (requireActivity() as AuthActivity).navigateNext()
                    }
                }
                is ResultState.Error -> {
                    binding.progressBar7.visibility = View.GONE
                    Toast.makeText(requireContext(), result.message, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here lets the view hierarchy be released while the fragment
        // instance itself may live on.
        _binding = null
    }
}
