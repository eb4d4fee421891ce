/*
 * Wraps one PenyakitMenularData record in the same data, message and success envelope as
 * BMIResponse.
 */
package com.prilafen.prilafen.api.response.dataDiri

import com.google.gson.annotations.SerializedName

data class PenyakitMenularResponse (
    @SerializedName("data")
    val data: PenyakitMenularData,
    @SerializedName("message")
    val message: String,
    @SerializedName("success")
    val success: Boolean
)
