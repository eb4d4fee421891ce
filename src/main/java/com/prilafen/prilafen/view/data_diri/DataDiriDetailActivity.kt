/*
 * Shows a user's stored health profile: communicable and non-communicable disease selections,
 * height and weight, and BMI, each fetched through ProfileViewModel with the saved token. onCreate
 * inflates the layout, builds the view model and wires the edit button. onResume then starts four
 * loaders, each of which reads the token in its own coroutine and observes a LiveData, filling
 * views on success and logging on error. The two disease loaders store the flagged disease names
 * in lists, which the edit button sends to DataDiriActivity along with the shown height, weight
 * and note text.
 */
package com.prilafen.prilafen.view.data_diri

import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.prilafen.prilafen.ViewModelFactory
import com.prilafen.prilafen.adapter.dataDiri.CheckBoxAdapter
import com.prilafen.prilafen.api.ResultState
import com.prilafen.prilafen.databinding.ActivityDataDiriDetailBinding
import com.prilafen.prilafen.di.Injection
import com.prilafen.prilafen.view.auth.login.TokenPreferences
import com.prilafen.prilafen.view.auth.login.dataStore
import com.prilafen.prilafen.view.home.ui.profile.ProfileViewModel
import androidx.recyclerview.widget.LinearLayoutManager
import kotlinx.coroutines.launch

class DataDiriDetailActivity : AppCompatActivity() {
    lateinit var binding: ActivityDataDiriDetailBinding
    private lateinit var profileViewModel: ProfileViewModel
    /**
     * Labels of communicable diseases flagged 1 in the latest successful response. The list stays
     * empty until that response arrives, so an early tap on edit sends an empty list.
     */
    private val selectedPenyakitMenular = ArrayList<String>()
    private val selectedPenyakitTidakMenular = ArrayList<String>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDataDiriDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The view model must be built here, before onResume, because every loader calls it.
        val factory: ViewModelFactory = ViewModelFactory(Injection.provideRepository(this))

        profileViewModel = ViewModelProvider(this, factory)[ProfileViewModel::class.java]

