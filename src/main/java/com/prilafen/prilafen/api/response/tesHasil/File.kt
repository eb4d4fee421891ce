/*
 * Gson model of one stored file attached to a health check report, including its pivot link to
 * that report.
 */
package com.prilafen.prilafen.api.response.tesHasil

import com.google.gson.annotations.SerializedName

/**
 * Each property reads the JSON key of the same name; timestamps stay unparsed strings.
 */
data class File(
    @SerializedName("created_at")
    val created_at: String,
    @SerializedName("file_type_id")
    val file_type_id: Int,
    @SerializedName("id")
    val id: Int,
    @SerializedName("mime")
    val mime: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("path")
    val path: String,
    @SerializedName("patient_id")
    val patient_id: Int,
    @SerializedName("pivot")
    val pivot: Pivot,
    @SerializedName("size")
    val size: Int,
    @SerializedName("updated_at")
    val updated_at: String
)
