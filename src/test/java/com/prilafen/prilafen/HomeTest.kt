/*
 * Robolectric tests that drive the home screen, its education and profile tabs, the topic detail
 * screen and the help page against the backend that TestBackend starts, checking what each screen
 * shows and which activity each tap starts. Each test signs up a user, saves the token where the
 * app reads it, and seeds records with direct OkHttp form requests made as that user. The tests
 * wait on idleUntil for asynchronous answers and read started activities from the shadow
 * activity's queue. One test sends the app's traffic through a local relay that holds every
 * connection until released, so that a tab change happens before the answers arrive.
 */
package com.prilafen.prilafen

import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.text.Spanned
import android.text.style.URLSpan
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.prilafen.prilafen.api.ApiConfig
import com.prilafen.prilafen.view.KesehatanSayaActivity
import com.prilafen.prilafen.view.aktivitas.AktivitasActivity
import com.prilafen.prilafen.view.auth.AuthActivity
import com.prilafen.prilafen.view.auth.login.TokenPreferences
import com.prilafen.prilafen.view.auth.login.dataStore
import com.prilafen.prilafen.view.daftar_obat.DaftarObatActivity
import com.prilafen.prilafen.view.data_diri.DataDiriDetailActivity
import com.prilafen.prilafen.view.home.HomeActivity
import com.prilafen.prilafen.view.home.ui.education.detail.DetailActivity
import com.prilafen.prilafen.view.home.ui.profile.EditProfileActivity
import com.prilafen.prilafen.view.home.ui.profile.HelpandSupportActivity
import com.prilafen.prilafen.view.janji_konsultasi.JanjiKonsultasiActivity
import kotlinx.coroutines.runBlocking
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.net.InetAddress
import java.net.ServerSocket
import java.net.Socket
import java.net.URI
import java.time.Duration
import java.util.concurrent.CountDownLatch
import kotlin.concurrent.thread

@RunWith(RobolectricTestRunner::class)
class HomeTest {
    /**
     * Application context, used for the token DataStore and for building intents.
     */
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Client for the test's own seeding and probing calls, made outside the screens.
     */
    private val http = OkHttpClient()
    /**
     * Set only by loggedIn, so call() before loggedIn throws UninitializedPropertyAccessException.
     */
    private lateinit var token: String

    /**
     * Runs before every test, so the backend is running before any login or screen.
     */
    @Before
    fun setUp() = TestBackend.start()

    /** Logs a new user in and saves the token, as the login page does. */
    private fun loggedIn(email: String) {
        // Kept in the field so that every later call() is made as this user.
        token = TestBackend.login(email)
        // saveToken is a suspend function, so runBlocking makes it finish before a screen is built
        // and reads the token.
        runBlocking { TokenPreferences.getInstance(app.dataStore).saveToken(token) }
    }

    /** Calls the stand-in as the user; returns the status and the body. */
    private fun call(method: String, path: String, vararg form: Pair<String, String>): Pair<Int, String> {
        // Fields are added in the order given; with no pairs the form is empty.
        val body = FormBody.Builder().apply { form.forEach { add(it.first, it.second) } }.build()
        // The URL is built from ApiConfig.baseUrl as it is at the time of the call, so after a
        // test reassigns it these calls follow the new value.
        val request = Request.Builder().url(ApiConfig.baseUrl + path).header("Authorization", "Bearer $token")
            .method(method, if (method == "GET") null else body).build()
        // use closes the response after the body is read; the result is the status code and the
        // raw text, such as the 401 the logout test checks.
        return http.newCall(request).execute().use { it.code to it.body!!.string() }
    }

    /**
     * Waits for the next activity that a started from and returns its intent.
     */
    private fun next(a: Activity): Intent {
        // nextStartedActivity removes the intent from the shadow's queue, so the lambda keeps the
        // one it saw; a second read would return the following intent or null.
        var next: Intent? = null
        idleUntil { shadowOf(a).nextStartedActivity?.also { next = it } != null }
        return next!!
    }

    /**
     * setup() runs create, start and resume; visible() attaches the window so views are laid out
     * and clicks reach them.
     */
    private fun home() = Robolectric.buildActivity(HomeActivity::class.java).setup().visible().get()

