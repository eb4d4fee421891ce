/*
 * These Robolectric tests cover the vital-sign, sleep and meal screens. Each test logs in through
 * TestBackend and stores the token in TokenPreferences, so both the activities and direct api
 * calls act as that user. Every test walks form → list → edit → list → delete through the Screens
 * helpers, following each started activity with follow. It compares the shown text with what was
 * entered and checks the backend directly through api. The meal test also changes the default time
 * zone for a single render to prove dates are converted from UTC.
 */
package com.prilafen.prilafen

import android.content.Intent
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.RadioButton
import android.widget.TextView
import com.prilafen.prilafen.Screens.click
import com.prilafen.prilafen.Screens.follow
import com.prilafen.prilafen.Screens.open
import com.prilafen.prilafen.Screens.pickDate
import com.prilafen.prilafen.Screens.pickTime
import com.prilafen.prilafen.Screens.row
import com.prilafen.prilafen.Screens.type
import com.prilafen.prilafen.api.ApiConfig
import com.prilafen.prilafen.view.auth.login.TokenPreferences
import com.prilafen.prilafen.view.auth.login.dataStore
import com.prilafen.prilafen.view.kesehatan_saya.pemantauanTandaVital.PemantauanTandaVital2Activity
import com.prilafen.prilafen.view.kesehatan_saya.pemantauanTandaVital.PemantauanTandaVital3Activity
import com.prilafen.prilafen.view.kesehatan_saya.pemantauanTandaVital.PemantauanTandaVitalActivity
import com.prilafen.prilafen.view.kesehatan_saya.polaTidur.PolaTidur2Activity
import com.prilafen.prilafen.view.kesehatan_saya.polaTidur.PolaTidur3Activity
import com.prilafen.prilafen.view.kesehatan_saya.polaTidur.PolaTidurActivity
import com.prilafen.prilafen.view.kesehatan_saya.pola_makan.PolaMakanNutrisi2Activity
import com.prilafen.prilafen.view.kesehatan_saya.pola_makan.PolaMakanNutrisi3Activity
import com.prilafen.prilafen.view.kesehatan_saya.pola_makan.PolaMakanNutrisiActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast
import java.text.SimpleDateFormat
import java.time.Instant
import java.time.ZoneOffset
import java.util.Date
import java.util.Locale
import java.util.TimeZone

