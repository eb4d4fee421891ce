/*
 * Holds one patient's chronic-disease answers as Gson reads them, each property bound to the JSON
 * key in its SerializedName annotation.
 */
package com.prilafen.prilafen.api.response.dataDiri

import com.google.gson.annotations.SerializedName

/**
 * Each is_ condition is an Int rather than a Boolean, so the number sent is kept as received;
 * other holds free text and patient_id ties the row to a patient.
 */
data class PenyakitTidakMenularData(
    @SerializedName("created_at")
    val created_at: String,
    @SerializedName("id")
    val id: Int,
    @SerializedName("is_asma")
    val is_asma: Int,
    @SerializedName("is_diabetes_mellitus")
    val is_diabetes_mellitus: Int,
    @SerializedName("is_ginjal_kronis")
    val is_ginjal_kronis: Int,
    @SerializedName("is_hipertensi")
    val is_hipertensi: Int,
    @SerializedName("is_kanker")
    val is_kanker: Int,
    @SerializedName("is_liver_kronis")
    val is_liver_kronis: Int,
    @SerializedName("is_osteoarthritis")
    val is_osteoarthritis: Int,
    @SerializedName("is_penyakit_jantung")
    val is_penyakit_jantung: Int,
    @SerializedName("is_ppok")
    val is_ppok: Int,
    @SerializedName("is_stroke")
    val is_stroke: Int,
    @SerializedName("other")
    val other: String,
    @SerializedName("patient_id")
    val patient_id: Int,
    @SerializedName("updated_at")
    val updated_at: String
)
