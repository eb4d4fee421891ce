/*
 * Callback through which the chronic-disease list reports the record of a tapped row.
 */
package com.prilafen.prilafen.adapter

import com.prilafen.prilafen.api.response.DataPenyakitKronis

interface PenyakitKronisListener {
    fun onItemClicked(data: DataPenyakitKronis?)
}
