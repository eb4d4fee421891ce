/*
 * Walks one user through the test-results feature end to end. The path covers the start screen
 * with its file list, a month calendar, a day sheet, and the form that attaches a picked PDF to a
 * chosen test type. The document picker is answered with receiveResult and a FileProvider Uri
 * whose content is registered in the shadow ContentResolver, so the app reads the given bytes.
 * Each step waits for the next started activity, launches it with that intent, and lays lists out
 * at a fixed size so their rows exist. The record is then checked in the calendar highlight, the
 * day sheet, the start list and its detail, download and delete menu actions, and finally added
 * again through the + button.
 */
package com.prilafen.prilafen

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.view.View
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import android.widget.ListPopupWindow
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView
import com.prilafen.prilafen.view.auth.login.TokenPreferences
import com.prilafen.prilafen.view.auth.login.dataStore
import com.prilafen.prilafen.view.kesehatan_saya.tes_hasil.TesHasil1Fragment
import com.prilafen.prilafen.view.kesehatan_saya.tes_hasil.TesHasilFragment
import com.prilafen.prilafen.view.kesehatan_saya.tes_hasil.TesHasilStartActivity
import com.prilafen.prilafen.view.kesehatan_saya.tes_hasil.TesHasilStartFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowPopupMenu
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers
import java.io.ByteArrayInputStream
import java.io.File
import java.time.LocalDate

