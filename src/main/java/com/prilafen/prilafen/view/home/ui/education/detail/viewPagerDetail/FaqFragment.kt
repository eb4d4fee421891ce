/*
 * Shows the FAQ questions of one education item as a scrolling list. onCreateView inflates the
 * binding, gets a DetailViewModel through ViewModelFactory and reads the "id" extra from the
 * hosting activity's intent. With a usable id, fetchFaqData reads the stored token in a coroutine
 * and observes getEducation. It switches the progress bar on each result and passes the question
 * list to setupRecyclerView. The binding exists only between onCreateView and onDestroyView.
 */
package com.prilafen.prilafen.view.home.ui.education.detail.viewPagerDetail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.prilafen.prilafen.ViewModelFactory
import com.prilafen.prilafen.adapter.FaqAdapter
import com.prilafen.prilafen.api.ResultState
import com.prilafen.prilafen.api.response.Question
import com.prilafen.prilafen.databinding.FragmentFaqBinding
import com.prilafen.prilafen.view.auth.login.TokenPreferences
import com.prilafen.prilafen.view.auth.login.getDataStore
import com.prilafen.prilafen.view.home.ui.education.detail.DetailViewModel
import kotlinx.coroutines.launch

class FaqFragment : Fragment() {

    private var _binding: FragmentFaqBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView; callers reach it only from
     * observers bound to viewLifecycleOwner, which stop observing when the view is destroyed.
     */
    private val binding get() = _binding!!
    private lateinit var detailViewModel: DetailViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentFaqBinding.inflate(inflater, container, false)
        val root: View = binding.root

        // Inisialisasi ViewModel
        val factory: ViewModelFactory = ViewModelFactory.getInstance(requireContext())
        // Passing this scopes the ViewModel to the fragment, so each fragment gets its own
        // DetailViewModel instance rather than the activity's.
        detailViewModel = ViewModelProvider(this, factory)[DetailViewModel::class.java]

        // Ambil nilai id dari Intent
        val educationId = requireActivity().intent.getIntExtra("id", -1)

        // getIntExtra returns the -1 default when the extra is absent, so -1 stands for "no id"; a
        // real id of -1 would also be rejected.
        if (educationId != -1) { // Validasi ID
            fetchFaqData(educationId)
        } else {
            Toast.makeText(requireContext(), "Invalid content ID", Toast.LENGTH_SHORT).show()
        }

        return root
    }

    private fun fetchFaqData(educationId: Int) {
        // The token is read inside lifecycleScope, so this work is cancelled if the fragment
        // itself is destroyed.
        lifecycleScope.launch {
            val dataStore = requireContext().getDataStore()
            val preferences = TokenPreferences.getInstance(dataStore)
            val token = preferences.getToken()

            // Without a token no request is made and nothing is shown.
            if (token != null) {
                detailViewModel.getEducation(token, educationId).observe(viewLifecycleOwner) { result ->
                    when (result) {
                        is ResultState.Loading -> {
                            binding.progressBar.visibility = View.VISIBLE
                        }
                        is ResultState.Success -> {
                            binding.progressBar.visibility = View.GONE
                            // FAQ entries sit in question inside the response's nested data object
                            // and may be null, which setupRecyclerView handles.
                            val faqList = result.data.data.question
                            setupRecyclerView(faqList)
                        }
                        is ResultState.Error -> {
                            binding.progressBar.visibility = View.GONE
                            Toast.makeText(context, result.message, Toast.LENGTH_SHORT).show()
                        }
                    }
                }
            }
        }
    }

    /**
     * Each Success builds a fresh layout manager and adapter, replacing any list shown before
     * instead of updating it.
     */
    private fun setupRecyclerView(faqList: List<Question>?) {
        val layoutManager = LinearLayoutManager(requireContext())
        binding.rvFaq.layoutManager = layoutManager
        // A null list from the response is shown as an empty list.
        val adapter = FaqAdapter(faqList.orEmpty())
        binding.rvFaq.adapter = adapter
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference lets the view hierarchy be released while the fragment instance
        // itself may be kept.
        _binding = null
    }
}
