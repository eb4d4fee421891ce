/*
 * Holds the fixed list of education topics shown by the education grid. The list is built once in
 * init and set synchronously, so an observer receives it as soon as it starts observing. Nothing
 * changes it afterwards, and it lives as long as the scope the view model was created in.
 */
package com.prilafen.prilafen.view.home.ui.education

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.prilafen.prilafen.R
import com.prilafen.prilafen.data.ButtonItem

class EducationViewModel : ViewModel() {

    private val _buttonItems = MutableLiveData<List<ButtonItem>>()
    val buttonItems: LiveData<List<ButtonItem>> get() = _buttonItems

    init {
        loadButtonItems()
    }

    private fun loadButtonItems() {
        // Ids run from 1 to 13 and must match the id branches in DetailActivity.displayContent,
        // which repeat these texts; the text is also the field the search filters on.
        val items = listOf(
            ButtonItem(1, R.drawable.hakpasien, "Hak-Hak Pasien"),
            ButtonItem(2, R.drawable.komunikasiantarapasien, "Komunikasi Antara Pasien dan Penyedia Layanan"),
            ButtonItem(3, R.drawable.pendampingpasien, "Pendamping Pasien"),
            ButtonItem(4, R.drawable.pencegahankesalahan, "Pencegahan Kesalahan"),
            ButtonItem(5, R.drawable.identitaspasien, "Identitas Pasien"),
            ButtonItem(6, R.drawable.tesmedis, "Tes Medis"),
            ButtonItem(7, R.drawable.keamananpengobatan, "Keamanan Pengobatan"),
            ButtonItem(8, R.drawable.keamananperawatanbedah, "Keamanan Perawatan Bedah"),
            ButtonItem(9, R.drawable.pencegahaninfeksi, "Pencegahan Infeksi"),
            ButtonItem(10, R.drawable.pencegahanjatuh, "Pencegahan Jatuh"),
            ButtonItem(11, R.drawable.persiapanuntukrawatinap, "Persiapan untuk Rawat Inap"),
            ButtonItem(12, R.drawable.transisiperawatan, "Transisi Perawatan"),
            ButtonItem(13, R.drawable.persiapankepulangandarirawatinap, "Persiapan Kepulangan dari Rawat Inap")
        )
        _buttonItems.value = items
    }
}