    /**
     * Setting selectedItemId runs the same navigation as tapping that bottom item.
     */
    private fun tab(a: HomeActivity, id: Int) { a.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = id }

    /**
     * Returns null when the view is not in the current layout, for example after a tab change, so
     * wait conditions compare without throwing.
     */
    private fun text(a: Activity, id: Int) = a.findViewById<TextView>(id)?.text?.toString()

    @Test
    fun dashboardShowsNextMedicineAndLatestActivityAndOpensScreens() {
        loggedIn("beranda@contoh.id")
        // The two pending reminders are seeded latest-first, so the dashboard has to sort by time
        // rather than take the first row.
        call("POST", "personal-drug", "name" to "Amoxicillin", "reminder" to "2030-06-02 08:00:00", "repeated_status" to "Sekali")
        call("POST", "personal-drug", "name" to "Paracetamol", "reminder" to "2030-06-01 07:30:00", "repeated_status" to "Sekali")
        // An earlier dose already taken (status 1) is no longer the next reminder.
        val taken = call("POST", "personal-drug", "name" to "Ibuprofen", "reminder" to "2030-05-31 07:00:00", "repeated_status" to "Sekali")
        // The id comes from the create answer's data.id and is needed for the PUT path.
        val id = Gson().fromJson(taken.second, JsonObject::class.java).getAsJsonObject("data").get("id").asInt
        // The PUT repeats every field and adds notes; this entry has the earliest time of the
        // three, yet the dashboard must skip it.
        call("PUT", "personal-drug/$id", "name" to "Ibuprofen", "reminder" to "2030-05-31 07:00:00", "repeated_status" to "Sekali", "notes" to "Sudah")
        // Two activities at different times; the dashboard must show the one with the later
        // recorded_at.
        call("POST", "personal-activity", "notes" to "Jalan pagi", "recorded_at" to "2030-05-01 06:00:00", "repeated_status" to "Sekali")
        call("POST", "personal-activity", "notes" to "Bersepeda", "recorded_at" to "2030-05-03 17:00:00", "repeated_status" to "Sekali")
        val a = home()
        // Both cards are filled by separate answers, so the test waits until both have arrived.
        idleUntil { text(a, R.id.medicine_name) == "Paracetamol" && text(a, R.id.event_name) == "Bersepeda" }
        // The server's yyyy-MM-dd HH:mm:ss value is shown as dd/MM/yy, HH:mm, with a two-digit
        // year.
        assertEquals("01/06/30, 07:30", text(a, R.id.medicine_time))
        assertEquals("03/05/30, 17:00", text(a, R.id.event_time))

        val cards = a.findViewById<RecyclerView>(R.id.rvKesehatanSaya)
        // The health-card grid holds twelve entries.
        assertEquals(12, cards.adapter!!.itemCount)
        // The target and symptom cards each show their own icon.
        val icon = { i: Int -> shadowOf(cards.findViewHolderForAdapterPosition(i)!!.itemView.findViewById<ImageView>(R.id.ivKesehatan).drawable).createdFromResId }
        // Icons are compared by the resource id each drawable was created from, which the shadow
        // drawable records.
        assertEquals(listOf(R.drawable.targetsehat, R.drawable.pelacakangejala), listOf(icon(0), icon(1)))
        // findViewHolderForAdapterPosition returns null for positions that are not bound, so the
        // last card is scrolled into view first.
        cards.scrollToPosition(11)
        idleUntil { cards.findViewHolderForAdapterPosition(11) != null }
        cards.findViewHolderForAdapterPosition(11)!!.itemView.performClick()
        val card = next(a)
        assertEquals(JanjiKonsultasiActivity::class.java.name, card.component!!.className)
        // The origin extra tells the started screen that it was opened from the home fragment.
        assertEquals("HomeFragment", card.getStringExtra("origin"))

        // Each click starts one intent and next() removes it, so the checks must stay in click
        // order; an unread intent would be returned to the following check.
        a.findViewById<View>(R.id.llKesehatan).performClick()
        assertEquals(KesehatanSayaActivity::class.java.name, next(a).component!!.className)
        a.findViewById<View>(R.id.cardView).performClick()
        assertEquals("HomeFragment", next(a).apply { assertEquals(DaftarObatActivity::class.java.name, component!!.className) }.getStringExtra("origin"))
        a.findViewById<View>(R.id.event_card).performClick()
        assertEquals(AktivitasActivity::class.java.name, next(a).component!!.className)
    }

