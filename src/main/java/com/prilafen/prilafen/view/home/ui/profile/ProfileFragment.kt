/*
 * Shows the signed-in user's name, email and an avatar, and leads from there to logout, profile
 * editing, personal data and help screens. Once the view exists, the fragment reads the stored
 * token through TokenPreferences and calls ProfileViewModel.getUser twice: one call fills the text
 * and the other loads the avatar. Both results are observed as LiveData under the view lifecycle.
 * An edit that reports an update comes back as an activity result, which is passed on as the
 * fragment result "editProfileRequestKey". The fragment's own listener then reloads both. Logout
 * calls the view model, clears the stored login details, and only then restarts AuthActivity.
 */
package com.prilafen.prilafen.view.home.ui.profile

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.prilafen.prilafen.ViewModelFactory
import com.prilafen.prilafen.api.ResultState
import com.prilafen.prilafen.api.response.ProfileResponse
import com.prilafen.prilafen.databinding.FragmentProfileBinding
import com.prilafen.prilafen.di.Injection
import com.prilafen.prilafen.view.auth.AuthActivity
import com.prilafen.prilafen.view.auth.login.TokenPreferences
import com.prilafen.prilafen.view.auth.login.getDataStore
import com.prilafen.prilafen.view.data_diri.DataDiriDetailActivity
import kotlinx.coroutines.launch

class ProfileFragment : Fragment() {

    private var _binding: FragmentProfileBinding? = null
    /**
     * Throws if read outside the span from onCreateView to onDestroyView, so every observer checks
     * _binding before touching views.
     */
    private val binding get() = _binding!!
    private lateinit var profileViewModel: ProfileViewModel
    private var isImageUpdated = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentProfileBinding.inflate(inflater, container, false)

        val factory = ViewModelFactory(Injection.provideRepository(requireContext()))
        // Scoped to this fragment through ViewModelProvider, so the view model survives
        // configuration changes while the factory supplies its repository.
        profileViewModel = ViewModelProvider(this, factory)[ProfileViewModel::class.java]
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each call sends its own getUser request with the same token, and both calls set the
        // email field.
        showProfile()
        showPhotoProfile()



        binding.llLogout.setOnClickListener {
            logoutUser()
        }

        binding.imgEdit.setOnClickListener {
            openEditProfile()
        }

        binding.llDataDiri.setOnClickListener {
            navigateToDataDiriDetail()
        }
        binding.layoutHelp.setOnClickListener {
            navigateToHelp()
        }

        // Both the report entry and the help entry open the same help screen.
        binding.layoutReport.setOnClickListener {
            navigateToHelp()
        }

