/*
 * Holds an upload reply: a list of UploadData items, a message and a success flag.
 */
package com.prilafen.prilafen.api.response

data class UploadResponses(
    val data: List<UploadData>,
    val message: String,
    val success: Boolean
)