    /** Holds every connection to the stand-in until [open], as a slow network does. */
    private class SlowLink(target: String) {
        /**
         * Count of one: open() releases every connection that is waiting now and every later one.
         */
        private val gate = CountDownLatch(1)
        /**
         * Port 0 takes any free port; the socket listens on loopback only, with a backlog of 50.
         */
        private val server = ServerSocket(0, 50, InetAddress.getLoopbackAddress())
        /**
         * Bytes are relayed unchanged, so the path part of this URL reaches the target as it is
         * and has to match the target's own path.
         */
        val baseUrl = "http://127.0.0.1:${server.localPort}/api/"

        init {
            // Only the target's port is used; the relay always connects to loopback.
            val port = URI(target).port
            // Daemon threads let the test JVM exit while accept() is still blocked.
            thread(isDaemon = true) {
                while (true) {
                    val client = server.accept()
                    // One thread per connection, so a connection waiting at the gate does not stop
                    // new ones from being accepted.
                    thread(isDaemon = true) {
                        gate.await()
                        // The upstream socket is opened only after the gate opens, so the target
                        // sees nothing before that.
                        val up = Socket(InetAddress.getLoopbackAddress(), port)
                        // The request direction gets its own thread; runCatching swallows the IO
                        // error raised when either side closes.
                        thread(isDaemon = true) { runCatching { client.getInputStream().copyTo(up.getOutputStream()) } }
                        // The response is copied until the target closes its side, then the client
                        // socket is closed.
                        runCatching { up.getInputStream().copyTo(client.getOutputStream()) }
                        client.close()
                    }
                }
            }
        }

        fun open() = gate.countDown()
    }

    @Test
    fun changingTabBeforeAnswersArriveKeepsWorkingAndEmptyDashboardSaysSo() {
        loggedIn("tab@contoh.id")
        // The relay is built from the current base URL before that URL is replaced, so it forwards
        // to the real backend.
        val link = SlowLink(ApiConfig.baseUrl)
        // The home screen is built after this line, so its requests go through the relay and stay
        // held.
        ApiConfig.baseUrl = link.baseUrl
        val a = home()
        // The home tab's view is gone (tab change and its animation done) before its answers come.
        tab(a, R.id.navigation_education)
        // Moves the paused main looper two seconds ahead so the tab change and its animation
        // finish while the requests are still held.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        // Releases the held requests, whose answers now arrive for a home view that has been
        // removed.
        link.open()
        // The relay runs on real threads, which the looper's clock does not move, so real time is
        // given for the answers to come through.
        Thread.sleep(500)
        // The education tab's own requests also passed through the relay, so it must load as well.
        idleUntil { a.findViewById<RecyclerView>(R.id.rvEducation)?.childCount ?: 0 > 0 }
        tab(a, R.id.navigation_home)
        // A new user has no reminders or activities, so both cards must show the empty text after
        // returning to the tab.
        idleUntil { text(a, R.id.medicine_name) == "No data available" && text(a, R.id.event_name) == "No data available" }
    }

