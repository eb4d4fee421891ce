/*
 * Gson model of one allergy or reaction entry. Every field is nullable and left null when its JSON
 * key is absent.
 */
package com.prilafen.prilafen.api.response

import com.google.gson.annotations.SerializedName

data class DataAlergiReaksi(

	@field:SerializedName("id")
	val id: Int? = null,

	@field:SerializedName("name")
	val name: String? = null,

	@field:SerializedName("notes")
	val notes: String? = null,

	@field:SerializedName("occur_at")
	val occurAt: String? = null
)
