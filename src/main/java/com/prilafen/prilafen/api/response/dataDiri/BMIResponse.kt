/*
 * Wraps one BMIData in a data, message and success envelope mapped by Gson keys.
 */
package com.prilafen.prilafen.api.response.dataDiri

import com.google.gson.annotations.SerializedName

data class BMIResponse (
    @SerializedName("data")
    val data: BMIData,
    @SerializedName("message")
    val message: String,
    @SerializedName("success")
    val success: Boolean
)
