/*
 * Binds symptom-tracking entries to rows that show onset time, description and severity level.
 * When a row is tapped, the supplied function is called with that row's entry.
 */
package com.prilafen.prilafen.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.prilafen.prilafen.api.response.PelacakanData
import com.prilafen.prilafen.databinding.ItemDaftarGejalaBinding

class PelacakanGejalaDetailAdapter(
    private val gejalaList: List<PelacakanData>,
    private val onItemClicked: (PelacakanData) -> Unit
) : RecyclerView.Adapter<PelacakanGejalaDetailAdapter.GejalaViewHolder>() {

    class GejalaViewHolder(val binding: ItemDaftarGejalaBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GejalaViewHolder {
        val binding = ItemDaftarGejalaBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return GejalaViewHolder(binding)
    }

    override fun getItemCount(): Int = gejalaList.size

    override fun onBindViewHolder(holder: GejalaViewHolder, position: Int) {
        val gejala = gejalaList[position]
        holder.binding.apply {
            // Values are shown as received, with no reformatting.
            tvGejalaMunculValue.text = gejala.onset_at
            tvGejalaRasaValue.text = gejala.description
            tvTingkatGejalaValue.text = gejala.severity_level.toString()
        }

        // The handler is set again on every bind and captures this row's entry, so a recycled
        // holder reports the item it currently shows.
        holder.itemView.setOnClickListener {
            onItemClicked(gejala)
        }
    }
}
