/*
 * Forwards the login form and device name to AppseRepository and returns its LiveData of loading,
 * success and error states unchanged; LoginFragment passes Build.MODEL as the device name.
 */
package com.prilafen.prilafen.view.auth.login

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import com.prilafen.prilafen.AppseRepository
import com.prilafen.prilafen.api.ResultState
import com.prilafen.prilafen.api.response.LoginResponse

/**
 * Passes the login form to the repository; a Success always carries the token in data.
 */
class LoginViewModel(private val repository: AppseRepository) : ViewModel() {

    fun login(email: String, password: String, deviceName: String): LiveData<ResultState<LoginResponse>> =
        repository.login(email, password, deviceName)
}
