/*
 * Drives the consultation-plan screens against the test backend, and also holds Screens, the
 * helpers the screen tests use to step through the app. A plan moves from the list to the add
 * form, back to the list, into the edit screen and out again. Finishing a plan through the tick
 * makes it a history entry with status 1 and leaves no alarm scheduled. Tests either build a plan
 * through the UI or seed it with postJanjiKonsultasi followed by updateJanjiKonsultasi, which sets
 * the alarm id. Each test then checks both the server record and the shadow AlarmManager.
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
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.timepicker.MaterialTimePicker
import com.prilafen.prilafen.Screens.click
import com.prilafen.prilafen.Screens.follow
import com.prilafen.prilafen.Screens.open
import com.prilafen.prilafen.Screens.pickDate
import com.prilafen.prilafen.Screens.pickTime
import com.prilafen.prilafen.Screens.row
import com.prilafen.prilafen.Screens.type
import com.prilafen.prilafen.alarm.AlarmReceiver
import com.prilafen.prilafen.api.ApiConfig
import com.prilafen.prilafen.view.auth.login.TokenPreferences
import com.prilafen.prilafen.view.auth.login.dataStore
import com.prilafen.prilafen.view.janji_konsultasi.JanjiKonsultasi2Activity
import com.prilafen.prilafen.view.janji_konsultasi.JanjiKonsultasi3Activity
import com.prilafen.prilafen.view.janji_konsultasi.JanjiKonsultasi4Activity
import com.prilafen.prilafen.view.janji_konsultasi.JanjiKonsultasi5Activity
import com.prilafen.prilafen.view.janji_konsultasi.JanjiKonsultasiActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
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
class ConsultationTest {
    private val app = RuntimeEnvironment.getApplication()
    private val alarms = shadowOf(app.getSystemService(AlarmManager::class.java))
    private val api get() = ApiConfig.getApiService()

    private fun login(email: String): String = TestBackend.login(email).also { runBlocking { TokenPreferences.getInstance(app.dataStore).saveToken(it) } }
    private fun plans(token: String) = api.getJanjiKonsultasi("Bearer $token").execute().body()!!.data!!
    private fun millis(dateTime: String) = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).parse(dateTime)!!.time

    @Test
    fun planIsAddedEditedAndDeletedWithItsAlarm() {
        val token = login("janji-rencana@contoh.id")
        val list = open<JanjiKonsultasiActivity>(Intent(app, JanjiKonsultasiActivity::class.java))
        click(list, R.id.tambahJanji)
        val add = follow<JanjiKonsultasi2Activity>(list)
        click(add, R.id.tgl_jadwal); pickDate(2030, 5, 1)
        click(add, R.id.input_waktu); pickTime(add, 8, 30)
        type(add, R.id.ketikdokter, "dr. Sari"); type(add, R.id.ketikPoli, "Poli Umum"); type(add, R.id.input_catatan_konsultasi, "Kontrol gula")
        click(add, R.id.tambah_jadwal_konsultasi1)
        var shown = follow<JanjiKonsultasiActivity>(add)
        // The stored alarm id is the hashCode of "janji" plus the plan id, and it is written after
        // the plan is created, so the test waits for it.
        idleUntil { plans(token).single().alarmId == "janji${plans(token).single().id}".hashCode() }
        assertEquals(millis("2030-05-01 08:30:00"), alarms.scheduledAlarms.single().triggerAtMs)

        row(shown, R.id.rv_janji_konsultasi).performClick()
        val edit = follow<JanjiKonsultasi4Activity>(shown)
        // Only the time changes, so the date stays 2030-05-01 and the alarm must move to 10:15 on
        // that day.
        click(edit, R.id.update_waktu); pickTime(edit, 10, 15)
        type(edit, R.id.updateDokter, "dr. Budi")
        click(edit, R.id.update_jadwal_konsultasi)
        shown = follow(edit)
        // The notes were not touched by the edit and must be kept.
        assertEquals(listOf("dr. Budi", "2030-05-01 10:15:00", "Kontrol gula"), plans(token).single().let { listOf(it.doctorName, it.consultAt, it.notes) })
        assertEquals(millis("2030-05-01 10:15:00"), alarms.scheduledAlarms.single().triggerAtMs)
        assertEquals("dr. Budi", row(shown, R.id.rv_janji_konsultasi).findViewById<TextView>(R.id.item_nama_dokter).text.toString())

        row(shown, R.id.rv_janji_konsultasi).performClick()
        val delete = follow<JanjiKonsultasi4Activity>(shown)
        click(delete, R.id.hapus_jadwalKonsultasi)
        follow<JanjiKonsultasiActivity>(delete)
        assertTrue(plans(token).isEmpty() && alarms.scheduledAlarms.isEmpty())
    }

    @Test
    fun finishingPlanCancelsItsAlarmAndMovesItToHistory() {
        val token = login("janji-selesai@contoh.id")
        val id = api.postJanjiKonsultasi("Bearer $token", "2030-06-02 09:00:00", "dr. Rina", "Poli Gigi", "Gigi berlubang").execute().body()!!.data!!.id!!
        // Sets alarm id 77 on the plan; the three empty strings fill the symptom, diagnosis and
        // treatment fields.
        api.updateJanjiKonsultasi("Bearer $token", "2030-06-02 09:00:00", "dr. Rina", "Poli Gigi", "Gigi berlubang", "", "", "", 77, id).execute()
        // Uses the same id 77 that the plan stores; by the end of the test no alarm may remain.
        AlarmReceiver().setOneTimeAlarm(app, "konsultasi", "2030-06-02 09:00:00", "Gigi berlubang", 77)
        val list = open<JanjiKonsultasiActivity>(Intent(app, JanjiKonsultasiActivity::class.java))
        // On this list the row's tick opens the finishing screen instead of removing the row.
        row(list, R.id.rv_janji_konsultasi).findViewById<View>(R.id.checklistKonsultasi).performClick()
        val finish = follow<JanjiKonsultasi3Activity>(list)
        type(finish, R.id.ketikGejala, "Ngilu")
        click(finish, R.id.buttonSelesai)
        // A symptom alone is not enough: without a diagnosis the screen refuses and shows a toast.
        assertEquals("Diagnosis masih kosong", ShadowToast.getTextOfLatestToast())
        type(finish, R.id.ketikDiagnosis, "Karies"); type(finish, R.id.ketikRencanaPerawatan, "Tambal gigi")
        click(finish, R.id.buttonSelesai)
        val history = follow<JanjiKonsultasiActivity>(finish)
        // The list comes back with OPEN_FRAGMENT set to "Janji2", and the history list
        // rv_riwayat_konsultasi is then found on it.
        assertEquals("Janji2", history.intent.getStringExtra("OPEN_FRAGMENT"))
        assertEquals("Karies", row(history, R.id.rv_riwayat_konsultasi).findViewById<TextView>(R.id.getDiagnosis).text.toString())
        val saved = plans(token).single()
        assertEquals(listOf(1, "Gigi berlubang", "Ngilu", "Tambal gigi"), listOf(saved.status, saved.notes, saved.symptom, saved.treatmentPlan))
        assertTrue(alarms.scheduledAlarms.isEmpty())
    }

    @Test
    fun historyEntryIsEditedAndDeleted() {
        val token = login("janji-riwayat@contoh.id")
        val id = api.postJanjiKonsultasi("Bearer $token", "2030-07-03 13:00:00", "dr. Tono", "Poli Mata", "Mata merah").execute().body()!!.data!!.id!!
        // Filling the result fields and setting alarm id 55 here gives a record that the history
        // list shows.
        api.updateJanjiKonsultasi("Bearer $token", "2030-07-03 13:00:00", "dr. Tono", "Poli Mata", "Mata merah", "Perih", "Iritasi", "Tetes mata", 55, id).execute()
        val intent = Intent(app, JanjiKonsultasiActivity::class.java).putExtra("OPEN_FRAGMENT", "Janji2")
        var history = open<JanjiKonsultasiActivity>(intent)
        row(history, R.id.rv_riwayat_konsultasi).performClick()
        val edit = follow<JanjiKonsultasi5Activity>(history)
        type(edit, R.id.updateDiagnosis, "Konjungtivitis")
        click(edit, R.id.updateJanjiKonsultasi)
        history = follow(edit)
        val saved = plans(token).single()
        // Editing from history keeps status 1, the untouched symptom and alarm id 55.
        assertEquals(listOf(1, "Konjungtivitis", "Perih", 55), listOf(saved.status, saved.diagnosis, saved.symptom, saved.alarmId))

        row(history, R.id.rv_riwayat_konsultasi).performClick()
        val delete = follow<JanjiKonsultasi5Activity>(history)
        click(delete, R.id.hapusJanjiKonsultasi)
        follow<JanjiKonsultasiActivity>(delete)
        assertTrue(plans(token).isEmpty())
    }
}

/** Steps through the app's screens as a user does; shared with ActivityAllergyTest. */
internal object Screens {
    /** Starts a screen and waits until it has read the saved token, as a user would before tapping. */
    inline fun <reified T : Activity> open(intent: Intent): T {
        // Runs on every open, including the ones made through follow.
        TestBackend.start()
        val activity = Robolectric.buildActivity(T::class.java, intent).setup().get()
        // Searches T and then each superclass for a declared field named token, so a field
        // declared in a base class is found too.
        val field = generateSequence<Class<*>>(T::class.java) { it.superclass }.firstNotNullOfOrNull { c -> c.declaredFields.firstOrNull { it.name == "token" } }
        field?.isAccessible = true
        // If no class declares such a field there is nothing to wait for; otherwise the test waits
        // until the activity has filled it.
        idleUntil { field == null || field.get(activity) != null }
        return activity
    }

