package com.prilafen.prilafen.view.kesehatan_saya

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import com.prilafen.prilafen.AppseRepository
import com.prilafen.prilafen.api.ResultState
import com.prilafen.prilafen.api.response.tesHasil.TesHasilAllResponse
import com.prilafen.prilafen.api.response.tesHasil.TesHasilResponse
import com.prilafen.prilafen.api.response.tesHasil.TesHasilTipeResponse

import okhttp3.MultipartBody

/**
 * Health check reports: the types, the reports of one day or of all days, a new report and the
 * files attached to it.
 */
class KesehatanSayaViewModel(private val repository: AppseRepository) : ViewModel() {

    fun getTipe(token: String): LiveData<ResultState<TesHasilTipeResponse>> = repository.getTipe(token)

    fun getTesHasil(token: String, day: Int, month: Int, year: Int): LiveData<ResultState<TesHasilResponse>> =
        repository.getTesHasil(token, day, month, year)

    fun getAllTesHasil(token: String): LiveData<ResultState<TesHasilAllResponse>> = repository.getAllTesHasil(token)

    fun postTesHasil(token: String, testTime: String, typeId: Int, otherType: String): LiveData<ResultState<TesHasilResponse>> =
        repository.postTesHasil(token, testTime, typeId, otherType)

    fun postFile(token: String, reportId: Int, parts: List<MultipartBody.Part>): LiveData<ResultState<TesHasilResponse>> =
        repository.postFile(token, reportId, parts)
}
