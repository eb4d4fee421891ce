/*
 * Gson-mapped user profile record. Every field is nullable with a null default, so a key missing
 * from the JSON leaves that property null. birthdate stays the string sent.
 */
package com.prilafen.prilafen.api.response

import com.google.gson.annotations.SerializedName

data class ProfileData(

	@field:SerializedName("id")
	val id: Int? = null,

	@field:SerializedName("name")
	val name: String? = null,

	@field:SerializedName("fullname")
	val fullname: String? = null,

	@field:SerializedName("email")
	val email: String? = null,

	@field:SerializedName("phone_number")
	val phone_number: String? = null,

	@field:SerializedName("birthdate")
	val birthdate: String? = null,

	@field:SerializedName("gender")
	val gender: String? = null
)
