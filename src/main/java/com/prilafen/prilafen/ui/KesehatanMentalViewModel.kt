/*
 * Keeps draft values for a KesehatanMental entry (occurrence time, stress level and description)
 * and sends them to the remote API to create, update or delete entries. Each setter writes a
 * LiveData for observers and a companion-object copy, and the network calls read only the
 * companion copies. Outcomes are reported only as strings on toastMessage; no id or response body
 * is kept.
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

class KesehatanMentalViewModel(private val dataStore: DataStore<Preferences>): ViewModel(){
    private val _toastMessage = MutableLiveData<String>()
    val toastMessage: LiveData<String> = _toastMessage

    private val _occurAt = MutableLiveData<String>()
    val occurAt: LiveData<String> = _occurAt

    private val _stressLevel = MutableLiveData<Int?>()
    val stressLevel: LiveData<Int?> = _stressLevel

    private val _description = MutableLiveData<String>()
    val description: LiveData<String> = _description

    /**
     * Shared by all instances of this class, so a draft survives from one ViewModel instance to
     * the next until it is overwritten or cleared.
     */
    companion object{
        private var OCCUR_AT:String = ""
        private var STRESS_LEVEL:Int? = null
        private var DESCRIPTION:String = ""
    }
    fun updateOccurAt(datetime: String){
        _occurAt.value = datetime
        OCCUR_AT = datetime
    }
    /**
     * The stress level stays null until this runs, and both posting and updating require it.
     */
    fun updateStressLevel(level: Int){
        _stressLevel.value = level
        STRESS_LEVEL = level
    }
    fun updateDescription(desc: String){
        _description.value = desc
        DESCRIPTION = desc
    }
    /**
     * Afterwards STRESS_LEVEL is null, so postKesehatanMental and updateKesehatanMental throw at
     * STRESS_LEVEL!! until updateStressLevel runs again.
     */
    fun clearAll(){
        _occurAt.value = ""
        OCCUR_AT = ""
        _stressLevel.value = null
        STRESS_LEVEL = null
        _description.value = ""
        DESCRIPTION = ""
    }
    /**
     * Empty description or time strings are sent as they are; only the stress level is checked, by
     * !!, which throws before any request is queued.
     */
    fun postKesehatanMental(token: String) {
        val client = ApiConfig.getApiService().postKesehatanMental(
            "Bearer $token",
            STRESS_LEVEL!!,
            DESCRIPTION,
            OCCUR_AT
        )
        client.enqueue(object : Callback<PostResponse> {
            override fun onResponse(call: Call<PostResponse>, response: Response<PostResponse>) {
                // Any 2xx status counts as success, and the response body is not read.
                if (response.isSuccessful) {
                    _toastMessage.postValue("Success store data")
                } else {
                    _toastMessage.postValue("Failed store data")
                }
            }
            // Reached only when no HTTP response arrives; the exception detail is dropped.
            override fun onFailure(call: Call<PostResponse>, t: Throwable) {
                _toastMessage.postValue("Network error")
            }
        })
    }
    /**
     * Sends the same draft values as posting plus the record id, and leaves the draft in place
     * afterwards.
     */
    fun updateKesehatanMental(token: String, id: Int) {
        val client = ApiConfig.getApiService().updateKesehatanMental(
            "Bearer $token",
            STRESS_LEVEL!!,
            DESCRIPTION,
            OCCUR_AT,
            id
        )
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
    /**
     * Needs only the token and the id; the draft values are untouched.
     */
    fun deleteKesehatanMental(token: String, id: Int) {
        val client = ApiConfig.getApiService().deleteKesehatanMental(
            "Bearer $token", id
        )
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
