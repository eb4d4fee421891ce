/*
 * Carries one patient reminder record from a JSON response, which Gson maps onto properties
 * through each field's SerializedName key.
 */
package com.prilafen.prilafen.api.response

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a missing key reads as null; scheduled_time and both timestamps
 * stay unparsed strings.
 */
data class DataImunisasiReminder(

    @field:SerializedName("updated_at")
    val updatedAt: String? = null,

    @field:SerializedName("patient_id")
    val patientId: Int? = null,

    @field:SerializedName("name")
    val name: String? = null,

    @field:SerializedName("created_at")
    val createdAt: String? = null,

    @field:SerializedName("id")
    val id: Int? = null,

    @field:SerializedName("scheduled_time")
    val scheduledTime: String? = null,

    @field:SerializedName("alarm_id")
    val alarmId: Int? = null,

    @field:SerializedName("status")
    val status: Int? = null
)
