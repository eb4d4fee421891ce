/*
 * Builds DaftarObatViewModel for a ViewModelProvider, passing in the stored application and
 * DataStore. A request for any unrelated class type is rejected.
 */
package com.prilafen.prilafen.ui

import android.app.Application

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class DaftarObatViewModelFactory(
    private val application: Application,
    private val dataStore: DataStore<Preferences>
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Also matches ViewModel itself, since isAssignableFrom accepts supertypes. The cast to T
        // is unchecked.
        if (modelClass.isAssignableFrom(DaftarObatViewModel::class.java)) {
            return DaftarObatViewModel(application, dataStore) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
