/*
 * Builds ImunisasiReminderViewModel for a ViewModelProvider, passing it the Application and
 * DataStore it was given. A request for any class this check does not accept throws
 * IllegalArgumentException.
 */
package com.prilafen.prilafen.ui

import android.app.Application

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class ImunisasiReminderViewModelFactory(private val application: Application, private val dataStore: DataStore<Preferences>) :
    ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts a supertype request, so asking for ViewModel itself still
        // returns this view model.
        if (modelClass.isAssignableFrom(ImunisasiReminderViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return ImunisasiReminderViewModel(application, dataStore) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
