/*
 * Holds one health-target record as Gson reads it from JSON, each property filled from the key
 * named in its SerializedName annotation.
 */
package com.prilafen.prilafen.api.response.targetSehat

import com.google.gson.annotations.SerializedName

/**
 * Each flag arrives as a JSON number stored in an Int rather than a Boolean, and both timestamps
 * stay raw strings with no date parsing.
 */
data class TargetSehatData(
    @SerializedName("created_at") val created_at: String,
    @SerializedName("id") val id: Int,
    @SerializedName("is_consume_fruit_vegetables") val is_consume_fruit_vegetables: Int,
    @SerializedName("is_drink") val is_drink: Int,
    @SerializedName("is_exercise") val is_exercise: Int,
    @SerializedName("is_less_alcohol") val is_less_alcohol: Int,
    @SerializedName("is_less_sugar") val is_less_sugar: Int,
    @SerializedName("is_losing_weight") val is_losing_weight: Int,
    @SerializedName("is_sleep") val is_sleep: Int,
    @SerializedName("is_stop_smoking") val is_stop_smoking: Int,
    @SerializedName("is_walk") val is_walk: Int,
    @SerializedName("patient_id") val patient_id: Int,
    @SerializedName("updated_at") val updated_at: String,
    @SerializedName("notes") val notes: String
)
