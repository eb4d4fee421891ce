/*
 * Lets ViewModelProvider create KesehatanMentalViewModel with its DataStore argument; a request
 * for any other class throws IllegalArgumentException.
 */
package com.prilafen.prilafen.ui

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class KesehatanMentalViewModelFactory(private val dataStore: DataStore<Preferences>):
    ViewModelProvider.Factory{
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also matches when a supertype such as ViewModel is requested.
        if (modelClass.isAssignableFrom(KesehatanMentalViewModel::class.java)){
            @Suppress("UNCHECKED_CAST")
            return KesehatanMentalViewModel(dataStore) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
