/*
 * Receives the vaccination record behind a tapped row, which may be null.
 */
package com.prilafen.prilafen.adapter

import com.prilafen.prilafen.api.response.DataRiwayatVaksin

interface RiwayatVaksinListener {
    fun onItemClicked(data: DataRiwayatVaksin?)
}
