/*
 * Gson model of one chronic-disease log. response is read as an Int, while the time is kept as an
 * unparsed String. Every field is nullable and left null when its key is missing.
 */
package com.prilafen.prilafen.api.response

import com.google.gson.annotations.SerializedName

data class DataPenyakitKronis(

	@field:SerializedName("id")
	val id: Int? = null,

	@field:SerializedName("time")
	val time: String? = null,

	@field:SerializedName("description")
	val description: String? = null,

	@field:SerializedName("response")
	val response: Int? = null,

	@field:SerializedName("medication")
	val medication: String? = null,

	@field:SerializedName("chronic_disease")
	val chronicDisease: String? = null
)
