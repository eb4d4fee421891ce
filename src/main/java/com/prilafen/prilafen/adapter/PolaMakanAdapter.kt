/*
 * Shows food-diary records in a RecyclerView, one row per item of a mutable list shared with the
 * caller and refreshed in place by updateData. onBindViewHolder fills each row with the record's
 * creation date, its six meal and snack texts and a drink-amount label chosen from three flags.
 * The creation time is parsed as UTC and then printed as an Indonesian date in the device's time
 * zone. Tapping a row sends the record at that position to the listener.
 */
package com.prilafen.prilafen.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.prilafen.prilafen.R
import com.prilafen.prilafen.api.response.DataFood

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

class PolaMakanAdapter(
    val dataFood: MutableList<DataFood>?,
    private val listener: PolaMakanListener
) : RecyclerView.Adapter<PolaMakanAdapter.MyViewHolder>() {

    /**
     * Refills the list object itself, so the caller holding it sees the change; a null list stays
     * null and only the redraw happens.
     */
    fun updateData(newData: List<DataFood>) {
        dataFood?.clear()
        dataFood?.addAll(newData)
        notifyDataSetChanged()
    }

    inner class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var tanggal: TextView = view.findViewById(R.id.jwbTanggalPolaMakan)
        var sarapan: TextView = view.findViewById(R.id.etMakanPagi2)
        var cemilanPagi: TextView = view.findViewById(R.id.etCemilanPagi2)
        var makanSiang: TextView = view.findViewById(R.id.etMakanSiang2)
        var cemilanSore: TextView = view.findViewById(R.id.etCemilanSore2)
        var makanMalam: TextView = view.findViewById(R.id.etMakanMalam2)
        var cemilanMalam: TextView = view.findViewById(R.id.etCemilanMalam2)
        var riwayatMinum: TextView = view.findViewById(R.id.jwbRiwayatMinum)

        init {
            view.setOnClickListener {
                // Taps that arrive while the row has no adapter position are dropped instead of
                // reading index -1.
                if (bindingAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                val data = dataFood?.get(bindingAdapterPosition)
                listener.onItemClicked(data)
            }
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        // The row is not attached here; RecyclerView adds it to the parent.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_pola_makan, parent, false)
        return MyViewHolder(view)
    }

    override fun getItemCount(): Int {
        return dataFood?.size ?: 0
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // Expects ISO text with six fraction digits and a literal Z, for example
        // "2024-01-05T14:30:00.123456Z"; the Z is matched as a letter, so the parser is set to UTC
        // and the fraction is cut to milliseconds before parsing.
        val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'", Locale.US)
        inputFormat.timeZone = TimeZone.getTimeZone("UTC")
        // The output uses the device's default time zone, so in UTC+7 an entry created at
        // "2024-01-05T20:00:00.123456Z" shows as "06 Januari 2024".
        val outputFormat = SimpleDateFormat("dd MMMM yyyy", Locale("in", "ID"))

        val inputDate = dataFood?.get(position)?.createdAt

        if (inputDate != null) {
            try {
                // Each digit after the third is dropped, turning ".123456" into ".123"; left
                // whole, the fraction would be read as 123456 milliseconds, about two minutes
                // later.
                val date = inputFormat.parse(inputDate.replace(Regex("(\\.\\d{3})\\d+"), "\$1"))
                val formattedDate = outputFormat.format(date)
                holder.tanggal.text = formattedDate
            } catch (e: ParseException) {
                e.printStackTrace()
                // Setting a fallback text in both failure cases keeps a reused row from showing
                // the date of the record it held before.
                holder.tanggal.text = "Invalid date"
            }
        } else {
            holder.tanggal.text = "Date not available"
        }

        val pagi: String? = dataFood?.get(position)?.morningMeal
        holder.sarapan.text = pagi

        val pagiCemilan: String? = dataFood?.get(position)?.morningSnack
        holder.cemilanPagi.text = pagiCemilan

        val siang: String? = dataFood?.get(position)?.afternoonMeal
        holder.makanSiang.text = siang

        val sore: String? = dataFood?.get(position)?.afternoonSnack
        holder.cemilanSore.text = sore

        val malam: String? = dataFood?.get(position)?.eveningMeal
        holder.makanMalam.text = malam

        val malamCemilan: String? = dataFood?.get(position)?.eveningSnack
        holder.cemilanMalam.text = malamCemilan

        // The first drink flag that is not 0 decides the text; when all are 0 the text is cleared
        val riwayatMinum: String? = when {
            // A null flag, or a null list, also compares as not 0, so it takes this first branch;
            // when several flags are set, the order of these tests decides which one wins.
            dataFood?.get(position)?.drinkLessThan2Glass != 0 -> "Kurang dari 0,5 L (2 gelas)"
            dataFood?.get(position)?.drink2To6Glass != 0 -> "0,5 – 1,5 L (2-6 gelas)"
            dataFood?.get(position)?.drink7To10Glass != 0 -> "1,5 – 2,5 L (7-10 gelas)"
            else -> null
        }
        // With no flag set the text is cleared, so a reused row does not show the drink history of
        // another record.
        holder.riwayatMinum.text = riwayatMinum
    }


}
