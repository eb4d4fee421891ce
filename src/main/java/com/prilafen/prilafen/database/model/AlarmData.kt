package com.prilafen.prilafen.database.model

/**
 * Plain holder, not a Room entity, so it has no table or migration.
 */
data class AlarmData(
    val id: Int,
    val type: String,
    val scheduledAt: String,
    val message: String
)
