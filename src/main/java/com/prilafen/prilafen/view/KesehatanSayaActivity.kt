/*
 * Shows the health-feature hub as a vertical list and routes a tapped row to its feature activity
 * by matching the row title. The adapter reports taps through onItemClicked, which passes the
 * title to navigateToActivity. Both the title link and the system back button start HomeActivity
 * and then finish this activity.
 */
package com.prilafen.prilafen.view

import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.prilafen.prilafen.adapter.KesehatanAdapter
import com.prilafen.prilafen.data.Kesehatan
import com.prilafen.prilafen.databinding.ActivityKesehatanSayaBinding
import com.prilafen.prilafen.view.alergi_reaksi.AlergiReaksiActivity
import com.prilafen.prilafen.view.daftar_obat.DaftarObatActivity
import com.prilafen.prilafen.view.home.HomeActivity
import com.prilafen.prilafen.view.imunisasi.ImunisasiActivity
import com.prilafen.prilafen.view.janji_konsultasi.JanjiKonsultasiActivity
import com.prilafen.prilafen.view.kesehatan_mental.KesehatanMentalActivity
import com.prilafen.prilafen.view.kesehatan_saya.pelacakanGejala.PelacakanGejalaActivity
import com.prilafen.prilafen.view.kesehatan_saya.pemantauanTandaVital.PemantauanTandaVitalActivity
import com.prilafen.prilafen.view.kesehatan_saya.polaTidur.PolaTidurActivity
import com.prilafen.prilafen.view.kesehatan_saya.pola_makan.PolaMakanNutrisiActivity
import com.prilafen.prilafen.view.kesehatan_saya.targetSehat.TargetSehatActivity
import com.prilafen.prilafen.view.kesehatan_saya.tes_hasil.TesHasilStartActivity
import com.prilafen.prilafen.view.pengelolaan_penyakit.PengelolaanPenyakitActivity

/**
 * The "Kesehatan Saya" hub: one row per health feature. A feature is opened without the "origin"
 * extra, so its back button returns here rather than to HomeActivity.
 */
class KesehatanSayaActivity : AppCompatActivity(), KesehatanAdapter.OnKesehatanClickListener {
    /**
     * Assigned in onCreate before any listener is attached, so the callbacks only run after it is
     * set.
     */
    lateinit var binding: ActivityKesehatanSayaBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityKesehatanSayaBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Each title must be a key of KesehatanAdapter's icon map and a branch of navigateToActivity.
        val listKesehatan = listOf(
            Kesehatan("Target Menjadi Sehat"),
            Kesehatan("Pelacakan Gejala"),
            Kesehatan("Pemantauan Tanda Vital"),
            Kesehatan("Daftar Obat Saya"),
            Kesehatan("Pola Makan dan Nutrisi"),
            Kesehatan("Pola Tidur"),
            Kesehatan("Kesehatan Mental"),
            Kesehatan("Pengelolaan Penyakit Kronis"),
            Kesehatan("Tes dan Hasil Kesehatan"),
            Kesehatan("Imunisasi dan Vaksinasi"),
            Kesehatan("Alergi dan Reaksi yang Tidak Diinginkan"),
            Kesehatan("Janji Konsultasi/Berobat")
        )
        binding.rvKesehatan.layoutManager = LinearLayoutManager(this)
        // This activity itself is the click listener handed to the adapter, which routes taps to
        // onItemClicked.
        binding.rvKesehatan.adapter = KesehatanAdapter(listKesehatan, this)

        binding.tvKesehatanSaya.setOnClickListener {
            navigateToHome()
            finish()
        }

        // Enabled from the start and tied to this activity's lifecycle, so it replaces the default
        // back action with the same home-then-finish steps as the title link.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                navigateToHome()
                finish()
            }
        })
    }

    override fun onItemClicked(kesehatan: Kesehatan) {
        // Only the title is used to pick the destination.
        navigateToActivity(kesehatan.title)
    }

    private fun navigateToActivity(title: String) {
        // Titles are matched exactly, case and spacing included; for example "Pola Tidur" yields
        // PolaTidurActivity, while a title outside these twelve gives null and the tap does
        // nothing.
        val targetActivity = when (title) {
            "Target Menjadi Sehat" -> TargetSehatActivity::class.java
            "Pelacakan Gejala" -> PelacakanGejalaActivity::class.java
            "Pemantauan Tanda Vital" -> PemantauanTandaVitalActivity::class.java
            "Daftar Obat Saya" -> DaftarObatActivity::class.java
            "Pola Makan dan Nutrisi" -> PolaMakanNutrisiActivity::class.java
            "Pola Tidur" -> PolaTidurActivity::class.java
            "Kesehatan Mental" -> KesehatanMentalActivity::class.java
            "Pengelolaan Penyakit Kronis" -> PengelolaanPenyakitActivity::class.java
            "Tes dan Hasil Kesehatan" -> TesHasilStartActivity::class.java
            "Imunisasi dan Vaksinasi" -> ImunisasiActivity::class.java
            "Alergi dan Reaksi yang Tidak Diinginkan" -> AlergiReaksiActivity::class.java
            "Janji Konsultasi/Berobat" -> JanjiKonsultasiActivity::class.java
            else -> null
        }
        targetActivity?.let {
            startActivity(Intent(this, it))
        }
    }

    private fun navigateToHome() {
        // No flags or extras are set, so how this relates to a HomeActivity already in the back
        // stack depends only on its declared launch mode.
        val intent = Intent(this, HomeActivity::class.java)
        startActivity(intent)
    }
}
