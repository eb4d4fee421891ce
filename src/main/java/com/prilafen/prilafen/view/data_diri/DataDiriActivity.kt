/*
 * Shows the personal data form through a ViewPager2 filled by DataDiriPagerAdapter, with the title
 * acting as a close button.
 */
package com.prilafen.prilafen.view.data_diri

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.prilafen.prilafen.adapter.dataDiri.DataDiriPagerAdapter
import com.prilafen.prilafen.databinding.ActivityDataDiriBinding

/**
 * Hosts the personal data form (DataDiriFragment). The fragment reads this activity's intent: with
 * "FROM_EDIT" it starts from the "tinggi", "berat", "penyakitMenular", "penyakitTidakMenular" and
 * "catatan" extras sent by DataDiriDetailActivity.
 */
class DataDiriActivity : AppCompatActivity() {
    /**
     * Public, so code outside this class can reach the activity's views.
     */
    lateinit var binding: ActivityDataDiriBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDataDiriBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.vpDataDiri.adapter = DataDiriPagerAdapter(this)

        binding.tvDataDiri.setOnClickListener {
            // Finishing returns to whichever screen opened this one; nothing on the form is saved
            // by this click.
            finish()
        }
    }
}
