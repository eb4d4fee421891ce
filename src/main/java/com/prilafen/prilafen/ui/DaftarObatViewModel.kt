/*
 * Holds the fields of one medicine entry (name, day/date, side effects, repeat status, alarm id)
 * and sends them to the remote API or stores them locally through ObatRepository. Each update
 * method writes the value twice: into a LiveData for the UI and into a companion field. The
 * network methods read only the companion fields, so the matching update calls must run before a
 * request is built. Every request reports its outcome through toastMessage. postReminderObat also
 * publishes the server-assigned id through obatId.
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
import com.prilafen.prilafen.api.response.PostPersonalDrugResponse
import com.prilafen.prilafen.api.response.UpdateResponse
import com.prilafen.prilafen.database.model.Obat
import com.prilafen.prilafen.repository.ObatRepository

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class DaftarObatViewModel(application: Application, private val dataStore: DataStore<Preferences>) : ViewModel() {

    /**
     * Each enqueued request posts exactly one message: a success text, a failure text for a
     * non-2xx response, or "Network error" when the call itself fails.
     */
    private val _toastMessage = MutableLiveData<String?>()
    val toastMessage: LiveData<String?> = _toastMessage
    /**
     * A companion object exists once per class. These values are therefore shared by every
     * DaftarObatViewModel instance and remain after any single instance is cleared. A value set
     * through one instance is read by requests from another.
     */
    companion object {
        private var TANGGALHARI: String? = null
        private var REPEATEDSTATUS: String? = null
        private var NAMAOBAT: String? = null
        private var EFEKSAMPING: String? = null
        private var ALARMID: Int? = null
    }

    private val _tanggalHari = MutableLiveData<String?>()
    val tanggalHari: LiveData<String?> get() = _tanggalHari
    private val _namaObat = MutableLiveData<String?>()
    val namaObat: LiveData<String?> get() = _namaObat
    private val _efekSamping = MutableLiveData<String?>()
    val efekSamping: LiveData<String?> get() = _efekSamping
    private val _repeatedStatus = MutableLiveData<String?>()
    val repeatedStatus: LiveData<String?> get() = _repeatedStatus
    private val _alarmId = MutableLiveData<Int?>()
    val alarmId: LiveData<Int?> = _alarmId
    private val _obatId = MutableLiveData<Int?>()
    val obatId: LiveData<Int?> = _obatId

    private val obatRepository: ObatRepository = ObatRepository(application.applicationContext)

    /**
     * Setting LiveData.value must happen on the main thread. The update methods are therefore
     * meant to be called from the UI, not from background work.
     */
    fun updateTanggalHari(tanggalhari: String){
        _tanggalHari.value = tanggalhari
        TANGGALHARI = tanggalhari
    }

    fun updateNamaObat(namaObat: String){
        _namaObat.value = namaObat
        NAMAOBAT = namaObat
    }

    fun updateEfekSamping(efekSamping: String){
        _efekSamping.value = efekSamping
        EFEKSAMPING = efekSamping
    }

    fun updateRepeatedStatus(repeatStatus: String){
        _repeatedStatus.value = repeatStatus
        REPEATEDSTATUS = repeatStatus
    }

    fun updateAlarmId(alarmId: Int){
        _alarmId.value = alarmId
        ALARMID = alarmId
    }

    /**
     * Resets both copies of every field. Until the fields are set again, the request methods that
     * use `!!` on them throw a NullPointerException before any network call is made.
     */
    fun clearAll(){
        _tanggalHari.value = null
        TANGGALHARI = null
        _repeatedStatus.value = null
        REPEATEDSTATUS = null
        _namaObat.value = null
        NAMAOBAT = null
        _efekSamping.value = null
        EFEKSAMPING = null
        _alarmId.value = null
        ALARMID = null
    }

    /**
     * Requires updateNamaObat and updateTanggalHari to have run first. The third argument is a
     * fixed literal, not the stored side-effect value. enqueue returns at once, and the result
     * arrives later in the callback.
     */
    fun postReminderObat(token: String) {
        val client = ApiConfig.getApiService().postObat("Bearer $token", NAMAOBAT!!, TANGGALHARI!!, "Tidak ada")
        client.enqueue(object : Callback<PostPersonalDrugResponse> {
            override fun onResponse(
                call: Call<PostPersonalDrugResponse>,
                response: Response<PostPersonalDrugResponse>
            ) {
                if (response.isSuccessful) {
                    _toastMessage.postValue("Success store data")
                    val obatId = response.body()?.data?.id
                    Log.d("obat id", "obat id: $obatId")
                    // On Android, Retrofit delivers callbacks on the main thread, so value can be
                    // set directly here. A missing body or data object leaves obatId null.
                    _obatId.value = obatId
                } else {
                    _toastMessage.postValue("Failed store data")
                }
            }

            override fun onFailure(call: Call<PostPersonalDrugResponse>, t: Throwable) {
                _toastMessage.postValue("Network error")
            }
        })
    }

    fun updateReminderObat(token: String, id: Int){
        // Also needs ALARMID, so updateAlarmId must have been called along with the name and date
        // updates. The `id` argument picks which server record is changed.
        val client = ApiConfig.getApiService().updateReminderObat("Bearer $token", NAMAOBAT!!, TANGGALHARI!!, "Tidak ada", ALARMID!!, id)
        client.enqueue(object : Callback<UpdateResponse> {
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

    fun updateCatatanObat(token: String, id: Int){
        // Reads four shared fields (name, side effects, date, repeat status) but not ALARMID. If
        // any of the four is null, this throws.
        val client = ApiConfig.getApiService().updateCatatanObat("Bearer $token", NAMAOBAT!!, EFEKSAMPING!!, TANGGALHARI!!,REPEATEDSTATUS!!, id)
        client.enqueue(object : Callback<UpdateResponse> {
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

    fun deleteObat(token: String, id: Int){
        // Uses only the token and the given id, so it works even after clearAll.
        val client = ApiConfig.getApiService().deletePersonalDrug("Bearer $token", id)
        client.enqueue(object : Callback<DeleteResponse> {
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

    // Returns -1 when the local insert fails
    suspend fun insertLocalObat(obat: Obat): Long {
        return try {
            obatRepository.insert(obat)
        } catch (e: Exception) {
            -1
        }
    }

    /**
     * These delegate straight to the repository without the exception handling that
     * insertLocalObat adds.
     */
    fun updateLocalObat(obat: Obat) = obatRepository.update(obat)

    fun deleteLocalObat(obat: Obat) = obatRepository.delete(obat)

    fun getAllObat() = obatRepository.getAllObat()
}
