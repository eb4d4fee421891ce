/*
 * Builds the app's ViewModels, passing each one the AppseRepository that the factory holds. create
 * checks the requested class against the known ViewModel types in order and throws
 * IllegalArgumentException for any other class. The companion keeps one process-wide factory,
 * built from Injection on the first getInstance call. clearInstance drops that factory together
 * with the repository singleton, so the next call builds both again.
 */
package com.prilafen.prilafen

import android.content.Context

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.prilafen.prilafen.di.Injection
import com.prilafen.prilafen.view.auth.login.LoginViewModel
import com.prilafen.prilafen.view.data_diri.DataDiriViewModel
import com.prilafen.prilafen.view.home.ui.education.detail.DetailViewModel
import com.prilafen.prilafen.view.home.ui.home.HomeViewModel
import com.prilafen.prilafen.view.home.ui.profile.ProfileViewModel
import com.prilafen.prilafen.view.kesehatan_saya.KesehatanSayaViewModel

import kotlin.jvm.JvmStatic

class ViewModelFactory(private val repository: AppseRepository) : ViewModelProvider.NewInstanceFactory() {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The first branch whose class is assignable from modelClass wins, so branch order matters
        // whenever the tested classes overlap.
        return when {
            modelClass.isAssignableFrom(LoginViewModel::class.java) -> {
                LoginViewModel(repository)
            }
            modelClass.isAssignableFrom(ProfileViewModel::class.java) -> {
                ProfileViewModel(repository)
            }
            modelClass.isAssignableFrom(HomeViewModel::class.java) -> {
                HomeViewModel(repository)
            }
            modelClass.isAssignableFrom(DetailViewModel::class.java) -> {
                DetailViewModel(repository)
            }
            modelClass.isAssignableFrom(KesehatanSayaViewModel::class.java) -> {
                KesehatanSayaViewModel(repository)
            }
            modelClass.isAssignableFrom(DataDiriViewModel::class.java) -> {
                DataDiriViewModel(repository)
            }
            modelClass.isAssignableFrom(DetailViewModel::class.java) -> {
                KesehatanSayaViewModel(repository)
            }


            else -> throw IllegalArgumentException("Unknown ViewModel class: ${modelClass.name}")
        } as T
    }

    companion object {
        @Volatile
        private var INSTANCE: ViewModelFactory? = null
        @JvmStatic
        fun getInstance(context: Context): ViewModelFactory {
            if (INSTANCE == null) {
                synchronized(ViewModelFactory::class.java) {
                    INSTANCE = ViewModelFactory(Injection.provideRepository(context))
                }
            }
            return INSTANCE as ViewModelFactory
        }
        /**
         * The repository singleton is cleared along with the factory, so the next getInstance
         * wraps a repository newly provided by Injection.
         */
        fun clearInstance() {
            AppseRepository.clearInstance()
            INSTANCE = null
        }


    }
}
