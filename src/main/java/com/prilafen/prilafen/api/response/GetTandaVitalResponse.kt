/*
 * Gson-mapped envelope whose data holds DataTandaVital records as a list. A missing key leaves it
 * null.
 */
package com.prilafen.prilafen.api.response

import com.google.gson.annotations.SerializedName

data class GetTandaVitalResponse(

	@field:SerializedName("success")
	val success: Boolean? = null,

	@field:SerializedName("message")
	val message: String? = null,

	@field:SerializedName("data")
	val data: List<DataTandaVital>? = null
)
