package com.prilafen.prilafen.api.response

import com.google.gson.annotations.SerializedName

/**
 * type is "definition" or "question", the tab part the anchor belongs to.
 */
data class Reference(

	@field:SerializedName("type")
	val type: String,

	@field:SerializedName("anchor")
	val anchor: String
)
