/*
 * Lists personal drug records, each showing its name, its notes and a reminder time reformatted
 * for display, and hands the tapped record to a CatatanObatListener. The backing list is nullable;
 * when it is null the adapter shows no rows and taps pass null. updateData replaces the contents
 * in place and redraws everything.
 */
package com.prilafen.prilafen.adapter

import android.annotation.SuppressLint
import android.icu.text.SimpleDateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.prilafen.prilafen.R
import com.prilafen.prilafen.api.response.DataPersonalDrug
import java.text.ParseException
import java.util.Locale

class CatatanObatAdapter(
    val dataObat: MutableList<DataPersonalDrug>?,
    private val listener: CatatanObatListener
) :
    RecyclerView.Adapter<CatatanObatAdapter.MyViewHolder>() {

    inner class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var namaObat: TextView = view.findViewById(R.id.tvNamaObat)
        var tanggalWaktu: TextView = view.findViewById(R.id.tvAkhirDesc)
        var efekSamping: TextView = view.findViewById(R.id.tvNoteValue)

        init {
            view.setOnClickListener {
                // Skips taps that arrive while the holder is detached or its position is still
                // pending.
                if (bindingAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                val drug = dataObat?.get(bindingAdapterPosition)
                listener.onItemClicked(drug)
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateData(newData: List<DataPersonalDrug>) {
        // Does nothing when the list is null, so the adapter then stays empty.
        dataObat?.clear()
        dataObat?.addAll(newData)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val v = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_daftar_obat, parent, false)
        return MyViewHolder(v)
    }

    override fun getItemCount(): Int {
        return dataObat?.size ?: 0
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        //waktu
        val state = dataObat?.get(position)?.reminder
        // The reminder is expected as yyyy-MM-dd HH:mm:ss and is shown as day/month/two-digit year
        // plus hour and minute, which drops the seconds.
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
        val sdf2 = SimpleDateFormat("dd/MM/yy, HH:mm", Locale("id"))
        try {
            val date = sdf.parse(state)
            if (date != null) {
                val formattedDate = sdf2.format(date)
                holder.tanggalWaktu.text = formattedDate
            }
        } catch (e: ParseException) {
            e.printStackTrace()
        }

        //nama obat
        holder.namaObat.text = dataObat?.get(position)?.name

        //efek samping
        holder.efekSamping.text = dataObat?.get(position)?.notes

    }

}
