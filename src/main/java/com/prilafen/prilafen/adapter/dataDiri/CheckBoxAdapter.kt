/*
 * Lists the first element of each (text, number) pair as one row's label, and the number is
 * carried but never read here. The list is public and read-only through this type, and the adapter
 * sends no change notifications. If the backing list changes later, the rows will not refresh by
 * themselves.
 */
package com.prilafen.prilafen.adapter.dataDiri

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.prilafen.prilafen.databinding.ItemCheckBinding

class CheckBoxAdapter(val targetList: List<Pair<String, Int>>) : RecyclerView.Adapter<CheckBoxAdapter.CheckBoxViewHolder>() {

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
