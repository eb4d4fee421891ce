/*
 * Gson maps a blood sugar reply's "data", "message" and "status" keys onto these fields.
 */
package com.prilafen.prilafen.api.response.pemantauanTandaVital

import com.google.gson.annotations.SerializedName

data class BloodSugarResponse(

	@field:SerializedName("data")
	val data: BloodSugarData,

	@field:SerializedName("message")
	val message: String,

	@field:SerializedName("status")
	val status: String
)
