/*
 * Builds an AppseRepository from a UserPreference backed by the context's data store and the
 * service returned by ApiConfig.
 */
package com.prilafen.prilafen.di

import android.content.Context
import com.prilafen.prilafen.AppseRepository
import com.prilafen.prilafen.api.ApiConfig
import com.prilafen.prilafen.view.auth.login.getDataStore
import com.prilafen.prilafen.view.home.ui.profile.pref.UserPreference

object Injection {
    fun provideRepository(context: Context): AppseRepository {
        // The preference store is created from the caller's context before the repository factory
        // receives it together with the API service.
        val pref = UserPreference.getInstance(context.getDataStore())
        val apiService = ApiConfig.getApiService()
        return AppseRepository.getInstance(pref, apiService)
    }
}
