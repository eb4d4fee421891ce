/*
 * Drives the personal-activity and allergy screens end to end under Robolectric against a test
 * backend. Each test checks what the screens show and what the server and AlarmManager then hold.
 * Every test logs in a fresh account, stores its token where the screens read it, and moves
 * between screens with the Screens helpers. Server state is read through the same API service the
 * app uses. The activity tests also check that each saved activity has one matching alarm, and
 * that editing or deleting it moves or cancels that alarm.
 */
package com.prilafen.prilafen

import android.app.AlarmManager
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.prilafen.prilafen.Screens.click
import com.prilafen.prilafen.Screens.follow
import com.prilafen.prilafen.Screens.open
import com.prilafen.prilafen.Screens.pickDate
import com.prilafen.prilafen.Screens.pickTime
import com.prilafen.prilafen.Screens.row
import com.prilafen.prilafen.Screens.type
import com.prilafen.prilafen.alarm.AlarmReceiver
import com.prilafen.prilafen.api.ApiConfig
import com.prilafen.prilafen.view.aktivitas.Aktivitas2Activity
import com.prilafen.prilafen.view.aktivitas.Aktivitas3Activity
import com.prilafen.prilafen.view.aktivitas.AktivitasActivity
import com.prilafen.prilafen.view.alergi_reaksi.AlergiReaksi2Activity
import com.prilafen.prilafen.view.alergi_reaksi.AlergiReaksi3Activity
import com.prilafen.prilafen.view.alergi_reaksi.AlergiReaksiActivity
import com.prilafen.prilafen.view.auth.login.TokenPreferences
import com.prilafen.prilafen.view.auth.login.dataStore
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.text.SimpleDateFormat
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class ActivityAllergyTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Shadow of the system AlarmManager. Its scheduledAlarms records what the screens set, so
     * trigger times can be read without waiting for them.
     */
    private val alarms = shadowOf(app.getSystemService(AlarmManager::class.java))
    /**
     * A getter, so each use asks ApiConfig for the service again.
     */
    private val api get() = ApiConfig.getApiService()

    /**
     * Saving the token in the data store lets the opened screens call the server as this account.
     */
    private fun login(email: String): String = TestBackend.login(email).also { runBlocking { TokenPreferences.getInstance(app.dataStore).saveToken(it) } }
    /**
     * Reads the list straight from the server; a missing body or data fails the test with a
     * null-pointer error.
     */
    private fun activities(token: String) = api.getPersonalActivity("Bearer $token").execute().body()!!.data!!
    private fun allergies(token: String) = api.getAlergi("Bearer $token").execute().body()!!.data!!
    /**
     * Parsed in the default time zone with the records' own pattern, so the result can be compared
     * with an alarm's trigger time.
     */
    private fun millis(dateTime: String) = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).parse(dateTime)!!.time

    @Test
    fun activityIsAddedEditedAndDeletedWithItsAlarm() {
        val token = login("aktivitas-ubah@contoh.id")
        val list = open<AktivitasActivity>(Intent(app, AktivitasActivity::class.java))
        click(list, R.id.tambahkan_aktivitasku)
        val add = follow<Aktivitas2Activity>(list)
        click(add, R.id.clTanggalAktivitas2); pickDate(2030, 8, 4)
        click(add, R.id.clWaktuAktivitas2); pickTime(add, 6, 0)
        type(add, R.id.ketikNotes, "Jalan pagi")
        click(add, R.id.tambahkan_aktivitas)
        var shown = follow<AktivitasActivity>(add)
        // Waits until the saved activity carries the alarm id derived from "aktivitas" plus its
        // own id, which shows the alarm was linked to the record.
        idleUntil { activities(token).single().alarmId == "aktivitas${activities(token).single().id}".hashCode() }
        assertEquals(millis("2030-08-04 06:00:00"), alarms.scheduledAlarms.single().triggerAtMs)
        // One activity is fetched by its own id.
        val id = activities(token).single().id!!
        // Only the built request is inspected; nothing is sent.
        assertEquals("/api/personal-activity/$id", api.getOnePersonalActivity("Bearer $token", id).request().url.encodedPath)

        row(shown, R.id.rvAktivitasku).performClick()
        val edit = follow<Aktivitas3Activity>(shown)
        click(edit, R.id.clWaktuAktivitas3); pickTime(edit, 7, 30)
        type(edit, R.id.updateNotes, "Lari pagi")
        click(edit, R.id.buttonUpdateAktivitas)
        // The type is inferred from shown, so the edit must return to the list screen.
        shown = follow(edit)
        // Changing only the time keeps the date, and the new notes replace the old.
        assertEquals(listOf("Lari pagi", "2030-08-04 07:30:00"), activities(token).single().let { listOf(it.notes, it.recordedAt) })
        assertEquals(millis("2030-08-04 07:30:00"), alarms.scheduledAlarms.single().triggerAtMs)

        row(shown, R.id.rvAktivitasku).performClick()
        val delete = follow<Aktivitas3Activity>(shown)
        click(delete, R.id.buttonDeleteAktivitas)
        follow<AktivitasActivity>(delete)
        // Deleting the record also cancels its alarm.
        assertTrue(activities(token).isEmpty() && alarms.scheduledAlarms.isEmpty())
    }

    @Test
    fun tickedActivityIsDeletedWithItsAlarm() {
        val token = login("aktivitas-selesai@contoh.id")
        for ((i, notes) in listOf("Minum air", "Senam").withIndex()) {
            // Seeds two activities on 1 and 2 September 2030 at 08:00, links them to alarm ids 100
            // and 101, and schedules both alarms.
            val id = api.postPersonalActivity("Bearer $token", "2030-09-0${i + 1} 08:00:00", notes, "Tidak ada").execute().body()!!.data!!.id!!
            api.updatePersonalActivity("Bearer $token", "2030-09-0${i + 1} 08:00:00", notes, "Tidak ada", 100 + i, id).execute()
            AlarmReceiver().setOneTimeAlarm(app, "aktivitas", "2030-09-0${i + 1} 08:00:00", notes, 100 + i)
        }
        val list = open<AktivitasActivity>(Intent(app, AktivitasActivity::class.java))
        // Ticks the first row, the "Minum air" entry.
        row(list, R.id.rvAktivitasku).findViewById<View>(R.id.checklist_aktivitas).performClick()
        val rv = list.findViewById<RecyclerView>(R.id.rvAktivitasku)
        idleUntil { rv.adapter!!.itemCount == 1 }
        assertEquals("Senam", row(list, R.id.rvAktivitasku).findViewById<TextView>(R.id.item_notes_aktivitas).text.toString())
        assertEquals(listOf("Senam"), activities(token).map { it.notes })
        // Only the ticked entry's alarm is cancelled; the 2 September alarm remains.
        assertEquals(millis("2030-09-02 08:00:00"), alarms.scheduledAlarms.single().triggerAtMs)
    }

    @Test
    fun allergyIsAddedListedEditedAndDeleted() {
        val token = login("alergi@contoh.id")
        // Opened as if from the home screen.
        val form = open<AlergiReaksiActivity>(Intent(app, AlergiReaksiActivity::class.java).putExtra("origin", "HomeFragment"))
        type(form, R.id.isi_alergi, "Udang")
        click(form, R.id.tambahkan_alergi)
        // The allergy name alone is refused; a handling note is required.
        assertEquals("Cara penanganan masih kosong", ShadowToast.getTextOfLatestToast())
        type(form, R.id.isi_cara_penanganan, "Minum antihistamin")
        click(form, R.id.tambahkan_alergi)
        var list = follow<AlergiReaksi2Activity>(form)
        assertEquals("Udang", row(list, R.id.rv_alergi).findViewById<TextView>(R.id.item_inputAlergi).text.toString())
        val occurAt = allergies(token).single().occurAt

        row(list, R.id.rv_alergi).performClick()
        val edit = follow<AlergiReaksi3Activity>(list)
        type(edit, R.id.updateCaraPenanganan, "Ke IGD")
        click(edit, R.id.buttonUpdateAlergi)
        list = follow(edit)
        assertEquals("Ke IGD", row(list, R.id.rv_alergi).findViewById<TextView>(R.id.item_input_cara_penanganan).text.toString())
        // The occurrence time set on creation survives the edit.
        assertEquals(listOf("Udang", "Ke IGD", occurAt), allergies(token).single().let { listOf(it.name, it.notes, it.occurAt) })

        row(list, R.id.rv_alergi).performClick()
        val delete = follow<AlergiReaksi3Activity>(list)
        click(delete, R.id.buttonDeleteAlergi)
        follow<AlergiReaksi2Activity>(delete)
        assertTrue(allergies(token).isEmpty())
    }
}
