/*
 * Builds PemantauanTandaVitalViewModel with the DataStore given to this factory, letting the
 * ViewModel machinery create a ViewModel that takes a constructor argument.
 */
package com.prilafen.prilafen.ui

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class PemantauanTandaVitalViewModelFactory(private val dataStore: DataStore<Preferences>) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Accepts this ViewModel class or any supertype of it; the unchecked cast holds because of
        // this test.
        if (modelClass.isAssignableFrom(PemantauanTandaVitalViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return PemantauanTandaVitalViewModel(dataStore) as T
        }
        // Any other requested class fails here instead of returning an object of the wrong type.
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
