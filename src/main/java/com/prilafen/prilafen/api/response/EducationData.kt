package com.prilafen.prilafen.api.response

import com.google.gson.annotations.SerializedName

/**
 * definition and every question and reference text are markdown.
 */
data class EducationData(

	@field:SerializedName("definition")
	val definition: String,

	@field:SerializedName("video")
	val video: List<Video>,

	@field:SerializedName("question")
	val question: List<Question>,

	@field:SerializedName("reference")
	val reference: List<Reference>
)
