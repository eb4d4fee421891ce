/*
 * Emits an education request's progress into a LiveData builder: Loading first, then Success with
 * the API response, or Error. On an HTTP failure, the error body is read as ErrorResponse JSON to
 * get its message. Any other exception supplies its own message instead. In both cases a missing
 * message becomes "Unknown error".
 */
package com.prilafen.prilafen

import android.util.Log

import androidx.lifecycle.LiveDataScope

import com.google.gson.Gson
import com.prilafen.prilafen.api.ResultState
import com.prilafen.prilafen.api.response.EducationResponse
import com.prilafen.prilafen.api.response.ErrorResponse

import retrofit2.HttpException

suspend fun LiveDataScope<ResultState<EducationResponse>>.emitEducation(
    token: String,
    id: Int,
    repository: AppseRepository
) {
    emit(ResultState.Loading)

    try {
        Log.d(
            "AppseRepository",
            "Starting API call for education data with id: $id"
        )
        val response = repository.apiService.getEducation(
            "Bearer $token",
            id
        )
        Log.d("AppseRepository", "API response received: $response")
        emit(ResultState.Success(response))
    } catch (e: HttpException) {
        val errorBody = e.response()?.errorBody()?.string()
        Log.e("AppseRepository", "API call failed with HttpException: $errorBody")
        // runCatching turns a malformed or absent error body into null instead of throwing out of
        // this catch block.
        val errorResponse: ErrorResponse? =
            runCatching { Gson().fromJson(errorBody, ErrorResponse::class.java) }.getOrNull()
        emit(ResultState.Error(errorResponse?.message ?: "Unknown error"))
    } catch (e: Exception) {
        Log.e("AppseRepository", "API call failed with Exception: ${e.message}")
        emit(ResultState.Error(e.message ?: "Unknown error"))
    }
}