        // Registered against viewLifecycleOwner, so the listener is dropped when the view is
        // destroyed. A bundle without "isUpdated" reads as false and triggers no reload.
        parentFragmentManager.setFragmentResultListener("editProfileRequestKey", viewLifecycleOwner) { _, bundle ->
            if (bundle.getBoolean("isUpdated", false)) {
                isImageUpdated = true
                showPhotoProfile()
                showProfile()
            }
        }
    }

    private fun logoutUser() {
        // Uses the fragment's own lifecycleScope. When no token is stored, no logout request is
        // made and the progress bar never shows.
        lifecycleScope.launch {
            val userPreference = TokenPreferences.getInstance(requireContext().getDataStore())
            val token = userPreference.getToken()

            token?.let {
                val responseLiveData: LiveData<ResultState<Unit>> = profileViewModel.logout(it)
                responseLiveData.observe(viewLifecycleOwner) { result ->
                    if (isAdded && _binding != null) {
                        when (result) {
                            is ResultState.Loading -> {
                                binding.progressBar7.visibility = View.VISIBLE

                            }
                            is ResultState.Success -> {
                                binding.progressBar7.visibility = View.GONE
                                // Navigation waits until the stored login details are cleared, so
                                // AuthActivity never opens while the old token is still saved.
                                clearLoginDetails {
                                    navigateToLogin()
                                }
                            }
                            is ResultState.Error -> {
                                // On failure the message is shown as a toast and logged under the
                                // "Logout" tag, and the stored login details stay in place.
                                Toast.makeText(context, result.message, Toast.LENGTH_SHORT).show()
                                Log.e("Logout", "Error: ${result.message}")
                            }
                        }
                    }
                }
            }
        }
    }




    private fun showProfile() {
        // Runs in the view's lifecycle scope, so the token lookup is cancelled if the view is
        // destroyed first.
        viewLifecycleOwner.lifecycleScope.launch {
            val userPreference = TokenPreferences.getInstance(requireContext().getDataStore())
            val token = userPreference.getToken()

            token?.let {
                val responseLiveData: LiveData<ResultState<ProfileResponse>> = profileViewModel.getUser(it)
                responseLiveData.observe(viewLifecycleOwner) { result ->
                    if (isAdded && _binding != null) {
                        when (result) {
                            is ResultState.Loading -> {
                                binding.progressBar7.visibility = View.VISIBLE
                            }
                            is ResultState.Success -> {
                                // result.data is the ProfileResponse, and its own data field
                                // carries the user's name and email.
                                val user = result.data.data
                                binding.tvUsn.text = user.name
                                binding.tvEmail.text = user.email
                                binding.progressBar7.visibility = View.GONE
                            }
                            is ResultState.Error -> {

                                Toast.makeText(context, result.message, Toast.LENGTH_SHORT).show()
                            }
                        }
                    }
                }
            }
        }
    }


    private fun showPhotoProfile() {
        lifecycleScope.launch {
            val userPreference = TokenPreferences.getInstance(requireContext().getDataStore())
            val token = userPreference.getToken()

            token?.let {
                val responseLiveData: LiveData<ResultState<ProfileResponse>> = profileViewModel.getUser(it)
                responseLiveData.observe(viewLifecycleOwner) { result ->
                    if (isAdded && _binding != null) {
                        when (result) {
                            is ResultState.Loading -> {
                                binding.progressBar7.visibility = View.VISIBLE
                            }
                            is ResultState.Success -> {
                                val user = result.data.data

                                val name = user.name
                                // The avatar comes from the public ui-avatars service, using the
                                // user's name as the query. For example, the name Budi gives
                                // ".../api/?name=Budi".
                                val imageUrl = "https://ui-avatars.com/api/?name=${name}"

                                binding.progressBar7.visibility = View.VISIBLE
                                // Glide loads the image asynchronously, so the progress bar is
                                // hidden right after this call and not once the image arrives.
                                Glide.with(requireContext())
                                    .load(imageUrl)
                                    .into(binding.imgProfile)


                                binding.tvEmail.text = user.email
                                binding.progressBar7.visibility = View.GONE
                            }
                            is ResultState.Error -> {

                                Toast.makeText(context, result.message, Toast.LENGTH_SHORT).show()
                            }
                        }
                    }
                }
            }
        }
    }


    private fun openEditProfile() {
        val intent = Intent(requireContext(), EditProfileActivity::class.java)
        editProfileLauncher.launch(intent)
    }

    /**
     * Registered as a property initializer, which makes registration happen while the fragment is
     * constructed; the Activity Result API requires it to happen before the fragment is created.
     * Only a RESULT_OK result whose "isUpdated" extra is true is passed on.
     */
    private val editProfileLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val data = result.data
            if (data?.getBooleanExtra("isUpdated", false) == true) {
                // Posts the result to the parent fragment manager, where the listener set up in
                // onViewCreated picks it up and reloads both the profile text and the avatar.
                setFragmentResult("editProfileRequestKey", bundleOf("isUpdated" to true))
            }
        }
    }

    private fun clearLoginDetails(onComplete: () -> Unit) {
        lifecycleScope.launch {
            val userPreference = TokenPreferences.getInstance(requireContext().getDataStore())
            // onComplete runs in the same coroutine after clearing finishes, which keeps the
            // clear-then-navigate order.
            userPreference.clearLoginDetails()
            onComplete()
        }
    }

    private fun navigateToLogin() {

        val intent = Intent(requireContext(), AuthActivity::class.java)
        // CLEAR_TASK together with NEW_TASK replaces the current task, so pressing back from the
        // login screen cannot return to this profile.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
    }


    private fun navigateToDataDiriDetail() {
        val intent = Intent(requireContext(), DataDiriDetailActivity::class.java)
        startActivity(intent)

    }

    private fun navigateToHelp() {
        val intent = Intent(requireContext(), HelpandSupportActivity::class.java)
        startActivity(intent)
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view hierarchy held by the binding; any later read of binding would throw.
        _binding = null
    }

    companion object {
        private const val REQUEST_CODE_EDIT_PROFILE = 1001
    }
}
