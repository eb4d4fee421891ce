/*
 * Callback AlergiReaksiAdapter raises with the tapped row's allergy-reaction record.
 */
package com.prilafen.prilafen.adapter

import com.prilafen.prilafen.api.response.DataAlergiReaksi

interface AlergiListener {
    fun onItemClicked(data: DataAlergiReaksi?)
}
