package com.prilafen.prilafen.api.response

import com.google.gson.annotations.SerializedName

/**
 * status 0 is a pending reminder, 1 a drug taken (its notes hold the side effects).
 */
data class DataPersonalDrug(

	@field:SerializedName("id")
	val id: Int? = null,

	@field:SerializedName("name")
	val name: String? = null,

	@field:SerializedName("reminder")
	val reminder: String? = null,

	@field:SerializedName("repeated_status")
	val repeatedStatus: String? = null,

	@field:SerializedName("notes")
	val notes: String? = null,

	@field:SerializedName("alarm_id")
	val alarmId: Int? = null,

	@field:SerializedName("status")
	val status: Int? = null
)
