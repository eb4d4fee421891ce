/*
 * Asks the server whether a token is accepted and reports the answer as text on toastMessage. A
 * 2xx reply posts "Valid token", any other HTTP status posts "Invalid token", and a transport
 * failure posts "Network error". Each branch logs the status code together with the body, error
 * body or exception message under the CheckAuth tag.
 */
package com.prilafen.prilafen.ui

import android.util.Log
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.prilafen.prilafen.api.ApiConfig
import com.prilafen.prilafen.api.response.GetCheckAuthResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CekAuthViewModel(private val dataStore: DataStore<Preferences>) : ViewModel() {
    private val _toastMessage = MutableLiveData<String>()
    val toastMessage: LiveData<String> get() = _toastMessage

    fun postCheckAuth(token: String) {
        val apiService = ApiConfig.getApiService()
        val call = apiService.postCheckAuth("Bearer $token")
        call.enqueue(object : Callback<GetCheckAuthResponse> {
            override fun onResponse(call: Call<GetCheckAuthResponse>, response: Response<GetCheckAuthResponse>) {
                if (response.isSuccessful) {
                    Log.d("CheckAuth", "Success: code=${response.code()}, body=${response.body()}")
                    _toastMessage.postValue("Valid token")
                } else {
                    // string() reads the error body out; the safe call gives null when there is no
                    // error body.
                    val errorBody = response.errorBody()?.string()
                    Log.d("CheckAuth", "Error: code=${response.code()}, error=$errorBody")
                    _toastMessage.postValue("Invalid token")
                }
            }

            override fun onFailure(call: Call<GetCheckAuthResponse>, t: Throwable) {
                Log.d("CheckAuth", "Failure: ${t.message}")
                _toastMessage.postValue("Network error")
            }
        })
    }
}
