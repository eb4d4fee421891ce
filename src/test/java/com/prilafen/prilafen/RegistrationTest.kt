/*
 * Robolectric tests of sign-up, which starts from the login screen and opens RegistrationActivity
 * with its two pager pages. openAndFillFirstPage fills page 1 with name, gender, a birth date
 * chosen through the date picker, e-mail and phone. It fills page 2 with a username and matching
 * passwords but leaves the terms box unticked. Each test then handles the terms and presses page
 * 2's button, checking the toast and whether registration finishes. After a successful sign-up,
 * the login screen kept from the start must log the new account in.
 */
package com.prilafen.prilafen

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.prilafen.prilafen.view.auth.AuthActivity
import com.prilafen.prilafen.view.auth.registrasi.RegistrationActivity
import com.prilafen.prilafen.view.auth.registrasi.TermsAndConditionActivity
import com.prilafen.prilafen.view.data_diri.DataDiriActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class RegistrationTest {
    @Before
    fun setUp() = TestBackend.start()

    /** The view of registration page [pos] (ViewPager2 tags its fragments "f<position>"). */
    private fun page(a: FragmentActivity, pos: Int): View {
        // The fragment for a page may not exist, or may have no view, until the looper runs. So
        // this waits for both before returning it.
        idleUntil { a.supportFragmentManager.findFragmentByTag("f$pos")?.view != null }
        return a.supportFragmentManager.findFragmentByTag("f$pos")!!.requireView()
    }

    /**
     * Waits for the next intent the activity starts and consumes it. It throws after idleUntil's
     * timeout if none appears.
     */
    private fun next(a: android.app.Activity): Intent {
        var next: Intent? = null
        idleUntil { shadowOf(a).nextStartedActivity?.also { next = it } != null }
        return next!!
    }

    /** Opens registration from the login page and fills page 1; returns the registration screen. */
    private fun openAndFillFirstPage(email: String): Pair<AuthActivity, RegistrationActivity> {
        val auth = Robolectric.buildActivity(AuthActivity::class.java).setup().get()
        idleUntil { auth.findViewById<View>(R.id.tvRegistrasi) != null }
        auth.findViewById<View>(R.id.tvRegistrasi).performClick()
        // The intent the login screen started is handed to the builder. visible() attaches the
        // window so the pager's pages can be laid out and clicked.
        val reg = Robolectric.buildActivity(RegistrationActivity::class.java, next(auth)).setup().visible().get()
        val p1 = page(reg, 0)
        p1.findViewById<EditText>(R.id.etNama).setText("Sari Dewi")
        // Passing false as the filter sets the gender text without filtering or opening the
        // suggestion list.
        p1.findViewById<AutoCompleteTextView>(R.id.etGender).setText("Perempuan", false)
        p1.findViewById<View>(R.id.etTanggal).performClick()
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply { updateDate(1995, 3, 3) }
            .getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idleUntil { p1.findViewById<EditText>(R.id.etTanggal).text.toString() == "1995-04-03" }
        p1.findViewById<EditText>(R.id.etEmail).setText(email)
        p1.findViewById<EditText>(R.id.etNotelp).setText("081234")
        // Page 1's button is expected to move the pager to page 2.
        p1.findViewById<View>(R.id.btnLanjutkan).performClick()
        val p2 = page(reg, 1)
        p2.findViewById<EditText>(R.id.etNama).setText("sari")
        p2.findViewById<EditText>(R.id.etPassword).setText("rahasia1")
        p2.findViewById<EditText>(R.id.etPassword1).setText("rahasia1")
        // The login screen is returned too, because the test logs in on it after registration
        // finishes.
        return auth to reg
    }

    /**
     * Opens the terms screen from page 2 and checks that it shows the terms_text string. It then
     * ticks the box and registers. A finished registration shows a success toast, and logging in
     * on the original screen must lead to the personal data form.
     */
    @Test
    fun newUserReadsTermsRegistersAndLogsIn() {
        val (auth, reg) = openAndFillFirstPage("daftar.sari@contoh.id")
        val p2 = page(reg, 1)
        p2.findViewById<View>(R.id.tvTermsAndCondition).performClick()
        val terms = Robolectric.buildActivity(TermsAndConditionActivity::class.java, next(reg)).setup().get()
        assertEquals(terms.getString(R.string.terms_text), terms.findViewById<TextView>(R.id.tvContent).text.toString())

        p2.findViewById<CheckBox>(R.id.checkTerms).isChecked = true
        p2.findViewById<View>(R.id.btnLanjutkan).performClick()
        idleUntil { reg.isFinishing }
        assertEquals("Registrasi berhasil, silakan masuk", ShadowToast.getTextOfLatestToast())

        auth.findViewById<EditText>(R.id.etEmail).setText("daftar.sari@contoh.id")
        auth.findViewById<EditText>(R.id.etPass).setText("rahasia1")
        auth.findViewById<View>(R.id.btnLanjutkan).performClick()
        // A first login goes on to the personal data form.
        assertEquals(DataDiriActivity::class.java.name, next(auth).component!!.className)
    }

    @Test
    fun untickedTermsAndTakenEmailAreRefused() {
        // The e-mail is signed up beforehand, so the server will refuse it a second time.
        TestBackend.signup("daftar.dipakai@contoh.id")
        val (_, reg) = openAndFillFirstPage("daftar.dipakai@contoh.id")
        val p2 = page(reg, 1)
        // With the box unticked, the press is refused locally and the refusal toast shows at once.
        p2.findViewById<View>(R.id.btnLanjutkan).performClick()
        assertEquals("Setujui syarat dan ketentuan terlebih dahulu", ShadowToast.getTextOfLatestToast())

        p2.findViewById<CheckBox>(R.id.checkTerms).isChecked = true
        p2.findViewById<View>(R.id.btnLanjutkan).performClick()
        // The server's answer arrives asynchronously, so the test waits until the latest toast
        // differs from the local terms message. The server's own message must then show, and the
        // screen must stay open.
        idleUntil { ShadowToast.getTextOfLatestToast() != "Setujui syarat dan ketentuan terlebih dahulu" }
        assertEquals("The email has already been taken.", ShadowToast.getTextOfLatestToast())
        assertFalse(reg.isFinishing)
    }
}
