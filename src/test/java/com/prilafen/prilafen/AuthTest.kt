/*
 * Checks AuthActivity's start-up routing and its login form against the test backend. setUp starts
 * TestBackend before each test. Tokens are read and written through TokenPreferences on the app's
 * DataStore. Each test either expects the login page, found by its continue button, with no other
 * activity started, or waits for the next started activity and asserts that it is HomeActivity.
 */
package com.prilafen.prilafen

import android.app.Application
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.prilafen.prilafen.view.auth.AuthActivity
import com.prilafen.prilafen.view.auth.login.TokenPreferences
import com.prilafen.prilafen.view.auth.login.dataStore
import com.prilafen.prilafen.view.home.HomeActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class AuthTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    /**
     * A getter, so every use goes through getInstance with the app's DataStore.
     */
    private val tokens get() = TokenPreferences.getInstance(app.dataStore)

    @Before
    fun setUp() = TestBackend.start()

    /**
     * setup() takes the activity through create, start and resume before the instance is returned.
     */
    private fun launch(): AuthActivity = Robolectric.buildActivity(AuthActivity::class.java).setup().get()

    /**
     * Non-null once the login layout with its continue button is on screen.
     */
    private fun loginPage(activity: AuthActivity): View? = activity.findViewById(R.id.btnLanjutkan)

    @Test
    fun startWithoutTokenShowsLoginPage() {
        val activity = launch()
        idleUntil { loginPage(activity) != null }
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun startWithValidTokenOpensHome() {
        runBlocking { tokens.saveToken(TestBackend.login("valid@contoh.id")) }
        // The flag is committed before launch, and the HomeActivity route is asserted with it set.
        app.getSharedPreferences("MyAppPrefs", 0).edit().putBoolean("IS_DATA_DIRI_COMPLETED", true).commit()
        val activity = launch()
        var next: Intent? = null
        idleUntil { shadowOf(activity).nextStartedActivity?.also { next = it } != null }
        assertEquals(HomeActivity::class.java.name, next!!.component!!.className)
    }

    @Test
    fun startWithRevokedTokenShowsLoginPage() {
        // A token the backend never issued, expected to lead back to the login page.
        runBlocking { tokens.saveToken("revoked-token") }
        val activity = launch()
        idleUntil { loginPage(activity) != null }
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    private fun typeAndSubmit(activity: AuthActivity, email: String, password: String) {
        activity.findViewById<EditText>(R.id.etEmail).setText(email)
        activity.findViewById<EditText>(R.id.etPass).setText(password)
        activity.findViewById<View>(R.id.btnLanjutkan).performClick()
    }

    @Test
    fun registeredUserLogsInAndTokenIsSaved() {
        TestBackend.signup("ani@contoh.id", "kata-sandi-1", "Ani")
        app.getSharedPreferences("MyAppPrefs", 0).edit().putBoolean("IS_DATA_DIRI_COMPLETED", true).commit()
        val activity = launch()
        idleUntil { loginPage(activity) != null }
        typeAndSubmit(activity, "ani@contoh.id", "kata-sandi-1")
        var next: Intent? = null
        idleUntil { shadowOf(activity).nextStartedActivity?.also { next = it } != null }
        assertEquals(HomeActivity::class.java.name, next!!.component!!.className)
        val saved = runBlocking { tokens.getToken() }
        // Only checks that some non-empty token was stored, not its value.
        assertEquals(true, !saved.isNullOrEmpty())
    }

    @Test
    fun wrongPasswordOrEmptyFieldIsRefused() {
        TestBackend.signup("rudi@contoh.id", "benar-123", "Rudi")
        val activity = launch()
        idleUntil { loginPage(activity) != null }

        // An empty password is refused locally: the toast is present right after the click, with
        // no waiting.
        typeAndSubmit(activity, "rudi@contoh.id", "")
        assertEquals("Email dan kata sandi masih kosong", ShadowToast.getTextOfLatestToast())

        typeAndSubmit(activity, "rudi@contoh.id", "salah")
        // A wrong password is refused by the server, so the test waits for the server's message.
        // After that, no screen may be started and no token stored.
        idleUntil { ShadowToast.getTextOfLatestToast() == "The email or password is incorrect." }
        assertNull(shadowOf(activity).nextStartedActivity)
        assertNull(runBlocking { tokens.getToken() })
    }
}
