/*
 * Shows a month grid of day labels, highlighting days found in a set of marked dates, and reports
 * taps back through OnItemListener with the cell's position and text. Both collections are held by
 * reference and refilled in place by updateDays, which then redraws every cell. Each cell's height
 * is taken from the parent's measured height when the cell is created.
 */
package com.prilafen.prilafen.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.prilafen.prilafen.R

class CalendarAdapter(
    private var daysOfMonth: ArrayList<String>,
    private var markedDates: MutableSet<String>,
    private val onItemListener: OnItemListener
) : RecyclerView.Adapter<CalendarAdapter.CalendarViewHolder>() {

    inner class CalendarViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), View.OnClickListener {

        val dayOfMonth: TextView = itemView.findViewById(R.id.tvDay)
        val bgHighlight: View = itemView.findViewById(R.id.bgHighlight)

        init {
            itemView.setOnClickListener(this)
        }

        override fun onClick(view: View) {
            // Guards against taps on a holder that is being removed and so no longer has an
            // adapter position.
            val position = adapterPosition
            if (position != RecyclerView.NO_POSITION) {
                val clickedDay = dayOfMonth.text.toString()
                onItemListener.onItemClick(position, clickedDay)
            }
        }
    }

    interface OnItemListener {
        fun onItemClick(position: Int, dayText: String)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CalendarViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val view = layoutInflater.inflate(R.layout.item_calendar, parent, false)

        val layoutParams = view.layoutParams
        // Roughly one sixth of the parent's height, so six rows fill the grid; a 600px parent
        // gives 99px after truncation.
        layoutParams.height = (parent.measuredHeight * 0.166666666).toInt()
        view.layoutParams = layoutParams

        return CalendarViewHolder(view)
    }

    override fun onBindViewHolder(holder: CalendarViewHolder, position: Int) {
        val dayText = daysOfMonth[position]
        holder.dayOfMonth.text = dayText

        // Empty strings are blank padding cells and get no highlight; numeric text is normalised
        // through toInt, so "07" matches a marked "7".
        if (dayText.isNotEmpty() && markedDates.contains(dayText.toInt().toString())) {
            holder.bgHighlight.visibility = View.VISIBLE
        } else {
            holder.bgHighlight.visibility = View.GONE
        }
    }

    override fun getItemCount(): Int {
        return daysOfMonth.size
    }

    // Menyegarkan kalender dengan tanggal-tanggal baru
    fun updateDays(newDays: ArrayList<String>, newMarkedDates: Set<String>) {
        daysOfMonth.clear()
        daysOfMonth.addAll(newDays)
        markedDates.clear()
        markedDates.addAll(newMarkedDates)
        notifyDataSetChanged()
    }
}
