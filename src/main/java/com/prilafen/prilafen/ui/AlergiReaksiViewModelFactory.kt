/*
 * Creates AlergiReaksiViewModel for ViewModelProvider from the given dataStore, and throws
 * IllegalArgumentException for any class it cannot assign.
 */
package com.prilafen.prilafen.ui

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class AlergiReaksiViewModelFactory(private val dataStore: DataStore<Preferences>) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(AlergiReaksiViewModel::class.java)) {
            return AlergiReaksiViewModel(dataStore) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
