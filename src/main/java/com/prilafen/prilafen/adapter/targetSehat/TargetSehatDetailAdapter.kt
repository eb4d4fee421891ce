/*
 * Shows health-target records in a RecyclerView, one card per TargetSehatData with its notes and a
 * nested list of the goals whose flag is 1. The adapter edits the MutableList it was given in
 * place. updateData replaces the list's contents sorted by updated_at, and removeItemById drops a
 * single entry. The trash and update buttons only report back through onDelete (with the record
 * id) and onItemClicked, so removing the card after a delete is left to the caller calling
 * removeItemById.
 */
package com.prilafen.prilafen.adapter.targetSehat

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.prilafen.prilafen.api.response.targetSehat.TargetSehatData
import com.prilafen.prilafen.databinding.ItemDaftarTargetBinding

class TargetSehatDetailAdapter(private val targetList: MutableList<TargetSehatData>, private val onDelete: (Int) -> Unit, private val onItemClicked: (TargetSehatData) -> Unit) : RecyclerView.Adapter<TargetSehatDetailAdapter.TargetSehatViewHolder>() {

    inner class TargetSehatViewHolder(private val binding: ItemDaftarTargetBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(targetData: TargetSehatData) {
            // Bind data to views
            binding.tvCatatanValue.text = targetData.notes

            // bind runs again each time a holder is reused, and setOnClickListener replaces the
            // earlier listener, so each click reports the record currently shown.
            binding.imgTrash.setOnClickListener {
                onDelete(targetData.id)
            }

            binding.buttonPerbaruiTarget.setOnClickListener {
                onItemClicked(targetData)
            }
            // Fill the checkbox list based on targetData
            val checkBoxList = listOf(
                "Konsumsi Buah dan Sayur tiap hari" to targetData.is_consume_fruit_vegetables,
                "Minum Air Putih (min. 2L)" to targetData.is_drink,
                "Olahraga (3x seminggu)" to targetData.is_exercise,
                "Kurangi Alkohol" to targetData.is_less_alcohol,
                "Kurangi Gula" to targetData.is_less_sugar,
                "Penurunan Berat Badan" to targetData.is_losing_weight,
                "Cukup Tidur (min. 7 Jam)" to targetData.is_sleep,
                "Berhenti Merokok" to targetData.is_stop_smoking,
                "Berjalan Kaki (8.000 langkah/hari)" to targetData.is_walk
            ).filter { it.second == 1 }

            // Only flags equal to 1 pass the filter: for example, is_drink = 1 with all other
            // flags 0 gives a single row. A new nested adapter is built on every bind so that a
            // recycled card never keeps another record's goals.
            val adapter = CheckBoxAdapter(checkBoxList)
            binding.rvTarget.adapter = adapter
            binding.rvTarget.layoutManager = LinearLayoutManager(binding.root.context)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TargetSehatViewHolder {
        val binding = ItemDaftarTargetBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TargetSehatViewHolder(binding)
    }

    override fun onBindViewHolder(holder: TargetSehatViewHolder, position: Int) {
        holder.bind(targetList[position])
    }

    override fun getItemCount(): Int = targetList.size

    fun removeItemById(id: Int) {
        // indexOfFirst returns -1 when no record has this id, so an unknown or already removed id
        // changes nothing.
        val index = targetList.indexOfFirst { it.id == id }
        if (index != -1) {
            targetList.removeAt(index)
            notifyItemRemoved(index)
        }
    }

    fun updateData(newList: List<TargetSehatData>) {
        targetList.clear()
        // Stores the new items in descending natural order of updated_at. Using clear plus addAll
        // keeps the same list object that removeItemById edits, and notifyDataSetChanged then
        // redraws every card.
        targetList.addAll(newList.sortedByDescending { it.updated_at })
        notifyDataSetChanged()
    }
}
