/*
 * Weight reading matched to JSON through its own snake_case property names.
 */
package com.prilafen.prilafen.api.response.pemantauanTandaVital

data class PersonalWeightData(
	val created_at: String,
	val id: Int,
	val patient_id: Int,
	val updated_at: String,
	val value: Int,
	val weighed_at: String
)
