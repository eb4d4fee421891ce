/*
 * One blood sugar measurement for a patient: value is a whole number, and measured_at, created_at
 * and updated_at are left as unparsed strings.
 */
package com.prilafen.prilafen.api.response.pemantauanTandaVital

import com.google.gson.annotations.SerializedName

data class BloodSugarData(
    @SerializedName("created_at")
    val created_at: String,
    @SerializedName("id")
    val id: Int,
    @SerializedName("measured_at")
    val measured_at: String,
    @SerializedName("patient_id")
    val patient_id: Int,
    @SerializedName("updated_at")
    val updated_at: String,
    @SerializedName("value")
    val value: Int
)
