/*
 * Callback that receives the DataTandaVital behind a tapped list row, possibly null.
 */
package com.prilafen.prilafen.adapter

import com.prilafen.prilafen.api.response.DataTandaVital

interface TandaVitalListener {
    fun onItemClicked(data: DataTandaVital?)
}
