/*
 * Lists personal medication reminders, each row showing a drug name and a reminder time. A tap on
 * the checklist view and a tap on the whole row go to separate PengingatObatListener callbacks.
 * updateData refills the caller's list in place and redraws every row. Formatting is handled by
 * the holder's bind.
 */
package com.prilafen.prilafen.adapter

import android.icu.text.SimpleDateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.prilafen.prilafen.R
import com.prilafen.prilafen.api.response.DataPersonalDrug
import java.util.Locale

class PengingatDaftarObatAdapter(val dataObat: MutableList<DataPersonalDrug>?,
                                 private val listener: PengingatObatListener) : RecyclerView.Adapter<PengingatDaftarObatAdapter.MyViewHolder>() {

    inner class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val namaObat: TextView = view.findViewById(R.id.item_nama_obat)
        private val datetimeText: TextView = view.findViewById(R.id.item_datetimeObat)

        private val checklistButton: TextView = view.findViewById(R.id.checklist_obat)

        init {
            checklistButton.setOnClickListener {
                // getOrNull yields null for NO_POSITION (-1) or an out-of-range index, so a tap
                // during removal does nothing.
                val data = dataObat?.getOrNull(bindingAdapterPosition)
                data?.let { it1 -> listener.onChecklistClicked(it1) }
            }

            view.setOnClickListener {
                dataObat?.getOrNull(bindingAdapterPosition)?.let { it1 -> listener.onItemClicked(it1) }
            }
        }

        /**
         * A null record returns without touching the views.
         */
        fun bind(obat: DataPersonalDrug?) {
            if (obat == null) return

            namaObat.text = obat.name ?: "(tidak ada obat)"

            val inputFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
            // Gives two-digit day/month/year followed by 24-hour hour:minute.
            val outputFormat = SimpleDateFormat("dd/MM/yy, HH:mm", Locale("id", "ID"))

            // A missing reminder, or a parse that returns null, shows "Tanggal tidak tersedia". A
            // parse that throws shows "Format tanggal salah".
            val formattedDate = try {
                obat.reminder?.let {
                    inputFormat.parse(it)?.let { date -> outputFormat.format(date) }
                } ?: "Tanggal tidak tersedia"
            } catch (e: Exception) {
                "Format tanggal salah"
            }

            datetimeText.text = formattedDate
        }
    }

    fun updateData(newData: List<DataPersonalDrug>) {
        dataObat?.clear()
        dataObat?.addAll(newData)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context).inflate(R.layout.item_reminder_obat, parent, false)
        return MyViewHolder(layoutInflater)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.bind(dataObat?.get(position))
    }

    override fun getItemCount() = dataObat?.size ?: 0
}
