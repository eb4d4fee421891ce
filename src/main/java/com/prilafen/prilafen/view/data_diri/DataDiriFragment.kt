/*
 * Collects height, weight, a note and two multi-choice disease lists, pre-filling them from the
 * host activity's intent when it carries FROM_EDIT. On save, the form is sent as three separate
 * posts through DataDiriViewModel, and the screen moves on to the detail screen or to home. Each
 * disease choice is stored as an IntArray of 0/1 flags whose positions match a label array. The
 * dialogs edit these flags, and each post method reorders them into the argument order of its
 * ViewModel call. Every post reads a token from TokenPreferences in its own MainScope coroutine,
 * and any successful post sets a completion flag in shared preferences.
 */
package com.prilafen.prilafen.view.data_diri

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.prilafen.prilafen.ViewModelFactory
import com.prilafen.prilafen.api.ResultState
import com.prilafen.prilafen.databinding.FragmentDataDiri1Binding
import com.prilafen.prilafen.view.auth.login.TokenPreferences
import com.prilafen.prilafen.view.auth.login.dataStore
import com.prilafen.prilafen.view.home.HomeActivity
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class DataDiriFragment : Fragment() {

    private var _binding: FragmentDataDiri1Binding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView clears _binding, so every view
     * access must happen while the view exists.
     */
    private val binding get() = _binding!!

    /**
     * One 0/1 flag per entry of targetArray1, at the same index. It is filled by the edit
     * pre-fill, by the first dialog open or by the post, whichever comes first, which is why
     * callers check isInitialized.
     */
    private lateinit var selectedTargets1: IntArray
    private lateinit var selectedTargets2: IntArray

    /**
     * The order of the labels fixes the flag indices that postPenyakitTidakMenular maps to
     * arguments; for example, index 9, "Asma", is passed first. Reordering the labels changes what
     * is sent.
     */
    private val targetArray1 = arrayOf(
        "Penyakit Jantung", "Stroke", "Diabetes Mellitus", "Kanker",
        "Penyakit Paru Obstruktif Kronis (PPOK)", "Hipertensi",
        "Penyakit Ginjal Kronis", "Osteoarthritis", "Peyakit Liver Kronis", "Asma"
    )

    private val targetArray2 = arrayOf(
        "Tuberkulosis", "HIV/AIDS", "Malaria", "Demam Berdarah Dengue (DBD)",
        "Infeksi Saluran Pernapasan Akut (ISPA)", "Leptospirosis",
        "Demam Tifoid", "Diare", "Penyakit Tropis Terabaikan (Neglected Tropical Disease, NTDs)",
        "Hepatitis"
    )

    private lateinit var dataDiriViewModel: DataDiriViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentDataDiri1Binding.inflate(inflater, container, false)

        val factory = ViewModelFactory.getInstance(requireContext())
        dataDiriViewModel = ViewModelProvider(this, factory)[DataDiriViewModel::class.java]

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Pre-fill runs only when FROM_EDIT is true, and missing extras fall back to empty values.
        // A height extra of "170 cm" becomes "170" in the field.
        activity?.intent?.let { intent ->
            if (intent.getBooleanExtra("FROM_EDIT", false)) {
                val tinggi = activity?.intent?.getStringExtra("tinggi") ?: ""
                val berat = activity?.intent?.getStringExtra("berat") ?: ""
                val penyakitMenular = activity?.intent?.getStringArrayListExtra("penyakitMenular") ?: arrayListOf()
                val penyakitTidakMenular = activity?.intent?.getStringArrayListExtra("penyakitTidakMenular") ?: arrayListOf()
                val catatan = activity?.intent?.getStringExtra("catatan") ?: ""

                binding.etTinggi.setText(tinggi.replace(" cm", ""))
                binding.etBerat.setText(berat.replace(" kg", ""))
                binding.etCatatan.setText(catatan)
                // Flags are set by exact label match, so ["Malaria", "Hepatitis"] sets indices 2
                // and 9. A name not in targetArray2 sets no flag, yet it still appears in the
                // label text below.
                selectedTargets2 = IntArray(targetArray2.size) { if (penyakitMenular.contains(targetArray2[it])) 1 else 0 }
                val penyakitMenularText = penyakitMenular.joinToString(", ")
                binding.tvDropdown1.text = if (penyakitMenularText.isEmpty()) "Pilih Penyakit" else penyakitMenularText
                selectedTargets1 = IntArray(targetArray1.size) { if (penyakitTidakMenular.contains(targetArray1[it])) 1 else 0 }
                val penyakitTidakMenularText = penyakitTidakMenular.joinToString(", ")
                binding.tvDropdown.text = if (penyakitTidakMenularText.isEmpty()) "Pilih Penyakit" else penyakitTidakMenularText
            }
        }

        // The listeners are attached after the pre-fill, so the dialogs open with the pre-filled
        // flags checked.
        setupBinding()
        setupDropdownPenyakitMenular()
        setupDropdownPenyakitTidakMenular()
    }

    /**
     * Called on the success of any of the three posts, so a single successful post is enough to
     * mark the data as completed.
     */
    private fun setDataDiriCompletedFlag(context: Context) {
        val sharedPreferences = context.getSharedPreferences("MyAppPrefs", Context.MODE_PRIVATE)
        sharedPreferences.edit().putBoolean("IS_DATA_DIRI_COMPLETED", true).apply()
    }

    private fun setupBinding() {
        // The three posts run in coroutines, so the calls below start them and return before any
        // of them completes. They run outside this screen's lifecycle, as it closes at once.
        binding.btnSave.setOnClickListener {
            postPenyakitMenular()
            postPenyakitTidakMenular()
            postTinggiBerat()
            // The destination depends on the same intent extra as the pre-fill: edit mode returns
            // to the detail screen, and first entry goes to home.
            val fromEdit = activity?.intent?.getBooleanExtra("FROM_EDIT", false) == true
            if (fromEdit) {
                navigateToDataDiriDetail()
            } else {
                navigateToHome()
            }
        }
    }

    private fun navigateToDataDiriDetail() {
        val intent = Intent(requireContext(), DataDiriDetailActivity::class.java).apply {
            // With CLEAR_TOP, if a DataDiriDetailActivity is already in the task, the activities
            // above it are removed rather than a second copy being stacked.
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
        }
        startActivity(intent)
        requireActivity().finish()
    }

    private fun navigateToHome() {
        val intent = Intent(requireContext(), HomeActivity::class.java)
        startActivity(intent)
        requireActivity().finish()
    }

    private fun setupDropdownPenyakitTidakMenular() {
        binding.tvDropdown.setOnClickListener {
            // The dialog can open before any pre-fill has happened; it then starts with every
            // entry unchecked.
            if (!::selectedTargets1.isInitialized) selectedTargets1 = IntArray(targetArray1.size)

            val builder = AlertDialog.Builder(requireContext())
            builder.setTitle("Pilih Penyakit")
            builder.setCancelable(false)

            // The dialog gets its own checked copy; ticks only reach selectedTargets1 through the
            // OK button below.
            val checkedItems = BooleanArray(selectedTargets1.size) { selectedTargets1[it] == 1 }

            // Ticks update only the dialog's copy, so "Batal" closes the dialog and leaves
            // selectedTargets1 and the label as they were.
            builder.setMultiChoiceItems(targetArray1, checkedItems) { _, which, isChecked ->
                checkedItems[which] = isChecked
            }

            builder.setPositiveButton("OK") { _, _ ->
                checkedItems.forEachIndexed { i, checked -> selectedTargets1[i] = if (checked) 1 else 0 }
                val selectedItems = selectedTargets1.indices.filter { selectedTargets1[it] == 1 }.map { targetArray1[it] }
                val selectedText = selectedItems.joinToString(", ")
                binding.tvDropdown.text = if (selectedText.isEmpty()) "Pilih Penyakit" else selectedText
            }

            builder.setNegativeButton("Batal") { dialog, _ -> dialog.dismiss() }

            // Unlike the ticks, "Hapus Semua" writes zeros straight into selectedTargets1 and
            // resets the label, whatever was ticked in the dialog.
            builder.setNeutralButton("Hapus Semua") { _, _ ->
                selectedTargets1.fill(0)
                binding.tvDropdown.text = "Pilih Penyakit"
            }

            builder.show()
        }
    }

    private fun setupDropdownPenyakitMenular() {
        binding.tvDropdown1.setOnClickListener {
            // This uses the same copy-then-commit pattern as the other dropdown, applied to
            // selectedTargets2 and targetArray2.
            if (!::selectedTargets2.isInitialized) selectedTargets2 = IntArray(targetArray2.size)

            val builder = AlertDialog.Builder(requireContext())
            builder.setTitle("Pilih Penyakit")
            builder.setCancelable(false)

            val checkedItems = BooleanArray(selectedTargets2.size) { selectedTargets2[it] == 1 }

            builder.setMultiChoiceItems(targetArray2, checkedItems) { _, which, isChecked ->
                checkedItems[which] = isChecked
            }

            builder.setPositiveButton("OK") { _, _ ->
                checkedItems.forEachIndexed { i, checked -> selectedTargets2[i] = if (checked) 1 else 0 }
                val selectedItems = selectedTargets2.indices.filter { selectedTargets2[it] == 1 }.map { targetArray2[it] }
                val selectedText = selectedItems.joinToString(", ")
                binding.tvDropdown1.text = if (selectedText.isEmpty()) "Pilih Penyakit" else selectedText
            }

            builder.setNegativeButton("Batal") { dialog, _ -> dialog.dismiss() }

            builder.setNeutralButton("Hapus Semua") { _, _ ->
                selectedTargets2.fill(0)
                binding.tvDropdown1.text = "Pilih Penyakit"
            }

            builder.show()
        }
    }

    private fun postTinggiBerat() {
        // Empty or non-numeric input is sent as 0f; for example, "65,5" with a comma fails to
        // parse and becomes 0f.
        val berat = binding.etBerat.text.toString().toFloatOrNull() ?: 0f
        val tinggi = binding.etTinggi.text.toString().toFloatOrNull() ?: 0f
        // The application context is taken before launching, because requireContext would throw
        // once the fragment has detached and the coroutine may still be running.
        val context = requireContext().applicationContext

        MainScope().launch {
            // Without a stored token, nothing is posted, no flag is set and the user sees no
            // message.
            val token = TokenPreferences.getInstance(context.dataStore).getToken()
            if (token != null) {
                val response = dataDiriViewModel.postTinggiBerat(token, berat, tinggi)
                // Results are observed without the view lifecycle, so the post and its flag still
                // complete after the screen is gone.
                response.observeForever { result ->
                    when (result) {
                        is ResultState.Loading -> {}
                        is ResultState.Success -> {
                            // Only this post shows a toast on success; the two disease posts
                            // report only through the flag and the log.
                            setDataDiriCompletedFlag(context)
                            Toast.makeText(context, "Data berhasil diperbarui!", Toast.LENGTH_SHORT).show()
                        }
                        is ResultState.Error -> {
                            result.message?.let { errorMessage -> Log.e("TinggiBerat", "Error response: $errorMessage") }
                        }
                    }
                }
            }
        }
    }

    private fun postPenyakitMenular() {
        val context = requireContext().applicationContext
        MainScope().launch {
            val token = TokenPreferences.getInstance(context.dataStore).getToken()
            if (token != null) {
                // This post reads selectedTargets2 inside the coroutine and, unlike
                // postPenyakitTidakMenular, does not check the label. Flags that were never
                // initialised are sent as all zeros.
                if (!::selectedTargets2.isInitialized) selectedTargets2 = IntArray(targetArray2.size)

                // The arguments take the flags in the call's own order, not the label order. Index
                // 3 (DBD) goes first and index 0 (Tuberkulosis) goes last. getOrNull yields 0 for
                // any index past the array's end.
                val response = dataDiriViewModel.postPenyakitMenular(
                    token,
                    selectedTargets2.getOrNull(3) ?: 0,  // DBD
                    selectedTargets2.getOrNull(2) ?: 0,  // Malaria
                    selectedTargets2.getOrNull(6) ?: 0,  // Demam Tifoid
                    selectedTargets2.getOrNull(7) ?: 0,  // Diare
                    selectedTargets2.getOrNull(9) ?: 0,  // Hepatitis
                    selectedTargets2.getOrNull(1) ?: 0,  // HIV/AIDS
                    selectedTargets2.getOrNull(4) ?: 0,  // ISPA
                    selectedTargets2.getOrNull(5) ?: 0,  // Leptospirosis
                    selectedTargets2.getOrNull(8) ?: 0,  // NTDs
                    selectedTargets2.getOrNull(0) ?: 0   // Tuberkulosis
                )
                response.observeForever { result ->
                    when (result) {
                        is ResultState.Loading -> {}
                        is ResultState.Success -> setDataDiriCompletedFlag(context)
                        is ResultState.Error -> Log.e("PenyakitMenular", "Error response: ${result.message}")
                    }
                }
            }
        }
    }

    private fun postPenyakitTidakMenular() {
        // The form is read before the coroutine starts, while the view still exists.
        // Jika belum disentuh atau dropdown kosong, set semua ke 0
        if (!::selectedTargets1.isInitialized || binding.tvDropdown.text.toString() == "Pilih Penyakit") {
            // A placeholder label means nothing is chosen, so every flag is reset to 0 before
            // sending.
            selectedTargets1 = IntArray(targetArray1.size)
        }

        // A blank or whitespace-only note is sent as null rather than as an empty string.
        val catatan = binding.etCatatan.text.toString().trim().takeIf { it.isNotEmpty() }
        val context = requireContext().applicationContext
        MainScope().launch {
            val token = TokenPreferences.getInstance(context.dataStore).getToken()
            if (token != null) {
                // Flags are mapped by index: position 9 (Asma) goes first, then 0 (Jantung), 2
                // (Diabetes), and so on, with the note as the last argument.
                val response = dataDiriViewModel.postPenyakitTidakMenular(
                    token,
                    selectedTargets1.getOrNull(9) ?: 0,  // Asma
                    selectedTargets1.getOrNull(0) ?: 0,  // Jantung
                    selectedTargets1.getOrNull(2) ?: 0,  // Diabetes
                    selectedTargets1.getOrNull(6) ?: 0,  // Ginjal
                    selectedTargets1.getOrNull(5) ?: 0,  // Hipertensi
                    selectedTargets1.getOrNull(3) ?: 0,  // Kanker
                    selectedTargets1.getOrNull(8) ?: 0,  // Liver
                    selectedTargets1.getOrNull(7) ?: 0,  // Osteoarthritis
                    selectedTargets1.getOrNull(4) ?: 0,  // PPOK
                    selectedTargets1.getOrNull(1) ?: 0,  // Stroke
                    catatan
                )

                // Success sets the same shared completion flag as the other posts; an error is
                // only logged.
                response.observeForever { result ->
                    when (result) {
                        is ResultState.Loading -> {}
                        is ResultState.Success -> setDataDiriCompletedFlag(context)
                        is ResultState.Error -> Log.e("PenyakitTidakMenular", "Error response: ${result.message}")
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the reference releases the destroyed view hierarchy. Any later use of binding
        // throws instead of touching stale views.
        _binding = null
    }
}
