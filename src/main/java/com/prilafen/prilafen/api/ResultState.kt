/*
 * The three states a screen observes for one request. Loading and Error use Nothing, so thanks to
 * out variance the same instances fit any ResultState<T>.
 */
package com.prilafen.prilafen.api

/**
 * The state of one request as a screen observes it: Loading first, then one Success or Error.
 */
sealed class ResultState<out R> {
    object Loading : ResultState<Nothing>()
    data class Success<out T>(val data: T) : ResultState<T>()
    data class Error(val message: String) : ResultState<Nothing>()
}
