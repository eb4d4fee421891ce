/*
 * Shows one education topic, chosen by the integer id passed in the intent, as a titled screen
 * with a three-tab pager. onCreate checks the id first and closes the screen if it is absent. It
 * then sets up the pager and tabs, writes the title for the id and wires the back control.
 */
package com.prilafen.prilafen.view.home.ui.education.detail

import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.tabs.TabLayoutMediator
import com.prilafen.prilafen.adapter.DetailPagerAdapter
import com.prilafen.prilafen.databinding.ActivityDetailBinding

class DetailActivity : AppCompatActivity() {

    private lateinit var binding: ActivityDetailBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // -1 is the default when the extra is missing, so a caller cannot use -1 itself as a real
        // id.
        val id = intent.getIntExtra("id", -1)
        if (id == -1) {
            Toast.makeText(this, "Invalid content ID", Toast.LENGTH_SHORT).show()
            finish()
            return
        }

        setupViewPagerAndTabs()
        displayContent(id)
        getBack()
    }

    private fun setupViewPagerAndTabs() {
        val pagerAdapter = DetailPagerAdapter(this)
        binding.vpDetail.adapter = pagerAdapter

        TabLayoutMediator(binding.tlDetail, binding.vpDetail) { tab, position ->
            tab.text = when (position) {
                0 -> "Definisi"
                1 -> "Pertanyaan"
                2 -> "Referensi"
                else -> throw IllegalArgumentException("Invalid position: $position")
            }
        }.attach()
    }

    private fun displayContent(id: Int) {
        // Only the title depends on the id here; ids 1 to 13 repeat the topic texts from
        // EducationViewModel, and any other value shows a default text.
        binding.tvDetailArtikel.text = when (id) {
            1 -> "Hak-Hak Pasien"
            2 -> "Komunikasi Antara Pasien dan Penyedia Layanan"
            3 -> "Pendamping Pasien"
            4 -> "Pencegahan Kesalahan"
            5 -> "Identitas Pasien"
            6 -> "Tes Medis"
            7 -> "Keamanan Pengobatan"
            8 -> "Keamanan Perawatan Bedah"
            9 -> "Pencegahan Infeksi"
            10 -> "Pencegahan Jatuh"
            11 -> "Persiapan untuk Rawat Inap"
            12 -> "Transisi Perawatan"
            13 -> "Persiapan Kepulangan dari Rawat Inap"
            else -> "Konten default"
        }
    }

    private fun getBack() {
        // Logic to handle back action
        binding.llKesehatan.setOnClickListener {
            finish()
        }
    }

}
