/*
 * Builds JanjiKonsultasiViewModel with its Application and DataStore arguments, which the default
 * provider cannot supply; a request for any other class gets IllegalArgumentException.
 */
package com.prilafen.prilafen.ui

import android.app.Application

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class JanjiKonsultasiViewModelFactory(
    private val application: Application,
    private val dataStore: DataStore<Preferences>
):ViewModelProvider.Factory{
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts requests for a supertype, such as ViewModel itself.
        if (modelClass.isAssignableFrom( JanjiKonsultasiViewModel::class.java)){
            @Suppress("UNCHECKED_CAST")
            return JanjiKonsultasiViewModel( application, dataStore) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
