/*
 * Gson maps a heart rate reply's "data", "message" and "status" keys onto these fields.
 */
package com.prilafen.prilafen.api.response.pemantauanTandaVital

import com.google.gson.annotations.SerializedName

data class HeartRateResponse(

	@field:SerializedName("data")
	val data: HeartRateData,

	@field:SerializedName("message")
	val message: String,

	@field:SerializedName("status")
	val status: String
)
