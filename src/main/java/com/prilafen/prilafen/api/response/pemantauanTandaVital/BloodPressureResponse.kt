/*
 * Wraps one BloodPressureData with a message; status here is a String, not a Boolean success flag.
 */
package com.prilafen.prilafen.api.response.pemantauanTandaVital

import com.google.gson.annotations.SerializedName

data class BloodPressureResponse(
    @SerializedName("data")
    val `data`: BloodPressureData,
    @SerializedName("message")
    val message: String,
    @SerializedName("status")
    val status: String
)
