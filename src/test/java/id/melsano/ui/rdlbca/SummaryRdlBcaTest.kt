/*
 * Runs the BCA RDL flow from a complete menu through the summary to a sent registration. Every
 * section is written through the app's Retrofit client before the menu is built, so submit can
 * become enabled. The summary activity is then built from the intent the menu started, which makes
 * the summary show what the menu passed on. The test checks four things on the summary: resolved
 * master values, folding sections, the terms link and the agreement gating. It ends by reading the
 * registration stage back from the server.
 */
package id.melsano.ui.rdlbca

import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import app.LoginRequest
import app.LoginViewModel
import backend.Backend
import id.melsano.api.NewHopeApiService
import id.melsano.core.utils.preference.PreferenceManager
import id.melsano.model.response.RdlBcaFinancialInformation
import id.melsano.model.response.RdlBcaOccupationInformation
import id.melsano.model.response.RdlBcaPersonalInformation
import id.melsano.ui.common.GeneralSuccessActivity
import id.melsano.ui.info.InfoViewActivity
import kotlinx.coroutines.runBlocking
import o.ActivityScope
import o.SectionMenuBcaActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.koin.core.qualifier.named
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit

@RunWith(RobolectricTestRunner::class)
class SummaryRdlBcaTest {

    companion object {
        /**
         * Each BCA test class uses its own lender email, which keeps their data apart on the
         * shared backend state.
         */
        private const val EMAIL = "bca.summary@example.com"

        @JvmStatic
        @BeforeClass
        fun pointAtBackend() {
            System.setProperty("melsano.lender.url", Backend.baseUrl("lender"))
            System.setProperty("melsano.newhope.url", Backend.baseUrl("nh"))
            Backend.state().addLender(EMAIL, "Password1", "Sari Bca", "81255500097")
            // The same masters, in the same order, as the forms' own tests seed (those check whole lists).
            Backend.state().addBcaOccupation("K", "Karyawan", "K1", "Swasta", "K11", "Staf", "", "Perdagangan")
            // K21 is the tier-3 code sent below. Its tier-1 name "Karyawan" is what the summary is
            // expected to show.
            Backend.state().addBcaOccupation("K", "Karyawan", "K2", "BUMN", "K21", "Direksi", "Direktur", "Energi")
            Backend.state().addBcaIncomeLevel("1", "< Rp 50 juta")
            Backend.state().addBcaIncomeLevel("2", "Rp 50 - 100 juta")
            // The personal section below sends marital code "2", which the summary resolves
            // through this master to "Kawin".
            Backend.state().addBcaMaritalStatus("2", "Kawin")
        }
    }

    @After
    fun stopDi() = stopKoin()

    /**
     * Polls up to 100 times: it drains the main looper, checks the condition, then sleeps 50 ms,
     * for about 5 seconds in all. It returns without failing when time runs out.
     */
    private fun waitFor(done: () -> Boolean) {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(50)
        }
    }

    // With the three sections sent, the menu's submit opens the summary with them; its sections fold
    // open under their headers, the footnote opens the terms, the submit waits for all three agreements, and the sent registration
    // opens the success screen and puts the BCA registration at its first stage.
    @Test
    fun theSummarySendsTheRegistration() {
        GlobalContext.get().get<LoginViewModel>().loginNewHope(LoginRequest(EMAIL, "Password1", "Pixel", "Android 15", ""))
        waitFor { GlobalContext.get().get<PreferenceManager>().isLogin }
        val api = GlobalContext.get().get<Retrofit>(named("new_hope_retrofit")).create(NewHopeApiService::class.java)
        // All three sections must exist before the menu is built, because the menu enables submit
        // only when it has loaded them complete.
        runBlocking {
            api.setRdlBcaPersonalInformation(RdlBcaPersonalInformation("selfie.jpg", "sign.png", "Sari Bca", "3171000000000009", "2", "Ibu", 62))
            api.setRdlBcaOccupationInformation(RdlBcaOccupationInformation(occupationTier3Code = "K21"))
            api.setRdlBcaFinancialInformation(RdlBcaFinancialInformation(bankAccountName = "Sari Bca", bankAccountNumber = "777", incomeLevel = "2"))
        }
        val menu = Robolectric.buildActivity(SectionMenuBcaActivity::class.java).setup().get()
        waitFor { menu.binding.submitButton.isEnabled }
        menu.binding.submitButton.performClick()
        val opened = shadowOf(menu).nextStartedActivity
        // The summary screen's activity class is ActivityScope, so the started intent is checked
        // against that name.
        assertEquals(ActivityScope::class.java.name, opened.component!!.className)

        // Building from the captured intent is what gives the summary the sections the menu handed
        // on.
        val summary = Robolectric.buildActivity(ActivityScope::class.java, opened).setup().get()
        with(summary.viewBinding) {
            assertEquals("Sari Bca", tvFullName.text.toString())
            // Codes were sent, but the screen shows names resolved through the seeded masters: "2"
            // becomes Kawin and K21 becomes Karyawan.
            assertEquals("Kawin", tvMaritalStatus.text.toString())
            assertEquals("Karyawan", tvOccupationTier1.text.toString())
            assertEquals("777", tvBankAccountNumber.text.toString())
            // The occupation details start collapsed, and a click on their header expands them.
            assertEquals(View.GONE, occupationLayout.visibility)
            labelOccupation.performClick()
            assertEquals(View.VISIBLE, occupationLayout.visibility)

            // The footnote's link opens the terms.
            (footnoteText.text as Spanned).getSpans(0, 1, ClickableSpan::class.java).single().onClick(footnoteText)
            val terms = shadowOf(summary).nextStartedActivity
            assertEquals(InfoViewActivity::class.java.name, terms.component!!.className)
            // The terms open as a PDF viewer, with the document's address in the "pdf_url" extra.
            assertTrue(terms.getStringExtra("pdf_url")!!.endsWith(".pdf"))

            cbDataTransparency.isChecked = true
            cbDataSharing.isChecked = true
            // Two agreements out of three leave submit disabled. The third one enables it.
            assertFalse(submitButton.isEnabled)
            cbTermCondition.isChecked = true
            assertTrue(submitButton.isEnabled)
            submitButton.performClick()
        }
        // showDialog turning true is the sign that the server accepted the registration and the
        // success screen was started.
        waitFor { summary.verificationHolder.showDialog.value == true }
        val success = shadowOf(summary).nextStartedActivity
        assertEquals(GeneralSuccessActivity::class.java.name, success.component!!.className)
        assertEquals("Pendaftaran RDL BCA berhasil", success.getStringExtra("title_blue"))
        // The server's registration status now reports stage id 1.
        assertEquals(1, runBlocking { api.getRegistrationStatusBca() }.body()!!.data!!.id)
    }
}