@RunWith(RobolectricTestRunner::class)
class HealthTestTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun started(from: Activity): Intent {
        var intent: Intent? = null
        // The intent is captured inside the wait because nextStartedActivity hands out each
        // started intent only once.
        idleUntil { shadowOf(from).nextStartedActivity?.also { intent = it } != null }
        return intent!!
    }

    @Suppress("UNCHECKED_CAST")
    private fun launch(intent: Intent) =
        Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<AppCompatActivity>, intent).setup()

    /** Waits until the list shows [count] rows and returns them. */
    private fun rows(rv: RecyclerView, count: Int): List<View> {
        // Waits on the adapter's count, not on the child views; the children only exist after
        // laidOut.
        idleUntil { rv.adapter?.itemCount == count }
        return laidOut(rv)
    }

    private fun laidOut(list: ViewGroup): List<View> {
        // Exact 1080 by 1920 specs give the list a real size so it creates its child views. Only
        // the children present after this layout are returned.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    /** Taps an entry of a dropdown, as a user does in its open list. */
    private fun choose(field: AutoCompleteTextView, position: Int) {
        field.showDropDown()
        // The dropdown list sits in the AutoCompleteTextView's private mPopup field. It is read by
        // reflection and laid out so that an item can be clicked as a tap on the open list.
        val popup = ReflectionHelpers.getField<ListPopupWindow>(field, "mPopup")
        laidOut(popup.listView!!)
        popup.performItemClick(position)
    }

    private fun text(view: View, id: Int) = view.findViewById<TextView>(id).text.toString()

    /**
     * The authority is the package name plus ".fileprovider". The same Uri is expected later as
     * the data of the view intent.
     */
    private fun uri(file: File): Uri = FileProvider.getUriForFile(app, "${app.packageName}.fileprovider", file)

    /** A picked document, as the picker hands it over: a content Uri naming a small PDF. */
    private fun pdf(name: String, bytes: ByteArray): Uri =
        uri(File(app.filesDir, name)).also { shadowOf(app.contentResolver).registerInputStream(it, ByteArrayInputStream(bytes)) }

    private fun menu(row: View, action: Int) {
        row.findViewById<View>(R.id.ibMenu).performClick()
        // The row's menu button opens a PopupMenu, and the action is triggered on the latest one
        // by its item id.
        ShadowPopupMenu.getLatestPopupMenu().menu.performIdentifierAction(action, 0)
    }

    @Test
    fun addedTestPdfIsMarkedListedDownloadedAndDeleted() {
        TestBackend.start()
        runBlocking { TokenPreferences.getInstance(app.dataStore).saveToken(TestBackend.login("tes-hasil@contoh.id")) }
        // The same bytes are compared against the downloaded file later.
        val bytes = "%PDF-1.4 hasil lab".toByteArray()
        // The new record lands on today's calendar cell, so today's date is used to find that
        // cell.
        val today = LocalDate.now()

        val start = launch(Intent(app, TesHasilStartActivity::class.java).putExtra("origin", "HomeFragment")).get()
        // A new user starts with zero files, and the test waits for the list to report that.
        rows(start.findViewById(R.id.rvBerkas), 0)
        start.findViewById<View>(R.id.llTes).performClick()
        val calendar = launch(started(start)).get()
        val days = calendar.findViewById<RecyclerView>(R.id.rvCalendar)
        // The calendar is expected to show 42 cells. The first cell whose day text equals today's
        // day of month is tapped.
        rows(days, 42).first { text(it, R.id.tvDay) == "${today.dayOfMonth}" }.performClick()
        // With no record for the day, the sheet reports that there is no PDF.
        idleUntil { ShadowToast.getTextOfLatestToast() == "Tidak ada file PDF" }
        val day = calendar.supportFragmentManager.fragments.filterIsInstance<TesHasilFragment>().single()
        day.requireView().findViewById<View>(R.id.btnSave).performClick()
        idleUntil { calendar.supportFragmentManager.fragments.any { it is TesHasil1Fragment } }
        val add = calendar.supportFragmentManager.fragments.filterIsInstance<TesHasil1Fragment>().single().requireView()
        val type = add.findViewById<AutoCompleteTextView>(R.id.auto_complete_txt)
        // The type field shows its placeholder until a choice is made, and saving before that is
        // refused.
        idleUntil { type.text.toString() == "Pilih Tes" }
        add.findViewById<View>(R.id.btnSave).performClick()
        assertEquals("Harap pilih tes terlebih dahulu", ShadowToast.getTextOfLatestToast())

        add.findViewById<View>(R.id.tvBrowse).performClick()
        val pick = shadowOf(calendar).nextStartedActivity
        // The picker is answered with a content Uri, and the form shows the file name taken from
        // it.
        shadowOf(calendar).receiveResult(pick, Activity.RESULT_OK, Intent().setData(pdf("darah.pdf", bytes)))
        assertEquals("darah.pdf", text(add, R.id.tvPilih))
        // Position 0 of the type list is the entry later shown as "Tes Darah".
        choose(type, 0)
        add.findViewById<View>(R.id.btnSave).performClick()
        // Saving starts the calendar again, and that intent is launched next.
        val back = started(calendar)
        assertEquals("Tes dan file berhasil ditambahkan", ShadowToast.getTextOfLatestToast())

        val marked = launch(back).get()
        val cell = rows(marked.findViewById(R.id.rvCalendar), 42).first { text(it, R.id.tvDay) == "${today.dayOfMonth}" }
        // The day cell is highlighted once its records have loaded.
        idleUntil { cell.findViewById<View>(R.id.bgHighlight).visibility == View.VISIBLE }
        cell.performClick()
        idleUntil { marked.supportFragmentManager.fragments.any { it is TesHasilFragment } }
        val sheet = marked.supportFragmentManager.fragments.filterIsInstance<TesHasilFragment>().single().requireView()
        val pdfRow = rows(sheet.findViewById(R.id.rvPDF), 1).single()
        assertEquals("darah.pdf", text(pdfRow, R.id.tvPDF))
        assertEquals("Tes Darah", text(pdfRow, R.id.tvKeterangan))

        val list = launch(Intent(app, TesHasilStartActivity::class.java)).get()
        val row = rows(list.findViewById(R.id.rvBerkas), 1).single()
        assertEquals("darah.pdf", text(row, R.id.tvBerkas))
        menu(row, R.id.action_detail)
        idleUntil { list.supportFragmentManager.fragments.any { it is TesHasilStartFragment } }
        assertEquals("Tes Darah", text(list.supportFragmentManager.fragments.single().requireView(), R.id.tvTipeBerkasValue))

        menu(row, R.id.action_unduh)
        // Downloading writes the file to the app's external Downloads folder and starts an
        // ACTION_VIEW on its FileProvider Uri.
        val view = started(list)
        assertEquals(Intent.ACTION_VIEW, view.action)
        val saved = File(app.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "darah.pdf")
        assertEquals(uri(saved), view.data)
        assertArrayEquals(bytes, saved.readBytes())

        menu(row, R.id.action_hapus)
        idleUntil { ShadowToast.getTextOfLatestToast() == "Berkas berhasil dihapus" }
        // After the delete, the list must drop to zero rows.
        rows(list.findViewById(R.id.rvBerkas), 0)

        // The + button adds another test for today.
        list.findViewById<View>(R.id.fabBerkas).performClick()
        val screen = launch(started(list))
        val detail = screen.get()
        // Waits for the type dropdown's adapter to hold 7 entries before a type is typed into it.
        idleUntil { detail.findViewById<AutoCompleteTextView>(R.id.auto_complete_txt).adapter?.count == 7 }
        detail.findViewById<View>(R.id.ibUpload).performClick()
        shadowOf(detail).receiveResult(shadowOf(detail).nextStartedActivity, Activity.RESULT_OK, Intent().setData(pdf("urine.pdf", bytes)))
        detail.findViewById<AutoCompleteTextView>(R.id.auto_complete_txt).setText("Tes Urine")
        detail.findViewById<View>(R.id.btnSave).performClick()
        // Android tears a finishing screen down soon after: what it still waits for is lost.
        if (!detail.isFinishing) idleUntil { detail.isFinishing }
        // The finished screen is destroyed before the list is read, so the new record is checked
        // from a fresh start screen.
        screen.pause().stop().destroy()
        val after = launch(Intent(app, TesHasilStartActivity::class.java)).get()
        assertEquals("urine.pdf", text(rows(after.findViewById(R.id.rvBerkas), 1).single(), R.id.tvBerkas))
    }
}
