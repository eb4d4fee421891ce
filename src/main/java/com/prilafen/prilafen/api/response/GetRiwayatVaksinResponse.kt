/*
 * Reply shape with a nullable success flag, a message and a list of DataRiwayatVaksin records,
 * filled by Gson.
 */
package com.prilafen.prilafen.api.response

import com.google.gson.annotations.SerializedName

data class GetRiwayatVaksinResponse(

	@field:SerializedName("success")
	val success: Boolean? = null,

	@field:SerializedName("message")
	val message: String? = null,

	@field:SerializedName("data")
	val data: List<DataRiwayatVaksin>? = null
)
