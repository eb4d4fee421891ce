/*
 * Builds RiwayatImunisasiViewModel instances with the given DataStore for a ViewModelProvider.
 */
package com.prilafen.prilafen.ui

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class RiwayatImunisasiViewModelFactory(private val dataStore: DataStore<Preferences>) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts a supertype of RiwayatImunisasiViewModel, so the unchecked
        // cast to T holds; any other class throws.
        if (modelClass.isAssignableFrom(RiwayatImunisasiViewModel::class.java)) {
            return RiwayatImunisasiViewModel(dataStore) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
