/*
 * Forwards the three parts of the personal data form (body measurements, communicable diseases and
 * non-communicable diseases) to AppseRepository with the user's token. Each call returns the
 * repository's LiveData of loading, success and error states.
 */
package com.prilafen.prilafen.view.data_diri

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import com.prilafen.prilafen.AppseRepository
import com.prilafen.prilafen.api.ResultState
import com.prilafen.prilafen.api.response.dataDiri.BMIResponse
import com.prilafen.prilafen.api.response.dataDiri.PenyakitMenularResponse
import com.prilafen.prilafen.api.response.dataDiri.PenyakitTidakMenularResponse

/**
 * Saves the personal data form; each flag is 1 for a selected disease and 0 otherwise, in the
 * server's field order.
 */
class DataDiriViewModel(private val repository: AppseRepository) : ViewModel() {

    /**
     * berat comes before tinggi here and in the repository call; both are Float, so swapped
     * arguments would still compile.
     */
    fun postTinggiBerat(token: String, berat: Float, tinggi: Float): LiveData<ResultState<BMIResponse>> =
        repository.postTinggiBerat(token, berat, tinggi)

    /**
     * The ten flags are passed by position, so reordering them sends a flag under another
     * disease's field.
     */
    fun postPenyakitMenular(
        token: String,
        dbd: Int,
        malaria: Int,
        demamTifoid: Int,
        diare: Int,
        hepatitis: Int,
        hivAids: Int,
        ispa: Int,
        leptospirosis: Int,
        penyakitTropis: Int,
        tuberkulosis: Int
    ): LiveData<ResultState<PenyakitMenularResponse>> = repository.postPenyakitMenular(
        token, dbd, malaria, demamTifoid, diare, hepatitis, hivAids, ispa, leptospirosis,
        penyakitTropis, tuberkulosis
    )

    /**
     * other carries free text beside the ten flags and may be null when nothing extra is given.
     */
    fun postPenyakitTidakMenular(
        token: String,
        asma: Int,
        jantung: Int,
        diabetes: Int,
        ginjal: Int,
        hipertensi: Int,
        kanker: Int,
        liver: Int,
        osteoarthritis: Int,
        ppok: Int,
        stroke: Int,
        other: String?
    ): LiveData<ResultState<PenyakitTidakMenularResponse>> = repository.postPenyakitTidakMenular(
        token, asma, jantung, diabetes, ginjal, hipertensi, kanker, liver, osteoarthritis, ppok,
        stroke, other
    )
}
