/*
 * Gson maps a weight reply's "data", "message" and "status" keys onto these three fields.
 */
package com.prilafen.prilafen.api.response.pemantauanTandaVital

import com.google.gson.annotations.SerializedName

data class PersonalWeightResponse(

	@field:SerializedName("data")
	val data: PersonalWeightData,

	@field:SerializedName("message")
	val message: String,

	@field:SerializedName("status")
	val status: String
)
