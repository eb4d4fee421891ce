/*
 * Exposes the profile screen's operations (profile data, profile picture, logout and health data)
 * by forwarding each call unchanged to the injected AppseRepository, and holds no state of its
 * own. Most operations return LiveData wrapping a ResultState, so the UI observes the outcome.
 * fetchProfilePicture is a suspend function that returns its ResultState directly, so it must be
 * called from a coroutine. The three cache methods take a Context and run synchronously on the
 * caller's thread.
 */
package com.prilafen.prilafen.view.home.ui.profile

import android.content.Context
import android.graphics.Bitmap

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import com.prilafen.prilafen.AppseRepository
import com.prilafen.prilafen.api.ResultState
import com.prilafen.prilafen.api.response.EditResponse
import com.prilafen.prilafen.api.response.ProfileResponse
import com.prilafen.prilafen.api.response.UploadResponses
import com.prilafen.prilafen.api.response.dataDiri.BMIResponse
import com.prilafen.prilafen.api.response.dataDiri.PenyakitMenularResponse
import com.prilafen.prilafen.api.response.dataDiri.PenyakitTidakMenularResponse

import java.io.FileNotFoundException

import okhttp3.MultipartBody

class ProfileViewModel(private val repository: AppseRepository) : ViewModel() {

    fun getUser(token: String): LiveData<ResultState<ProfileResponse>> {
        return repository.getUser(token)
    }

    fun postUser(
        token: String,
        name: String,
        fullname: String,
        email: String,
        phoneNumber: String,
        birthdate: String
    ): LiveData<ResultState<EditResponse>> {
        return repository.postUser(token, name, fullname, email, phoneNumber, birthdate)
    }

    /**
     * forceUpdate defaults to false and is passed straight through, so the repository decides
     * whether a cached picture may be reused.
     */
    suspend fun fetchProfilePicture(token: String, context: Context, forceUpdate: Boolean = false): ResultState<Bitmap> {
        return repository.fetchProfilePicture(token, context, forceUpdate)
    }

    fun logout(token: String): LiveData<ResultState<Unit>> {
        return repository.logout(token)
    }

    fun getProfilePicture(token: String): LiveData<ResultState<Bitmap>> {
        return repository.getProfilePicture(token)
    }

    /**
     * The success value is nullable UploadResponses, so observers must handle a null upload
     * response.
     */
    fun postProfilePicture(token: String, file: MultipartBody.Part): LiveData<ResultState<UploadResponses?>> {
        return repository.postProfilePicture(token, file)
    }

    // Method to clear cache
    fun clearProfilePictureCache(context: Context) {
        repository.clearProfilePictureCache(context)
    }

    // Method to save bitmap to cache
    @Throws(FileNotFoundException::class)
    fun saveProfilePictureToCache(context: Context, bitmap: Bitmap) {
        // The @Throws annotation only declares FileNotFoundException for Java callers, and Kotlin
        // callers are not forced to catch it.
        repository.saveProfilePictureToCache(context, bitmap)
    }

    // Method to retrieve bitmap from cache
    fun getProfilePictureFromCache(context: Context): Bitmap? {
        // The result is nullable, so callers must handle a missing cached image.
        return repository.getProfilePictureFromCache(context)
    }

    //health
    fun getPenyakitMenular(token: String): LiveData<ResultState<PenyakitMenularResponse>> {
        // Each health query below is keyed only by the token.
        return repository.getPenyakitMenular(token)
    }

    fun getPenyakitTidakMenular(token: String): LiveData<ResultState<PenyakitTidakMenularResponse>> {
        return repository.getPenyakitTidakMenular(token)
    }

    fun getBMI(token: String): LiveData<ResultState<BMIResponse>> {
        return repository.getBMI(token)
    }
}
