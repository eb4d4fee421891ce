/*
 * Gson-mapped envelope whose data is a list of DataItemJanjiKonsultasi. Every field defaults to
 * null when its key is missing.
 */
package com.prilafen.prilafen.api.response

import com.google.gson.annotations.SerializedName

data class GetJanjiKonsultasiResponse(

	@field:SerializedName("success")
	val success: Boolean? = null,

	@field:SerializedName("message")
	val message: String? = null,

	@field:SerializedName("data")
	val data: List<DataItemJanjiKonsultasi>? = null
)
