/*
 * Maps one video record, with its education id and link, from JSON through Gson key names.
 */
package com.prilafen.prilafen.api.response

import com.google.gson.annotations.SerializedName

/**
 * Both timestamps are typed Any, so each holds whatever JSON value Gson reads.
 */
data class Video(
    @SerializedName("created_at")
    val created_at: Any,

    @SerializedName("education_id")
    val education_id: Int,

    @SerializedName("id")
    val id: Int,

    @SerializedName("link")
    val link: String,

    @SerializedName("title")
    val title: String,

    @SerializedName("updated_at")
    val updated_at: Any
)
