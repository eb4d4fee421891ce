/*
 * Gson model of one sleep record. The start, end and duration are all kept as Strings, so
 * durationHour is not a number and must be parsed before any arithmetic.
 */
package com.prilafen.prilafen.api.response

import com.google.gson.annotations.SerializedName

data class DataPolaTidur(

	@field:SerializedName("id")
	val id: Int? = null,

	@field:SerializedName("sleep_start_at")
	val sleepStartAt: String? = null,

	@field:SerializedName("sleep_end_at")
	val sleepEndAt: String? = null,

	@field:SerializedName("duration_hour")
	val durationHour: String? = null,

	@field:SerializedName("notes")
	val notes: String? = null
)
