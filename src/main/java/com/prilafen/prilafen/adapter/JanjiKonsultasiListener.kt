/*
 * Receives taps from JanjiKonsultasi1Adapter rows, on the checklist control or on the whole row.
 */
package com.prilafen.prilafen.adapter

import com.prilafen.prilafen.api.response.DataItemJanjiKonsultasi

interface JanjiKonsultasiListener {
    /**
     * The parameters are nullable, but JanjiKonsultasi1Adapter passes only items it found in its
     * list.
     */
    fun onChecklistClicked(data: DataItemJanjiKonsultasi?)

    fun onItemClicked(data: DataItemJanjiKonsultasi?)
}
