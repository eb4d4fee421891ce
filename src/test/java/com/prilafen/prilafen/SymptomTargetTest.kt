/*
 * Robolectric tests for symptom tracking and health targets. Each test logs a fresh account into
 * the BackendStub server and saves its token so the screens call the API as that user. login
 * starts the server through TestBackend.signup, so no setUp is needed. Screens are driven with the
 * shared Screens helpers. This class adds tick for the target dialog and labels for the nested
 * target list. It also reads the server's records through the app's own API service to confirm
 * deletions.
 */
package com.prilafen.prilafen

import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.prilafen.prilafen.Screens.click
import com.prilafen.prilafen.Screens.follow
import com.prilafen.prilafen.Screens.open
import com.prilafen.prilafen.Screens.pickDate
import com.prilafen.prilafen.Screens.pickTime
import com.prilafen.prilafen.Screens.row
import com.prilafen.prilafen.Screens.type
import com.prilafen.prilafen.api.ApiConfig
import com.prilafen.prilafen.api.response.GetPelacakanGejalaResponse
import com.prilafen.prilafen.api.response.targetSehat.TargetSehatDetailResponse
import com.prilafen.prilafen.view.auth.login.TokenPreferences
import com.prilafen.prilafen.view.auth.login.dataStore
import com.prilafen.prilafen.view.kesehatan_saya.pelacakanGejala.PelacakanGejalaActivity
import com.prilafen.prilafen.view.kesehatan_saya.pelacakanGejala.PelacakanGejalaDetailActivity
import com.prilafen.prilafen.view.kesehatan_saya.pelacakanGejala.PelacakanGejalaUpdateActivity
import com.prilafen.prilafen.view.kesehatan_saya.targetSehat.TargetSehatActivity
import com.prilafen.prilafen.view.kesehatan_saya.targetSehat.TargetSehatDetailActivity
import com.prilafen.prilafen.view.kesehatan_saya.targetSehat.TargetSehatUpdateActvity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SymptomTargetTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * A getter, so the service is fetched on each use rather than once when the test object is
     * built.
     */
    private val api get() = ApiConfig.getApiService()

    /**
     * Signs up and logs in through TestBackend, then stores the token in the DataStore where the
     * app keeps it.
     */
    private fun login(email: String): String = TestBackend.login(email).also { runBlocking { TokenPreferences.getInstance(app.dataStore).saveToken(it) } }
    /**
     * Fetches the symptom list as raw JSON and parses it with Gson. The !! fails the test if the
     * body or its data is missing.
     */
    private fun symptoms(token: String) = runBlocking { Gson().fromJson(api.getPelacakanGejala("Bearer $token").body()!!.string(), GetPelacakanGejalaResponse::class.java).data!! }
    private fun targets(token: String) = runBlocking { Gson().fromJson(api.getTargetSehat("Bearer $token").body()!!.string(), TargetSehatDetailResponse::class.java).data }
    private fun text(view: View, id: Int) = view.findViewById<TextView>(id).text.toString()

    /** Ticks the given rows of the open target dialog, then presses OK or the given button. */
    private fun tick(vararg rows: Int, button: Int = DialogInterface.BUTTON_POSITIVE) {
        // Idles first, so the dialog opened by the preceding click is shown before getLatestDialog
        // reads it.
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // Rows are given by position, so tick(1, 6) ticks the second and seventh entries. Clicking
        // a ticked row again unticks it.
        rows.forEach { dialog.listView.performItemClick(null, it, it.toLong()) }
        dialog.getButton(button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The nested list of target labels in a target row. */
    private fun labels(row: View): List<String> {
        val rv = row.findViewById<RecyclerView>(R.id.rvTarget)
        // The nested list sits in a row that is not laid out on screen, so it is measured with
        // unspecified specs and laid out at 1080×2000 by hand. This gives it child views to read.
        rv.measure(0, 0); rv.layout(0, 0, 1080, 2000)
        return (0 until rv.childCount).map { text(rv.getChildAt(it), R.id.tvTarget) }
    }

    /**
     * Saving with no date is refused with a toast. With severity 7, a date and 08:30, the symptom
     * is listed with its note, level and timestamp. Tapping the row opens the update screen, where
     * the note and level change but the time stays. Opening the row again and deleting it must
     * leave the server's list empty.
     */
    @Test
    fun symptomIsRecordedListedEditedAndDeleted() {
        val token = login("gejala@contoh.id")
        val form = open<PelacakanGejalaActivity>(Intent(app, PelacakanGejalaActivity::class.java))
        type(form, R.id.etCatatan, "Pusing")
        click(form, R.id.btnSave)
        assertEquals("Tanggal dan waktu gejala muncul masih kosong", ShadowToast.getTextOfLatestToast())
        form.findViewById<SeekBar>(R.id.seekBar).progress = 7
        // pickDate(2030, 5, 1) and pickTime(8, 30) are expected to read back below as 2030-05-01
        // 08:30:00.
        click(form, R.id.btnPick); pickDate(2030, 5, 1); pickTime(form, 8, 30)
        click(form, R.id.btnSave)
        var list = follow<PelacakanGejalaDetailActivity>(form)
        var shown = row(list, R.id.rvDaftarGejala)
        assertEquals(listOf("Pusing", "7", "2030-05-01 08:30:00"), listOf(R.id.tvGejalaRasaValue, R.id.tvTingkatGejalaValue, R.id.tvGejalaMunculValue).map { text(shown, it) })

        shown.performClick()
        val edit = follow<PelacakanGejalaUpdateActivity>(list)
        type(edit, R.id.etCatatan, "Pusing dan mual")
        edit.findViewById<SeekBar>(R.id.seekBarUpdateGejala).progress = 4
        click(edit, R.id.updatePelacakanGejala)
        // follow infers its activity type from list's declared type, so no type argument is needed
        // here.
        list = follow(edit)
        shown = row(list, R.id.rvDaftarGejala)
        assertEquals(listOf("Pusing dan mual", "4", "2030-05-01 08:30:00"), listOf(R.id.tvGejalaRasaValue, R.id.tvTingkatGejalaValue, R.id.tvGejalaMunculValue).map { text(shown, it) })

        shown.performClick()
        // The same update screen carries the delete button.
        val delete = follow<PelacakanGejalaUpdateActivity>(list)
        click(delete, R.id.deletePelacakanGejala)
        follow<PelacakanGejalaDetailActivity>(delete)
        // The deletion is checked on the server, not only on screen.
        assertTrue(symptoms(token).isEmpty())
    }

    /**
     * Saving with no target is refused. Ticking rows 1 and 6 fills the dropdown with their labels,
     * while a row ticked and then cancelled is not added. The saved target lists those two labels
     * and the note. The trash icon then removes it from the screen and the server.
     */
    @Test
    fun targetsAreChosenListedUpdatedAndDeleted() {
        val token = login("target@contoh.id")
        val form = open<TargetSehatActivity>(Intent(app, TargetSehatActivity::class.java))
        click(form, R.id.btnSave)
        assertEquals("Target sehat masih kosong", ShadowToast.getTextOfLatestToast())
        click(form, R.id.tvDropdown); tick(1, 6)
        // The chosen labels are joined with a comma and a space, read through the window's decor
        // view.
        assertEquals("Minum Air Putih (min. 2L), Cukup Tidur (min. 7 Jam)", text(form.window.decorView, R.id.tvDropdown))
        // A tick undone with "Batal" is not saved.
        click(form, R.id.tvDropdown); tick(3, button = DialogInterface.BUTTON_NEGATIVE)
        type(form, R.id.etCatatan, "Mulai minggu ini")
        click(form, R.id.btnSave)
        var list = follow<TargetSehatDetailActivity>(form)
        var shown = row(list, R.id.rvTargetSehat)
        assertEquals("Mulai minggu ini", text(shown, R.id.tvCatatanValue))
        assertEquals(listOf("Minum Air Putih (min. 2L)", "Cukup Tidur (min. 7 Jam)"), labels(shown))

        shown.findViewById<View>(R.id.buttonPerbaruiTarget).performClick()
        val edit = follow<TargetSehatUpdateActvity>(list)
        // The update form is expected to start with the saved ticks. So row 1 unticks Minum Air
        // Putih and row 8 adds walking, as the labels check below shows.
        click(edit, R.id.tvDropdownUpdate); tick(1, 8)
        type(edit, R.id.updateCatatan, "Tambah jalan kaki")
        click(edit, R.id.updateTargetSehat)
        list = follow(edit)
        shown = row(list, R.id.rvTargetSehat)
        assertEquals("Tambah jalan kaki", text(shown, R.id.tvCatatanValue))
        assertEquals(listOf("Cukup Tidur (min. 7 Jam)", "Berjalan Kaki (8.000 langkah/hari)"), labels(shown))

        shown.findViewById<View>(R.id.imgTrash).performClick()
        val rv = list.findViewById<RecyclerView>(R.id.rvTargetSehat)
        // The row disappears only after the server answers, so the test waits for the adapter to
        // empty.
        idleUntil { rv.adapter!!.itemCount == 0 }
        assertEquals("Data berhasil dihapus", ShadowToast.getTextOfLatestToast())
        // The target must also be gone from the server.
        assertTrue(targets(token).isEmpty())
    }
}
