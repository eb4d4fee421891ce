/*
 * Shows mental-health entries as rows of date, stress level with a label, and note, and passes a
 * tapped entry to a KesehatanMentalListener. The adapter works directly on the mutable list the
 * caller supplies. updateData replaces that list's contents in place and redraws every row, so the
 * caller's list changes as well. A null or empty list is shown as one placeholder row.
 */
package com.prilafen.prilafen.adapter

import android.icu.text.SimpleDateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.prilafen.prilafen.R
import com.prilafen.prilafen.api.response.DataItemKesehatanMental

import java.text.ParseException
import java.util.Date
import java.util.Locale

class KesehatanMentalAdapter (val dataKesehatanMental: MutableList<DataItemKesehatanMental?>?,
                              private val listener: KesehatanMentalListener
) :
    RecyclerView.Adapter<KesehatanMentalAdapter.MyViewHolder>() {

    inner class MyViewHolder (view: View) : RecyclerView.ViewHolder(view) {
        val tglSuasana: TextView = view.findViewById(R.id.item_tgl_suasana)
        val lvlStress: TextView = view.findViewById(R.id.item_input_level_stress)
        val cttnStress: TextView = view.findViewById(R.id.item_input_catatan_stress)

        init {
            // The listener is attached to every holder. A click does nothing while the list is
            // empty, so the placeholder row never responds to clicks.
            if (dataKesehatanMental != null) {
                view.setOnClickListener {
                    if (dataKesehatanMental.isNotEmpty()) {
                        if (bindingAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                        // The element itself may be null, and it is passed to the listener as it
                        // is.
                        val selectedItem = dataKesehatanMental[bindingAdapterPosition]
                        listener.onItemClicked(selectedItem)
                    }
                }
            }

        }


    }

    fun updateData(newData: List<DataItemKesehatanMental?>) {
        // Refilling in place keeps the same list object that the click handlers read from.
        dataKesehatanMental?.clear()
        dataKesehatanMental?.addAll(newData)
        // A full refresh is needed because the count can switch between the single placeholder row
        // and the real size.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): KesehatanMentalAdapter.MyViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.item_suasana_hati, parent, false)
        return MyViewHolder(view)
    }

    // An empty list still shows one placeholder row
    override fun getItemCount(): Int {

        return if (dataKesehatanMental?.isNotEmpty() == true) {
            dataKesehatanMental.size
        } else {
            1
        }
    }

    override fun onBindViewHolder(holder: KesehatanMentalAdapter.MyViewHolder, position: Int) {
        if (dataKesehatanMental?.isNotEmpty() == true) {
            val inputtedDate = dataKesehatanMental[position]?.occurAt
            // occurAt must be year-month-day followed by 24-hour time with seconds. The date is
            // shown as day, full Indonesian month name and year.
            val inputFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
            val outputFormatDate = SimpleDateFormat("dd MMMM yyyy", Locale("id"))
            val outputFormatTime = SimpleDateFormat("HH:mm", Locale.US)

            try {
                // If occurAt is null or cannot be parsed, tglSuasana is left with whatever text it
                // held before. On a recycled holder, that can be the date of an earlier row.
                val date: Date? = inputtedDate?.let { inputFormat.parse(it) }

                if (date != null) {
                    val formattedDate = outputFormatDate.format(date)
                    val formattedTime = outputFormatTime.format(date)
                    holder.tglSuasana.text = formattedDate
                }
            } catch (e: ParseException) {
                e.printStackTrace()
            }

            // A null stressLevel counts as 0. For example, 6 shows "6 (agak tinggi)", and 10 shows
            // "10 (sangat tinggi)". Values of 0 or less, or above 10, show "Tidak diketahui".
            holder.lvlStress.text = when (dataKesehatanMental[position]?.stressLevel ?: 0) {
                in 1..3 -> "${dataKesehatanMental[position]?.stressLevel ?: 0} (rendah)"
                in 4..5 -> "${dataKesehatanMental[position]?.stressLevel ?: 0} (sedang)"
                in 6..7 -> "${dataKesehatanMental[position]?.stressLevel ?: 0} (agak tinggi)"
                in 8..9 -> "${dataKesehatanMental[position]?.stressLevel ?: 0} (tinggi)"
                10 -> "${dataKesehatanMental[position]?.stressLevel ?: 0} (sangat tinggi)"
                else -> "Tidak diketahui"
            }
            holder.cttnStress.text = dataKesehatanMental[position]?.description
        } else {
            holder.tglSuasana.text = "No data available"
            holder.lvlStress.text = "No data available"
            holder.cttnStress.text = "No data available"
        }
    }
}
