/*
 * Reads, writes and removes one string preference, the token, in a given DataStore, with a single
 * shared TokenPreferences per store object.
 */
package com.prilafen.prilafen.view.auth.login

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey

import kotlinx.coroutines.flow.first

/**
 * Keeps the login token. Callers pass it to the API without the "Bearer " prefix.
 */
class TokenPreferences private constructor(private val dataStore: DataStore<Preferences>) {

    /**
     * Takes the first snapshot of the store's data; returns null when no token has been saved or
     * after clearLoginDetails.
     */
    suspend fun getToken(): String? = dataStore.data.first()[TOKEN_KEY]

    suspend fun saveToken(token: String) {
        dataStore.edit { preferences ->
            preferences[TOKEN_KEY] = token
        }
    }

    suspend fun clearLoginDetails() {
        dataStore.edit { preferences ->
            preferences.remove(TOKEN_KEY)
        }
    }

    companion object {
        @Volatile
        private var INSTANCE: TokenPreferences? = null
        private val TOKEN_KEY = stringPreferencesKey("token")

        /**
         * A new instance replaces the old one when a different store is passed in.
         */
        fun getInstance(dataStore: DataStore<Preferences>): TokenPreferences {
            // The stored instance is reused without locking only while it wraps the identical
            // store object; otherwise a new one is built under the lock and published through the
            // volatile INSTANCE.
            return INSTANCE?.takeIf { it.dataStore === dataStore } ?: synchronized(this) {
                val instance = TokenPreferences(dataStore)
                INSTANCE = instance
                instance
            }
        }
    }
}
