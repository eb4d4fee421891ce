/*
 * Lists consultation history entries in a RecyclerView, one row per DataItemJanjiKonsultasi. Each
 * row shows the consultation date in Indonesian long form, plus doctor, clinic, symptom, diagnosis
 * and treatment-plan text. onBindViewHolder passes each non-null item to formatAndDisplayData,
 * which converts the date with ICU SimpleDateFormat and copies the text fields. updateData refills
 * the list in place and rebinds everything. Tapping a row forwards its current item to
 * RiwayatKonsultasiListener.
 */
package com.prilafen.prilafen.adapter

import android.icu.text.SimpleDateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import java.text.ParseException
import androidx.recyclerview.widget.RecyclerView

import com.prilafen.prilafen.R
import com.prilafen.prilafen.api.response.DataItemJanjiKonsultasi

import java.util.Locale

class RiwayatKonsultasiAdapter(val dataJanjiKonsultasi : MutableList<DataItemJanjiKonsultasi>?,private val listener: RiwayatKonsultasiListener ) : RecyclerView.Adapter<RiwayatKonsultasiAdapter.MyViewHolder>(){
    /**
     * Changes the list passed to the constructor rather than replacing it, then asks for a full
     * rebind because no per-item change information is kept.
     */
    fun updateData(newData: List<DataItemJanjiKonsultasi>) {
        dataJanjiKonsultasi?.clear()
        dataJanjiKonsultasi?.addAll(newData)
        notifyDataSetChanged()
    }
    inner class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var tglKonsultasi : TextView = view.findViewById(R.id.tgl_riwayat_1)
        var namaPoli : TextView = view.findViewById(R.id.getPoli)
        var namaDokter : TextView = view.findViewById(R.id.getDokter)
        var gejala : TextView = view.findViewById(R.id.getGejala)
        var diagnosis : TextView = view.findViewById(R.id.getDiagnosis)
        var rencanaPerawatan : TextView = view.findViewById(R.id.getRencanaPerawatan)

        init {
            view.setOnClickListener {
                // Taps that arrive while the row has no adapter position, such as during removal,
                // are ignored.
                if (bindingAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                listener.onItemClicked(dataJanjiKonsultasi?.get(bindingAdapterPosition))
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_riwayat_konsultasi, parent, false)
        return MyViewHolder(view)
    }



    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // A null entry in the list is skipped without binding.
        dataJanjiKonsultasi?.get(position)?.let { konsultasi ->
            formatAndDisplayData(holder, konsultasi)
        }
    }
    private fun formatAndDisplayData(holder: MyViewHolder, item: DataItemJanjiKonsultasi) {
        // The input pattern expects "yyyy-MM-dd HH:mm:ss"; the output keeps only day, full
        // Indonesian month name and year, so the time of day is dropped.
        val originalDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
        val indonesianDateFormat = SimpleDateFormat("dd MMMM yyyy", Locale("id"))

        try {
            val originalDate = originalDateFormat.parse(item.consultAt)
            originalDate?.let {
                val indonesianDate = indonesianDateFormat.format(it)
                holder.tglKonsultasi.text = indonesianDate
            }
        } catch (e: ParseException) {
            e.printStackTrace()
        }

        // These fields are copied as received, and a null shows as empty text.
        holder.namaDokter.text = item.doctorName
        holder.namaPoli.text = item.polyclinic
        holder.gejala.text = item.symptom
        holder.diagnosis.text = item.diagnosis
        holder.rencanaPerawatan.text = item.treatmentPlan
    }
    override fun getItemCount(): Int {
        return dataJanjiKonsultasi?.size?:0
    }
}
