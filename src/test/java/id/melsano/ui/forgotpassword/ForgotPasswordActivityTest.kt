/*
 * Checks the forgot-password screen against the in-process test backend. An address without "@"
 * keeps the reset button disabled, a registered address gets a dialog titled with that address,
 * and an unknown one gets the not-registered dialog. resetFor builds a fresh screen for each
 * address, clicks reset, then polls until a dialog shows. Any dialog still showing from an earlier
 * call must be cleared first.
 */
package id.melsano.ui.forgotpassword

import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import backend.Backend
import id.melsano.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class ForgotPasswordActivityTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun pointAtBackend() {
            // The app reads these properties for its lender and new-hope base URLs, so they must
            // be set before any activity is built.
            System.setProperty("melsano.lender.url", Backend.baseUrl("lender"))
            System.setProperty("melsano.newhope.url", Backend.baseUrl("nh"))
            Backend.state().addLender("forgot@example.com", "Password1", "Tari", "81277700003")
        }
    }

    @After
    fun stopDi() = stopKoin()

    private fun resetFor(email: String): String {
        val activity = Robolectric.buildActivity(ForgotPasswordActivity::class.java).setup().get()
        activity.findViewById<EditText>(R.id.et_email).setText(email)
        assertEquals("Atur ulang kata sandi", activity.findViewById<Button>(R.id.btn_reset).text.toString())
        activity.findViewById<Button>(R.id.btn_reset).performClick()
        // Up to 100 rounds of idling the main looper and sleeping 50 ms (about 5 s) while the
        // backend answers. Once a dialog shows, the remaining rounds do nothing.
        repeat(100) { if (ShadowDialog.getLatestDialog()?.isShowing != true) { ShadowLooper.idleMainLooper(); Thread.sleep(50) } }
        // Reads the title of whichever dialog is latest, which is why the caller resets
        // ShadowDialog between addresses.
        return ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_dialog_title).text.toString()
    }

    // A registered e-mail gets the sent-link pop-up; an unknown one the not-registered pop-up.
    @Test
    fun resetLinkGoesOnlyToARegisteredEmail() {
        val screen = Robolectric.buildActivity(ForgotPasswordActivity::class.java).setup().get()
        screen.findViewById<EditText>(R.id.et_email).setText("forgot.example.com")
        org.junit.Assert.assertFalse(screen.findViewById<Button>(R.id.btn_reset).isEnabled)
        assertEquals(screen.getString(R.string.forgotpassword_successresettitle, "forgot@example.com"), resetFor("forgot@example.com"))
        // Without this reset, the first call's dialog would still be the latest showing one, and
        // the poll would stop at once on the old title.
        ShadowDialog.reset()
        assertEquals(screen.getString(R.string.forgotpassword_emailnotregistered), resetFor("nobody@example.com"))
    }
}
