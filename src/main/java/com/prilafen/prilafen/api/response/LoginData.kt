package com.prilafen.prilafen.api.response

import com.google.gson.annotations.SerializedName

/**
 * token is the bearer credential every authenticated call sends.
 */
data class LoginData(

	@field:SerializedName("token")
	val token: String? = null,

	@field:SerializedName("name")
	val name: String? = null
)
