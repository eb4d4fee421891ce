/*
 * One tracked symptom as Gson reads it: an id, a description, an integer severity level and an
 * onset time kept as a string.
 */
package com.prilafen.prilafen.api.response

import com.google.gson.annotations.SerializedName

data class PelacakanData(

	@field:SerializedName("id")
	val id: Int,

	@field:SerializedName("description")
	val description: String,

	@field:SerializedName("severity_level")
	val severity_level: Int,

	@field:SerializedName("onset_at")
	val onset_at: String
)
