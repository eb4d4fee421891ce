/*
 * Tests the hub's routing and the personal-data flow: first login, the data form with its
 * multi-choice illness dialogs, and the detail screen with its edit. Screens are driven through
 * Robolectric activity controllers. Each started intent is caught from the shadow activity and
 * opened for real, after checking that it names the expected class and resolves in the manifest.
 * Server state is read with plain OkHttp calls that bypass the app's own service, and idleUntil
 * polls while background saves and loads finish.
 */
package com.prilafen.prilafen

import android.app.Activity
import android.app.Application
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.prilafen.prilafen.api.ApiConfig
import com.prilafen.prilafen.view.KesehatanSayaActivity
import com.prilafen.prilafen.view.auth.AuthActivity
import com.prilafen.prilafen.view.auth.login.TokenPreferences
import com.prilafen.prilafen.view.auth.login.dataStore
import com.prilafen.prilafen.view.data_diri.DataDiriActivity
import com.prilafen.prilafen.view.data_diri.DataDiriDetailActivity
import com.prilafen.prilafen.view.home.HomeActivity
import kotlinx.coroutines.runBlocking
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class PersonalDataTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() = TestBackend.start()

    /**
     * Waits until the activity has started another one and returns that intent.
     * nextStartedActivity removes the intent it returns, so each started intent is seen once.
     */
    private fun next(activity: Activity): Intent {
        var next: Intent? = null
        idleUntil { shadowOf(activity).nextStartedActivity?.also { next = it } != null }
        return next!!
    }

    private fun <T : Activity> open(intent: Intent, type: Class<T>): ActivityController<T> {
        // Fails if the intent names another screen or if no declared activity resolves it, so a
        // screen missing from the manifest is caught here.
        assertEquals(type.name, intent.component!!.className)
        assertNotNull(app.packageManager.resolveActivity(intent, 0))
        // The intent is passed in, so its extras reach the activity.
        return Robolectric.buildActivity(type, intent).setup()
    }

    /** Reads (or, with a form, posts to) the stand-in directly, as the server holds it. */
    private fun api(token: String, path: String, form: Map<String, String>? = null): JsonObject {
        val request = Request.Builder().url(ApiConfig.baseUrl + path).header("Authorization", "Bearer $token")
        form?.let { request.post(FormBody.Builder().apply { it.forEach { (k, v) -> add(k, v) } }.build()) }
        return OkHttpClient().newCall(request.build()).execute().use {
            Gson().fromJson(it.body!!.string(), JsonObject::class.java).getAsJsonObject("data")
        }
    }

    /** Ticks the entries named in the dialog the view opens, then confirms it or presses the given button. */
    private fun pick(view: View, vararg labels: String, button: Int = DialogInterface.BUTTON_POSITIVE) {
        view.performClick()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        val list = dialog.listView
        labels.forEach { label ->
            val i = (0 until list.adapter.count).first { list.adapter.getItem(it).toString() == label }
            // A click on a multi-choice item toggles its tick.
            list.performItemClick(null, i, i.toLong())
        }
        dialog.getButton(button).performClick()
        // The dialog delivers its button click through the main looper.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun hubTapOpensEachFeatureWithoutHomeOrigin() {
        // Built with no intent extras, as when the hub is opened on its own.
        val hub = Robolectric.buildActivity(KesehatanSayaActivity::class.java).setup().get()
        val rows = hub.findViewById<RecyclerView>(R.id.rvKesehatan)
        val opened = (0 until rows.adapter!!.itemCount).map { i ->
            rows.scrollToPosition(i)
            idleUntil { rows.findViewHolderForAdapterPosition(i) != null }
            rows.findViewHolderForAdapterPosition(i)!!.itemView.performClick()
            val next = shadowOf(hub).nextStartedActivity
            // No row sets "origin", so every feature opened from the hub goes back to the hub
            // rather than home.
            assertNull(next.getStringExtra("origin"))
            assertNotNull(app.packageManager.resolveActivity(next, 0))
            next.component!!.className.substringAfterLast('.')
        }
        // This order fixes the row indexes other tests use, such as 6 for KesehatanMentalActivity
        // and 7 for PengelolaanPenyakitActivity.
        assertEquals(
            listOf("TargetSehatActivity", "PelacakanGejalaActivity", "PemantauanTandaVitalActivity", "DaftarObatActivity",
                "PolaMakanNutrisiActivity", "PolaTidurActivity", "KesehatanMentalActivity", "PengelolaanPenyakitActivity",
                "TesHasilStartActivity", "ImunisasiActivity", "AlergiReaksiActivity", "JanjiKonsultasiActivity"),
            opened
        )
    }

    @Test
    fun firstLoginAsksForPersonalDataOnceAndSavesIt() {
        TestBackend.signup("datadiri-baru@contoh.id", "rahasia123")
        val auth = Robolectric.buildActivity(AuthActivity::class.java).setup().get()
        // Waits until the login layout with its continue button is in place.
        idleUntil { auth.findViewById<View>(R.id.btnLanjutkan) != null }
        auth.findViewById<EditText>(R.id.etEmail).setText("datadiri-baru@contoh.id")
        auth.findViewById<EditText>(R.id.etPass).setText("rahasia123")
        auth.findViewById<View>(R.id.btnLanjutkan).performClick()

        // A first login without saved personal data leads to the data form.
        val opened = open(next(auth), DataDiriActivity::class.java)
        val form = opened.get()
        form.findViewById<EditText>(R.id.etTinggi).setText("160")
        form.findViewById<EditText>(R.id.etBerat).setText("80")
        // Malaria is ticked in the list that the contagious-illness record stores.
        pick(form.findViewById(R.id.tvDropdown1), "Malaria")
        // A tick undone with "Batal" is not saved.
        pick(form.findViewById(R.id.tvDropdown), "Stroke", button = DialogInterface.BUTTON_NEGATIVE)
        // Hipertensi and Asma are ticked and confirmed in the other list.
        pick(form.findViewById(R.id.tvDropdown), "Hipertensi", "Asma")
        form.findViewById<EditText>(R.id.etCatatan).setText("Alergi debu")
        form.findViewById<View>(R.id.btnSave).performClick()
        // The form closes at once and is gone before the server answers; its saves still complete.
        opened.pause().stop().destroy()
        assertEquals(HomeActivity::class.java.name, next(form).component!!.className)

        val prefs = app.getSharedPreferences("MyAppPrefs", 0)
        // The completion flag is set once the saves finish, so the test waits for it rather than
        // for a screen.
        idleUntil { prefs.getBoolean("IS_DATA_DIRI_COMPLETED", false) }
        val token = runBlocking { TokenPreferences.getInstance(app.dataStore).getToken() }!!
        val bmi = api(token, "show-bmi")
        assertEquals(listOf(160.0, 80.0), listOf(bmi["personal_height"].asDouble, bmi["personal_weight"].asDouble))
        // A ticked illness is stored as 1.
        assertEquals(1, api(token, "contagious-illness")["is_malaria"].asInt)
        val other = api(token, "noncontagious-illness")
        // Stroke stays 0 because its tick was cancelled.
        assertEquals(listOf(1, 1, 0, "Alergi debu"), listOf(other["is_hipertensi"].asInt, other["is_asma"].asInt, other["is_stroke"].asInt, other["other"].asString))

        // Once saved, the next start goes home.
        val again = Robolectric.buildActivity(AuthActivity::class.java).setup().get()
        assertEquals(HomeActivity::class.java.name, next(again).component!!.className)
    }

    @Test
    fun detailShowsBmiAndIllnessesAndEditKeepsThem() {
        val token = TestBackend.login("datadiri-detail@contoh.id")
        runBlocking { TokenPreferences.getInstance(app.dataStore).saveToken(token) }
        // 65 kg at 170 cm gives 65 / 1.7² = 65 / 2.89 ≈ 22.49, which the detail screen shows as
        // "22.5" with status "Normal".
        api(token, "edit-weight-height", mapOf("personal_weight" to "65", "personal_height" to "170"))
        val flags = "dbd malaria demam_tifoid diare hepatitis hiv_aids ispa leptospirosis penyakit_tropis tuberkulosis".split(' ')
        // Only dbd and penyakit_tropis are posted as 1; the other eight are posted as 0.
        api(token, "contagious-illness", flags.associate { "is_$it" to if (it == "dbd" || it == "penyakit_tropis") "1" else "0" })
        val flags2 = "asma penyakit_jantung diabetes_mellitus ginjal_kronis hipertensi kanker liver_kronis osteoarthritis ppok stroke".split(' ')
        // Only hipertensi is set, and "Maag" goes into the free-text field.
        api(token, "noncontagious-illness", flags2.associate { "is_$it" to if (it == "hipertensi") "1" else "0" } + ("other" to "Maag"))

        val detail = Robolectric.buildActivity(DataDiriDetailActivity::class.java).setup().get()
        fun text(id: Int) = detail.findViewById<TextView>(id).text.toString()
        // Reads the label of each laid-out row in the given list.
        fun rows(id: Int) = detail.findViewById<RecyclerView>(id).let { rv ->
            (0 until rv.childCount).map { (rv.getChildAt(it).findViewById<TextView>(R.id.tvTarget)).text.toString() }
        }
        // The detail screen loads in the background, so the test polls until the BMI, the height
        // and both illness lists have arrived.
        idleUntil {
            text(R.id.tvNumberValue) == "22.5" && text(R.id.tvTinggiValue).isNotEmpty() &&
                rows(R.id.rvPenyakitTidakMenular).isNotEmpty() && rows(R.id.rvPenyakitMenular).isNotEmpty()
        }
        assertEquals(listOf("Normal", "170.0 cm", "65.0 kg", "Maag"), listOf(text(R.id.tvStatusValue), text(R.id.tvTinggiValue), text(R.id.tvBeratValue), text(R.id.tvCatatanValue)))
        // Each flag is shown under its full name.
        assertEquals(listOf("Demam Berdarah Dengue (DBD)", "Penyakit Tropis Terabaikan (Neglected Tropical Disease, NTDs)"), rows(R.id.rvPenyakitMenular))
        assertEquals(listOf("Hipertensi"), rows(R.id.rvPenyakitTidakMenular))

        // The edit form starts from the saved values; saving it unchanged keeps every illness.
        detail.findViewById<View>(R.id.edit).performClick()
        val form = open(next(detail), DataDiriActivity::class.java).get()
        // The saved height is prefilled as "170.0".
        assertEquals("170.0", form.findViewById<EditText>(R.id.etTinggi).text.toString())
        form.findViewById<EditText>(R.id.etBerat).setText("70")
        pick(form.findViewById(R.id.tvDropdown1), "Malaria")
        form.findViewById<EditText>(R.id.etCatatan).setText("Maag kronis")
        form.findViewById<View>(R.id.btnSave).performClick()
        assertEquals(DataDiriDetailActivity::class.java.name, next(form).component!!.className)
        var saved = JsonObject()
        var other = JsonObject()
        // The vars keep the last poll's objects for the check after the wait.
        idleUntil {
            saved = api(token, "contagious-illness"); other = api(token, "noncontagious-illness")
            api(token, "show-bmi")["personal_weight"].asDouble == 70.0 && saved["is_malaria"].asInt == 1 && other["other"].asString == "Maag kronis"
        }
        // Illnesses not touched in the form stay set after saving; only Malaria is added.
        assertEquals(listOf(1, 1, 1), listOf(saved["is_dbd"].asInt, saved["is_penyakit_tropis"].asInt, other["is_hipertensi"].asInt))
    }
}
