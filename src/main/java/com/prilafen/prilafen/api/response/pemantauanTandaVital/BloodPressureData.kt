/*
 * A patient's blood pressure reading, with systolic and diastolic as integers and measured_at kept
 * as text.
 */
package com.prilafen.prilafen.api.response.pemantauanTandaVital

data class BloodPressureData(
    val created_at: String,
    val diastolic_pressure: Int,
    val id: Int,
    val measured_at: String,
    val patient_id: Int,
    val systolic_pressure: Int,
    val updated_at: String
)
