/*
 * Shows DataActivity records in a RecyclerView, each row with its notes and a reformatted recorded
 * time. The adapter shares its mutable list with the caller. updateData replaces the list's
 * contents in place and redraws every row. Taps on a row or its checklist look up the item at the
 * holder's current position and pass it to ActivityListener. A null list shows no rows.
 */
package com.prilafen.prilafen.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.prilafen.prilafen.R
import com.prilafen.prilafen.api.response.DataActivity

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

class AktivitasAdapter(val dataActivity: MutableList<DataActivity>?,private val listener: ActivityListener) :
    RecyclerView.Adapter<AktivitasAdapter.MyViewHolder>() {

    /**
     * Clear then addAll changes the same list object instead of replacing it, so the caller's
     * reference sees the new contents. If the list is null, nothing is stored.
     */
    fun updateData(newData: List<DataActivity>) {
        dataActivity?.clear()
        dataActivity?.addAll(newData)
        notifyDataSetChanged() // Memperbarui data di RecyclerView
    }

    inner class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val notesText: TextView = view.findViewById(R.id.item_notes_aktivitas)
        private val datetimeText: TextView = view.findViewById(R.id.item_datetime)
        private val checklistButton: TextView = view.findViewById(R.id.checklist_aktivitas)



        init {
            checklistButton.setOnClickListener {
                // bindingAdapterPosition is NO_POSITION (-1) while an item is being removed or
                // rebound, so the lookup yields null.
                val aktivitas = dataActivity?.getOrNull(bindingAdapterPosition)
                aktivitas?.let {
                    listener.onChecklistClicked(it) }

            }
            // A tap on the whole row calls onItemClicked. The checklist view has its own listener
            // above, which calls onChecklistClicked.
            view.setOnClickListener {
                val aktivitas = dataActivity?.getOrNull(bindingAdapterPosition)
                aktivitas?.let {
                    listener.onItemClicked(it)
                }

            }
        }

        fun bind(aktivitas: DataActivity?) {
            if (aktivitas == null) return

            notesText.text = aktivitas.notes

            // The input is parsed with the US locale, so digits and separators match the API text.
            // The output uses the Indonesian locale, as dd/MM/yy, HH:mm. A null recordedAt shows
            // the fallback text, and an unparseable one goes to the catch below.
            val apiFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
            val outputFormat = SimpleDateFormat("dd/MM/yy, HH:mm", Locale("id", "ID"))

            try {
                val date = aktivitas.recordedAt?.let { apiFormat.parse(it) }
                val formattedDate = date?.let { outputFormat.format(it) } ?: "Tanggal tidak tersedia"
                datetimeText.text = formattedDate
            } catch (e: ParseException) {
                e.printStackTrace()
                datetimeText.text = "Format tanggal salah"
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_aktivitas, parent, false)
        return MyViewHolder(view)
    }

    override fun getItemCount(): Int {
        return dataActivity?.size ?: 0
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.bind(dataActivity?.get(position))


    }

}
