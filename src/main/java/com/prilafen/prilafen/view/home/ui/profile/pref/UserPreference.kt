/*
 * Persists the user session in a Preferences DataStore and reads it back as a flow. saveSession
 * writes the id, email and full name in a single edit transaction. getSession maps each emission
 * of the stored preferences to a UserModel and substitutes empty strings and 0 for absent keys.
 * logout clears the store. getInstance caches one instance for the whole process.
 */
package com.prilafen.prilafen.view.home.ui.profile.pref

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey

import com.prilafen.prilafen.view.home.ui.profile.model.UserModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class UserPreference private constructor(private val dataStore: DataStore<Preferences>) {

    suspend fun saveSession(user: UserModel, token: String) {
        dataStore.edit { preferences ->
            preferences[USER_ID_KEY] = user.user_id
            preferences[EMAIL_KEY] = user.email
            preferences[FULL_NAME_KEY] = user.fullname
        }
    }

    fun getSession(): Flow<UserModel> {
        // Every change to the store emits a new UserModel, so after logout this flow emits
        // UserModel("", 0, "").
        return dataStore.data.map { preferences ->
            UserModel(
                preferences[FULL_NAME_KEY] ?: "",
                preferences[USER_ID_KEY] ?: 0,
                preferences[EMAIL_KEY] ?: ""
            )
        }
    }

    suspend fun logout() {
        // clear() removes every key in this DataStore, not only the three session keys.
        dataStore.edit { preferences ->
            preferences.clear()
        }
    }

    companion object {
        @Volatile
        private var INSTANCE: UserPreference? = null

        private val USER_ID_KEY = intPreferencesKey("userID")
        private val EMAIL_KEY = stringPreferencesKey("email")
        private val FULL_NAME_KEY = stringPreferencesKey("fullName")

        /**
         * The DataStore from the first call is kept, and later calls return the cached instance
         * and ignore their argument.
         */
        fun getInstance(dataStore: DataStore<Preferences>): UserPreference {
            return INSTANCE ?: synchronized(this) {
                val instance = UserPreference(dataStore)
                INSTANCE = instance
                instance
            }
        }
    }
}