@RunWith(RobolectricTestRunner::class)
class VitalSleepMealTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * A getter, so each use fetches the service from ApiConfig again rather than keeping one
     * instance.
     */
    private val api get() = ApiConfig.getApiService()

    /**
     * runBlocking makes sure the token is saved before any activity opens and reads it.
     */
    private fun login(email: String): String = TestBackend.login(email).also { runBlocking { TokenPreferences.getInstance(app.dataStore).saveToken(it) } }
    /**
     * Returns the text of each view in the order the ids are given.
     */
    private fun texts(view: View, vararg ids: Int) = ids.map { view.findViewById<TextView>(it).text.toString() }
    /**
     * The order of these ids matches the expected lists below: date first, then blood pressure and
     * the remaining readings.
     */
    private val vitalIds = intArrayOf(R.id.isiTanggalPemantauan, R.id.isiTekananDarah, R.id.isiDenyutNadi, R.id.isiSuhuTubuh, R.id.isiKadarGula,
        R.id.isiDenyutJantung, R.id.isiBeratBadan, R.id.isiKolesterol, R.id.isiAsamUrat)
    private val sleepIds = intArrayOf(R.id.isiTanggalJamTidur, R.id.isiTanggalJamBangun, R.id.isiLamaTidur, R.id.isiGangguanTidur)
    private val mealIds = intArrayOf(R.id.etMakanPagi2, R.id.etCemilanPagi2, R.id.etMakanSiang2, R.id.etCemilanSore2, R.id.etMakanMalam2,
        R.id.etCemilanMalam2, R.id.jwbRiwayatMinum)

    @Test
    fun vitalSignsAreRecordedListedEditedAndDeleted() {
        val token = login("vital@contoh.id")
        val form = open<PemantauanTandaVitalActivity>(Intent(app, PemantauanTandaVitalActivity::class.java))
        click(form, R.id.tambahkanTandaVital)
        // Date validation runs before anything else, so an untouched form is refused with this
        // message.
        assertEquals("Tanggal dan waktu pemantauan masih kosong", ShadowToast.getTextOfLatestToast())
        listOf(R.id.etSys to "120", R.id.etDia to "80", R.id.etDenyutNadi to "72", R.id.etSuhuTubuh to "36.6", R.id.etKadarGula to "95",
            R.id.etDenyutJantung to "70", R.id.etBeratBadan to "1.5", R.id.etKadarKolesterol to "180", R.id.etAsamUrat to "5.2").forEach { (id, v) -> type(form, id, v) }
        // In Screens.pickDate, 5 shows as "Mei" and 1 as "01", so the month counts from 1 here.
        click(form, R.id.input_tanggalVital); pickDate(2030, 5, 1); pickTime(form, 8, 30)
        click(form, R.id.tambahkanTandaVital)
        var list = follow<PemantauanTandaVital2Activity>(form)
        var shown = row(list, R.id.rvTandaVital)
        // Numbers come back as floats: "72" shows as "72.0" and the pressure pair as "120.0/80.0",
        // while "1.5" stays unchanged.
        assertEquals(listOf("01 Mei 2030, Pukul 08:30", "120.0/80.0", "72.0", "36.6", "95.0", "70.0", "1.5", "180.0", "5.2"), texts(shown, *vitalIds))

        shown.performClick()
        val edit = follow<PemantauanTandaVital3Activity>(list)
        // Only two fields change; every other reading must survive the update untouched.
        type(edit, R.id.etSys, "130"); type(edit, R.id.etAsamUrat, "6")
        click(edit, R.id.updateTandaVital)
        list = follow(edit)
        shown = row(list, R.id.rvTandaVital)
        // "6" typed as uric acid is shown as "6.0".
        assertEquals(listOf("01 Mei 2030, Pukul 08:30", "130.0/80.0", "72.0", "36.6", "95.0", "70.0", "1.5", "180.0", "6.0"), texts(shown, *vitalIds))

        shown.performClick()
        val delete = follow<PemantauanTandaVital3Activity>(list)
        click(delete, R.id.deleteTandaVital)
        follow<PemantauanTandaVital2Activity>(delete)
        // The delete is checked on the backend, not only in the list.
        assertTrue(api.getTandaVital("Bearer $token").execute().body()!!.data!!.isEmpty())

        // Removed on another device while open: the delete reports its own refusal, not the update's.
        api.postTandaVital("Bearer $token", "120/80", 72f, 36.6f, 95f, 70f, 1.5f, 180f, 5.2f, "2030-05-02 08:30:00").execute()
        list = open(Intent(app, PemantauanTandaVital2Activity::class.java))
        row(list, R.id.rvTandaVital).performClick()
        val gone = follow<PemantauanTandaVital3Activity>(list)
        // The entry is removed behind the open edit screen, so both buttons there act on a missing
        // id.
        api.deleteTandaVital("Bearer $token", api.getTandaVital("Bearer $token").execute().body()!!.data!!.single()!!.id!!).execute()
        click(gone, R.id.updateTandaVital)
        idleUntil { ShadowToast.showedToast("Data gagal diperbarui: Failed update data") }
        click(gone, R.id.deleteTandaVital)
        idleUntil { ShadowToast.showedToast("Data gagal dihapus: Failed remove data") }
        // The delete's error must carry the delete's own server message, not the earlier update's.
        assertFalse(ShadowToast.showedToast("Data gagal dihapus: Failed update data"))
    }

    @Test
    fun sleepIsRecordedListedWithItsDurationEditedAndDeleted() {
        val token = login("tidur@contoh.id")
        val form = open<PolaTidurActivity>(Intent(app, PolaTidurActivity::class.java))
        // 22:00 on 1 May to 05:30 on 2 May gives the 7 jam 30 menit asserted below.
        click(form, R.id.input_tidur); pickDate(2030, 5, 1); pickTime(form, 22, 0)
        click(form, R.id.input_banguntidur); pickDate(2030, 5, 2); pickTime(form, 5, 30)
        click(form, R.id.tambah_polatidur)
        // The missing sleep disturbance is refused even with both times set.
        assertEquals("Gangguan tidur masih kosong", ShadowToast.getTextOfLatestToast())
        form.findViewById<AutoCompleteTextView>(R.id.autoCompleteGangguanTidur).setText("Mendengkur")
        click(form, R.id.tambah_polatidur)
        var list = follow<PolaTidur2Activity>(form)
        var shown = row(list, R.id.rvPolaTidur)
        assertEquals(listOf("01 Mei 2030, Pukul 22:00", "02 Mei 2030, Pukul 05:30", "7 jam 30 menit", "Mendengkur"), texts(shown, *sleepIds))

        shown.performClick()
        val edit = follow<PolaTidur3Activity>(list)
        // Moving waking to 06:00 makes 8 hours, shown as "8 jam" with no minutes part.
        click(edit, R.id.update_banguntidur); pickDate(2030, 5, 2); pickTime(edit, 6, 0)
        edit.findViewById<AutoCompleteTextView>(R.id.autoCompleteUpdateGangguanTidur).setText("Terbangun saat tidur")
        click(edit, R.id.updatePolaTidur)
        list = follow(edit)
        shown = row(list, R.id.rvPolaTidur)
        assertEquals(listOf("01 Mei 2030, Pukul 22:00", "02 Mei 2030, Pukul 06:00", "8 jam", "Terbangun saat tidur"), texts(shown, *sleepIds))

        shown.performClick()
        val delete = follow<PolaTidur3Activity>(list)
        click(delete, R.id.deletePolaTidur)
        follow<PolaTidur2Activity>(delete)
        assertTrue(api.getSleepHistory("Bearer $token").execute().body()!!.data!!.isEmpty())
    }

    @Test
    fun mealsAreRecordedListedEditedAndDeleted() {
        val token = login("makan@contoh.id")
        val form = open<PolaMakanNutrisiActivity>(Intent(app, PolaMakanNutrisiActivity::class.java))
        listOf(R.id.etMakanPagi to "Nasi uduk", R.id.etCemilanPagi to "Pisang", R.id.etMakanSiang to "Soto", R.id.etCemilanSore to "Kue lapis",
            R.id.etMakanMalam to "Ikan bakar", R.id.etCemilanMalam to "Yoghurt").forEach { (id, v) -> type(form, id, v) }
        click(form, R.id.tambahkanPolaMakan)
        // The six food fields are filled but no water option is chosen, so the save is refused.
        assertEquals("Harap pilih salah satu opsi kapasitas minum air", ShadowToast.getTextOfLatestToast())
        // Option two is shown as "0,5 – 1,5 L (2-6 gelas)".
        form.findViewById<RadioButton>(R.id.radioOptionTwo).isChecked = true
        click(form, R.id.tambahkanPolaMakan)
        // The UTC stamp is shown on the phone's own day; this zone is a day off UTC at the stamp's hour.
        var stamp: String? = null
        // Polls the backend until the saved entry has a createdAt, then keeps that UTC stamp.
        idleUntil { api.getFoodHistory("Bearer $token").execute().body()!!.data!!.firstOrNull()?.createdAt?.also { stamp = it } != null }
        val utc = Instant.parse(stamp)
        // At 10:00 UTC or later, +14 moves the stamp to the next day, since 10 + 14 = 24. Before
        // 10:00, -12 moves it to the previous day: 09:00 UTC becomes 21:00 the day before.
        val zone = TimeZone.getTimeZone(if (utc.atZone(ZoneOffset.UTC).hour >= 10) "GMT+14:00" else "GMT-12:00")
        // The default zone is swapped only for rendering the list and is restored in the finally,
        // so later steps and tests run in the old zone.
        val saved = TimeZone.getDefault().also { TimeZone.setDefault(zone) }
        var list = follow<PolaMakanNutrisi2Activity>(form)
        var shown = try { row(list, R.id.rvPolaMakan) } finally { TimeZone.setDefault(saved) }
        assertEquals(listOf("Nasi uduk", "Pisang", "Soto", "Kue lapis", "Ikan bakar", "Yoghurt", "0,5 – 1,5 L (2-6 gelas)"), texts(shown, *mealIds))
        assertTrue(texts(shown, R.id.jwbTanggalPolaMakan).single().matches(Regex("\\d{2} \\p{L}+ \\d{4}")))
        // The expected day is formatted in Indonesian in the same shifted zone. A match shows the
        // list converted the stamp instead of printing the UTC day.
        val day = SimpleDateFormat("dd MMMM yyyy", Locale("in", "ID")).apply { timeZone = zone }.format(Date.from(utc))
        assertEquals(day, texts(shown, R.id.jwbTanggalPolaMakan).single())

        shown.performClick()
        val edit = follow<PolaMakanNutrisi3Activity>(list)
        type(edit, R.id.etUpdateMakanSiang, "Gado-gado")
        // Option three is shown as "1,5 – 2,5 L (7-10 gelas)".
        edit.findViewById<RadioButton>(R.id.radioOptionUpdateThree).isChecked = true
        click(edit, R.id.updatePolaMakan)
        list = follow(edit)
        shown = row(list, R.id.rvPolaMakan)
        assertEquals(listOf("Nasi uduk", "Pisang", "Gado-gado", "Kue lapis", "Ikan bakar", "Yoghurt", "1,5 – 2,5 L (7-10 gelas)"), texts(shown, *mealIds))

        shown.performClick()
        val delete = follow<PolaMakanNutrisi3Activity>(list)
        click(delete, R.id.deletePolaMakan)
        follow<PolaMakanNutrisi2Activity>(delete)
        // As with the other screens, the delete is confirmed on the backend.
        assertTrue(api.getFoodHistory("Bearer $token").execute().body()!!.data!!.isEmpty())
    }
}
