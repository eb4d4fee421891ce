package com.prilafen.prilafen.api.response

import com.google.gson.annotations.SerializedName

/**
 * The measurements are Floats because the edit screen reads them back with getFloatExtra.
 */
data class DataTandaVital(

	@field:SerializedName("id")
	val id: Int? = null,

	@field:SerializedName("blood_pressure")
	val bloodPressure: String? = null,

	@field:SerializedName("pulse")
	val pulse: Float? = null,

	@field:SerializedName("body_temperature")
	val bodyTemperature: Float? = null,

	@field:SerializedName("blood_sugar")
	val bloodSugar: Float? = null,

	@field:SerializedName("heart_rate")
	val heartRate: Float? = null,

	@field:SerializedName("weight_change_kg")
	val weightChangeKg: Float? = null,

	@field:SerializedName("cholesterol")
	val cholesterol: Float? = null,

	@field:SerializedName("uric_acid")
	val uricAcid: Float? = null,

	@field:SerializedName("recorded_at")
	val recordedAt: String? = null
)
