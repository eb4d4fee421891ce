package com.prilafen.prilafen.api.response

import com.google.gson.annotations.SerializedName

/**
 * status 0 is a planned appointment, 1 one whose result has been recorded.
 */
data class DataItemJanjiKonsultasi(

	@field:SerializedName("id")
	val id: Int? = null,

	@field:SerializedName("consult_at")
	val consultAt: String? = null,

	@field:SerializedName("doctor_name")
	val doctorName: String? = null,

	@field:SerializedName("polyclinic")
	val polyclinic: String? = null,

	@field:SerializedName("notes")
	val notes: String? = null,

	@field:SerializedName("symptom")
	val symptom: String? = null,

	@field:SerializedName("diagnosis")
	val diagnosis: String? = null,

	@field:SerializedName("treatment_plan")
	val treatmentPlan: String? = null,

	@field:SerializedName("alarm_id")
	val alarmId: Int? = null,

	@field:SerializedName("status")
	val status: Int? = null
)
