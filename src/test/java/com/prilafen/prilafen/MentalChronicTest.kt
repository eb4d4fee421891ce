/*
 * Runs the mental-health and chronic-disease screens end to end under Robolectric, entering each
 * through its row in the KesehatanSaya hub. Both tests seed or create records, then follow the
 * screens from form to list to edit to delete. What the lists show is compared with what the
 * server returns. Each test ends by making the server refuse an action, either by deleting a
 * record elsewhere or by logging out. It then checks which failure toasts appear and how many.
 */
package com.prilafen.prilafen

import android.app.Activity
import com.prilafen.prilafen.Screens.click
import com.prilafen.prilafen.Screens.follow
import com.prilafen.prilafen.Screens.open
import com.prilafen.prilafen.Screens.pickDate
import com.prilafen.prilafen.Screens.row
import com.prilafen.prilafen.Screens.type
import android.content.Intent
import android.view.View
import android.widget.SeekBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.prilafen.prilafen.api.ApiConfig
import com.prilafen.prilafen.view.KesehatanSayaActivity
import com.prilafen.prilafen.view.auth.login.TokenPreferences
import com.prilafen.prilafen.view.auth.login.dataStore
import com.prilafen.prilafen.view.kesehatan_mental.KesehatanMental2Activity
import com.prilafen.prilafen.view.kesehatan_mental.KesehatanMental3Activity
import com.prilafen.prilafen.view.kesehatan_mental.KesehatanMental4Activity
import com.prilafen.prilafen.view.kesehatan_mental.KesehatanMentalActivity
import com.prilafen.prilafen.view.pengelolaan_penyakit.PengelolaanPenyakit2Activity
import com.prilafen.prilafen.view.pengelolaan_penyakit.PengelolaanPenyakit3Activity
import com.prilafen.prilafen.view.pengelolaan_penyakit.PengelolaanPenyakitActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MentalChronicTest {
    private val app = RuntimeEnvironment.getApplication()
    private val api get() = ApiConfig.getApiService()

    private fun login(email: String): String = TestBackend.login(email).also { runBlocking { TokenPreferences.getInstance(app.dataStore).saveToken(it) } }
    /**
     * Each mood becomes "<level> <description>", in the server's order.
     */
    private fun moods(token: String) = api.getKesehatanMental("Bearer $token").execute().body()!!.data!!.map { "${it!!.stressLevel} ${it.description}" }
    private fun illnesses(token: String) = api.getPenyakitKronis("Bearer $token").execute().body()!!.data!!

    /** Taps the hub's row at [index] and opens the screen it starts. */
    private inline fun <reified T : Activity> fromHub(index: Int): T {
        val hub = open<KesehatanSayaActivity>(Intent(app, KesehatanSayaActivity::class.java))
        val rows = hub.findViewById<RecyclerView>(R.id.rvKesehatan)
        // The list binds only rows near the visible area, so it is scrolled before the row's view
        // holder is looked up.
        rows.scrollToPosition(index)
        idleUntil { rows.findViewHolderForAdapterPosition(index) != null }
        rows.findViewHolderForAdapterPosition(index)!!.itemView.performClick()
        return follow(hub)
    }

    /** Moves a seek bar as a finger does: the screens read it when the touch ends. */
    private fun slide(activity: Activity, id: Int, value: Int) {
        val bar = activity.findViewById<SeekBar>(id)
        bar.progress = value
        // Setting progress from code does not end a touch, so the stop callback the screens listen
        // to is called directly.
        shadowOf(bar).onSeekBarChangeListener.onStopTrackingTouch(bar)
    }

    /** The text of [id] in every row of the list, once [count] rows have arrived. */
    private fun column(activity: Activity, list: Int, count: Int, id: Int): List<String> {
        val rv = activity.findViewById<RecyclerView>(list)
        idleUntil { rv.adapter?.itemCount == count }
        // Laid out at a fixed 1080 by 4000 pixels so the rows exist as child views that can be
        // read.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 4000)
        return (0 until rv.childCount).map { rv.getChildAt(it).findViewById<TextView>(id).text.toString() }
    }

    @Test
    fun moodIsRecordedListedSummarizedEditedAndDeleted() {
        val token = login("mental@contoh.id")
        // Seeds levels 1 to 3 with notes "Lama 1" to "Lama 3", dated 1 to 3 January 2020.
        for (day in 1..3) api.postKesehatanMental("Bearer $token", day, "Lama $day", "2020-01-0$day 08:00:00").execute()
        // Row 6 of the hub opens the mental-health summary.
        val summary = fromHub<KesehatanMentalActivity>(6)
        // The summary lists entries newest first.
        assertEquals(listOf("Lama 3", "Lama 2", "Lama 1"), column(summary, R.id.rv_suasana_hati, 3, R.id.item_input_catatan_stress))
        click(summary, R.id.more_sh)
        val history = follow<KesehatanMental4Activity>(summary)
        click(history, R.id.tvBackToKesehatanMental)
        val form = follow<KesehatanMental3Activity>(history)
        click(form, R.id.tambah_stres)
        // A save with an empty note is refused, even before the seek bar is touched.
        assertEquals("Catatan masih kosong", ShadowToast.getTextOfLatestToast())
        slide(form, R.id.seekBarStres, 7)
        type(form, R.id.ketikCatatanStress, "Tenggat kerja")
        click(form, R.id.tambah_stres)
        var list = follow<KesehatanMental4Activity>(form)
        // The list labels level 7 as "7 (agak tinggi)".
        assertEquals("7 (agak tinggi)", row(list, R.id.rv_kesehatan_mental).findViewById<TextView>(R.id.item_input_level_stress).text.toString())
        // The summary shows three entries, so the new one pushes "Lama 1" out.
        assertEquals(listOf("Tenggat kerja", "Lama 3", "Lama 2"),
            column(open<KesehatanMentalActivity>(Intent(app, KesehatanMentalActivity::class.java)), R.id.rv_suasana_hati, 3, R.id.item_input_catatan_stress))

        row(list, R.id.rv_kesehatan_mental).performClick()
        val edit = follow<KesehatanMental2Activity>(list)
        slide(edit, R.id.seekBarUpdateStres, 9)
        type(edit, R.id.ketikupdateCatatanStress, "Sudah lega")
        click(edit, R.id.tambah_updatestres)
        list = follow(edit)
        // The edit replaces both the level and the note of the newest entry; the older three are
        // untouched.
        assertEquals(listOf("9 Sudah lega", "3 Lama 3", "2 Lama 2", "1 Lama 1"), moods(token))

        row(list, R.id.rv_kesehatan_mental).performClick()
        val delete = follow<KesehatanMental2Activity>(list)
        click(delete, R.id.hapus_stress)
        list = follow(delete)
        assertEquals(listOf("3 Lama 3", "2 Lama 2", "1 Lama 1"), moods(token))

        // Removed on another device while open: the delete reports its own refusal, not the update's.
        row(list, R.id.rv_kesehatan_mental).performClick()
        val gone = follow<KesehatanMental2Activity>(list)
        // Deletes the first entry the server lists, which is the one open on this screen, without
        // the screen knowing.
        api.deleteKesehatanMental("Bearer $token", api.getKesehatanMental("Bearer $token").execute().body()!!.data!!.first()!!.id!!).execute()
        click(gone, R.id.tambah_updatestres)
        idleUntil { ShadowToast.showedToast("Data gagal diperbarui: Failed update data") }
        click(gone, R.id.hapus_stress)
        idleUntil { ShadowToast.showedToast("Data gagal dihapus: Failed remove data") }
        // Checks that the delete does not show the update's failure text.
        assertFalse(ShadowToast.showedToast("Data gagal dihapus: Failed update data"))
    }

    @Test
    fun chronicDiseaseEntryIsRecordedListedEditedAndDeleted() {
        val token = login("kronis@contoh.id")
        // Row 7 of the hub opens this chronic-disease form.
        val form = fromHub<PengelolaanPenyakitActivity>(7)
        type(form, R.id.ketikPenyakitku, "Diabetes")
        click(form, R.id.tambahkan_riwayat_kronis)
        // The date is checked before any other field, so a typed disease alone still gets the date
        // message.
        assertEquals("Tanggal masih kosong", ShadowToast.getTextOfLatestToast())
        click(form, R.id.clTanggal); pickDate(2024, 3, 5)
        // Waits for the picker callback to label the button.
        idleUntil { form.findViewById<TextView>(R.id.button_kapanPengobatan).text.isNotEmpty() }
        type(form, R.id.ketikPengobatanku, "Metformin")
        type(form, R.id.ketikDeskripsi, "Gula darah turun")
        slide(form, R.id.seekBar, 6)
        click(form, R.id.tambahkan_riwayat_kronis)
        var list = follow<PengelolaanPenyakit3Activity>(form)
        // The single row shows the disease, the medication and level "6".
        assertEquals(listOf("Diabetes", "Metformin", "6"), column(list, R.id.rvPenyakitKronis, 1, R.id.input_penyakit) +
            column(list, R.id.rvPenyakitKronis, 1, R.id.input_namaPengobatan) + column(list, R.id.rvPenyakitKronis, 1, R.id.input_levelRespons))

        row(list, R.id.rvPenyakitKronis).performClick()
        val edit = follow<PengelolaanPenyakit2Activity>(list)
        type(edit, R.id.updatePengobatanku, "Insulin")
        slide(edit, R.id.seekBarKronis, 8)
        click(edit, R.id.button_updateKronis)
        list = follow(edit)
        // The edit changes only the medication and level; the date, disease and story stay as
        // first saved.
        assertEquals(listOf("2024-03-05 00:00:00", "Diabetes", "Insulin", 8, "Gula darah turun"),
            illnesses(token).single().let { listOf(it.time, it.chronicDisease, it.medication, it.response, it.description) })

        row(list, R.id.rvPenyakitKronis).performClick()
        val delete = follow<PengelolaanPenyakit2Activity>(list)
        click(delete, R.id.button_hapusKronis)
        follow<PengelolaanPenyakit3Activity>(delete)
        assertEquals(emptyList<Any>(), illnesses(token))

        // With the session ended, each press is refused, and each refusal is shown once.
        val again = fromHub<PengelolaanPenyakitActivity>(7)
        click(again, R.id.clTanggal); pickDate(2024, 3, 6)
        idleUntil { again.findViewById<TextView>(R.id.button_kapanPengobatan).text.isNotEmpty() }
        type(again, R.id.ketikPenyakitku, "Asma"); type(again, R.id.ketikPengobatanku, "Inhaler"); type(again, R.id.ketikDeskripsi, "Sesak")
        // Ends the session on the server while the screen still holds the old token.
        runBlocking { api.postLogout("Bearer $token") }
        click(again, R.id.tambahkan_riwayat_kronis)
        idleUntil { ShadowToast.showedToast("Data gagal disimpan: Failed store data") }
        // Toast count after the first refusal; the second press must add exactly one more toast.
        val toasts = ShadowToast.shownToastCount()
        click(again, R.id.tambahkan_riwayat_kronis)
        // Nothing is shown before the press's own answer arrives.
        assertEquals(toasts, ShadowToast.shownToastCount())
        idleUntil { ShadowToast.shownToastCount() == toasts + 1 }
    }
}
