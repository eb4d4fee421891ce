/*
 * Shows, in a bottom sheet, the name, type, upload time and description of one test file.
 * newInstance packs the four strings into the arguments, onCreate copies them into fields, and
 * onViewCreated writes them into text views, showing "Tidak tersedia" for any that are null.
 * Pressing back replaces the hosting activity with a new TesHasilStartActivity.
 */
package com.prilafen.prilafen.view.kesehatan_saya.tes_hasil

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.OnBackPressedCallback

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.prilafen.prilafen.databinding.FragmentTesHasilStartBinding

class TesHasilStartFragment : BottomSheetDialogFragment() {
    private var _binding: FragmentTesHasilStartBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; _binding is null outside that window.
     */
    private val binding: FragmentTesHasilStartBinding get() = _binding!!

    /**
     * Each field stays null when the caller passed null or the fragment has no arguments.
     */
    private var fileName: String? = null
    private var testType: String? = null
    private var uploadedAt: String? = null
    private var description: String? = null

    companion object {
        /**
         * These keys are shared by newInstance and onCreate, so both always use the same names.
         */
        private const val ARG_FILE_NAME = "file_name"
        private const val ARG_TEST_TYPE = "test_type"
        private const val ARG_UPLOADED_AT = "uploaded_at"
        private const val ARG_DESCRIPTION = "description"

        /**
         * Any argument may be null: putString stores the null, getString returns it, and the view
         * then shows the fallback text.
         */
        fun newInstance(fileName: String?, testType: String?, uploadedAt: String?, description: String?): TesHasilStartFragment {
            val fragment = TesHasilStartFragment()
            val args = Bundle()
            args.putString(ARG_FILE_NAME, fileName)
            args.putString(ARG_TEST_TYPE, testType)
            args.putString(ARG_UPLOADED_AT, uploadedAt)
            args.putString(ARG_DESCRIPTION, description)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            fileName = it.getString(ARG_FILE_NAME)
            testType = it.getString(ARG_TEST_TYPE)
            uploadedAt = it.getString(ARG_UPLOADED_AT)
            description = it.getString(ARG_DESCRIPTION)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentTesHasilStartBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Set data ke TextView
        binding.tvNamaBerkasValue.text = fileName ?: "Tidak tersedia"
        binding.tvTipeBerkasValue.text = testType ?: "Tidak tersedia"
        binding.tvDiunggahValue.text = uploadedAt ?: "Tidak tersedia"
        binding.tvKeteranganValue.text = description ?: "Tidak tersedia"


        // Override tombol "back"
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            // Back starts a fresh TesHasilStartActivity and finishes the current one rather than
            // only dismissing this sheet.
            override fun handleOnBackPressed() {
                val intent = Intent(requireContext(), TesHasilStartActivity::class.java)
                startActivity(intent)
                requireActivity().finish() // Close the current activity
            }
        })

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view reference once the view is destroyed while the fragment itself may live
        // on.
        _binding = null
    }

}
