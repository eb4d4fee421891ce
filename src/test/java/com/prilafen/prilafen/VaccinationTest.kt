/*
 * These Robolectric tests drive the immunisation screens from start to finish against the fake
 * backend returned by ReminderScreens.login. Each one checks both the rows that backend holds and
 * the alarms the shadow AlarmManager keeps. Navigation is followed by hand: started takes the
 * intent the current activity just fired, and launch opens it. The order of those calls therefore
 * mirrors the user's path through list, add, edit and delete screens. rows is given 0 or 1,
 * matching how many entries the server holds at that step.
 */
package com.prilafen.prilafen

import android.app.AlarmManager
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.activity.ComponentActivity
import com.prilafen.prilafen.ReminderScreens.launch
import com.prilafen.prilafen.ReminderScreens.millis
import com.prilafen.prilafen.ReminderScreens.pickDate
import com.prilafen.prilafen.ReminderScreens.pickTime
import com.prilafen.prilafen.ReminderScreens.rows
import com.prilafen.prilafen.ReminderScreens.started
import com.prilafen.prilafen.ReminderScreens.text
import com.prilafen.prilafen.alarm.AlarmReceiver
import com.prilafen.prilafen.view.imunisasi.ImunisasiActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class VaccinationTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * The shadow AlarmManager is read through scheduledAlarms, so the tests can see whether the
     * app set, moved or cancelled its one-time alarm.
     */
    private val alarms = shadowOf(app.getSystemService(AlarmManager::class.java))

    /**
     * Leaving tab null opens the default reminder tab; "Imunisasi2" opens the history tab, the
     * same value a ticked reminder sends.
     */
    private fun imunisasi(tab: String? = null) =
        launch(Intent(app, ImunisasiActivity::class.java).putExtra("origin", "HomeFragment").putExtra("OPEN_FRAGMENT", tab))

    @Test
    fun addEditAndDeleteReminderMovesItsAlarm() {
        // The second argument names the collection that server.rows() reads; at gives a handle on
        // a different collection under the same login.
        val server = ReminderScreens.login("vaksin-rencana@contoh.id", "personal-vaccine-reminder")
        val list = imunisasi()
        rows(list, R.id.rv_jadwal_imunisasi, 0)
        list.findViewById<View>(R.id.tambahkan_pengingat).performClick()

        val add = launch(started(list))
        add.findViewById<EditText>(R.id.ketikKeterangan).setText("Hepatitis B")
        // The month passed here counts from 0: 6 lands on July, as the 2030-07-10 millis asserted
        // below shows.
        pickDate(add, R.id.clTanggalImunisasi4, 2030, 6, 10)
        pickTime(add, R.id.clWaktuImunisasi4, 10, 15)
        add.findViewById<View>(R.id.tambahkan_jadwal).performClick()
        val back = started(add)
        // The alarm is only checked once the saved row carries a non-null alarm_id, which shows
        // the app has finished scheduling and written the id back.
        idleUntil { server.rows().singleOrNull()?.get("alarm_id")?.isJsonNull == false }
        // single() also proves that exactly one alarm exists, set to 10:15 on the chosen day.
        assertEquals(millis("2030-07-10 10:15:00"), alarms.scheduledAlarms.single().triggerAtMs)

        val listed = launch(back)
        rows(listed, R.id.rv_jadwal_imunisasi, 1).single().apply { assertEquals("Hepatitis B", text(this, R.id.item_ket_jadwal)) }.performClick()
        val edit = launch(started(listed))
        edit.findViewById<EditText>(R.id.editKeterangan).setText("Hepatitis B dosis 2")
        // Month 7 counts from 0, so this is August, matching the 2030-08-01 asserted after the
        // update.
        pickDate(edit, R.id.clTanggalImunisasi, 2030, 7, 1)
        pickTime(edit, R.id.clWaktuImunisasi, 11, 0)
        edit.findViewById<View>(R.id.buttonUpdate).performClick()
        val afterEdit = launch(started(edit))
        // single() fails if the edit added a second alarm instead of replacing the first.
        assertEquals(millis("2030-08-01 11:00:00"), alarms.scheduledAlarms.single().triggerAtMs)
        // The server stores the local date and time as "yyyy-MM-dd HH:mm:ss".
        assertEquals("2030-08-01 11:00:00", server.rows().single()["scheduled_time"].asString)

        rows(afterEdit, R.id.rv_jadwal_imunisasi, 1).single()
            .apply { assertEquals("Hepatitis B dosis 2", text(this, R.id.item_ket_jadwal)) }.performClick()
        val delete = launch(started(afterEdit))
        delete.findViewById<View>(R.id.buttonDelete).performClick()
        // The delete must clear the list, the server row and the alarm together.
        rows(launch(started(delete)), R.id.rv_jadwal_imunisasi, 0)
        assertTrue(server.rows().isEmpty())
        assertTrue(alarms.scheduledAlarms.isEmpty())
        // The add screen's update call answers on the same message the save was waiting for.
        assertFalse(ShadowToast.showedToast("Data gagal disimpan: Success update data"))
    }

    @Test
    fun tickedReminderMovesToHistory() {
        val reminders = ReminderScreens.login("vaksin-selesai@contoh.id", "personal-vaccine-reminder")
        // The same id goes into the server row and into the alarm, so cancelling by the row's
        // alarm_id hits the armed alarm.
        val alarmId = "imunisasi-campak".hashCode()
        // A status of "0" keeps the entry among the pending reminders.
        reminders.add("scheduled_time" to "2030-09-01 08:00:00", "name" to "Campak", "status" to "0", "alarm_id" to "$alarmId")
        // The alarm is armed directly, so the test can prove the tick cancels it.
        AlarmReceiver().setOneTimeAlarm(app, "imunisasi", "2030-09-01 08:00:00", "Campak", alarmId)

        val list = imunisasi()
        rows(list, R.id.rv_jadwal_imunisasi, 1).single().findViewById<View>(R.id.checklist_jadwal1).performClick()
        val history = started(list)
        // Ticking a reminder sends the user to the history tab.
        assertEquals("Imunisasi2", history.getStringExtra("OPEN_FRAGMENT"))
        assertEquals("Data telah selesai", ShadowToast.getTextOfLatestToast())
        // The reminder row disappears only after the asynchronous save, so the checks on the alarm
        // and history wait for it.
        idleUntil { reminders.rows().isEmpty() }
        assertTrue(alarms.scheduledAlarms.isEmpty())
        // The ticked reminder reappears in the personal-vaccine collection with status 1, and
        // vaccinated_at copied from scheduled_time.
        val saved = reminders.at("personal-vaccine").rows().single()
        assertEquals(1, saved["status"].asInt)
        assertEquals("2030-09-01 08:00:00", saved["vaccinated_at"].asString)
        assertEquals("Campak", text(rows(launch(history), R.id.rv_riwayat_vaksin, 1).single(), R.id.item_input_jenis_imunisasi))
    }

    @Test
    fun tickRefusedByTheServerKeepsTheReminderAndItsAlarm() {
        val reminders = ReminderScreens.login("vaksin-ditolak@contoh.id", "personal-vaccine-reminder")
        // A name made of a single space is the input that leads to the refusal awaited below.
        reminders.add("scheduled_time" to "2030-09-01 08:00:00", "name" to " ", "status" to "0", "alarm_id" to "7")
        AlarmReceiver().setOneTimeAlarm(app, "imunisasi", "2030-09-01 08:00:00", " ", 7)

        val list = imunisasi()
        rows(list, R.id.rv_jadwal_imunisasi, 1).single().findViewById<View>(R.id.checklist_jadwal1).performClick()
        idleUntil { ShadowToast.showedToast("Data gagal disimpan: Failed store data") }
        // After the refusal, the row, its alarm and the current screen all stay as they were.
        assertEquals(1, reminders.rows().size)
        assertEquals(1, alarms.scheduledAlarms.size)
        assertNull(shadowOf(list).nextStartedActivity)
    }

    @Test
    fun addEditAndDeleteHistory() {
        val server = ReminderScreens.login("vaksin-riwayat@contoh.id", "personal-vaccine")
        var list = imunisasi("Imunisasi2")
        rows(list, R.id.rv_riwayat_vaksin, 0)
        list.findViewById<View>(R.id.tambahkan_riwayat).performClick()
        // Back from the form returns to the history tab.
        (launch(started(list)) as ComponentActivity).also { it.onBackPressedDispatcher.onBackPressed() }.let { list = launch(started(it)) }
        // After returning from the form, the history list is still empty and its add button works
        // again.
        rows(list, R.id.rv_riwayat_vaksin, 0)
        list.findViewById<View>(R.id.tambahkan_riwayat).performClick()

        val add = launch(started(list))
        add.findViewById<EditText>(R.id.isi_jenis_imunisasi).setText("BCG")
        // Month 0 is January; with no time picked, the stored value falls at midnight.
        pickDate(add, R.id.clKapanImunisasi, 2024, 0, 15)
        add.findViewById<View>(R.id.tambahkan_riwayat_imunisasi).performClick()
        list = launch(started(add))
        rows(list, R.id.rv_riwayat_vaksin, 1).single().apply { assertEquals("BCG", text(this, R.id.item_input_jenis_imunisasi)) }.performClick()
        assertEquals("2024-01-15 00:00:00", server.rows().single()["vaccinated_at"].asString)

        val edit = launch(started(list))
        edit.findViewById<EditText>(R.id.updateJenisImunisasi).setText("BCG ulangan")
        edit.findViewById<View>(R.id.buttonUpdate2).performClick()
        list = launch(started(edit))
        rows(list, R.id.rv_riwayat_vaksin, 1).single().apply { assertEquals("BCG ulangan", text(this, R.id.item_input_jenis_imunisasi)) }.performClick()
        (launch(started(list)) as ComponentActivity).also { it.onBackPressedDispatcher.onBackPressed() }.let { list = launch(started(it)) }
        // Backing out of the edit screen leaves the updated entry listed and clickable.
        rows(list, R.id.rv_riwayat_vaksin, 1).single().performClick()

        val delete = launch(started(list))
        delete.findViewById<View>(R.id.buttonDelete2).performClick()
        rows(launch(started(delete)), R.id.rv_riwayat_vaksin, 0)
        assertTrue(server.rows().isEmpty())
    }

    @Test
    fun blankAddAfterOpeningAnEntryIsRefused() {
        val server = ReminderScreens.login("vaksin-kosong@contoh.id", "personal-vaccine")
        // The seeded history entry gives the screen something to open before the blank add is
        // tried.
        server.add("name" to "BCG", "status" to "1", "vaccinated_at" to "1995-06-20 00:00:00")
        var list = imunisasi("Imunisasi2")
        rows(list, R.id.rv_riwayat_vaksin, 1).single().performClick()
        (launch(started(list)) as ComponentActivity).also { it.onBackPressedDispatcher.onBackPressed() }.let { list = launch(started(it)) }
        list.findViewById<View>(R.id.tambahkan_riwayat).performClick()

        val add = launch(started(list))
        // No name is typed, so the save must be refused even though an entry was opened earlier.
        pickDate(add, R.id.clKapanImunisasi, 2024, 0, 15)
        add.findViewById<View>(R.id.tambahkan_riwayat_imunisasi).performClick()
        idleUntil { ShadowToast.showedToast("Data gagal disimpan: Failed store data") }
        // The refused save leaves only the seeded row on the server.
        assertEquals("BCG", server.rows().single()["name"].asString)

        // Named and sent again, the entry is saved and the list opens once, not once per press.
        add.findViewById<EditText>(R.id.isi_jenis_imunisasi).setText("Polio")
        // The toast count is noted, so the check below sees only toasts from this press.
        val toasts = ShadowToast.shownToastCount()
        add.findViewById<View>(R.id.tambahkan_riwayat_imunisasi).performClick()
        // This takes the one intent the successful save fires; the assertNull below then proves no
        // second one was queued.
        started(add)
        // Pending main-thread work is flushed before checking for extra activities and toasts.
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(shadowOf(add).nextStartedActivity)
        // Only the save's own answer is shown, not the earlier refusal again.
        assertEquals(toasts + 1, ShadowToast.shownToastCount())
        // The new entry is added after the seeded one, not in its place.
        assertEquals(listOf("BCG", "Polio"), server.rows().map { it["name"].asString })
    }
}
