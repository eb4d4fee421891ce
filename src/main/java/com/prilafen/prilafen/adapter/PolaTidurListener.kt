/*
 * Receives the sleep record behind a tapped row, which may be null.
 */
package com.prilafen.prilafen.adapter

import com.prilafen.prilafen.api.response.DataPolaTidur

interface PolaTidurListener {
    fun onItemClicked(data: DataPolaTidur?)
}
