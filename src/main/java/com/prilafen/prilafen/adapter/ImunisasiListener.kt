/*
 * Receives taps from ImunisasiReminderAdapter rows, on the checklist control or on the whole row.
 */
package com.prilafen.prilafen.adapter

import com.prilafen.prilafen.api.response.DataImunisasiReminder

interface ImunisasiListener {

    /**
     * ImunisasiReminderAdapter calls both methods only with a non-null item.
     */
    fun onChecklistClicked(data: DataImunisasiReminder?)

    fun onItemClicked(data: DataImunisasiReminder?)
}
