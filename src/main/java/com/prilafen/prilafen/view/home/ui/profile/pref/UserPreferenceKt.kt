/*
 * Declares a Context extension property that provides the Preferences DataStore stored in the file
 * named "session". Java callers reach it as UserPreferenceKt.getDataStore2(context).
 */
@file:JvmName("UserPreferenceKt")

package com.prilafen.prilafen.view.home.ui.profile.pref

import android.content.Context

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

val Context.dataStore2: DataStore<Preferences> by preferencesDataStore(name = "session")
