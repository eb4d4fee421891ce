/*
 * Robolectric tests that walk the drug reminder screens end to end, building each screen from the
 * intent the previous one started, and checking both the rows on the backend and the alarms
 * registered with the shadow AlarmManager. ReminderScreens holds the steps these tests share:
 * login returns a Server handle bound to a token and a resource path, used for reading and seeding
 * rows; started and launch hop from one screen to the next; rows waits for a list and lays it out;
 * pickDate and pickTime drive the pickers. login must run before the first launch, because it
 * starts the backend and saves the token that the screens read.
 */
package com.prilafen.prilafen

import android.app.Activity
import android.app.AlarmManager
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.timepicker.MaterialTimePicker
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.prilafen.prilafen.ReminderScreens.launch
import com.prilafen.prilafen.ReminderScreens.millis
import com.prilafen.prilafen.ReminderScreens.pickDate
import com.prilafen.prilafen.ReminderScreens.pickTime
import com.prilafen.prilafen.ReminderScreens.rows
import com.prilafen.prilafen.ReminderScreens.started
import com.prilafen.prilafen.ReminderScreens.text
import com.prilafen.prilafen.alarm.AlarmReceiver
import com.prilafen.prilafen.api.ApiConfig
import com.prilafen.prilafen.view.auth.login.TokenPreferences
import com.prilafen.prilafen.view.auth.login.dataStore
import com.prilafen.prilafen.view.daftar_obat.DaftarObatActivity
import kotlinx.coroutines.runBlocking
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.text.SimpleDateFormat
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class MedicineTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Shadow of the app's AlarmManager, for reading the alarms that are scheduled.
     */
    private val alarms = shadowOf(app.getSystemService(AlarmManager::class.java))
    private lateinit var server: ReminderScreens.Server

    @Test
    fun addEditAndDeleteReminderMovesItsAlarm() {
        server = ReminderScreens.login("obat-pengingat@contoh.id", "personal-drug")
        val list = launch(Intent(app, DaftarObatActivity::class.java).putExtra("origin", "HomeFragment"))
        // A new user starts with no reminders.
        rows(list, R.id.rvReminderObat, 0)
        list.findViewById<View>(R.id.tambahReminderObat).performClick()

        val add = launch(started(list))
        add.findViewById<View>(R.id.tambahkan_pengingatObat).performClick()
        // Saving with every field empty reports the missing date.
        assertEquals("Tanggal masih kosong", ShadowToast.getTextOfLatestToast())
        add.findViewById<EditText>(R.id.ketikNamaObat).setText("Paracetamol")
        // Month index 4 is the fifth month, which is why the expected trigger time shows 05.
        pickDate(add, R.id.tgl_jadwalObat, 2030, 4, 1)
        pickTime(add, R.id.input_waktuObat, 8, 30)
        add.findViewById<View>(R.id.tambahkan_pengingatObat).performClick()
        val back = started(add)
        // Waits until the single row has a non-null alarm_id, which the row only gets after the
        // save has finished.
        idleUntil { server.rows().singleOrNull()?.get("alarm_id")?.isJsonNull == false }
        // single() also proves that exactly one alarm exists.
        assertEquals(millis("2030-05-01 08:30:00"), alarms.scheduledAlarms.single().triggerAtMs)

        val listed = launch(back)
        rows(listed, R.id.rvReminderObat, 1).single().apply { assertEquals("Paracetamol", text(this, R.id.item_nama_obat)) }.performClick()
        val edit = launch(started(listed))
        edit.findViewById<EditText>(R.id.updateNamaObat).setText("Amoxicillin")
        pickDate(edit, R.id.tgl_updatejadwalObat, 2030, 4, 2)
        pickTime(edit, R.id.update_waktuObat, 9, 0)
        edit.findViewById<View>(R.id.buttonUpdatePengingatObat).performClick()
        val afterEdit = launch(started(edit))
        // After the edit there is still only one alarm, now at the new time, so the old one was
        // replaced rather than kept.
        assertEquals(millis("2030-05-02 09:00:00"), alarms.scheduledAlarms.single().triggerAtMs)
        assertEquals("2030-05-02 09:00:00", server.rows().single()["reminder"].asString)

        rows(afterEdit, R.id.rvReminderObat, 1).single().apply { assertEquals("Amoxicillin", text(this, R.id.item_nama_obat)) }.performClick()
        val delete = launch(started(afterEdit))
        delete.findViewById<View>(R.id.buttonDeletePengingatObat).performClick()
        // Deleting removes the row, the server record and the alarm.
        rows(launch(started(delete)), R.id.rvReminderObat, 0)
        assertTrue(server.rows().isEmpty())
        assertTrue(alarms.scheduledAlarms.isEmpty())
        // The add screen's update call answers on the same message the save was waiting for.
        assertFalse(ShadowToast.showedToast("Data gagal disimpan: Success update data"))
    }

    @Test
    fun tickedReminderBecomesNoteThatCanBeEditedAndDeleted() {
        server = ReminderScreens.login("obat-catatan@contoh.id", "personal-drug")
        // hashCode of a fixed string gives the same id on every run.
        val alarmId = "obat-dosis".hashCode()
        server.add("name" to "Ibuprofen", "reminder" to "2030-06-01 07:00:00", "repeated_status" to "Tidak ada", "alarm_id" to "$alarmId")
        // The alarm is registered directly, so the test can check that ticking the reminder
        // cancels it.
        AlarmReceiver().setOneTimeAlarm(app, "obat", "2030-06-01 07:00:00", "Ibuprofen", alarmId)

        val list = launch(Intent(app, DaftarObatActivity::class.java))
        rows(list, R.id.rvReminderObat, 1).single().findViewById<View>(R.id.checklist_obat).performClick()
        val tick = launch(started(list))
        tick.findViewById<EditText>(R.id.ketikEfekSamping).setText("Mengantuk")
        tick.findViewById<View>(R.id.buttonSelesaiCatatan).performClick()
        // The OPEN_FRAGMENT extra sends the list screen to its notes part.
        val notes = launch(started(tick).also { assertEquals("Obat2", it.getStringExtra("OPEN_FRAGMENT")) })
        assertTrue(alarms.scheduledAlarms.isEmpty())
        // Ticking sets the record's status to 1 instead of deleting it.
        assertEquals(1, server.rows().single()["status"].asInt)
        rows(notes, R.id.rvHistoryObat, 1).single().apply { assertEquals("Mengantuk", text(this, R.id.tvNoteValue)) }.performClick()

        val edit = launch(started(notes))
        edit.findViewById<EditText>(R.id.updateEfekSamping).setText("Pusing")
        edit.findViewById<View>(R.id.buttonUpdateCatatanObat).performClick()
        val edited = launch(started(edit))
        rows(edited, R.id.rvHistoryObat, 1).single().apply { assertEquals("Pusing", text(this, R.id.tvNoteValue)) }.performClick()
        val delete = launch(started(edited))
        delete.findViewById<View>(R.id.buttonDeleteCatatanObat).performClick()
        rows(launch(started(delete)), R.id.rvHistoryObat, 0)
        assertTrue(server.rows().isEmpty())
    }
}

