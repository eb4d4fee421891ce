/*
 * Holds one sleep record's start time, wake time and notes, and sends them to the server to create
 * or edit a sleep history entry, or deletes one by id. Each update method stores its value in a
 * LiveData for the screen and in a static companion field. The request methods read only the
 * static fields, which every instance shares. All three must be set before postPolaTidur or
 * updatePolaTidur, and each request reports its result only as a text on toastMessage.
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

class PolaTidurViewModel(private val dataStore: DataStore<Preferences>): ViewModel() {
    private val _toastMessage = MutableLiveData<String?>()
    val toastMessage: LiveData<String?> get() = _toastMessage
    private val _tanggalJamTidur = MutableLiveData<String?>()
    val tanggalJamTidur: LiveData<String?> get() = _tanggalJamTidur
    private val _tanggalJamBangun = MutableLiveData<String?>()
    val tanggalJamBangun: LiveData<String?> get() = _tanggalJamBangun
    private val _notes = MutableLiveData<String?>()
    val notes: LiveData<String?> get() = _notes

    /**
     * Must be called on the main thread, because setting LiveData.value from another thread
     * throws; the same applies to the other update methods and clearAll.
     */
    fun updateTanggalJamTidur(tanggalJamTidur: String){
        _tanggalJamTidur.value = tanggalJamTidur
        TANGGALJAMTIDUR = tanggalJamTidur
    }
    fun updateTanggalJamBangun(tanggalJamBangun: String){
        _tanggalJamBangun.value = tanggalJamBangun
        TANGGALJAMBANGUN = tanggalJamBangun
    }
    fun updateNotes(notes: String) {
        _notes.value = notes
        NOTES = notes
    }

    /**
     * After this, postPolaTidur and updatePolaTidur throw NullPointerException until all three
     * fields are set again.
     */
    fun clearAll() {
        // Set LiveData values to null
        _tanggalJamTidur.value = null
        TANGGALJAMTIDUR = null
        _tanggalJamBangun.value = null
        TANGGALJAMBANGUN = null
        _notes.value = null
        NOTES = null
    }

    fun postPolaTidur(token: String) {
        // An empty notes string passes the !! check, but a null one, meaning updateNotes was never
        // called, throws before any request is built.
        val client = ApiConfig.apiService.postSleepHistory("Bearer $token", TANGGALJAMTIDUR!!, TANGGALJAMBANGUN!!, NOTES!!)
        client.enqueue(object : Callback<PostResponse> {
            override fun onResponse(call: Call<PostResponse>, response: Response<PostResponse>) {
                // Only status codes 200 to 299 count as success; a 500 reply, for example, posts
                // the failure text.
                if (response.isSuccessful) {
                    _toastMessage.postValue("Success store data")
                } else {
                    _toastMessage.postValue("Failed store data")
                }
            }

            // Reached when no HTTP response exists, such as a dropped connection; the error itself
            // is discarded.
            override fun onFailure(call: Call<PostResponse>, t: Throwable) {
                _toastMessage.postValue("Network error")
            }
        })
    }

    fun updatePolaTidur(token: String, id: Int) {
        // id names the record to overwrite; the three fields come from the shared statics, not
        // from this instance's LiveData.
        val client = ApiConfig.apiService.updateSleepHistory("Bearer $token",TANGGALJAMTIDUR!!, TANGGALJAMBANGUN!!, NOTES!!, id)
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
     * Does not read the stored fields, so it can run after clearAll.
     */
    fun deletePolaTidur(token: String, id: Int) {
        val client = ApiConfig.apiService.deleteSleepHistory("Bearer $token", id)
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

    /**
     * These fields last for the life of the process and every instance shares them, so values set
     * before a screen is rebuilt are still sent afterwards.
     */
    companion object{
        private var TANGGALJAMTIDUR: String? = null
        private var TANGGALJAMBANGUN: String? = null
        private var NOTES: String? = null
    }
}
