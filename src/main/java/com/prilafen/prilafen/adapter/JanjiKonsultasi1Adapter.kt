/*
 * Lists consultation appointments as RecyclerView rows with doctor, polyclinic, notes, a date and
 * a time, and passes checklist or row taps to a JanjiKonsultasiListener. The list passed in is
 * used directly and updateData refills it in place, so the caller, the adapter and any code
 * reading dataKonsultasi share one object. A null list yields zero rows. Each bind sets every text
 * view, except that the date and time are left unset when consultAt does not parse.
 */
package com.prilafen.prilafen.adapter

import android.icu.text.SimpleDateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.prilafen.prilafen.R
import com.prilafen.prilafen.api.response.DataItemJanjiKonsultasi

import java.text.ParseException
import java.util.Locale

/**
 * dataKonsultasi is public, so code holding the adapter can change the list. Such a change shows
 * in the rows only after a notify call.
 */
class JanjiKonsultasi1Adapter(val dataKonsultasi: MutableList<DataItemJanjiKonsultasi>?, private val listener: JanjiKonsultasiListener) :
    RecyclerView.Adapter<JanjiKonsultasi1Adapter.MyViewHolder>() {

    inner class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val dokter = view.findViewById<TextView>(R.id.item_nama_dokter)
        private val poli = view.findViewById<TextView>(R.id.item_namapoli)
        private val catatan = view.findViewById<TextView>(R.id.item_catatan)
        private val tanggal = view.findViewById<TextView>(R.id.item_tgl_konsultasi)
        private val jam = view.findViewById<TextView>(R.id.item_jam_konsultasi)
        private val checklistButton = view.findViewById<TextView>(R.id.checklistKonsultasi)

        init {
            checklistButton.setOnClickListener {
                // A position outside the list, such as NO_POSITION while the list is
                // updating, yields no item.
                val item = dataKonsultasi?.getOrNull(bindingAdapterPosition)
                if (item != null) {
                    listener.onChecklistClicked(item)
                }
            }

            view.setOnClickListener {
                val item = dataKonsultasi?.getOrNull(bindingAdapterPosition)
                if (item != null) {
                    listener.onItemClicked(item)
                }
            }
        }

        fun bind(konsultasi: DataItemJanjiKonsultasi) {
            dokter.text = konsultasi.doctorName
            poli.text = konsultasi.polyclinic
            catatan.text = konsultasi.notes

            // consultAt must match the year-month-day, 24-hour time with seconds pattern below, or
            // the date and time views are not filled.
            val dateString = konsultasi.consultAt

            val inputFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
            // The date gets the Indonesian month name in full, while the time uses 24-hour hours
            // and minutes.
            val formatTanggal = SimpleDateFormat("dd MMMM yyyy", Locale("id"))
            val formatWaktu = SimpleDateFormat("HH:mm", Locale.US)

            try {
                // parse reads from the start of the string, so extra text after the seconds does
                // not by itself cause a ParseException.
                val date = inputFormat.parse(dateString)

                if (date!= null) {
                    val formattedTanggal = formatTanggal.format(date)
                    val formattedJam = formatWaktu.format(date)

                    tanggal.text = formattedTanggal
                    jam.text = formattedJam
                }

            } catch (e: ParseException) {
                e.printStackTrace()
            }

        }
    }

    /**
     * Empties the shared list and then appends newData. Passing the adapter's own list therefore
     * leaves it empty.
     */
    fun updateData(newData: List<DataItemJanjiKonsultasi>){
        dataKonsultasi?.clear()
        dataKonsultasi?.addAll(newData)
        // Without a per-item change to report, every visible row is rebound.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_janji_konsultasi, parent, false)
        return MyViewHolder(view)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // Reached only when getItemCount found a non-null list, so the null check just satisfies
        // the nullable type.
        val konsultasi = dataKonsultasi?.get(position)
        if(konsultasi != null){
            holder.bind(konsultasi)
        }
    }

    override fun getItemCount(): Int {
        // Zero rows for a null list, so RecyclerView never asks to bind one.
        return dataKonsultasi?.size ?: 0
    }
}
