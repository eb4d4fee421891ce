/*
 * Heart rate reading whose snake_case property names double as JSON keys.
 */
package com.prilafen.prilafen.api.response.pemantauanTandaVital

data class HeartRateData(
	val created_at: String,
	val id: Int,
	val measured_at: String,
	val patient_id: Int,
	val updated_at: String,
	val value: Int
)