    /** Opens the screen the given one started next, checking it is the expected one. */
    inline fun <reified T : Activity> follow(from: Activity): T {
        var next: Intent? = null
        // nextStartedActivity removes the intent it returns, so the intent is captured inside the
        // wait instead of being read a second time.
        idleUntil { shadowOf(from).nextStartedActivity?.also { next = it } != null }
        assertEquals(T::class.java.name, next!!.component!!.className)
        // The screen is opened with the exact started intent, so its extras reach it.
        return open(next!!)
    }

    fun click(activity: Activity, id: Int) { activity.findViewById<View>(id).performClick() }

    fun type(activity: Activity, id: Int, text: String) = activity.findViewById<EditText>(id).setText(text)

    /** The first row a list shows once its answer has arrived and it is laid out. */
    fun row(activity: Activity, listId: Int): View {
        var rv: RecyclerView? = null
        idleUntil {
            rv = activity.findViewById(listId)
            // measure(0, 0) passes unspecified specs. The fixed 1080 by 2000 layout makes the
            // RecyclerView create child views, which is why both an item and a child are required
            // before getChildAt(0).
            rv?.let { it.measure(0, 0); it.layout(0, 0, 1080, 2000) }
            (rv?.adapter?.itemCount ?: 0) > 0 && rv!!.childCount > 0
        }
        return rv!!.getChildAt(0)
    }

    fun pickDate(year: Int, month: Int, day: Int) {
        val dialog = ShadowDialog.getLatestDialog() as DatePickerDialog
        // DatePicker months start at 0, so month - 1 turns a 1-based month such as 5 into 4 for
        // May.
        dialog.updateDate(year, month - 1, day)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The dialog delivers its button click through the main looper.
        shadowOf(Looper.getMainLooper()).idle()
    }

    fun pickTime(activity: FragmentActivity, hour: Int, minute: Int) {
        var picker: MaterialTimePicker? = null
        // The picker appears as a fragment, so the test waits for the latest MaterialTimePicker to
        // have a view before setting its values.
        idleUntil { activity.supportFragmentManager.fragments.filterIsInstance<MaterialTimePicker>().lastOrNull()?.also { picker = it }?.view != null }
        picker!!.hour = hour
        picker!!.minute = minute
        // The hour is given in 24-hour form, for example 8 and 30 for 08:30, and OK confirms it.
        picker!!.requireView().findViewById<View>(com.google.android.material.R.id.material_timepicker_ok_button).performClick()
    }
}
