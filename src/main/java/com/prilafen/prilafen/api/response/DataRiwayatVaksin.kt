/*
 * Gson model of one vaccination record. status is an Int, and vaccinatedAt is kept as an unparsed
 * String.
 */
package com.prilafen.prilafen.api.response

import com.google.gson.annotations.SerializedName

data class DataRiwayatVaksin(

	@field:SerializedName("id")
	val id: Int? = null,

	@field:SerializedName("name")
	val name: String? = null,

	@field:SerializedName("status")
	val status: Int? = null,

	@field:SerializedName("vaccinated_at")
	val vaccinatedAt: String? = null
)
