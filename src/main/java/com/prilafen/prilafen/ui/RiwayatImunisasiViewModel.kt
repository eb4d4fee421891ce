/*
 * Keeps the vaccine name, date-time and status set through the update functions and sends them
 * with a bearer token to add, change or remove a vaccination history entry. Each network function
 * builds a Retrofit call from the current fields and enqueues it. Its callback posts one of three
 * messages to toastMessage: success for a 2xx answer, failure for any other status, or a network
 * error when no answer arrives. The form values persist until clearAll, so repeated posts reuse
 * them.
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

/**
 * Holds the form state for one vaccination history entry and sends it to the remote API; results
 * reach the UI only through toastMessage. The dataStore argument is kept but not read here.
 */
class RiwayatImunisasiViewModel(private val dataStore: DataStore<Preferences>) : ViewModel() {

    /**
     * Written only with postValue from the Retrofit callbacks; if two results arrive before the
     * main thread runs, observers may see only the later message.
     */
    private val _toastMessage = MutableLiveData<String>()
    val toastMessage: LiveData<String> get() = _toastMessage

    // Form state of this instance only, so a new form starts blank; the network calls read these.
    private var VAKSIN: String = ""
    private var DATETIME: String = ""
    private var STATUS: Int? = null

    fun updateVaksin(name: String) {
        VAKSIN = name
    }

    fun updateDatetime(dt: String) {
        DATETIME = dt
    }

    fun updateStatus(status: Int) {
        STATUS = status
    }

    fun clearAll() {
        VAKSIN = ""
        DATETIME = ""
        // Cleared to null, so updateStatus must be called again before the next post or update.
        STATUS = null
    }

    fun postRiwayatVaksin(token: String) {
        // STATUS!! throws a NullPointerException before any request is sent if updateStatus has
        // not been called since creation or since clearAll; VAKSIN and DATETIME are sent as they
        // are, empty strings included.
        val client: Call<PostResponse> = ApiConfig.getApiService().postRiwayatVaksin("Bearer $token", VAKSIN, STATUS!!, DATETIME)

        client.enqueue(object : Callback<PostResponse> {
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

    fun updateRiwayatVaksin(token: String, id: Int) {
        // id selects the entry to change, and all three form fields are sent in full, so a field
        // never set goes out empty.
        val client: Call<UpdateResponse> = ApiConfig.getApiService().updateVaccineHistory("Bearer $token", VAKSIN, STATUS!!, DATETIME, id)

        client.enqueue(object : Callback<UpdateResponse> {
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

    fun deleteRiwayatVaksin(token: String, id: Int) {
        // Deletion needs only the token and id; the form fields are neither read nor reset.
        val client: Call<DeleteResponse> = ApiConfig.getApiService().deleteVaccineHistory("Bearer $token", id)

        client.enqueue(object : Callback<DeleteResponse> {
            override fun onResponse(call: Call<DeleteResponse>, response: Response<DeleteResponse>) {
                if (response.isSuccessful) {
                    _toastMessage.postValue("Success remove data")
                } else {
                    _toastMessage.postValue("Failed remove data")
                }
            }

            override fun onFailure(call: Call<DeleteResponse>, t: Throwable) {
                _toastMessage.postValue("Network error")
            }
        })
    }
}
