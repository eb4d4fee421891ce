/*
 * Health check type with an id and a name; its timestamps are typed Any, so Gson keeps whatever
 * JSON value arrives.
 */
package com.prilafen.prilafen.api.response.tesHasil

import com.google.gson.annotations.SerializedName

data class TesHasilTipe(
    @SerializedName("created_at")
    val created_at: Any,
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("updated_at")
    val updated_at: Any
)
