/*
 * Creates CekAuthViewModel for ViewModelProvider from the given dataStore, and throws
 * IllegalArgumentException for any class it cannot assign.
 */
package com.prilafen.prilafen.ui

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class CekAuthViewModelFactory(private val dataStore: DataStore<Preferences>) : ViewModelProvider.Factory{
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(CekAuthViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return CekAuthViewModel(dataStore) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