    @Test
    fun educationTopicsAreSearchedAndOpened() {
        loggedIn("edukasi@contoh.id")
        val a = home()
        tab(a, R.id.navigation_education)
        idleUntil { a.findViewById<RecyclerView>(R.id.rvEducation)?.childCount ?: 0 > 0 }
        // Thirteen topics are listed before any search.
        assertEquals(13, a.findViewById<RecyclerView>(R.id.rvEducation).adapter!!.itemCount)
        // setText fires the search field's listeners, narrowing the grid to the one matching
        // topic.
        a.findViewById<EditText>(R.id.etSearch).setText("infeksi")
        idleUntil { a.findViewById<RecyclerView>(R.id.rvEducation).adapter!!.itemCount == 1 }
        tab(a, R.id.navigation_home)
        // Waits until the education view has been removed, so returning to the tab builds it
        // again.
        idleUntil { a.findViewById<RecyclerView>(R.id.rvEducation) == null }
        tab(a, R.id.navigation_education)
        idleUntil { a.findViewById<RecyclerView>(R.id.rvEducation)?.childCount ?: 0 > 0 }
        // Back on the tab, the search typed there still filters the grid.
        val grid = a.findViewById<RecyclerView>(R.id.rvEducation)
        assertEquals("infeksi", text(a, R.id.etSearch))
        // Checking childCount as well as itemCount makes sure the filtered item is actually laid
        // out before it is read.
        idleUntil { grid.adapter!!.itemCount == 1 && grid.childCount == 1 }
        assertEquals("Pencegahan Infeksi", grid.getChildAt(0).findViewById<TextView>(R.id.item_text).text.toString())
        grid.getChildAt(0).performClick()
        val detail = next(a)
        assertEquals(DetailActivity::class.java.name, detail.component!!.className)
        // The topic id passed to the detail screen; the detail test opens the same id.
        assertEquals(9, detail.getIntExtra("id", -1))
    }

    @Test
    fun topicDetailShowsDefinitionVideosQuestionsAndReferences() {
        loggedIn("topik@contoh.id")
        val intent = Intent(app, DetailActivity::class.java).putExtra("id", 9)
        val a = Robolectric.buildActivity(DetailActivity::class.java, intent).setup().visible().get()
        // The title is checked straight after setup, before any waiting.
        assertEquals("Pencegahan Infeksi", text(a, R.id.tvDetailArtikel))
        idleUntil { text(a, R.id.tvDescription)?.contains("kebersihan tangan") == true }
        val videos = a.findViewById<RecyclerView>(R.id.rvVideo)
        idleUntil { videos.childCount == 1 }
        videos.getChildAt(0).performClick()
        // Tapping a video starts an intent whose data is the video's web address.
        assertEquals("https://www.youtube.com/watch?v=pencegahan-infeksi", next(a).dataString)

        // Tab 1 holds the question list.
        a.findViewById<TabLayout>(R.id.tlDetail).getTabAt(1)!!.select()
        // Three rows are expected.
        idleUntil { a.findViewById<RecyclerView>(R.id.rvFaq)?.childCount == 3 }
        val faq = a.findViewById<RecyclerView>(R.id.rvFaq)
        val header = faq.getChildAt(0)
        assertEquals("Kapan saya harus mencuci tangan?", header.findViewById<TextView>(R.id.tvSectionTitle).text.toString())
        // The first row's question is hidden until its header is tapped.
        assertEquals(View.GONE, header.findViewById<View>(R.id.tvQuestion).visibility)
        header.performClick()
        idleUntil { faq.getChildAt(0).findViewById<View>(R.id.tvQuestion).visibility == View.VISIBLE }
        // The third row carries another question.
        assertEquals("Apa tanda-tanda infeksi pada luka?", faq.getChildAt(2).findViewById<TextView>(R.id.tvQuestion).text.toString())

        // Tab 2 holds the references, which fill two separate text views.
        a.findViewById<TabLayout>(R.id.tlDetail).getTabAt(2)!!.select()
        idleUntil { text(a, R.id.tvIsi1)?.startsWith("Permenkes RI") == true }
        assertEquals("WHO, Guidelines on Hand Hygiene in Health Care, 2009.", text(a, R.id.tvIsi))
    }

    @Test
    fun topicThatDoesNotExistShowsTheServersRefusal() {
        loggedIn("topik.kosong@contoh.id")
        // No topic has this id, so the screen receives the server's refusal.
        val intent = Intent(app, DetailActivity::class.java).putExtra("id", 99)
        Robolectric.buildActivity(DetailActivity::class.java, intent).setup().visible()
        // The server's message is shown word for word in a toast.
        idleUntil { ShadowToast.getTextOfLatestToast() == "Education not found." }
    }

    @Test
    fun profileShowsUserAndOpensItsEntries() {
        loggedIn("profil@contoh.id")
        val a = home()
        tab(a, R.id.navigation_profile)
        // The profile tab shows the user's short name and email once the answer arrives.
        idleUntil { text(a, R.id.tvUsn) == "Budi" && text(a, R.id.tvEmail) == "profil@contoh.id" }
        a.findViewById<View>(R.id.layoutHelp).performClick()
        assertEquals(HelpandSupportActivity::class.java.name, next(a).component!!.className)
        a.findViewById<View>(R.id.llDataDiri).performClick()
        assertEquals(DataDiriDetailActivity::class.java.name, next(a).component!!.className)
    }

