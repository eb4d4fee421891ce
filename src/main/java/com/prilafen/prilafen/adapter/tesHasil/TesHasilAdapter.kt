/*
 * Lists the files of a single test report as clickable rows. Every row carries the same label
 * taken from the report, and a tap hands the file to onItemClick.
 */
package com.prilafen.prilafen.adapter.tesHasil

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.prilafen.prilafen.api.response.tesHasil.File
import com.prilafen.prilafen.api.response.tesHasil.TesHasilData
import com.prilafen.prilafen.databinding.ItemPdfBinding

/**
 * The PDF files of one test report, each under the report's test name (or its own description for
 * a "Lainnya" test).
 */
class TesHasilAdapter(
    private val files: List<File>,
    private val tesHasilData: TesHasilData,
    private val onItemClick: (File) -> Unit
) : RecyclerView.Adapter<TesHasilAdapter.PdfViewHolder>() {

    class PdfViewHolder(val binding: ItemPdfBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PdfViewHolder =
        PdfViewHolder(ItemPdfBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount(): Int = files.size

    override fun onBindViewHolder(holder: PdfViewHolder, position: Int) {
        val file = files[position]
        holder.binding.tvPDF.text = file.name
        // The label comes from the one report, not from the file, so every row in this list shows
        // the same text. When other_type has no characters, the type's name is shown instead.
        holder.binding.tvKeterangan.text = tesHasilData.other_type.ifEmpty { tesHasilData.health_check_type.name }
        // The whole row is clickable, not just a button.
        holder.itemView.setOnClickListener { onItemClick(file) }
    }
}
