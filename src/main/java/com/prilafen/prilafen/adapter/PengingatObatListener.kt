/*
 * Callbacks through which the reminder list reports which record was tapped.
 */
package com.prilafen.prilafen.adapter

import com.prilafen.prilafen.api.response.DataPersonalDrug

interface PengingatObatListener {
    fun onChecklistClicked(data: DataPersonalDrug)
    fun onItemClicked(data: DataPersonalDrug)
}
