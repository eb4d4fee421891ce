/*
 * Shows Kesehatan items as rows, each with its title and an icon chosen by that title, and passes
 * row taps to the listener given at construction. Each view holder sets its click handler once
 * when it is created. onBindViewHolder then fills the title and icon for whatever position the
 * recycled holder now shows.
 */
package com.prilafen.prilafen.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.prilafen.prilafen.R
import com.prilafen.prilafen.data.Kesehatan

class KesehatanAdapter (
    private val listKesehatan: List<Kesehatan>,
    private val listener: OnKesehatanClickListener
) :
    RecyclerView.Adapter<KesehatanAdapter.KesehatanViewHolder>() {

    /**
     * Lookup uses the exact title text, so a title that differs from a key in any way falls back
     * to the default drawable.
     */
    private val iconMap = mapOf(
        "Target Menjadi Sehat" to R.drawable.targetsehat,
        "Pelacakan Gejala" to R.drawable.pelacakangejala,
        "Pemantauan Tanda Vital" to R.drawable.pemantauantandavital,
        "Daftar Obat Saya" to R.drawable.daftarobat,
        "Pola Makan dan Nutrisi" to R.drawable.polamakan,
        "Pola Tidur" to R.drawable.polatidur,
        "Kesehatan Mental" to R.drawable.kesehatanmental,
        "Pengelolaan Penyakit Kronis" to R.drawable.pengelolaanpenyakit,
        "Tes dan Hasil Kesehatan" to R.drawable.teshasil,
        "Imunisasi dan Vaksinasi" to R.drawable.imunisasivaksinasi,
        "Alergi dan Reaksi yang Tidak Diinginkan" to R.drawable.alergireaksi,
        "Janji Konsultasi/Berobat" to R.drawable.janjikonsultasi
    )

    interface OnKesehatanClickListener {
        fun onItemClicked(kesehatan: Kesehatan)
    }
    inner class KesehatanViewHolder(itemView: View) :RecyclerView.ViewHolder(itemView)  {
        val tvKesehatanSayaCard: TextView = itemView.findViewById(R.id.tvKesehatan)

        init {
            itemView.setOnClickListener {
                // The position is read when the click happens, so a recycled holder reports the
                // item it currently shows. NO_POSITION means the holder is being removed or layout
                // is pending, and such taps are ignored.
                val position = adapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    listener.onItemClicked(listKesehatan[position])
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): KesehatanViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_target, parent, false)
        return KesehatanViewHolder(view)
    }
    override fun onBindViewHolder(holder: KesehatanViewHolder, position: Int) {
        val kesehatan = listKesehatan[position]
        holder.tvKesehatanSayaCard.text = kesehatan.title

        // For example, "Pola Tidur" gives R.drawable.polatidur, while "Pola tidur" gives
        // ic_launcher_background.
        val iconResId = iconMap[kesehatan.title] ?: R.drawable.ic_launcher_background
        holder.itemView.findViewById<ImageView>(R.id.ivKesehatanSaya).setImageResource(iconResId)
    }
    override fun getItemCount(): Int = listKesehatan.size
}
