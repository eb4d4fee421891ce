/*
 * Groups question strings under a title, with a mutable isExpanded flag that defaults to false.
 */
package com.prilafen.prilafen.data

data class FaqResponse(val title: String, val questions: List<String>, var isExpanded: Boolean = false)
