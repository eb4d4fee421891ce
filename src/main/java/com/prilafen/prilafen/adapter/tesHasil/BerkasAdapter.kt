/*
 * Shows one row per uploaded file, naming the file and offering a menu button. Each row stays
 * linked to the report the file came from, so the menu's callback can act on both.
 */
package com.prilafen.prilafen.adapter.tesHasil

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.prilafen.prilafen.api.response.tesHasil.File
import com.prilafen.prilafen.api.response.tesHasil.TesHasilData
import com.prilafen.prilafen.databinding.ItemBerkasBinding

/**
 * Every uploaded file with the report it belongs to; the menu button hands both, and the button
 * to anchor a menu on, to onMenuClick.
 */
class BerkasAdapter(
    private val berkasList: List<Pair<File, TesHasilData>>,
    private val onMenuClick: (View, File, TesHasilData) -> Unit
) : RecyclerView.Adapter<BerkasAdapter.BerkasViewHolder>() {

    class BerkasViewHolder(val binding: ItemBerkasBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BerkasViewHolder =
        BerkasViewHolder(ItemBerkasBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount(): Int = berkasList.size

    override fun onBindViewHolder(holder: BerkasViewHolder, position: Int) {
        // Each entry is a pair of file and report, destructured in that order.
        val (file, tesHasilData) = berkasList[position]
        holder.binding.tvBerkas.text = file.name
        // The listener is set again on every bind, so a recycled row always reports its current
        // file. it is the clicked button, passed on as the menu's anchor.
        holder.binding.ibMenu.setOnClickListener { onMenuClick(it, file, tesHasilData) }
    }
}
