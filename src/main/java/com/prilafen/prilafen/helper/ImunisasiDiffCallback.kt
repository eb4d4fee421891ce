/*
 * Tells DiffUtil how two Imunisasi list snapshots differ, matching rows by id and then comparing
 * name, scheduledTime and alarmId. Both checks write a debug log line on every call, so large
 * lists produce many log entries.
 */
package com.prilafen.prilafen.helper

import android.util.Log
import androidx.recyclerview.widget.DiffUtil
import com.prilafen.prilafen.database.model.Imunisasi

class ImunisasiDiffCallback(
    private val oldImunisasiList: List<Imunisasi>,
    private val newImunisasiList: List<Imunisasi>
) : DiffUtil.Callback() {

    override fun getOldListSize(): Int {
        return oldImunisasiList.size
    }

    override fun getNewListSize(): Int {
        return newImunisasiList.size
    }

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // Indexes both lists twice, once for the log text and once for the result, and the logged
        // and returned results are the same.
        Log.d(
            "DiffCallback",
            "areItemsTheSame: ${oldImunisasiList[oldItemPosition].id} == ${newImunisasiList[newItemPosition].id} -> ${
                oldImunisasiList[oldItemPosition].id == newImunisasiList[newItemPosition].id
            }"
        )
        return oldImunisasiList[oldItemPosition].id == newImunisasiList[newItemPosition].id
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldImunisasi = oldImunisasiList[oldItemPosition]
        val newImunisasi = newImunisasiList[newItemPosition]

        // The logged value uses the objects' own equality, which can disagree with the three-field
        // check returned below.
        Log.d(
            "DiffCallback",
            "areContentsTheSame: $oldImunisasi == $newImunisasi -> ${oldImunisasi == newImunisasi}"
        )
        // alarmId is included, so a change of alarm alone is reported as changed content.
        return oldImunisasi.name == newImunisasi.name &&
                oldImunisasi.scheduledTime == newImunisasi.scheduledTime &&
                oldImunisasi.alarmId == newImunisasi.alarmId
    }
}
