/*
 * Shows chronic-disease records in a RecyclerView, one row per item of a mutable list that the
 * adapter shares with whoever passed it in. updateData swaps the list contents in place and
 * redraws all rows. onBindViewHolder copies one record's fields into the row's text views and
 * turns its stored timestamp into an Indonesian day-month-year date. A tap on a row passes the
 * record at that position to the listener.
 */
package com.prilafen.prilafen.adapter

import android.icu.text.SimpleDateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.prilafen.prilafen.R
import com.prilafen.prilafen.api.response.DataPenyakitKronis

import java.text.ParseException
import java.util.Date
import java.util.Locale

class PenyakitKronisAdapter(
    val dataPenyakitKronis: MutableList<DataPenyakitKronis>?,
    private val listener: PenyakitKronisListener,
) :
    RecyclerView.Adapter<PenyakitKronisAdapter.MyViewHolder>() {

    /**
     * Clears and refills the same list object rather than replacing it, so the caller's reference
     * sees the new contents too; with a null list nothing is stored but a redraw is still
     * requested.
     */
    fun updateData(newData: List<DataPenyakitKronis>) {
        dataPenyakitKronis?.clear()
        dataPenyakitKronis?.addAll(newData)
        notifyDataSetChanged()
    }

    inner class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var tglPengobatan: TextView = view.findViewById(R.id.tgl_pk_1)
        var itemPenyakit: TextView = view.findViewById(R.id.input_penyakit)
        var pengobatan: TextView = view.findViewById(R.id.input_namaPengobatan)
        var level: TextView = view.findViewById(R.id.input_levelRespons)
        val deskripsi: TextView = view.findViewById(R.id.input_deskripsi)

        init {
            view.setOnClickListener {
                // After notifyDataSetChanged and before the next layout, a row has no position,
                // and reading index -1 would throw, so such taps are ignored.
                if (bindingAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                val data = dataPenyakitKronis?.get(bindingAdapterPosition)
                listener.onItemClicked(data)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_penyakit_kronis, parent, false)
        return MyViewHolder(view)
    }

    override fun getItemCount(): Int {
        // A null list shows as zero rows.
        return dataPenyakitKronis?.size ?: 0
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // A date missing from the record is not parsed; only a ParseException is caught
        // here.
        val inputFormatDatetime = dataPenyakitKronis?.get(position)?.time
        // Parses stored text such as "2024-01-05 14:30:00"; with the Indonesian output format
        // below this becomes "05 Januari 2024".
        val inputFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
        val outputDateFormat = SimpleDateFormat("dd MMMM yyyy", Locale("id"))
        val outputTimeFormat = SimpleDateFormat("HH:mm", Locale.US)
        try {
            val date: Date? = inputFormatDatetime?.let { inputFormat.parse(it) }
            if (date != null) {
                val formattedDate: String = outputDateFormat.format(date)
                val formattedTime: String = outputTimeFormat.format(date)

                // Pengaturan teks pada TextView
                holder.tglPengobatan.text = formattedDate
            }
        } catch (e: ParseException) {
            e.printStackTrace()
        }

        val penyakitKronis: String? = dataPenyakitKronis?.get(position)?.chronicDisease
        holder.itemPenyakit.text = penyakitKronis

        val namaPengobatan: String? = dataPenyakitKronis?.get(position)?.medication
        holder.pengobatan.text = namaPengobatan

        val levelPenyakit: Int? = dataPenyakitKronis?.get(position)?.response
        // The numeric response is shown as its decimal text; a null value clears the field.
        holder.level.text = levelPenyakit?.toString()

        val deskripsi: String? = dataPenyakitKronis?.get(position)?.description
        holder.deskripsi.text = deskripsi

    }


}
