/*
 * Pairs a numeric id and an icon resource id with label text.
 */
package com.prilafen.prilafen.data

data class ButtonItem(val id: Int, val iconResId: Int, val text: String)
