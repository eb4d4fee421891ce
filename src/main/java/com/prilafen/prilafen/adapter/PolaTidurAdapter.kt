/*
 * Shows sleep records in a RecyclerView, one row per DataPolaTidur, with the start and end times
 * turned from "yyyy-MM-dd HH:mm:ss" strings into Indonesian long-date text. The adapter reads the
 * list it was given in place. updateData replaces that list's contents and starts a full rebind. A
 * click on a row hands the record at the row's current position to the PolaTidurListener.
 */
package com.prilafen.prilafen.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.prilafen.prilafen.R
import com.prilafen.prilafen.api.response.DataPolaTidur

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * A null list makes the adapter report zero rows.
 */
class PolaTidurAdapter(val dataTidur: MutableList<DataPolaTidur>?,private val listener : PolaTidurListener) : RecyclerView.Adapter<PolaTidurAdapter.MyViewHolder>(){

    /**
     * Clears and refills the same list object instead of swapping it, so any other holder of
     * dataTidur sees the new contents; notifyDataSetChanged then rebinds every visible row.
     */
    fun updateData(newData: List<DataPolaTidur>) {
        dataTidur?.clear()
        dataTidur?.addAll(newData)
        notifyDataSetChanged()
    }
    inner class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Views are looked up once per holder and reused each time the holder is rebound to
         * another position.
         */
        var tanggalJamTidur : TextView = view.findViewById(R.id.isiTanggalJamTidur)
        var tanggalJamBangun : TextView = view.findViewById(R.id.isiTanggalJamBangun)
        var lamaTidur : TextView = view.findViewById(R.id.isiLamaTidur)
        var gangguanTidur : TextView = view.findViewById(R.id.isiGangguanTidur)

        init {
            view.setOnClickListener {
                // A row that is being removed or is not yet laid out has no position (-1), and
                // using -1 as an index would throw.
                if (bindingAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                listener.onItemClicked(dataTidur?.get(bindingAdapterPosition))
            }
        }
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_pola_tidur, parent, false)
        return MyViewHolder(view)
    }

    private fun formatDateTime(originalDateTime: String): String {
        // Parsing with Locale.US keeps it independent of the device locale; the target gives day,
        // full Indonesian month name, year, the quoted word Pukul, then 24-hour time.
        val originalFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
        val targetFormat = SimpleDateFormat("dd MMMM yyyy, 'Pukul' HH:mm", Locale("id", "ID"))

        // A string that does not match the pattern is shown as it was received.
        return try {
            val date = originalFormat.parse(originalDateTime)
            targetFormat.format(date)
        } catch (e: ParseException) {
            originalDateTime
        }
    }
    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // Duration and notes are shown as received, with no formatting; a null value leaves the
        // TextView empty.
        holder.lamaTidur.text = dataTidur?.get(position)?.durationHour
        holder.gangguanTidur.text = dataTidur?.get(position)?.notes

        // A missing time is shown as empty text.
        val originalTidurDateTime = dataTidur?.get(position)?.sleepStartAt
        holder.tanggalJamTidur.text = originalTidurDateTime?.let { formatDateTime(it) } ?: ""

        // A record with no wake-up time yet also shows empty text.
        val originalBangunDateTime = dataTidur?.get(position)?.sleepEndAt
        holder.tanggalJamBangun.text = originalBangunDateTime?.let { formatDateTime(it) } ?: ""
    }

    override fun getItemCount(): Int {
        return dataTidur?.size?:0
    }
}
