/*
 * Gson fills this reply's list, message and success flag from the same-named JSON keys.
 */
package com.prilafen.prilafen.api.response.tesHasil

import com.google.gson.annotations.SerializedName

data class TesHasilTipeResponse(

	@field:SerializedName("data")
	val data: List<TesHasilTipe>,

	@field:SerializedName("message")
	val message: String,

	@field:SerializedName("success")
	val success: Boolean
)
