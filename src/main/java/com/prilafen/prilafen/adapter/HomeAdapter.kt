/*
 * Binds a fixed list of HomeResponse items into RecyclerView cards, each showing its
 * namaKesehatanSaya text and an icon chosen by exact match on that same text. A tap on a card maps
 * the holder's adapter position back to the list and hands that item to the listener. The list is
 * kept as given, and no method here adds, removes or reorders items.
 */
package com.prilafen.prilafen.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.prilafen.prilafen.R
import com.prilafen.prilafen.data.HomeResponse

class HomeAdapter(
    private val HomeList: List<HomeResponse>,
    private val listener: OnKesehatanClickListener
) : RecyclerView.Adapter<HomeAdapter.HomeViewHolder>() {

    interface OnKesehatanClickListener {
        fun onItemClicked(kesehatan: HomeResponse)
    }

    /**
     * Keys must equal namaKesehatanSaya exactly, including case and spacing; any other name, for
     * example "Pola tidur" with a lowercase t, finds no entry and gets ic_launcher_background in
     * onBindViewHolder.
     */
    private val iconMap = mapOf(
        "Target menjadi sehat" to R.drawable.targetsehat,
        "Pelacakan Gejala" to R.drawable.pelacakangejala,
        "Pemantauan Tanda Vital" to R.drawable.pemantauantandavital,
        "Daftar Obat Saya" to R.drawable.daftarobat,
        "Pola Makan dan Nutrisi" to R.drawable.polamakan,
        "Pola Tidur" to R.drawable.polatidur,
        "Kesehatan Mental" to R.drawable.kesehatanmental,
        "Pengelolaan Penyakit Kronis" to R.drawable.pengelolaanpenyakit,
        "Tes dan Hasil Kesehatan" to R.drawable.teshasil,
        "Imunisasi dan Vaksinasi" to R.drawable.imunisasivaksinasi,
        "Alergi dan Reaksi" to R.drawable.alergireaksi,
        "Janji Konsultasi/Berobat" to R.drawable.janjikonsultasi
    )

    inner class HomeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvKesehatanCard: TextView = itemView.findViewById(R.id.tvKesehatanCard)

        init {
            itemView.setOnClickListener {
                // adapterPosition is NO_POSITION while the holder is detached or a data change is
                // pending, so such a tap is dropped instead of indexing HomeList with -1.
                val position: Int = adapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    val KesehatanItem = HomeList[position]
                    listener.onItemClicked(KesehatanItem)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_kesehatan_saya, parent, false)
        return HomeViewHolder(itemView)
    }

    override fun getItemCount(): Int {
        return HomeList.size
    }

    override fun onBindViewHolder(holder: HomeViewHolder, position: Int) {
        // position comes from RecyclerView and stays below getItemCount, which is the size of this
        // same list.
        val currentItem = HomeList[position]
        holder.tvKesehatanCard.text = currentItem.namaKesehatanSaya

        // Mengatur gambar berdasarkan nama kesehatan
        val iconResId = iconMap[currentItem.namaKesehatanSaya] ?: R.drawable.ic_launcher_background
        // The image view is looked up on every bind, because the holder keeps only the text view.
        holder.itemView.findViewById<ImageView>(R.id.ivKesehatan).setImageResource(iconResId)
    }
}
