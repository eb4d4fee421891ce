/*
 * Holds one day's meal and drink entries for a form and sends them to the server to create or edit
 * a food history record, or deletes one by id. Each update method writes its value twice: into a
 * LiveData the screen can observe, and into a companion-object field that the request methods
 * read. Those fields are static, so every instance shares them and they outlive any one screen.
 * All nine meal and drink fields must be set through the update methods before postPolaMakan or
 * updatePolaMakan runs. Each request reports its outcome only as a text posted to toastMessage.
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

class PolaMakanViewModel(private val dataStore: DataStore<Preferences>): ViewModel() {
    /**
     * Carries the result text of the last request; callbacks fill it with postValue, so it can
     * change after the screen that started the request is gone.
     */
    private val _toastMessage = MutableLiveData<String?>()
    val toastMessage: LiveData<String?> get() = _toastMessage
    private val _tanggalHari = MutableLiveData<String?>()
    val tanggalHari: LiveData<String?> get() = _tanggalHari
    private val _sarapan = MutableLiveData<String?>()
    val sarapan: LiveData<String?> = _sarapan
    private val _cemilanPagi = MutableLiveData<String?>()
    val cemilanPagi: LiveData<String?> = _cemilanPagi
    private val _makanSiang = MutableLiveData<String?>()
    val makanSiang: LiveData<String?> = _makanSiang
    private val _cemilanSore = MutableLiveData<String?>()
    val cemilanSore: LiveData<String?> = _cemilanSore
    private val _makanMalam = MutableLiveData<String?>()
    val makanMalam: LiveData<String?> = _makanMalam
    private val _cemilanMalam = MutableLiveData<String?>()
    val cemilanMalam: LiveData<String?> = _cemilanMalam
    /**
     * The three drink counts are Ints, unlike the String meal fields, and are passed to the
     * request as Ints.
     */
    private val _drinkLessThan2Glass = MutableLiveData<Int?>()
    val drinkLessThan2Glass: LiveData<Int?> = _drinkLessThan2Glass
    private val _drink2To6Glass = MutableLiveData<Int?>()
    val drink2To6Glass: LiveData<Int?> = _drink2To6Glass
    private val _drink7To10Glass = MutableLiveData<Int?>()
    val drink7To10Glass: LiveData<Int?> = _drink7To10Glass

    /**
     * Must run on the main thread, since assigning LiveData.value from another thread throws; the
     * same holds for every update method and clearAll.
     */
    fun updateTanggalHari(tanggalhari: String){
        _tanggalHari.value = tanggalhari
        TANGGALHARI = tanggalhari
    }

    fun updateSarapan(sarapan: String) {
        _sarapan.value = sarapan
        SARAPAN = sarapan
    }
    fun updateCemilanPagi(cemilanPagi: String) {
        _cemilanPagi.value = cemilanPagi
        CEMILANPAGI = cemilanPagi
    }
    fun updateMakanSiang(makanSiang: String) {
        _makanSiang.value = makanSiang
        MAKANSIANG = makanSiang
    }
    fun updateCemilanSore(cemilanSore: String) {
        _cemilanSore.value = cemilanSore
        CEMILANSORE = cemilanSore
    }
    fun updateMakanMalam(makanMalam: String) {
        _makanMalam.value = makanMalam
        MAKANMALAM = makanMalam
    }
    fun updateCemilanMalam(cemilanMalam: String) {
        _cemilanMalam.value = cemilanMalam
        CEMILANMALAM = cemilanMalam
    }
    /**
     * drink1, drink2 and drink3 map, in that order, to the less-than-2, 2-to-6 and 7-to-10 glass
     * fields.
     */
    fun updateDrink1(drink1: Int) {
        _drinkLessThan2Glass.value = drink1
        DRINK_LESSTHAN2GLASS = drink1
    }
    fun updateDrink2(drink2: Int) {
        _drink2To6Glass.value = drink2
        DRINK_2TO6GLASS = drink2
    }
    fun updateDrink3(drink3: Int) {
        _drink7To10Glass.value = drink3
        DRINK_7TO10GLASS = drink3
    }

    /**
     * Resets both the observable values and the shared static copies. After this call any post or
     * update request fails at the first !! until the fields are set again.
     */
    fun clearAll() {
        // Set LiveData values to null
        _tanggalHari.value = null
        TANGGALHARI = null
        _sarapan.value = null
        SARAPAN = null
        _cemilanPagi.value = null
        CEMILANPAGI = null
        _makanSiang.value = null
        MAKANSIANG = null
        _cemilanSore.value = null
        CEMILANSORE = null
        _makanMalam.value = null
        MAKANMALAM = null
        _cemilanMalam.value = null
        CEMILANMALAM = null
        _drinkLessThan2Glass.value = null
        DRINK_LESSTHAN2GLASS = null
        _drink2To6Glass.value = null
        DRINK_2TO6GLASS = null
        _drink7To10Glass.value = null
        DRINK_7TO10GLASS = null
    }

    /**
     * Builds the request from the static fields rather than the LiveData. If any of the nine is
     * still null, for example because updateCemilanSore was never called, the !! throws
     * NullPointerException on the caller's thread before anything is sent. The token gets the
     * Bearer scheme in front, so a token abc goes out as Bearer abc.
     */
    fun postPolaMakan(token: String) {
        val client = ApiConfig.apiService.postFoodHistory("Bearer $token", SARAPAN!!, CEMILANPAGI!!, MAKANSIANG!!,
                CEMILANSORE!!, MAKANMALAM!!, CEMILANMALAM!!, DRINK_LESSTHAN2GLASS!!, DRINK_2TO6GLASS!!, DRINK_7TO10GLASS!!)
        // enqueue runs the call asynchronously, so this method returns at once and the outcome
        // arrives later through the callback.
        client.enqueue(object : Callback<PostResponse> {
            override fun onResponse(call: Call<PostResponse>, response: Response<PostResponse>) {
                // isSuccessful is true only for HTTP status 200 to 299; any other status, such as
                // 401 for a rejected token, takes the else branch.
                if (response.isSuccessful) {
                    _toastMessage.postValue("Success store data")
                } else {
                    _toastMessage.postValue("Failed store data")
                }
            }

            // Called when no HTTP response was obtained, such as a lost connection or a body that
            // could not be parsed; the Throwable is not passed on.
            override fun onFailure(call: Call<PostResponse>, t: Throwable) {
                _toastMessage.postValue("Network error")
            }
        })
    }

    /**
     * Same null rules as postPolaMakan; id selects the existing record and is the last argument.
     */
    fun updatePolaMakan(token: String, id: Int) {
        val client = ApiConfig.apiService.updateFoodHistory("Bearer $token",SARAPAN!!, CEMILANPAGI!!, MAKANSIANG!!,
            CEMILANSORE!!, MAKANMALAM!!, CEMILANMALAM!!, DRINK_LESSTHAN2GLASS!!, DRINK_2TO6GLASS!!, DRINK_7TO10GLASS!!, id)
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
     * Needs only the token and the record id, so it works even after clearAll.
     */
    fun deletePolaMakan(token: String, id: Int) {
        val client = ApiConfig.apiService.deleteFoodHistory("Bearer $token", id)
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
     * Static storage shared by all PolaMakanViewModel instances for the life of the process; a
     * value set through one instance is what another instance's request sends.
     */
    companion object{
        private var TANGGALHARI: String? = null
        private var SARAPAN: String? = null
        private var CEMILANPAGI: String? = null
        private var MAKANSIANG: String? = null
        private var CEMILANSORE: String? = null
        private var MAKANMALAM: String? = null
        private var CEMILANMALAM: String? = null
        private var DRINK_LESSTHAN2GLASS: Int? = null
        private var DRINK_2TO6GLASS: Int? = null
        private var DRINK_7TO10GLASS: Int? = null
    }
}
