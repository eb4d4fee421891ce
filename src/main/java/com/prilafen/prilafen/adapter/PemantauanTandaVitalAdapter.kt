/*
 * Shows vital-sign records in a RecyclerView, one row per record, and hands a tapped row's record
 * to a TandaVitalListener. The caller's mutable list backs the adapter: updateData refills that
 * same list and redraws every row, and a null list shows as zero rows. Each holder looks up its
 * nine text views once, and onBindViewHolder fills them from the record at that position, turning
 * the recording timestamp into an Indonesian-locale date.
 */
package com.prilafen.prilafen.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.prilafen.prilafen.R
import com.prilafen.prilafen.api.response.DataTandaVital
import java.text.SimpleDateFormat
import java.util.Locale

class PemantauanTandaVitalAdapter(val dataVital: MutableList<DataTandaVital>?, private val listener: TandaVitalListener) : RecyclerView.Adapter<PemantauanTandaVitalAdapter.MyViewHolder>(){

    /**
     * The click listener is set once per holder and reads the position only at click time, so a
     * recycled row reports the record it currently shows.
     */
    inner class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var tanggalHari : TextView = view.findViewById(R.id.isiTanggalPemantauan)
        var tekananDarah : TextView = view.findViewById(R.id.isiTekananDarah)
        var denyutNadi : TextView = view.findViewById(R.id.isiDenyutNadi)
        var suhuTubuh : TextView = view.findViewById(R.id.isiSuhuTubuh)
        var gulaDarah : TextView = view.findViewById(R.id.isiKadarGula)
        var denyutJantung : TextView = view.findViewById(R.id.isiDenyutJantung)
        var beratBadan : TextView = view.findViewById(R.id.isiBeratBadan)
        var kolesterol : TextView = view.findViewById(R.id.isiKolesterol)
        var asamUrat : TextView = view.findViewById(R.id.isiAsamUrat)

        init {
            view.setOnClickListener {
                // bindingAdapterPosition is NO_POSITION (-1) while the row is being removed or
                // rebound, so a click in that window is ignored.
                val position = bindingAdapterPosition
                if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                val data = dataVital?.get(position)
                listener.onItemClicked(data)
            }
        }
    }

    /**
     * Refills the list object passed to the constructor instead of replacing it, so the caller's
     * list changes too; when that list is null nothing is stored and the count stays zero.
     */
    fun updateData(newData: List<DataTandaVital>) {
        dataVital?.clear()
        dataVital?.addAll(newData)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context).inflate(R.layout.item_pemantauan_tanda_vital, parent, false)
        return MyViewHolder(layoutInflater)
    }

    override fun getItemCount() = dataVital?.size ?: 0

    /**
     * Expects a yyyy-MM-dd HH:mm:ss string and returns the day, the full Indonesian month name,
     * the year, the literal word Pukul and hour:minute, dropping the seconds.
     */
    private fun formatDateTime(originalDateTime: String): String {
        // Parsing uses Locale.US so the numeric pattern is read the same whatever the device
        // locale is.
        val inputFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
        val date = inputFormat.parse(originalDateTime)
        val outputFormat = SimpleDateFormat("dd MMMM yyyy, 'Pukul' HH:mm", Locale("id", "ID"))
        return outputFormat.format(date!!)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // The numeric fields below are shown through toString with no units or rounding added.
        holder.tanggalHari.text = formatDateTime(dataVital?.get(position)?.recordedAt!!)
        holder.tekananDarah.text = dataVital?.get(position)?.bloodPressure.toString()
        holder.denyutNadi.text = dataVital?.get(position)?.pulse.toString()
        holder.suhuTubuh.text = dataVital?.get(position)?.bodyTemperature.toString()
        holder.gulaDarah.text = dataVital?.get(position)?.bloodSugar.toString()
        holder.denyutJantung.text = dataVital?.get(position)?.heartRate.toString()
        holder.beratBadan.text = dataVital?.get(position)?.weightChangeKg.toString()
        holder.kolesterol.text = dataVital?.get(position)?.cholesterol.toString()
        holder.asamUrat.text = dataVital?.get(position)?.uricAcid.toString()
    }
}
