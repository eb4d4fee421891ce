/*
 * Holds two strings, judul and artikel; data-class equality and copy use both.
 */
package com.prilafen.prilafen.data

data class TopicDetailResponse(
    val judul: String,
    val artikel: String
)
