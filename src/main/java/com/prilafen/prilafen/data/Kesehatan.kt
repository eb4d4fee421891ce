/*
 * Wraps one title string, so data-class equality compares only that title.
 */
package com.prilafen.prilafen.data

data class Kesehatan(
    val title: String
)
