/*
 * Shows immunisation reminders as RecyclerView rows with a name, a formatted date and a time, and
 * reports checklist or row taps to an ImunisasiListener. The adapter reads and rewrites the
 * caller's mutable list in place, so the caller and the adapter share one list object. updateData
 * replaces its contents and redraws every row. A null list gives zero rows, and then updateData
 * changes nothing but still sends the notify call.
 */
package com.prilafen.prilafen.adapter

import android.icu.text.SimpleDateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.prilafen.prilafen.R
import com.prilafen.prilafen.api.response.DataImunisasiReminder

import java.text.ParseException
import java.util.Locale

class ImunisasiReminderAdapter(private val dataVaksin: MutableList<DataImunisasiReminder>?, private val listener: ImunisasiListener) :
    RecyclerView.Adapter<ImunisasiReminderAdapter.MyViewHolder>() {

    inner class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val tanggal = view.findViewById<TextView>(R.id.item_tgl_imunisasi)
        private val jam = view.findViewById<TextView>(R.id.item_waktu_imunisasi)
        private val notes = view.findViewById<TextView>(R.id.item_ket_jadwal)
        private val checklistButton = view.findViewById<TextView>(R.id.checklist_jadwal1)

        init {
            checklistButton.setOnClickListener {
                // bindingAdapterPosition may be NO_POSITION during a pending update, so such a tap
                // finds no item and is ignored.
                val item = dataVaksin?.getOrNull(bindingAdapterPosition)
                if (item != null) {
                    listener.onChecklistClicked(item)
                }
            }

            view.setOnClickListener {
                val item = dataVaksin?.getOrNull(bindingAdapterPosition)
                if (item != null) {
                    listener.onItemClicked(item)
                }
            }
        }

        fun bind(imunisasi: DataImunisasiReminder) {


            notes.text = imunisasi.name
            // scheduledTime is expected as year-month-day, then 24-hour hours, minutes and
            // seconds, each part separated as in the input pattern below.
            val dateString = imunisasi.scheduledTime

            // Three formatters are built on every bind. The input is read with the US locale, the
            // date is written with the full month name in Indonesian, and the time as 24-hour
            // hours and minutes.
            val inputFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
            val formatTanggal = SimpleDateFormat("dd MMMM yyyy", Locale("id"))
            val formatWaktu = SimpleDateFormat("HH:mm", Locale.US)

            try {
                // On a ParseException the stack trace is printed and the date and time views are
                // not set by this call.
                val date = inputFormat.parse(dateString)

                if (date != null) {
                    val formatedTgl = formatTanggal.format(date)
                    val formatedJam = formatWaktu.format(date)

                    tanggal.text = formatedTgl
                    jam.text = formatedJam
                }

            } catch (e: ParseException) {
                e.printStackTrace()
            }



        }

    }

    /**
     * Clears and refills the same list the adapter was built with. If newData is that very list,
     * clear empties it first and nothing is added back.
     */
    fun updateData(newData: List<DataImunisasiReminder>){
        dataVaksin?.clear()
        dataVaksin?.addAll(newData)
        // No per-item change is reported, so RecyclerView rebinds every visible row.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_pengingat_imunisasi, parent, false)
        return MyViewHolder(view)
    }

    override fun getItemCount(): Int {
        return if (dataVaksin != null) {
            dataVaksin.size
        } else 0
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // getItemCount is 0 for a null list, so this runs only when a list is present.
        val jadwal = dataVaksin?.get(position)
        if (jadwal != null) {
            holder.bind(jadwal)
        }
    }
}
