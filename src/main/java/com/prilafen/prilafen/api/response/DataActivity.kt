/*
 * Gson model of one activity record. Every field is nullable and defaults to null, so JSON keys
 * that are absent stay null. alarmId holds the reminder's request code.
 */
package com.prilafen.prilafen.api.response

import com.google.gson.annotations.SerializedName

data class DataActivity(

	@field:SerializedName("id")
	val id: Int? = null,

	@field:SerializedName("recorded_at")
	val recordedAt: String? = null,

	@field:SerializedName("notes")
	val notes: String? = null,

	@field:SerializedName("repeated_status")
	val repeatedStatus: String? = null,

	@field:SerializedName("alarm_id")
	val alarmId: Int? = null
)
