/*
 * Gson-mapped reply item pairing a nullable numeric id with a path string.
 */
package com.prilafen.prilafen.api.response

import com.google.gson.annotations.SerializedName

data class UploadData(

	@field:SerializedName("id")
	val id: Int? = null,

	@field:SerializedName("path")
	val path: String? = null
)
