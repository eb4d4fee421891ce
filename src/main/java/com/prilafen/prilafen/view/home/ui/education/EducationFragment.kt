/*
 * Shows the education topics as a three-column grid that can be searched by title, and opens a
 * detail screen for a tapped topic. onCreateView binds the layout, observes the activity-scoped
 * view model's list and wires up the search box. Every list emission and every text change both
 * pass through filterItems, which filters the cached full list and hands the result to the
 * adapter. The binding and adapter live only as long as the view and are cleared in onDestroyView.
 */
package com.prilafen.prilafen.view.home.ui.education

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.prilafen.prilafen.adapter.EducationAdapter
import com.prilafen.prilafen.data.ButtonItem
import com.prilafen.prilafen.databinding.FragmentEducationBinding
import com.prilafen.prilafen.view.home.ui.education.detail.DetailActivity

class EducationFragment : Fragment(),  EducationAdapter.OnItemClickListener  {

    private var _binding: FragmentEducationBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null then.
     */
    private val binding get() = _binding!!
    private var educationAdapter: EducationAdapter? = null
    private lateinit var educationViewModel: EducationViewModel
    private var originalButtonItems: List<ButtonItem> = emptyList()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentEducationBinding.inflate(inflater, container, false)
        val root = binding.root

        // Scoped to the activity, so the same list survives this fragment's view being destroyed
        // and recreated.
        educationViewModel = ViewModelProvider(requireActivity()).get(EducationViewModel::class.java)

        // If the fragment has no context, the bare view is returned with no layout manager,
        // observer or search listener.
        binding.rvEducation.layoutManager = GridLayoutManager(context ?: return root, 3)
        educationViewModel.buttonItems.observe(viewLifecycleOwner) { buttonItems ->
            originalButtonItems = buttonItems
            // The adapter is built once per view; later emissions only swap its list.
            if (educationAdapter == null) {
                educationAdapter = EducationAdapter(buttonItems, this)
                binding.rvEducation.adapter = educationAdapter
            } else {
                educationAdapter?.updateList(buttonItems)
            }
            // A search text restored with the view (back on this tab) filters the list too.
            filterItems(binding.etSearch.text.toString())
        }

        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                filterItems(s.toString())
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        return root
    }

    /**
     * An empty query restores the full list; otherwise titles are matched case-insensitively, so
     * "pasien" keeps ids 1, 2, 3 and 5. Nothing happens until the first emission has created the
     * adapter.
     */
    private fun filterItems(query: String) {
        val filteredList = if (query.isEmpty()) {
            originalButtonItems
        } else {
            originalButtonItems.filter {
                it.text.contains(query, ignoreCase = true)
            }
        }
        educationAdapter?.updateList(filteredList)
    }

    override fun onItemClick(buttonItem: ButtonItem) {
        val intent = Intent(context, DetailActivity::class.java).apply {
            // DetailActivity reads this key with -1 as its default when the key is missing.
            putExtra("id", buttonItem.id)
        }
        startActivity(intent)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        // Cleared so the next view gets a fresh adapter bound to its own RecyclerView.
        educationAdapter = null
    }
}
