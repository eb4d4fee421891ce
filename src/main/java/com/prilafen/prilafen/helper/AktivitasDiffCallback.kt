/*
 * Tells RecyclerView's DiffUtil how two Aktivitas list snapshots differ. Rows are matched by id,
 * and a matched row counts as unchanged when its recorded_at and notes agree.
 */
package com.prilafen.prilafen.helper

import androidx.recyclerview.widget.DiffUtil
import com.prilafen.prilafen.database.model.Aktivitas

class AktivitasDiffCallback(
    private val oldAktivitasList: List<Aktivitas>,
    private val newAktivitasList: List<Aktivitas>
) : DiffUtil.Callback() {

    override fun getOldListSize(): Int = oldAktivitasList.size

    override fun getNewListSize(): Int = newAktivitasList.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldAktivitasList[oldItemPosition].id == newAktivitasList[newItemPosition].id
    }

    /**
     * DiffUtil calls this only for pairs where areItemsTheSame returned true, and only recorded_at
     * and notes are compared.
     */
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldAktivitas = oldAktivitasList[oldItemPosition]
        val newAktivitas = newAktivitasList[newItemPosition]

        return oldAktivitas.recorded_at == newAktivitas.recorded_at &&
                oldAktivitas.notes == newAktivitas.notes
    }
}
