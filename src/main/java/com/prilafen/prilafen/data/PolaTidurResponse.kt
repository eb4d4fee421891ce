/*
 * Holds a date and a day, both kept as plain unparsed strings.
 */
package com.prilafen.prilafen.data

data class PolaTidurResponse(

    val date: String,
    val day: String
)