    @Test
    fun editedProfileIsSavedAndShownOnTheProfileTab() {
        loggedIn("ubah@contoh.id")
        val a = home()
        tab(a, R.id.navigation_profile)
        idleUntil { text(a, R.id.tvUsn) == "Budi" }
        a.findViewById<View>(R.id.imgEdit).performClick()
        // nextStartedActivityForResult keeps the request code with the intent, which receiveResult
        // later needs.
        val request = shadowOf(a).nextStartedActivityForResult
        val edit = Robolectric.buildActivity(EditProfileActivity::class.java, request.intent).setup().get()
        // The edit screen loads the stored full name, birth date and phone number.
        idleUntil { text(edit, R.id.etFullname) == "Budi Santoso" && text(edit, R.id.tvDOB1) == "1990-01-02" }
        assertEquals("0812345678", text(edit, R.id.etNoHP))

        // An empty full name makes the save stop with a toast, before anything is sent.
        edit.findViewById<EditText>(R.id.etFullname).setText("")
        edit.findViewById<View>(R.id.btnSave).performClick()
        idleUntil { ShadowToast.getTextOfLatestToast() == "Semua field harus diisi" }

        edit.findViewById<EditText>(R.id.etNama).setText("Budiman")
        edit.findViewById<EditText>(R.id.etFullname).setText("Budiman Santoso")
        edit.findViewById<View>(R.id.tvDOB1).performClick()
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply { updateDate(1991, 11, 24) }
            .getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idleUntil { text(edit, R.id.tvDOB1) == "1991-12-24" }
        edit.findViewById<View>(R.id.btnSave).performClick()
        // The screen finishes only after a successful save.
        idleUntil { edit.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(edit).resultCode)

        // Hands the edit screen's result back to the profile tab, which then shows the new name.
        shadowOf(a).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(edit).resultIntent)
        idleUntil { text(a, R.id.tvUsn) == "Budiman" }
        // A fresh edit screen with no extras loads from the server, proving the changes were
        // stored there.
        val saved = Robolectric.buildActivity(EditProfileActivity::class.java).setup().get()
        idleUntil { text(saved, R.id.etFullname) == "Budiman Santoso" && text(saved, R.id.tvDOB1) == "1991-12-24" }
    }

    @Test
    fun logoutClearsTokenAndLoginPageStays() {
        loggedIn("keluar@contoh.id")
        val a = home()
        tab(a, R.id.navigation_profile)
        idleUntil { text(a, R.id.tvUsn) == "Budi" }
        a.findViewById<View>(R.id.llLogout).performClick()
        val login = next(a)
        assertEquals(AuthActivity::class.java.name, login.component!!.className)
        // The login intent must have the clear-task bit set so no earlier screen remains behind
        // it.
        assertTrue(login.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        assertNull(runBlocking { TokenPreferences.getInstance(app.dataStore).getToken() })
        // A status of 401 for the old token shows the server no longer accepts it after logout.
        assertEquals(401, call("GET", "show-profile").first)

        // The login screen built from that intent must stay, starting no other activity once its
        // button has appeared.
        val auth = Robolectric.buildActivity(AuthActivity::class.java, login).setup().get()
        idleUntil { auth.findViewById<View>(R.id.btnLanjutkan) != null }
        assertNull(shadowOf(auth).nextStartedActivity)
    }

    @Test
    fun helpShowsTheLinkedContact() {
        // Needs no login.
        val a = Robolectric.buildActivity(HelpandSupportActivity::class.java).setup().get()
        val content = a.findViewById<TextView>(R.id.tvContent)
        assertEquals("contact@helpdesk.example", content.text.toString())
        // single() fails unless the text carries exactly one URL span.
        val link = (content.text as Spanned).getSpans(0, content.length(), URLSpan::class.java).single()
        assertEquals("mailto:contact@helpdesk.example", link.url)
    }
}
