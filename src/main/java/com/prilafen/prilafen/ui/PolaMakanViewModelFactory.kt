/*
 * Builds PolaMakanViewModel instances that receive the given DataStore, for use with
 * ViewModelProvider.
 */
package com.prilafen.prilafen.ui

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class PolaMakanViewModelFactory(private val dataStore: DataStore<Preferences>): ViewModelProvider.Factory {
        override fun <T: ViewModel> create(modelClass: Class<T>): T {
            // Accepts PolaMakanViewModel or any of its supertypes, so asking for
            // ViewModel::class.java also yields one; other classes reach the throw.
            if (modelClass.isAssignableFrom(PolaMakanViewModel::class.java)){
                @Suppress("UNCHECKED_CAST")
                return PolaMakanViewModel(dataStore) as T
            }
            throw IllegalArgumentException("Unknown ViewModel class")
        }
}