        setupBinding()
    }

    override fun onResume() {
        super.onResume()

        // This runs on every resume, so coming back from the edit screen reloads the data. Each
        // loader starts its own coroutine, so this order does not fix the order in which the
        // responses land.
        lifecycleScope.launch {
            getPenyakitMenular()

            getPenyakitTidakMenular()

            getTinggiBerat()

            getBMI()
        }
    }

    private fun setupBinding() {
        binding.edit.setOnClickListener {
            val intent = Intent(this@DataDiriDetailActivity, DataDiriActivity::class.java).apply {
                // The extras copy whatever the views hold at tap time, so they reflect only
                // responses that have already arrived.
                putExtra("FROM_EDIT", true)

                // The text still carries the " cm" suffix set in getTinggiBerat, for example "170
                // cm", not a bare number; berat likewise ends in " kg".
                putExtra("tinggi", binding.tvTinggiValue.text.toString())
                putExtra("berat", binding.tvBeratValue.text.toString())
                putStringArrayListExtra("penyakitMenular", selectedPenyakitMenular)
                putStringArrayListExtra("penyakitTidakMenular", selectedPenyakitTidakMenular)
                putExtra("catatan", binding.includePenyakitTidakMenular.tvCatatanValue.text.toString())
            }
            startActivity(intent)
        }
    }

    private fun getPenyakitMenular() {
        lifecycleScope.launch {
            val token = TokenPreferences.getInstance(dataStore).getToken()

            // With no stored token, no request is made and the views keep their layout defaults.
            if (token != null) {
                // The observer is tied to this activity's lifecycle, so results are delivered only
                // while it is started.
                profileViewModel.getPenyakitMenular(token).observe(this@DataDiriDetailActivity) { result ->
                    when (result) {
                        is ResultState.Success -> {
                            val penyakitMenular = result.data.data
                            // Each display label is paired with its flag, and only pairs whose
                            // flag is exactly 1 survive the filter. For example, is_dbd = 1 with
                            // every other flag 0 leaves just the DBD pair.
                            val penyakitMenularList = listOf(
                                "Demam Berdarah Dengue (DBD)" to penyakitMenular.is_dbd,
                                "Demam Tifoid" to penyakitMenular.is_demam_tifoid,
                                "Diare" to penyakitMenular.is_diare,
                                "Hepatitis" to penyakitMenular.is_hepatitis,
                                "HIV/AIDS" to penyakitMenular.is_hiv_aids,
                                "Infeksi Saluran Pernapasan Akut (ISPA)" to penyakitMenular.is_ispa,
                                "Leptospirosis" to penyakitMenular.is_leptospirosis,
                                "Malaria" to penyakitMenular.is_malaria,
                                "Penyakit Tropis Terabaikan (Neglected Tropical Disease, NTDs)" to penyakitMenular.is_penyakit_tropis,
                                "Tuberkulosis" to penyakitMenular.is_tuberkulosis
                            ).filter { it.second == 1 } // Only include keys with value 1

                            // Update selected items
                            selectedPenyakitMenular.clear()
                            // The list is cleared first so it mirrors the latest response instead
                            // of piling up across resumes.
                            selectedPenyakitMenular.addAll(penyakitMenularList.map { it.first })

                            // The adapter gets only the flagged pairs, so the list shows the
                            // positive diseases only.
                            binding.includePenyakitMenular.rvPenyakitMenular.adapter = CheckBoxAdapter(penyakitMenularList)
                            binding.includePenyakitMenular.rvPenyakitMenular.layoutManager = LinearLayoutManager(this@DataDiriDetailActivity)
                        }
                        is ResultState.Error -> {
                            // Errors are only logged; the list and the selection keep their
                            // previous contents.
                            Log.e("PenyakitMenularDetail", "Error response: ${result.message}")
                        }
                        is ResultState.Loading -> {
                        }
                    }
                }
            }
        }
    }

    private fun getPenyakitTidakMenular() {
        lifecycleScope.launch {
            val token = TokenPreferences.getInstance(dataStore).getToken()

            if (token != null) {
                profileViewModel.getPenyakitTidakMenular(token).observe(this@DataDiriDetailActivity) { result ->
                    when (result) {
                        is ResultState.Success -> {
                            val penyakitTidakMenular = result.data.data
                            val penyakitTidakMenularList = listOf(
                                "Penyakit Jantung" to penyakitTidakMenular.is_penyakit_jantung,
                                "Stroke" to penyakitTidakMenular.is_stroke,
                                "Diabetes Mellitus" to penyakitTidakMenular.is_diabetes_mellitus,
                                "Kanker" to penyakitTidakMenular.is_kanker,
                                "Penyakit Paru Obstruktif Kronis (PPOK)" to penyakitTidakMenular.is_ppok,
                                "Hipertensi" to penyakitTidakMenular.is_hipertensi,
                                "Penyakit Ginjal Kronis" to penyakitTidakMenular.is_ginjal_kronis,
                                "Osteoarthritis" to penyakitTidakMenular.is_osteoarthritis,
                                "Peyakit Liver Kronis" to penyakitTidakMenular.is_liver_kronis,
                                "Asma" to penyakitTidakMenular.is_asma
                            ).filter { it.second == 1 } // Only include keys with value 1

                            // Update selected items
                            selectedPenyakitTidakMenular.clear()
                            // Same pattern as the communicable list: cleared, then refilled with
                            // only the labels whose flag is 1.
                            selectedPenyakitTidakMenular.addAll(penyakitTidakMenularList.map { it.first })

                            // The free-text note is shown as received, and this view's text is
                            // what the edit button forwards as "catatan".
                            binding.includePenyakitTidakMenular.tvCatatanValue.text = penyakitTidakMenular.other

                            binding.includePenyakitTidakMenular.rvPenyakitTidakMenular.adapter = CheckBoxAdapter(penyakitTidakMenularList)
                            binding.includePenyakitTidakMenular.rvPenyakitTidakMenular.layoutManager = LinearLayoutManager(this@DataDiriDetailActivity)
                        }
                        is ResultState.Error -> {
                            Log.e("PenyakitTidakMenularDetail", "Error response: ${result.message}")
                        }
                        is ResultState.Loading -> {
                        }
                    }
                }
            }
        }
    }

    /**
     * Height and weight are read from the same getBMI request that getBMI() below makes, so each
     * resume issues that request twice.
     */
    private fun getTinggiBerat() {
        lifecycleScope.launch {
            val token = TokenPreferences.getInstance(dataStore).getToken()

            if (token != null) {
                profileViewModel.getBMI(token).observe(this@DataDiriDetailActivity) { result ->
                    when (result) {
                        is ResultState.Success -> {
                            val response = result.data.data
                            val tinggi = response.personal_height
                            val berat = response.personal_weight

                            binding.tvTinggiValue.text = "$tinggi cm"
                            binding.tvBeratValue.text = "$berat kg"
                        }
                        is ResultState.Error -> {
                            Log.e("TinggiBerat", "Error response: ${result.message}")
                        }
                        is ResultState.Loading -> {
                        }
                    }
                }
            }
        }
    }

    /**
     * Fills the BMI panel with the category text, the value to one decimal and a seek bar position
     * derived from the value.
     */
    private fun getBMI() {
        lifecycleScope.launch {
            val token = TokenPreferences.getInstance(dataStore).getToken()

            if (token != null) {
                profileViewModel.getBMI(token).observe(this@DataDiriDetailActivity) { result ->
                    when (result) {
                        is ResultState.Success -> {
                            val response = result.data.data
                            val statusBMI = response.bmi_category
                            val bmiValue = response.bmi

                            binding.includeBMI.tvStatusValue.text = statusBMI
                            // Rounds to one decimal, for example 22.46 becomes "22.5".
                            // String.format uses the default locale, so the separator may be a
                            // comma.
                            binding.includeBMI.tvNumberValue.text = String.format("%.1f", bmiValue)
                            binding.includeBMI.seekBar.progress = calculateSeekBarProgress(bmiValue.toDouble())

                            // Returning true consumes every touch, so the user cannot drag the bar
                            // and it serves only as a display.
                            binding.includeBMI.seekBar.setOnTouchListener { _, _ -> true }
                        }
                        is ResultState.Error -> {
                            Log.e("BMI", "Error response: ${result.message}")
                        }
                        is ResultState.Loading -> {
                        }
                    }
                }
            }
        }
    }
    /**
     * Maps a BMI onto progress points using four cut-offs (18.5, 22.9, 24.9, 29.9) plus a top
     * reference of 40. Each of the five bands spans 20 points, the value is linear within its
     * band, and toInt truncates the result. Values above 40 give more than 100; for example, 45
     * gives 80 + 20·15.1/10.1 ≈ 109.9, which truncates to 109.
     */
    private fun calculateSeekBarProgress(bmiValue: Double): Int {
        return when {
            // Band 0 to 18.5 maps to 0 to 20; for example, 9.25 gives 20·0.5 = 10. A BMI of 0 or
            // less gives 0 or a negative number.
            bmiValue <= 18.5 -> {
                (20 * (bmiValue / 18.5)).toInt()
            }
            // For example, 20.7 gives 20 + 20·(2.2/4.4) = 30.
            bmiValue <= 22.9 -> {
                (20 + (20 * ((bmiValue - 18.5) / (22.9 - 18.5)))).toInt()
            }
            // For example, 23.9 gives 40 + 20·(1.0/2.0) = 50.
            bmiValue <= 24.9 -> {
                (40 + (20 * ((bmiValue - 22.9) / (24.9 - 22.9)))).toInt()
            }
            // For example, 27.4 gives 60 + 20·(2.5/5.0) = 70. Anything above 29.9 falls to the
            // last band, which starts at 80 and reaches 100 at a BMI of 40.
            bmiValue <= 29.9 -> {
                (60 + (20 * ((bmiValue - 24.9) / (29.9 - 24.9)))).toInt()
            }
            else -> {
                (80 + (20 * ((bmiValue - 29.9) / (40.0 - 29.9)))).toInt()
            }
        }
    }
}
