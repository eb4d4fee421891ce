/*
 * Tells DiffUtil how two Obat list snapshots differ, matching rows by id and comparing name and
 * reminder_at.
 */
package com.prilafen.prilafen.helper

import androidx.recyclerview.widget.DiffUtil
import com.prilafen.prilafen.database.model.Obat

class ObatDiffCallback(
    private val oldObatList: List<Obat>,
    private val newObatList: List<Obat>
) : DiffUtil.Callback() {

    override fun getOldListSize(): Int = oldObatList.size

    override fun getNewListSize(): Int = newObatList.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldObatList[oldItemPosition].id == newObatList[newItemPosition].id
    }

    /**
     * alarmId is not compared here, so a change in alarmId alone is not reported as a content
     * change.
     */
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldObat = oldObatList[oldItemPosition]
        val newObat = newObatList[newItemPosition]

        return oldObat.name == newObat.name &&
                oldObat.reminder_at == newObat.reminder_at
    }
}
