/*
 * Callback that receives the tapped drug, or null when the adapter's list is null.
 */
package com.prilafen.prilafen.adapter

import com.prilafen.prilafen.api.response.DataPersonalDrug

interface CatatanObatListener {
    fun onItemClicked(data: DataPersonalDrug?)
}
