/*
 * Renders the text of each pair as a row label and ignores the Int part. TargetSehatDetailAdapter
 * uses it for the nested goal list inside each card. Items come only from the constructor and no
 * changes are notified, so showing a different list needs a new instance, which is what the parent
 * does on every bind.
 */
package com.prilafen.prilafen.adapter.targetSehat

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.prilafen.prilafen.databinding.ItemCheckBinding

class CheckBoxAdapter(private val targetList: List<Pair<String, Int>>) : RecyclerView.Adapter<CheckBoxAdapter.CheckBoxViewHolder>() {

    inner class CheckBoxViewHolder(private val binding: ItemCheckBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: Pair<String, Int>) {
            binding.tvTarget.text = item.first
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CheckBoxViewHolder {
        val binding = ItemCheckBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CheckBoxViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CheckBoxViewHolder, position: Int) {
        holder.bind(targetList[position])
    }

    override fun getItemCount(): Int = targetList.size
}
