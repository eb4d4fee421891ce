/*
 * Envelope whose data list stays untyped, so Gson fills its items with generic maps, strings or
 * numbers.
 */
package com.prilafen.prilafen.api.response.tesHasil

import com.google.gson.annotations.SerializedName

data class TesHasilFileResponse(
    @SerializedName("data")
    val data: List<Any>,
    @SerializedName("message")
    val message: String,
    @SerializedName("success")
    val success: Boolean
)
