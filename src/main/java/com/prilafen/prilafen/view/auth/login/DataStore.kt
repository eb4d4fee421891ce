/*
 * Gives every Context the same Preferences DataStore over the file "token". The getter resolves
 * the application context and, under DataStoreLock, returns the cached store when holder was built
 * for that identical context; otherwise it creates a store and replaces holder.
 */
package com.prilafen.prilafen.view.auth.login

import android.content.Context

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStoreFile

/**
 * The one preference store of the login token. It is kept per application context, so every
 * Activity, Fragment and the Application itself get the same instance.
 */
private var holder: Pair<Context, DataStore<Preferences>>? = null

val Context.dataStore: DataStore<Preferences>
    get() {
        val app = applicationContext ?: this
        synchronized(DataStoreLock) {
            holder?.let { (context, store) -> if (context === app) return store }
            val store = PreferenceDataStoreFactory.create { app.preferencesDataStoreFile("token") }
            holder = app to store
            return store
        }
    }

/**
 * All three accessors compile to a static method taking one Context, so distinct JVM names keep
 * their signatures apart.
 */
@JvmName("getDataStoreOf")
fun Context.getDataStore(): DataStore<Preferences> = dataStore

@JvmName("getDataStoreFor")
fun getDataStore(context: Context): DataStore<Preferences> = context.dataStore

private object DataStoreLock
