/*
 * Follows a lender from the section menu's action button to the data summary, and submits that
 * summary against the local backend. The menu must pass a false bank-data flag. Building the
 * summary screen is expected to throw, so the summary view model is taken from the container. Its
 * first submit is refused with an incomplete-data message. The investment background form is then
 * filled through its three dropdown listeners and submitted. After that, the summary submit
 * succeeds and the read-back holds the seeded bank number, the chosen income source id and the
 * lender's name.
 */
package o

import android.os.Looper
import app.LoginRequest
import app.LoginViewModel
import backend.Backend
import common.DropdownOption
import common.InvestmentBackgroundActivity
import id.melsano.core.utils.preference.PreferenceManager
import id.melsano.ui.completingdatav3.investmentbackground.IncomeSourceSelectedListener
import id.melsano.ui.completingdatav3.investmentbackground.IncomeYearlySelectedListener
import id.melsano.ui.completingdatav3.investmentbackground.ObjectiveSelectedListener
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import shared.SectionMenuActivity

@RunWith(RobolectricTestRunner::class)
class CompletingDataSummaryActivityTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun pointAtBackend() {
            System.setProperty("melsano.lender.url", Backend.baseUrl("lender"))
            System.setProperty("melsano.newhope.url", Backend.baseUrl("nh"))
            Backend.state().addLender("tono.summary@example.com", "Password1", "Tono Hadi", "81288880002")
                .unverified().setBankAccount("BCA", "9876543210")
        }
    }

    @After
    fun stopDi() = stopKoin()

    /**
     * Polls like the bank data test: it returns the first non-null value, or null after 100 rounds
     * of 50 ms.
     */
    private fun <T> await(value: () -> T?): T? {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            value()?.let { return it }
            Thread.sleep(50)
        }
        return null
    }

    // The section menu's action button opens the summary with the lender's status; the screen fails
    // closed on its integrity check. Its view model's submit is refused while the investment
    // background is missing, and goes through once it is sent; the summary then reads the data back.
    @Test
    fun summaryOpensFromTheMenuAndSubmits() {
        GlobalContext.get().get<LoginViewModel>().loginNewHope(LoginRequest("tono.summary@example.com", "Password1", "Pixel", "Android 15", ""))
        await { GlobalContext.get().get<PreferenceManager>().isLogin.takeIf { it } }
        val menu = Robolectric.buildActivity(SectionMenuActivity::class.java).setup().get()
        // Waiting for the bank info ensures the action button's intent carries the loaded flag.
        await { menu.viewModel.bankInfoData.value }
        menu.bindingHolder.actionButton.performClick()
        val summaryIntent = shadowOf(menu).nextStartedActivity
        assertEquals("o.CompletingDataSummaryActivity", summaryIntent.component!!.className)
        // The default of true means a missing extra would fail the check just as a wrong value
        // would.
        assertEquals(false, summaryIntent.getBooleanExtra("is_bank_data_complete", true))
        val error = assertThrows(RuntimeException::class.java) {
            Robolectric.buildActivity(CompletingDataSummaryActivity::class.java, summaryIntent).setup()
        }
        assertTrue(error.stackTrace.any { it.methodName == "attachBaseContext" })

        // The view model is taken from the container, because the activity is never fully created.
        val summary = GlobalContext.get().get<SummarizeViewModel>()
        summary.submitSummary()
        assertEquals("Data pemberi dana belum lengkap", await { summary.submitErrorMessage.value })

        // Dropdown option ids 1, 2 and 3 are passed to the listeners directly instead of through
        // the UI.
        val form = Robolectric.buildActivity(InvestmentBackgroundActivity::class.java).setup().get()
        IncomeSourceSelectedListener(form)(DropdownOption("1", "Gaji"))
        IncomeYearlySelectedListener(form)(DropdownOption("2", "Rp50-100 juta"))
        ObjectiveSelectedListener(form)(DropdownOption("3", "Pendapatan pasif"))
        form.binding.submitButton.performClick()
        // Finishing is the sign that the form's submit returned. await gives up after about five
        // seconds.
        await { form.isFinishing.takeIf { it } }

        // The same submit that was refused before must now succeed, since the background has been
        // sent.
        summary.submitSummary()
        assertEquals(true, await { summary.submitSuccess.value })
        summary.getSummary()
        val data = await { summary.summaryLiveData.value }!!
        assertEquals("9876543210", data.bankAccountNumber)
        // incomeSource reads back the option id "1", not its label.
        assertEquals("1", data.incomeSource)
        assertEquals("Tono Hadi", data.fullName)
    }
}
