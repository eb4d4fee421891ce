/*
 * Holds one vital-signs entry being edited and sends it to the backend as a create, update or
 * delete request through ApiConfig.apiService. Each update method writes its value both to a
 * LiveData the screen can observe and to a matching companion-object variable, and the request
 * methods read only the companion variables. Because those variables live in the companion, every
 * instance shares them and they outlast any single ViewModel. Blood pressure is not set directly:
 * updateSys and updateDia store the two parts, then updateTekananDarah joins them into the text
 * that is sent. Each request reports its outcome only as a short text on toastMessage.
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

class PemantauanTandaVitalViewModel(private val dataStore: DataStore<Preferences>) : ViewModel() {
    /**
     * Receives one message per finished request; it is the only outcome a caller sees, since no
     * response body is kept.
     */
    private val _toastMessage = MutableLiveData<String>()
    val toastMessage: LiveData<String> = _toastMessage

    /**
     * Companion state, so values set through one instance are still present when a new instance is
     * created, while that new instance's LiveData starts empty. TANGGALHARI and TEKANANDARAH start
     * null and the numbers start at 0f, so a number never set before a request is sent as 0.
     */
    companion object {
        private var TANGGALHARI: String? = null
        private var TEKANANDARAH: String? = null
        private var DENYUTNADI: Float? = 0f
        private var SUHUTUBUH: Float? = 0f
        private var GULADARAH: Float? = 0f
        private var DENYUTJANTUNG: Float? = 0f
        private var BERATBADAN: Float? = 0f
        private var KOLESTEROL: Float? = 0f
        private var ASAMURAT: Float? = 0f
        /**
         * SYS and DIA are never sent on their own; they only feed updateTekananDarah.
         */
        private var SYS: Float? = 0f
        private var DIA: Float? = 0f
    }

    private val _tanggalHari = MutableLiveData<String>()
    val tanggalHari: LiveData<String> = _tanggalHari

    private val _tekananDarah = MutableLiveData<String>()
    val tekananDarah: LiveData<String> = _tekananDarah

    private val _sys = MutableLiveData<Float>()
    val sys: LiveData<Float> = _sys

    private val _dia = MutableLiveData<Float>()
    val dia: LiveData<Float> = _dia

    private val _denyutNadi = MutableLiveData<Float>()
    val denyutNadi: LiveData<Float> = _denyutNadi

    private val _suhuTubuh = MutableLiveData<Float>()
    val suhuTubuh: LiveData<Float> = _suhuTubuh

    private val _gulaDarah = MutableLiveData<Float>()
    val gulaDarah: LiveData<Float> = _gulaDarah

    private val _denyutJantung = MutableLiveData<Float>()
    val denyutJantung: LiveData<Float> = _denyutJantung

    private val _beratBadan = MutableLiveData<Float>()
    val beratBadan: LiveData<Float> = _beratBadan

    private val _kolesterol = MutableLiveData<Float>()
    val kolesterol: LiveData<Float> = _kolesterol

    private val _asamUrat = MutableLiveData<Float>()
    val asamUrat: LiveData<Float> = _asamUrat

    fun updateTanggalHari(tanggalhari: String) {
        _tanggalHari.value = tanggalhari
        TANGGALHARI = tanggalhari
    }

    /**
     * Builds the pressure text from the stored SYS and DIA, so updateSys and updateDia must run
     * first. For SYS 120f and DIA 80f the text is "120.0/80.0", because a Float prints with a
     * decimal part. A later updateSys or updateDia does not change this text until this method
     * runs again.
     */
    fun updateTekananDarah() {
        val tekanandarah = "$SYS/$DIA"
        _tekananDarah.value = tekanandarah
        TEKANANDARAH = tekanandarah
    }

    fun updateDenyutNadi(denyutNadi: Float) {
        _denyutNadi.value = denyutNadi
        DENYUTNADI = denyutNadi
    }

    fun updateSuhuTubuh(suhuTubuh: Float) {
        _suhuTubuh.value = suhuTubuh
        SUHUTUBUH = suhuTubuh
    }

    fun updateGulaDarah(gulaDarah: Float) {
        _gulaDarah.value = gulaDarah
        GULADARAH = gulaDarah
    }

    fun updateDenyutJantung(denyutJantung: Float) {
        _denyutJantung.value = denyutJantung
        DENYUTJANTUNG = denyutJantung
    }

    fun updateBeratBadan(beratBadan: Float) {
        _beratBadan.value = beratBadan
        BERATBADAN = beratBadan
    }

    fun updateKolesterol(kolesterol: Float) {
        _kolesterol.value = kolesterol
        KOLESTEROL = kolesterol
    }

    fun updateAsamUrat(asamUrat: Float) {
        _asamUrat.value = asamUrat
        ASAMURAT = asamUrat
    }

    fun updateSys(sys: Float) {
        _sys.value = sys
        SYS = sys
    }

    fun updateDia(dia: Float) {
        _dia.value = dia
        DIA = dia
    }

    /**
     * Sets every LiveData and companion variable to null rather than back to 0f, so after this
     * every value read by postTandaVital and updateTandaVital must be set again before either is
     * called.
     */
    fun clearAll() {
        _tanggalHari.value = null
        TANGGALHARI = null

        _tekananDarah.value = null
        TEKANANDARAH = null

        _denyutNadi.value = null
        DENYUTNADI = null
        _suhuTubuh.value = null
        SUHUTUBUH = null
        _gulaDarah.value = null
        GULADARAH = null
        _denyutJantung.value = null
        DENYUTJANTUNG = null
        _beratBadan.value = null
        BERATBADAN = null
        _kolesterol.value = null
        KOLESTEROL = null
        _asamUrat.value = null
        ASAMURAT = null
        _sys.value = null
        SYS = null
        _dia.value = null
        DIA = null
    }

    /**
     * Sends all stored values as a new entry; the caller passes the bare token and "Bearer " is
     * added here. Every value is force-unwrapped, so a missing date or pressure text throws before
     * the request is queued. enqueue runs the call asynchronously, so this method returns before
     * the result is known.
     */
    fun postTandaVital(token: String) {
        ApiConfig.apiService.postTandaVital(
            "Bearer $token",
            tekananDarah = TEKANANDARAH!!,
            denyutNadi = DENYUTNADI!!,
            suhuTubuh = SUHUTUBUH!!,
            gulaDarah = GULADARAH!!,
            denyutJantung = DENYUTJANTUNG!!,
            beratBadan = BERATBADAN!!,
            asamUrat = ASAMURAT!!,
            kolesterol = KOLESTEROL!!,
            datetime = TANGGALHARI!!
        ).enqueue(object : Callback<PostResponse> {
            override fun onResponse(call: Call<PostResponse>, response: Response<PostResponse>) {
                // isSuccessful is true only for HTTP 2xx; any other status the server returns
                // gives the failure text.
                if (response.isSuccessful) {
                    // postValue lets the message be set from whichever thread the callback runs
                    // on.
                    _toastMessage.postValue("Success store data")
                } else {
                    _toastMessage.postValue("Failed store data")
                }
            }

            // Reached when no HTTP response was obtained, such as on a connection error or an
            // exception while building or reading the call, not on an error status.
            override fun onFailure(call: Call<PostResponse>, t: Throwable) {
                _toastMessage.postValue("Network error")
            }
        })
    }

    /**
     * Same payload and same force-unwrap preconditions as postTandaVital, plus the id of the entry
     * to replace.
     */
    fun updateTandaVital(token: String, id: Int) {
        ApiConfig.apiService.updateTandaVital(
            "Bearer $token",
            tekananDarah = TEKANANDARAH!!,
            denyutNadi = DENYUTNADI!!,
            suhuTubuh = SUHUTUBUH!!,
            gulaDarah = GULADARAH!!,
            denyutJantung = DENYUTJANTUNG!!,
            beratBadan = BERATBADAN!!,
            asamUrat = ASAMURAT!!,
            kolesterol = KOLESTEROL!!,
            datetime = TANGGALHARI!!,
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
     * Needs only the token and id, so it does not depend on any stored values and still works
     * after clearAll.
     */
    fun deleteTandaVital(token: String, id: Int) {
        ApiConfig.apiService.deleteTandaVital(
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
