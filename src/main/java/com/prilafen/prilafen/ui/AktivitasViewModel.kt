/*
 * Keeps the form for a personal activity, sends it to the remote API, and forwards local storage
 * calls to AktivitasRepository. Each setter writes its value twice: once to a LiveData that the UI
 * observes, and once to a companion field that postAktivitas and updateAktivitas read when they
 * build the request. Every remote call reports its outcome as a text message on toastMessage, and
 * a successful create also publishes the new server id on aktivitasId. Local insert suspends and
 * returns a row id, while local update, delete and list return the repository's LiveData.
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
import com.prilafen.prilafen.api.response.PostPersonalActivity
import com.prilafen.prilafen.api.response.UpdateResponse
import com.prilafen.prilafen.database.model.Aktivitas
import com.prilafen.prilafen.repository.AktivitasRepository
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AktivitasViewModel(application: Application, private val dataStore: DataStore<Preferences>) : ViewModel() {

    /**
     * Receives one status string per remote call, written with postValue so it can be set from any
     * thread.
     */
    private val _toastMessage = MutableLiveData<String>()
    val toastMessage: LiveData<String> get() = _toastMessage

    private val _tanggalHari = MutableLiveData<String?>()
    val tanggalHari: LiveData<String?> get() = _tanggalHari

    private val _repeatedStatus = MutableLiveData<String?>()
    val repeatedStatus: LiveData<String?> get() = _repeatedStatus

    private val _notes = MutableLiveData<String?>()
    val notes: LiveData<String?> get() = _notes

    private val _alarmId = MutableLiveData<Int?>()
    val alarmId: LiveData<Int?> get() = _alarmId

    private val _aktivitasId = MutableLiveData<Int?>()
    val aktivitasId: LiveData<Int?> get() = _aktivitasId

    /**
     * The application is used only to supply its context to the repository.
     */
    private val aktivitasRepository: AktivitasRepository = AktivitasRepository(application.applicationContext)

    // Form values shared by all instances; read when sending requests
    companion object {
        private var TANGGALHARI: String? = null
        private var REPEATEDSTATUS: String? = null
        private var NOTES: String? = null
        private var ALARMID: Int? = null
    }

    /**
     * Each setter updates the observable value and the shared companion copy; because the
     * companion is class-wide, a value set through one instance is what any other instance sends.
     */
    fun updateTanggalHari(tanggalhari: String) {
        _tanggalHari.value = tanggalhari
        TANGGALHARI = tanggalhari
    }

    fun updateRepeatedStatus(repeatStatus: String) {
        _repeatedStatus.value = repeatStatus
        REPEATEDSTATUS = repeatStatus
    }

    fun updateNotes(notes: String) {
        _notes.value = notes
        NOTES = notes
    }

    fun updateAlarmId(alarmId: Int) {
        _alarmId.value = alarmId
        ALARMID = alarmId
    }

    /**
     * After this, postAktivitas throws NullPointerException at its !! reads until the date, notes
     * and repeat setters run again; updateAktivitas also needs updateAlarmId.
     */
    fun clearAll() {
        _tanggalHari.value = null
        _repeatedStatus.value = null
        _notes.value = null
        _alarmId.value = null
        TANGGALHARI = null
        REPEATEDSTATUS = null
        NOTES = null
        ALARMID = null
    }

    fun postAktivitas(token: String) {
        val apiService = ApiConfig.getApiService()
        // Precondition: the date, notes and repeat status must be set since the last clearAll, or
        // !! throws before any request is made; the token goes in the Authorization header with
        // the Bearer prefix.
        val call = apiService.postPersonalActivity("Bearer $token", TANGGALHARI!!, NOTES!!, REPEATEDSTATUS!!)
        call.enqueue(object : Callback<PostPersonalActivity> {
            override fun onResponse(call: Call<PostPersonalActivity>, response: Response<PostPersonalActivity>) {
                if (response.isSuccessful) {
                    _toastMessage.postValue("Success store data")
                    val aktivitas = response.body()
                    // The safe calls mean that a missing body or missing data publishes null on
                    // aktivitasId instead of throwing.
                    val data = aktivitas?.data
                    val aktivitasId = data?.id
                    Log.d("alarm id aktivitas", "Alarm id: $aktivitasId")
                    // Unlike the toast, this uses value, which must be set on the main thread, so
                    // it depends on the callback running there.
                    _aktivitasId.value = aktivitasId

                } else {
                    // A non-2xx reply ends up here, while onFailure covers requests that got no
                    // HTTP response at all.
                    _toastMessage.postValue("Failed store data")
                }
            }

            override fun onFailure(call: Call<PostPersonalActivity>, t: Throwable) {
                _toastMessage.postValue("Network error")
            }
        })
    }

    fun updateAktivitas(token: String, id: Int) {
        val apiService = ApiConfig.getApiService()
        // ALARMID is already an Int, so toInt returns the same number; id selects which server
        // record is replaced with the current form values.
        val call = apiService.updatePersonalActivity("Bearer $token", TANGGALHARI!!, NOTES!!, REPEATEDSTATUS!!, ALARMID!!.toInt(), id)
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

    fun deleteAktivitas(token: String, id: Int) {
        val apiService = ApiConfig.getApiService()
        // Delete reads none of the form fields, only the token and the record id.
        val call = apiService.deletePersonalActivity("Bearer $token", id)
        call.enqueue(object : Callback<DeleteResponse> {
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

    // Returns the new row id, or -1 if the insert failed
    suspend fun insertLocalAktivitas(aktivitas: Aktivitas):Long {
        // Any Exception the repository throws becomes -1L, so a caller sees only failure and not
        // its cause.
        return try {
            val result = aktivitasRepository.insert(aktivitas)
            result
        } catch (e: Exception) {
            -1L
        }
    }

    /**
     * Returns the repository's LiveData unchanged; the Result inside carries success or the
     * failure.
     */
    fun updateLocalAktivitas(aktivitas: Aktivitas): LiveData<Result<Boolean>> {
        return aktivitasRepository.update(aktivitas)
    }

    fun deleteLocalAktivitas(aktivitas: Aktivitas): LiveData<Result<Boolean>> {
        return aktivitasRepository.delete(aktivitas)
    }

    /**
     * The list comes straight from the repository, so observers get whatever it emits.
     */
    fun getallAktivitas(): LiveData<List<Aktivitas>> {
        return aktivitasRepository.getAllAktivitas()
    }
}
