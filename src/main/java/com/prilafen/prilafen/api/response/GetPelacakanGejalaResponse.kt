package com.prilafen.prilafen.api.response

import com.google.gson.annotations.SerializedName

/**
 * The list answer of GET personal-symptom.
 */
data class GetPelacakanGejalaResponse(

	@field:SerializedName("success")
	val success: Boolean? = null,

	@field:SerializedName("message")
	val message: String? = null,

	@field:SerializedName("data")
	val data: List<PelacakanData>? = null
)
