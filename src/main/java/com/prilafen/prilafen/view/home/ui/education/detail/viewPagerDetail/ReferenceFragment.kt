/*
 * Shows the references of one education item as Markdown in two text views, one for definitions
 * and one for questions. Setup matches the FAQ screen: the binding is inflated, a DetailViewModel
 * is created through ViewModelFactory, and the "id" extra is read from the activity's intent.
 * showReference then reads the stored token and observes getEducation. On success, references are
 * split by type and their anchors are rendered with Markwon, with placeholder text for an empty
 * group. A missing token or a failed request is reported with a toast.
 */
package com.prilafen.prilafen.view.home.ui.education.detail.viewPagerDetail

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.prilafen.prilafen.ViewModelFactory
import com.prilafen.prilafen.api.ResultState
import com.prilafen.prilafen.databinding.FragmentReferenceBinding
import com.prilafen.prilafen.view.auth.login.TokenPreferences
import com.prilafen.prilafen.view.auth.login.getDataStore
import com.prilafen.prilafen.view.home.ui.education.detail.DetailViewModel
import io.noties.markwon.Markwon
import kotlinx.coroutines.launch

class ReferenceFragment : Fragment() {

    private var _binding: FragmentReferenceBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; use after that throws.
     */
    private val binding get() = _binding!!
    private lateinit var detailViewModel: DetailViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentReferenceBinding.inflate(inflater, container, false)
        val root: View = binding.root

        // Inisialisasi ViewModel
        val factory: ViewModelFactory = ViewModelFactory.getInstance(requireContext())
        // Scoped to this fragment, so it is a separate instance from any other fragment's
        // DetailViewModel.
        detailViewModel = ViewModelProvider(this, factory)[DetailViewModel::class.java]

        // Ambil nilai id dari Intent
        val educationId = requireActivity().intent.getIntExtra("id", -1)

        // -1 is the getIntExtra default for a missing extra, so an absent id lands in the else
        // branch.
        if (educationId != -1) { // Validasi ID
            showReference(educationId)
        } else {
            Toast.makeText(requireContext(), "Invalid content ID", Toast.LENGTH_SHORT).show()
        }

        return root
    }

    private fun showReference(educationId: Int) {
        // Token lookup runs in lifecycleScope and is cancelled with the fragment.
        lifecycleScope.launch {
            val dataStore = requireContext().getDataStore()
            val preferences = TokenPreferences.getInstance(dataStore)
            val token = preferences.getToken()

            if (token != null) {
                // Observing with viewLifecycleOwner stops updates once the view is destroyed, so
                // binding is not read after it is cleared.
                detailViewModel.getEducation(token, educationId).observe(viewLifecycleOwner) { result ->
                    when (result) {
                        is ResultState.Loading -> {
                            binding.progressBar.visibility = View.VISIBLE
                        }
                        is ResultState.Success -> {
                            binding.progressBar.visibility = View.GONE
                            val references = result.data.data.reference
                            // An empty reference list puts placeholder text in both views.
                            if (references.isEmpty()) {
                                // Render placeholder jika tidak ada reference
                                renderMarkdown(binding.tvIsi, "No references found for definition")
                                renderMarkdown(binding.tvIsi1, "No references found for questions")
                            } else {
                                // Matching is exact and case-sensitive, so a reference whose type
                                // is neither "definition" nor "question" appears in neither view.
                                val definitions = references.filter { it.type == "definition" }
                                val questions = references.filter { it.type == "question" }

                                // Render data atau fallback message menggunakan Markwon
                                val definitionAnchors = if (definitions.isNotEmpty()) {
                                    // Example: anchors "A" and "B" become "A\nB"; CommonMark
                                    // treats a single newline as a soft break, not a new
                                    // paragraph.
                                    definitions.joinToString("\n") { it.anchor }
                                } else {
                                    "No references found for definition"
                                }
                                val questionAnchors = if (questions.isNotEmpty()) {
                                    questions.joinToString("\n") { it.anchor }
                                } else {
                                    "No references found for questions"
                                }

                                renderMarkdown(binding.tvIsi, definitionAnchors)
                                renderMarkdown(binding.tvIsi1, questionAnchors)
                            }
                        }

                        is ResultState.Error -> {
                            binding.progressBar.visibility = View.GONE
                            Toast.makeText(context, result.message, Toast.LENGTH_SHORT).show()
                            // The error is also logged under the tag "Reference", alongside the
                            // toast.
                            Log.e("Reference", "Error: ${result.message}")
                        }
                    }
                }
            } else {
                // Unlike the FAQ screen, a missing token is reported to the user here.
                Toast.makeText(context, "Token not found", Toast.LENGTH_SHORT).show()
            }
        }
    }

    private fun renderMarkdown(view: TextView, markdown: String) {
        // A new Markwon instance is built on every call, so each Success result creates two.
        val markwon = Markwon.create(requireContext())
        markwon.setMarkdown(view, markdown)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view hierarchy while the fragment instance may be kept.
        _binding = null
    }
}
