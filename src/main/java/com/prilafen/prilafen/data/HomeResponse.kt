/*
 * Carries one string field, namaKesehatanSaya, with no default or validation.
 */
package com.prilafen.prilafen.data

data class HomeResponse(
    val namaKesehatanSaya: String
)
