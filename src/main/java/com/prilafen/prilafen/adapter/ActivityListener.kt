/*
 * Callbacks AktivitasAdapter raises when a row or its checklist view is tapped.
 */
package com.prilafen.prilafen.adapter

import com.prilafen.prilafen.api.response.DataActivity

interface ActivityListener {
    fun onItemClicked(data: DataActivity?)
    fun onChecklistClicked(data: DataActivity?)
}
