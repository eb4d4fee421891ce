/*
 * Gson model of one mental-health entry. stressLevel is an Int, and every field stays null when
 * its JSON key is absent.
 */
package com.prilafen.prilafen.api.response

import com.google.gson.annotations.SerializedName

data class DataItemKesehatanMental(

	@field:SerializedName("id")
	val id: Int? = null,

	@field:SerializedName("stress_level")
	val stressLevel: Int? = null,

	@field:SerializedName("description")
	val description: String? = null,

	@field:SerializedName("occur_at")
	val occurAt: String? = null
)
