/*
 * Has the same three fields and JSON keys as the detail response, so both parse identical JSON.
 */
package com.prilafen.prilafen.api.response.targetSehat

import com.google.gson.annotations.SerializedName

data class TargetSehatResponse(
    @SerializedName("data") val data: List<TargetSehatData>,
    @SerializedName("message") val message: String,
    @SerializedName("success") val success: Boolean
)
