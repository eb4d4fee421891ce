/*
 * Creates AktivitasViewModel for ViewModelProvider, passing the application and dataStore into its
 * constructor.
 */
package com.prilafen.prilafen.ui

import android.app.Application
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class AktivitasViewModelFactory(private val application: Application, private val dataStore: DataStore<Preferences>) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Any other requested class falls through to IllegalArgumentException.
        if (modelClass.isAssignableFrom(AktivitasViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return AktivitasViewModel(application, dataStore) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
