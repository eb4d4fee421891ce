/*
 * Tells DiffUtil how two Konsultasi list snapshots differ. Rows are matched by id, and a matched
 * row counts as unchanged only when notes, doctor, poli and consultAt all agree.
 */
package com.prilafen.prilafen.helper

import androidx.recyclerview.widget.DiffUtil
import com.prilafen.prilafen.database.model.Konsultasi

class KonsultasiDiffCallback(
    private val oldKonsulList: List<Konsultasi>,
    private val newKonsulList: List<Konsultasi>
) : DiffUtil.Callback() {

    override fun getOldListSize(): Int = oldKonsulList.size

    override fun getNewListSize(): Int = newKonsulList.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldKonsulList[oldItemPosition].id == newKonsulList[newItemPosition].id
    }

    /**
     * Called by DiffUtil only for id-matched pairs, so these four fields alone decide whether a
     * row is rebound.
     */
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldKonsul = oldKonsulList[oldItemPosition]
        val newKonsul = newKonsulList[newItemPosition]

        return oldKonsul.notes == newKonsul.notes &&
                oldKonsul.doctor == newKonsul.doctor &&
                oldKonsul.poli == newKonsul.poli &&
                oldKonsul.consultAt == newKonsul.consultAt
    }
}
