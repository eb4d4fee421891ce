/*
 * Shows a personal vaccination history list, one row per DataRiwayatVaksin, with the vaccine name
 * and the vaccination date in Indonesian long form. Binding parses vaccinatedAt as "yyyy-MM-dd
 * HH:mm:ss" with ICU SimpleDateFormat and writes only the date part to the row. As in the other
 * adapters, updateData refills the constructor's list in place and rebinds all rows. A row tap
 * passes its current item to RiwayatVaksinListener.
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
import com.prilafen.prilafen.api.response.DataRiwayatVaksin

import java.util.Locale

class RiwayatVaksinAdapter(val dataRiwayatVaksin: MutableList<DataRiwayatVaksin>?, private val listener
: RiwayatVaksinListener)
    : RecyclerView.Adapter<RiwayatVaksinAdapter.MyViewHolder>(){

    /**
     * Keeps the same list object, so the caller's reference stays in step with what is displayed.
     */
    fun updateData(newData: List<DataRiwayatVaksin>) {
        dataRiwayatVaksin?.clear()
        dataRiwayatVaksin?.addAll(newData)
        notifyDataSetChanged()
    }
    inner class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var imunisasi : TextView = view.findViewById(R.id.item_input_jenis_imunisasi)
        var kapan : TextView = view.findViewById(R.id.item_input_kapan)


        init {
            view.setOnClickListener {
                // NO_POSITION (-1) would be an invalid list index, so such taps are dropped.
                if (bindingAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                listener.onItemClicked(dataRiwayatVaksin?.get(bindingAdapterPosition))
            }
        }

    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_personal_vaccine, parent, false)
        return MyViewHolder(view)
    }

    /**
     * A null list gives zero rows.
     */
    override fun getItemCount(): Int {
        return dataRiwayatVaksin?.size?:0
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val inputTimeString = dataRiwayatVaksin?.get(position)?.vaccinatedAt

        val inputFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
        val outputFormatDate = SimpleDateFormat("dd MMMM yyyy", Locale("id"))
        val outputFormatTime = SimpleDateFormat("HH:mm", Locale.US)

        // When parsing fails, the exception is only printed and the date view is left untouched;
        // the name below is still set.
        try {
            val date = inputFormat.parse(inputTimeString)
            date?.let {
                val formattedDate = outputFormatDate.format(it)
                outputFormatTime.format(it)
                holder.kapan.text = formattedDate
            }
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        holder.imunisasi.text = dataRiwayatVaksin?.get(position)?.name

    }
}
