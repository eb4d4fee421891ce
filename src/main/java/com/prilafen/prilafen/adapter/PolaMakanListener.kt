/*
 * Callback through which the food-diary list reports the record of a tapped row.
 */
package com.prilafen.prilafen.adapter

import com.prilafen.prilafen.api.response.DataFood

interface PolaMakanListener {
    fun onItemClicked(data: DataFood?)
}
