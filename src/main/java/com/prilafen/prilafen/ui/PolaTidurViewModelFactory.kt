/*
 * Supplies PolaTidurViewModel to ViewModelProvider and passes it the DataStore given here.
 */
package com.prilafen.prilafen.ui

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class PolaTidurViewModelFactory(private val dataStore: DataStore<Preferences>): ViewModelProvider.Factory {
        override fun <T: ViewModel> create(modelClass: Class<T>): T {
            // Any requested class that PolaTidurViewModel can be assigned to, including ViewModel
            // itself, gets a new instance; other classes throw.
            if (modelClass.isAssignableFrom(PolaTidurViewModel::class.java)){
                @Suppress("UNCHECKED_CAST")
                return PolaTidurViewModel(dataStore) as T
            }
            throw IllegalArgumentException("Unknown ViewModel class")
        }
}
