package com.prilafen.prilafen.api.response

import com.google.gson.annotations.SerializedName

/**
 * A non-empty title makes the entry a collapsible section header; an empty one a plain question row.
 */
data class Question(

	@field:SerializedName("title")
	val title: String,

	@field:SerializedName("info")
	val info: String
)
