/*
 * Envelope holding a success flag, a message and a list of test result records.
 */
package com.prilafen.prilafen.api.response.tesHasil

import com.google.gson.annotations.SerializedName

/**
 * Same fields as TesHasilResponse.
 */
data class TesHasilAllResponse(
    @SerializedName("data")
    val data: List<TesHasilData>,
    @SerializedName("message")
    val message: String,
    @SerializedName("success")
    val success: Boolean
)
