/*
 * Receives the consultation entry behind a tapped row, which may be null.
 */
package com.prilafen.prilafen.adapter

import com.prilafen.prilafen.api.response.DataItemJanjiKonsultasi

interface RiwayatKonsultasiListener {
    fun onItemClicked(data: DataItemJanjiKonsultasi?)
}
