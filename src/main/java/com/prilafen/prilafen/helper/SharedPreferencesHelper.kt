/*
 * Keeps a single email string in the private "app_preferences" file. The save, read and clear
 * functions each open that file and share the same key.
 */
package com.prilafen.prilafen.helper

import android.content.Context
import android.content.SharedPreferences

object SharedPreferencesHelper {

    private const val PREF_NAME = "app_preferences"
    private const val KEY_EMAIL = "key_email"

    fun saveEmail(context: Context, email: String) {
        val sharedPreferences: SharedPreferences =
            context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
        val editor = sharedPreferences.edit()
        editor.putString(KEY_EMAIL, email)
        // apply queues the disk write in the background, so the call returns before the value is
        // persisted.
        editor.apply()
    }

    fun getEmail(context: Context): String? {
        val sharedPreferences: SharedPreferences =
            context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
        // Returns null when no email has been saved or when clearEmail has removed it.
        return sharedPreferences.getString(KEY_EMAIL, null)
    }

    fun clearEmail(context: Context) {
        val sharedPreferences: SharedPreferences =
            context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
        val editor = sharedPreferences.edit()
        editor.remove(KEY_EMAIL)
        // Removing only this key leaves any other values in the same preferences file untouched.
        editor.apply()
    }
}
