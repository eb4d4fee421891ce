/*
 * Same shape as PostResponse. data is untyped, so callers must cast from Gson's map, list or
 * primitive form.
 */
package com.prilafen.prilafen.api.response

import com.google.gson.annotations.SerializedName

data class UpdateResponse(

	@field:SerializedName("success")
	val success: Boolean? = null,

	@field:SerializedName("message")
	val message: String? = null,

	@field:SerializedName("data")
	val data: Any? = null
)
