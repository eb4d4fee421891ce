/*
 * Holds a draft immunization reminder (scheduled time, name, alarm id, status) and syncs it with a
 * remote API through create, update and delete calls, and also passes local records through to
 * ImunisasiRepository. Each update setter writes both a LiveData for observers and a
 * companion-object field. The network calls read only the companion fields, so the setters must
 * run before a post or update. Retrofit callbacks report each outcome as a text in toastMessage,
 * and a successful post also publishes the server's id through imunId.
 */
package com.prilafen.prilafen.ui

import android.app.Application
import android.util.Log

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.prilafen.prilafen.api.ApiConfig
import com.prilafen.prilafen.api.response.DeleteResponse
import com.prilafen.prilafen.api.response.PostImunisasiReminderResponse
import com.prilafen.prilafen.api.response.UpdateResponse
import com.prilafen.prilafen.database.model.Imunisasi
import com.prilafen.prilafen.repository.ImunisasiRepository

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The application is used only to get the context that builds the repository.
 */
class ImunisasiReminderViewModel(application: Application, private val dataStore: DataStore<Preferences>) : ViewModel() {

    private val _toastMessage = MutableLiveData<String>()
    val toastMessage: LiveData<String> get() = _toastMessage

    private val _scheduledTime = MutableLiveData<String>()
    val scheduledTime: LiveData<String> get() = _scheduledTime

    private val _name = MutableLiveData<String>()
    val name: LiveData<String> get() = _name

    private val _alarmId = MutableLiveData<Int>()
    val alarmId: LiveData<Int> get() = _alarmId

    private val _imunId = MutableLiveData<Int>()
    val imunId: LiveData<Int> get() = _imunId

    private val _status = MutableLiveData<Int>()
    val status: LiveData<Int> get() = _status

    private val imunisasiRepository: ImunisasiRepository = ImunisasiRepository(application.applicationContext)

    /**
     * These fields belong to the class, not the instance, so every instance in the process reads
     * and writes the same draft values.
     */
    companion object {
        private var SCHEDULED_TIME: String = ""
        private var NAME: String = ""
        private var ALARMID: Int? = null
        private var STATUS: Int? = null
    }

    /**
     * Like the other setters below, assigning to .value here must happen on the main thread, as
     * LiveData requires.
     */
    fun updateScheduledTime(datetime: String) {
        _scheduledTime.value = datetime
        SCHEDULED_TIME = datetime
    }

    fun updateName(name: String) {
        _name.value = name
        NAME = name
    }

    fun updateAlarmId(alarmId: Int) {
        _alarmId.value = alarmId
        ALARMID = alarmId
    }

    fun updateStatus(status: Int) {
        _status.value = status
        STATUS = status
    }

    /**
     * After this, postImunisasiReminder and updateImunisasiReminder throw NullPointerException
     * until updateStatus (and, for update, updateAlarmId) is called again.
     */
    fun clearAll () {
        _scheduledTime.value = ""
        SCHEDULED_TIME = ""
        _name.value = ""
        NAME = ""
        _alarmId.value = null
        ALARMID = null
        _status.value = null
        STATUS = null
    }

    fun postImunisasiReminder(token: String) {
        // The token is sent with a "Bearer " prefix, and STATUS!! throws before any request is
        // queued if no status has been set since creation or clearAll.
        val client: Call<PostImunisasiReminderResponse> = ApiConfig.getApiService().postVaccineReminder("Bearer $token", SCHEDULED_TIME, NAME, STATUS!!)

        client.enqueue(object: Callback<PostImunisasiReminderResponse> {
            override fun onResponse(
                call: Call<PostImunisasiReminderResponse>,
                response: Response<PostImunisasiReminderResponse>
            ) {
                if (response.isSuccessful) {
                    _toastMessage.postValue("Success store data")

                    val responseBody = response.body()
                    // Safe calls mean a missing body or data field publishes null to imunId rather
                    // than skipping the update.
                    val imunisasiReminder = responseBody?.data
                    val imunId = imunisasiReminder?.id
                    Log.d("alarm id imunisasi", "Alarm id: $imunId")
                    _imunId.value = imunId
                } else {
                    _toastMessage.postValue("Failed store data")
                }
            }

            override fun onFailure(call: Call<PostImunisasiReminderResponse>, t: Throwable) {
                _toastMessage.postValue("Network error")
            }

        })
    }

    fun updateImunisasiReminder(token: String, id: Int) {
        // Both ALARMID and STATUS must be set; the id argument names the server record, while
        // ALARMID goes as its own field.
        val client: Call<UpdateResponse> = ApiConfig.getApiService().updateVaccineReminder("Bearer $token", SCHEDULED_TIME, NAME, ALARMID!!, STATUS!!, id = id)

        client.enqueue(object: Callback<UpdateResponse> {
            override fun onResponse(
                call: Call<UpdateResponse>,
                response: Response<UpdateResponse>
            ) {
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

    fun deleteImunisasiReminder(token: String, id: Int) {
        // Only the token and id are sent, and the stored draft fields are neither read nor
        // cleared.
        val client: Call<DeleteResponse> = ApiConfig.getApiService().deleteVaccineReminder("Bearer $token", id = id)

        client.enqueue(object: Callback<DeleteResponse> {
            override fun onResponse(
                call: Call<DeleteResponse>,
                response: Response<DeleteResponse>
            ) {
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

    // Returns the new row id, or -1 if the insert fails
    suspend fun insertLocalImunisasi(imunisasi: Imunisasi) = try {
        // The exception is swallowed here, so callers see no error and must test for the -1L
        // result instead.
        imunisasiRepository.insert(imunisasi)
    } catch (e: Exception) {
        -1L
    }

    /**
     * Unlike insert, update and delete let any repository exception reach the caller.
     */
    fun updateLocalImunisasi(imunisasi: Imunisasi) = imunisasiRepository.update(imunisasi)

    fun deleteLocalImunisasi(imunisasi: Imunisasi) = imunisasiRepository.delete(imunisasi)

    /**
     * Returns whatever the repository returns, with no caching or mapping in this class.
     */
    fun getAllImunisasi() = imunisasiRepository.getAllImunisasi()
}
