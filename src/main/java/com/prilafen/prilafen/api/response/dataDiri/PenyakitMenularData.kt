/*
 * Holds one patient-linked record with a numeric flag for each listed illness (malaria, hepatitis,
 * tuberculosis and others) plus id and timestamp fields, filled by Gson.
 */
package com.prilafen.prilafen.api.response.dataDiri

import com.google.gson.annotations.SerializedName

/**
 * Each is_ flag is an Int, not a Boolean, so Gson reads it as a JSON number; both timestamps stay
 * as raw strings.
 */
data class PenyakitMenularData (
    @SerializedName("created_at")
    val created_at: String,
    @SerializedName("id")
    val id: Int,
    @SerializedName("is_dbd")
    val is_dbd: Int,
    @SerializedName("is_demam_tifoid")
    val is_demam_tifoid: Int,
    @SerializedName("is_diare")
    val is_diare: Int,
    @SerializedName("is_hepatitis")
    val is_hepatitis: Int,
    @SerializedName("is_hiv_aids")
    val is_hiv_aids: Int,
    @SerializedName("is_ispa")
    val is_ispa: Int,
    @SerializedName("is_leptospirosis")
    val is_leptospirosis: Int,
    @SerializedName("is_malaria")
    val is_malaria: Int,
    @SerializedName("is_penyakit_tropis")
    val is_penyakit_tropis: Int,
    @SerializedName("is_tuberkulosis")
    val is_tuberkulosis: Int,
    @SerializedName("patient_id")
    val patient_id: Int,
    @SerializedName("updated_at")
    val updated_at: String
)
