/*
 * Carries one patient's meal, snack and water-intake record from a JSON response, which Gson maps
 * onto properties through the snake_case key in each field's SerializedName annotation.
 */
package com.prilafen.prilafen.api.response

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a key missing from the JSON reads as null; the three drink counts
 * are separate integers, one per glass range, and the timestamps stay unparsed strings.
 */
data class DataFood(

	@field:SerializedName("drink_7_to_10_glass")
	val drink7To10Glass: Int? = null,

	@field:SerializedName("evening_meal")
	val eveningMeal: String? = null,

	@field:SerializedName("evening_snack")
	val eveningSnack: String? = null,

	@field:SerializedName("created_at")
	val createdAt: String? = null,

	@field:SerializedName("afternoon_meal")
	val afternoonMeal: String? = null,

	@field:SerializedName("drink_less_than_2_glass")
	val drinkLessThan2Glass: Int? = null,

	@field:SerializedName("drink_2_to_6_glass")
	val drink2To6Glass: Int? = null,

	@field:SerializedName("updated_at")
	val updatedAt: String? = null,

	@field:SerializedName("afternoon_snack")
	val afternoonSnack: String? = null,

	@field:SerializedName("patient_id")
	val patientId: Int? = null,

	@field:SerializedName("id")
	val id: Int? = null,

	@field:SerializedName("morning_meal")
	val morningMeal: String? = null,

	@field:SerializedName("morning_snack")
	val morningSnack: String? = null
)
