/*
 * A callback that receives the tapped mental-health entry, which may be null.
 */
package com.prilafen.prilafen.adapter

import com.prilafen.prilafen.api.response.DataItemKesehatanMental

interface KesehatanMentalListener {
    fun onItemClicked(data: DataItemKesehatanMental?)
}
