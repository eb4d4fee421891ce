/*
 * Carries a BMI value and its category text alongside the height and weight, read by Gson.
 */
package com.prilafen.prilafen.api.response.dataDiri

import com.google.gson.annotations.SerializedName

/**
 * All numeric fields are Float, so JSON numbers are kept at single precision.
 */
data class BMIData (
    @SerializedName("bmi")
    val bmi: Float,
    @SerializedName("bmi_category")
    val bmi_category: String,
    @SerializedName("personal_height")
    val personal_height: Float,
    @SerializedName("personal_weight")
    val personal_weight: Float
)
