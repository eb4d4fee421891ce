/*
 * Gson envelope pairing a list of health-target records with a message and success flag.
 */
package com.prilafen.prilafen.api.response.targetSehat

import com.google.gson.annotations.SerializedName

data class TargetSehatDetailResponse(
    @SerializedName("data") val data: List<TargetSehatData>,
    @SerializedName("message") val message: String,
    @SerializedName("success") val success: Boolean
)