/** Steps of the reminder screens, shared by MedicineTest and VaccinationTest. */
internal object ReminderScreens {
    /** A logged-in user's records under [path], as the stand-in holds them. */
    class Server(private val token: String, private val path: String) {
        /**
         * Every call builds a new client and reads ApiConfig.baseUrl afresh; the answer is parsed
         * as a JsonObject, and a builder given no method sends GET.
         */
        private fun call(request: Request.Builder) = OkHttpClient().newCall(
            request.url(ApiConfig.baseUrl + path).header("Authorization", "Bearer $token").build()
        ).execute().use { Gson().fromJson(it.body!!.string(), JsonObject::class.java) }

        /**
         * Same user, another resource path.
         */
        fun at(other: String) = Server(token, other)

        /**
         * Reads the data array; a missing array makes getAsJsonArray return null and the call
         * throw.
         */
        fun rows(): List<JsonObject> = call(Request.Builder()).getAsJsonArray("data").map { it.asJsonObject }

        fun add(vararg fields: Pair<String, String>) {
            // Posts the given pairs as form fields.
            call(Request.Builder().post(FormBody.Builder().apply { fields.forEach { add(it.first, it.second) } }.build()))
        }
    }

    /** Signs a new user up, stores the token as the login screen does. */
    fun login(email: String, path: String): Server {
        TestBackend.start()
        val token = TestBackend.login(email)
        // Saved before any screen is built, so the screens find it on creation.
        runBlocking { TokenPreferences.getInstance(RuntimeEnvironment.getApplication().dataStore).saveToken(token) }
        return Server(token, path)
    }

    /**
     * SimpleDateFormat uses the default time zone, so the result matches alarms set in device
     * local time.
     */
    fun millis(dateTime: String) = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).parse(dateTime)!!.time

    /**
     * Takes the next queued intent; reading it removes it from the shadow's queue, so the lambda
     * keeps it.
     */
    fun started(from: Activity): Intent {
        var intent: Intent? = null
        idleUntil { shadowOf(from).nextStartedActivity?.also { intent = it } != null }
        return intent!!
    }

    @Suppress("UNCHECKED_CAST")
    fun launch(intent: Intent): Activity =
        Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()

    /** Waits until the list shows [count] rows and returns them. */
    fun rows(screen: Activity, list: Int, count: Int): List<View> {
        val rv = screen.findViewById<RecyclerView>(list)
        idleUntil { rv.adapter?.itemCount == count }
        // Measuring and laying out at 1080 by 1080 makes the RecyclerView create its child views;
        // only rows that fit in that height are returned.
        val size = View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY)
        rv.measure(size, size)
        rv.layout(0, 0, 1080, 1080)
        return (0 until rv.childCount).map { rv.getChildAt(it) }
    }

    fun text(view: View, id: Int) = view.findViewById<TextView>(id).text.toString()

    fun pickDate(screen: Activity, field: Int, year: Int, month: Int, day: Int) {
        screen.findViewById<View>(field).performClick()
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply { updateDate(year, month, day) }
            .getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Runs the pending main-thread work so the screen shows the picked date.
        shadowOf(Looper.getMainLooper()).idle()
    }

    fun pickTime(screen: Activity, field: Int, hour: Int, minute: Int) {
        screen.findViewById<View>(field).performClick()
        // MaterialTimePicker is a dialog fragment, found through the activity's fragment manager.
        val fragments = (screen as AppCompatActivity).supportFragmentManager
        idleUntil { fragments.fragments.any { it is MaterialTimePicker } }
        // last() takes the newest picker if an older one is still attached.
        val picker = fragments.fragments.filterIsInstance<MaterialTimePicker>().last()
        picker.hour = hour
        picker.minute = minute
        // Pressing the picker's own OK button delivers the chosen time as a tap would.
        picker.requireDialog().findViewById<View>(com.google.android.material.R.id.material_timepicker_ok_button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }
}
