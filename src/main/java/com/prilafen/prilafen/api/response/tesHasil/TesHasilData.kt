/*
 * One health check test result with its patient, type, test time and attached files.
 */
package com.prilafen.prilafen.api.response.tesHasil

import com.google.gson.annotations.SerializedName

/**
 * file is read from a JSON array of File objects; health_check_type nests the type whose id
 * health_check_type_id also holds.
 */
data class TesHasilData(
    @SerializedName("created_at")
    val created_at: String,
    @SerializedName("file")
    val file: List<File>,
    @SerializedName("health_check_type")
    val health_check_type: TesHasilTipe,
    @SerializedName("health_check_type_id")
    val health_check_type_id: Int,
    @SerializedName("id")
    val id: Int,
    @SerializedName("other_type")
    val other_type: String,
    @SerializedName("patient_id")
    val patient_id: Int,
    @SerializedName("test_time")
    val test_time: String,
    @SerializedName("updated_at")
    val updated_at: String
)
