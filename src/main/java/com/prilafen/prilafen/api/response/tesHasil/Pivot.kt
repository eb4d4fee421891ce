/*
 * Pair of ids linking one file to one health check report.
 */
package com.prilafen.prilafen.api.response.tesHasil

import com.google.gson.annotations.SerializedName

data class Pivot(
    @SerializedName("file_id")
    val file_id: Int,
    @SerializedName("health_check_report_id")
    val health_check_report_id: Int
)
