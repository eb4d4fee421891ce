/*
 * Holds one chronic-illness entry being edited and sends it as a create, update or delete request
 * through ApiConfig.apiService. Each update method writes to an observable LiveData and to a
 * companion-object variable, and the requests read only the companion variables, which every
 * instance shares and which outlast any single ViewModel. Results come back only as short texts on
 * toastMessage, with the same success, failure and network-error split for all three requests.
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

class PenyakitKronisViewModel(private val dataStore: DataStore<Preferences>) : ViewModel() {
    private val _toastMessage = MutableLiveData<String>()
    val toastMessage: LiveData<String> = _toastMessage

    /**
     * Text fields start as empty strings, so a text never set is sent as "" instead of failing;
     * only LEVEL, which starts null, has to be set before posting or updating.
     */
    companion object {
        private var TIME: String = ""
        private var DESCRIPTION: String = ""
        private var PENGOBATAN: String = ""
        private var PENYAKITKU: String = ""
        private var LEVEL: Int? = null
    }

    private val _time = MutableLiveData<String>()
    val time: LiveData<String> = _time

    private val _description = MutableLiveData<String>()
    val description: LiveData<String> = _description

    private val _level = MutableLiveData<Int>()
    val level: LiveData<Int> = _level

    private val _pengobatan = MutableLiveData<String>()
    val pengobatan: LiveData<String> = _pengobatan

    private val _penyakitku = MutableLiveData<String>()
    val penyakitku: LiveData<String> = _penyakitku

    fun updateTime(datetime: String) {
        _time.value = datetime
        TIME = datetime
    }

    fun updateDescription(description: String) {
        _description.value = description
        DESCRIPTION = description
    }

    fun updateLevel(level: Int) {
        _level.value = level
        LEVEL = level
    }

    fun updatePengobatan(pengobatan: String) {
        _pengobatan.value = pengobatan
        PENGOBATAN = pengobatan
    }

    fun updatePenyakitku(penyakitku: String) {
        _penyakitku.value = penyakitku
        PENYAKITKU = penyakitku
    }

    /**
     * Texts return to "" but LEVEL returns to null, so after this only delete works until
     * updateLevel is called again.
     */
    fun clearAll() {
        _time.value = ""
        TIME = ""
        _description.value = ""
        DESCRIPTION = ""
        _level.value = null
        LEVEL = null
        _pengobatan.value = ""
        PENGOBATAN = ""
        _penyakitku.value = ""
        PENYAKITKU = ""
    }

    /**
     * LEVEL is force-unwrapped, so calling this before updateLevel, or after clearAll, throws
     * before any request is made.
     */
    fun postPenyakitKronis(token: String) {
        ApiConfig.apiService.postPenyakitKronis(
            "Bearer $token",
            time = TIME,
            deskripsi = DESCRIPTION,
            level = LEVEL!!,
            pengobatan = PENGOBATAN,
            penyakitku = PENYAKITKU
        ).enqueue(object : Callback<PostResponse> {
            // isSuccessful is true only for HTTP 2xx; any other status gives the failure text,
            // posted so it can be set from the callback's thread.
            override fun onResponse(call: Call<PostResponse>, response: Response<PostResponse>) {
                if (response.isSuccessful) {
                    _toastMessage.postValue("Success store data")
                } else {
                    _toastMessage.postValue("Failed store data")
                }
            }

            // Runs when the call got no HTTP response at all, such as on a connection error.
            override fun onFailure(call: Call<PostResponse>, t: Throwable) {
                _toastMessage.postValue("Network error")
            }
        })
    }

    /**
     * Sends the stored fields to replace the entry with this id; LEVEL must be set here just as
     * for postPenyakitKronis.
     */
    fun updatePenyakitKronis(token: String, id: Int) {
        ApiConfig.apiService.updatePenyakitKronis(
            "Bearer $token",
            time = TIME,
            deskripsi = DESCRIPTION,
            level = LEVEL!!,
            pengobatan = PENGOBATAN,
            penyakitku = PENYAKITKU,
            id = id
        ).enqueue(object : Callback<UpdateResponse> {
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
     * Uses only the token and id, so it is independent of the stored fields and of clearAll.
     */
    fun deletePenyakitKronis(token: String, id: Int) {
        ApiConfig.apiService.deletePenyakitKronis(
            "Bearer $token",
            id = id
        ).enqueue(object : Callback<DeleteResponse> {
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
