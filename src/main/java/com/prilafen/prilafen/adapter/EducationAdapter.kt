/*
 * Renders a list of ButtonItem entries as icon-and-label rows and forwards a tap on a row to
 * OnItemClickListener with that row's item. updateList swaps the whole list reference, after which
 * every row is rebound.
 */
package com.prilafen.prilafen.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.prilafen.prilafen.R
import com.prilafen.prilafen.data.ButtonItem

class EducationAdapter(
    private var buttonItems: List<ButtonItem>,
    private val itemClickListener: OnItemClickListener
) : RecyclerView.Adapter<EducationAdapter.ButtonViewHolder>() {

    interface OnItemClickListener {
        fun onItemClick(buttonItem: ButtonItem)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ButtonViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_education, parent, false)
        return ButtonViewHolder(view)
    }

    override fun onBindViewHolder(holder: ButtonViewHolder, position: Int) {
        val buttonItem = buttonItems[position]
        holder.bind(buttonItem, itemClickListener)
    }

    override fun getItemCount(): Int = buttonItems.size

    fun updateList(newList: List<ButtonItem>) {
        // Stores the caller's list itself rather than a copy, so later changes the caller makes to
        // newList appear on the next bind.
        buttonItems = newList
        notifyDataSetChanged()
    }

    class ButtonViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val iconImageView: ImageView = itemView.findViewById(R.id.item_icon)
        private val textView: TextView = itemView.findViewById(R.id.item_text)

        fun bind(buttonItem: ButtonItem, clickListener: OnItemClickListener) {
            iconImageView.setImageResource(buttonItem.iconResId)
            textView.text = buttonItem.text
            // The listener is set again on every bind, so a recycled row reports its current item
            // and not the one it showed before.
            itemView.setOnClickListener {
                clickListener.onItemClick(buttonItem)
            }
        }
    }
}
