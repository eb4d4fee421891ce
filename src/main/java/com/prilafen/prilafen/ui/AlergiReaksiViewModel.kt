/*
 * Keeps the form for an allergy reaction record, made of a date-time, the allergy and a cara text,
 * and creates, edits or deletes that record through the remote API. As in the activity form, each
 * setter writes both an observable LiveData and a class-wide companion copy, and the network calls
 * read only the companion copy. The companion fields start as empty strings, so posting or editing
 * before any setter runs sends empty values instead of throwing. Every call reports "Success",
 * "Failed" or "Network error" text on toastMessage.
 */
package com.prilafen.prilafen.ui

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.prilafen.prilafen.api.ApiConfig
import com.prilafen.prilafen.api.response.DeleteResponse
import com.prilafen.prilafen.api.response.PostResponse
import com.prilafen.prilafen.api.response.UpdateResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AlergiReaksiViewModel(private val dataStore: DataStore<Preferences>) : ViewModel() {

    private val _toastMessage = MutableLiveData<String>()
    val toastMessage: LiveData<String> get() = _toastMessage

    private val _datetime = MutableLiveData<String>()
    val dateTime: LiveData<String> get() = _datetime

    private val _alergi = MutableLiveData<String>()
    val alergi: LiveData<String> get() = _alergi

    private val _cara = MutableLiveData<String>()
    val cara: LiveData<String> get() = _cara

    /**
     * Shared by all instances; an empty string means the value has not been set or has been
     * cleared.
     */
    companion object {
        private var DATETIME: String = ""
        private var ALERGI: String = ""
        private var CARA: String = ""
    }

    /**
     * Writes both copies, so the next postAlergi or editAlergi sends this value.
     */
    fun updateDateTime(datetime: String) {
        _datetime.value = datetime
        DATETIME = datetime
    }

    fun updateAlergi(alergi: String) {
        _alergi.value = alergi
        ALERGI = alergi
    }

    fun updateCara(cara: String) {
        _cara.value = cara
        CARA = cara
    }

    /**
     * Resets to empty strings rather than null, so observers receive "" and later requests send
     * blank fields.
     */
    fun clearAll() {
        _datetime.value = ""
        _alergi.value = ""
        _cara.value = ""
        DATETIME = ""
        ALERGI = ""
        CARA = ""
    }

    fun postAlergi(token: String) {
        val apiService = ApiConfig.getApiService()
        // The fields go in the order date-time, allergy, cara after the Bearer token header;
        // nothing is checked for emptiness first.
        val call = apiService.postAlergi("Bearer $token", DATETIME, ALERGI, CARA)
        call.enqueue(object : Callback<PostResponse> {
            override fun onResponse(call: Call<PostResponse>, response: Response<PostResponse>) {
                if (response.isSuccessful) {
                    _toastMessage.postValue("Success store data")
                } else {
                    _toastMessage.postValue("Failed store data")
                }
            }

            override fun onFailure(call: Call<PostResponse>, t: Throwable) {
                _toastMessage.postValue("Network error")
            }
        })
    }

    fun editAlergi(token: String, id: Int) {
        val apiService = ApiConfig.getApiService()
        // The same three values as postAlergi, plus the id of the server record that they replace.
        val call = apiService.updateAlergi("Bearer $token", DATETIME, ALERGI, CARA, id)
        call.enqueue(object : Callback<UpdateResponse> {
            override fun onResponse(call: Call<UpdateResponse>, response: Response<UpdateResponse>) {
                if (response.isSuccessful) {
                    _toastMessage.postValue("Success update data")
                } else {
                    _toastMessage.postValue("Failed update data")
                }
            }

            override fun onFailure(call: Call<UpdateResponse>, t: Throwable) {
                _toastMessage.postValue("Network error")
            }
        })
    }

    fun deleteAlergi(token: String, id: Int) {
        val apiService = ApiConfig.getApiService()
        // Delete needs only the token and the record id, so it works whatever state the form is
        // in.
        val call = apiService.deleteAlergi("Bearer $token", id)
        call.enqueue(object : Callback<DeleteResponse> {
            override fun onResponse(call: Call<DeleteResponse>, response: Response<DeleteResponse>) {
                if (response.isSuccessful) {
                    _toastMessage.postValue("Success remove data")
                } else {
                    _toastMessage.postValue("Failed remove data")
                }
            }

            // Reached only when no HTTP response arrived; error status codes go through onResponse
            // instead.
            override fun onFailure(call: Call<DeleteResponse>, t: Throwable) {
                _toastMessage.postValue("Network error")
            }
        })
    }
}
