/*
 * Exposes the repository's profile lookup to the home screen, passing the token through and
 * returning its LiveData of ResultState unchanged.
 */
package com.prilafen.prilafen.view.home.ui.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import com.prilafen.prilafen.AppseRepository
import com.prilafen.prilafen.api.ResultState
import com.prilafen.prilafen.api.response.ProfileResponse

class HomeViewModel(private val repository: AppseRepository) : ViewModel() {

    fun getUser(token: String) : LiveData<ResultState<ProfileResponse>> =
        repository.getUser(token)

}
