/*
 * Envelope holding a success flag, a message and a list of test result records, shaped like
 * TesHasilAllResponse.
 */
package com.prilafen.prilafen.api.response.tesHasil

import com.google.gson.annotations.SerializedName

data class TesHasilResponse(
    @SerializedName("data")
    val data: List<TesHasilData>,
    @SerializedName("message")
    val message: String,
    @SerializedName("success")
    val success: Boolean
)
