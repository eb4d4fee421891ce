/*
 * Wraps one PenyakitTidakMenularData under data, together with the server's message text and
 * success flag.
 */
package com.prilafen.prilafen.api.response.dataDiri

import com.google.gson.annotations.SerializedName

data class PenyakitTidakMenularResponse(
    @SerializedName("data")
    val data: PenyakitTidakMenularData,
    @SerializedName("message")
    val message: String,
    @SerializedName("success")
    val success: Boolean
)
