/*
 * Builds Retrofit ApiService instances for the backend, all sharing one OkHttp client and a Gson
 * converter. A new service is built on every request for one, against whatever baseUrl holds at
 * that moment.
 */
package com.prilafen.prilafen.api

import android.os.Handler
import android.os.Looper

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Builds the Retrofit service for the backend. The base URL comes from the system property
 * "prilafen.api.url" and ends with "/", as every path in ApiService is relative.
 */
object ApiConfig {
    /**
     * baseUrl is a var, so changing it affects only services built afterwards.
     */
    var baseUrl: String = System.getProperty("prilafen.api.url") ?: "http://127.0.0.1:8000/api/"

    // One client, and so one connection pool, serves every service built here.
    private val client = OkHttpClient()

    /**
     * Each call builds a service against the current baseUrl. Callbacks are posted to the main
     * looper, so they may set LiveData values and touch views.
     */
    fun getApiService(): ApiService {
        val mainHandler = Handler(Looper.getMainLooper())
        val retrofit = Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .client(client)
            .callbackExecutor(mainHandler::post)
            .build()
        return retrofit.create(ApiService::class.java)
    }

    val apiService: ApiService
        @JvmName("apiService") get() = getApiService()
}
