/*
 * Lists DataAlergiReaksi records, each row showing a formatted occurrence date, the name and the
 * notes. The caller shares the list, and updateData replaces its contents in place and redraws
 * every row. A tapped row passes its record to AlergiListener. A null list shows no rows.
 */
package com.prilafen.prilafen.adapter

import android.icu.text.SimpleDateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.prilafen.prilafen.R
import com.prilafen.prilafen.api.response.DataAlergiReaksi

import java.text.ParseException
import java.util.Locale

class AlergiReaksiAdapter(
    val dataAlergiReaksi: MutableList<DataAlergiReaksi>?,
    private val listener: AlergiListener
) : RecyclerView.Adapter<AlergiReaksiAdapter.MyViewHolder>() {
    fun updateData(newData: List<DataAlergiReaksi>) {
        dataAlergiReaksi?.clear()
        dataAlergiReaksi?.addAll(newData)
        notifyDataSetChanged() // Memperbarui data di RecyclerView
    }

    inner class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tgl: TextView = view.findViewById(R.id.item_tgl_alergi)
        val alergi: TextView = view.findViewById(R.id.item_inputAlergi)
        val penanganan: TextView = view.findViewById(R.id.item_input_cara_penanganan)

        init {
            view.setOnClickListener {
                // bindingAdapterPosition is NO_POSITION (-1) while an item is being removed or
                // rebound. Returning early keeps get from being called with that index.
                if (bindingAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                val alergiReaksi = dataAlergiReaksi?.get(bindingAdapterPosition)
                listener.onItemClicked(alergiReaksi)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_alergi_reaksi, parent, false)
        return MyViewHolder(view)
    }

    override fun getItemCount(): Int {
        return dataAlergiReaksi?.size ?: 0

    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val outputDate = dataAlergiReaksi?.get(position)?.occurAt
        // These are android.icu SimpleDateFormat instances. The date is read as yyyy-MM-dd
        // HH:mm:ss and shown as day, full Indonesian month name and year.
        val inputFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
        val outputTglFormat = SimpleDateFormat("dd MMMM yyyy", Locale("id"))
        val outputjamFormat = SimpleDateFormat("HH:mm", Locale.US)

        // On a ParseException only the stack trace is printed, so tgl is not set for this row. The
        // name and notes below are still bound.
        try {
            val date = inputFormat.parse(outputDate)
            date?.let {
                val formattedDate = outputTglFormat.format(it)
                val formattedTime = outputjamFormat.format(it)

                holder.tgl.text = "$formattedDate"

            }
        } catch (e: ParseException) {
            e.printStackTrace()
        }

        holder.alergi.text = dataAlergiReaksi?.get(position)?.name


        holder.penanganan.text = dataAlergiReaksi?.get(position)?.notes


    }
}
