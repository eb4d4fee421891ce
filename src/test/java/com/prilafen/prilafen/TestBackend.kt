/*
 * Keeps one BackendStub server per Robolectric sandbox and points the app's ApiConfig at it.
 * signup and login talk to that server directly over OkHttp, so a test can begin with an existing
 * account. idleUntil is the shared wait loop for work that completes on other threads.
 */
package com.prilafen.prilafen

import android.os.Looper
import backendstub.BackendStub
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.prilafen.prilafen.api.ApiConfig
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.robolectric.Shadows.shadowOf

/** Starts the backend stand-in once per Robolectric sandbox and points the app at it. */
object TestBackend {
    /**
     * Created and started on first use, so the server runs only once a test needs it.
     */
    private val stub by lazy { BackendStub().start() }
    private val http = OkHttpClient()

    fun start() {
        // Switching the URL also clears the ViewModelFactory instance, so a factory created before
        // the switch is not reused. When the URL already matches, nothing happens.
        if (ApiConfig.baseUrl != stub.baseUrl) {
            ApiConfig.baseUrl = stub.baseUrl
            ViewModelFactory.clearInstance()
        }
    }

    /** Signs a new user up on the stand-in, as a person would have done before. */
    fun signup(email: String, password: String = "rahasia123", name: String = "Budi") {
        // Calls start first, so the server runs even if a test signs up before anything else.
        start()
        val form = FormBody.Builder()
            .add("fullname", "$name Santoso").add("gender", "Laki-laki").add("birthdate", "1990-01-02")
            .add("name", name).add("email", email).add("phone_number", "0812345678")
            .add("password", password).add("password_confirmation", password)
            .build()
        http.newCall(Request.Builder().url(stub.baseUrl + "signup").post(form).build()).execute().use {
            // A refused sign-up, such as an e-mail already taken, throws IllegalStateException
            // with the server's response body as its message.
            check(it.isSuccessful) { it.body?.string().orEmpty() }
        }
    }

    /** Signs a new user up and logs in; returns the bearer token. */
    fun login(email: String, password: String = "rahasia123"): String {
        // Always signs up first. Signing up the same e-mail again is refused, so each address can
        // be logged in this way only once per server.
        signup(email, password)
        val form = FormBody.Builder().add("email", email).add("password", password).add("device_name", "test").build()
        http.newCall(Request.Builder().url(stub.baseUrl + "login").post(form).build()).execute().use {
            val body = Gson().fromJson(it.body!!.string(), JsonObject::class.java)
            // The token is read from data.token in the JSON answer.
            return body.getAsJsonObject("data").get("token").asString
        }
    }
}

/** Runs the main looper until the condition holds: network answers arrive on other threads. */
fun idleUntil(timeoutMs: Long = 10_000, condition: () -> Boolean) {
    // Each pass pumps, tests, then sleeps 20 ms. Pending main-looper work runs first, so callbacks
    // posted by background threads can satisfy the condition. The condition is always tested at
    // least once, even with a zero timeout. Past the deadline (10 s by default), check throws
    // IllegalStateException "timed out".
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return
        check(System.currentTimeMillis() < end) { "timed out" }
        Thread.sleep(20)
    }
}
