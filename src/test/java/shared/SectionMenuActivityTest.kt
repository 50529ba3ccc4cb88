/*
 * Drives a lender's data-completion flow under Robolectric against a local Backend. A class-wide
 * setup points two system properties at the backend's base URLs and seeds lenders and drop-down
 * options, and each test logs in through the Koin-held LoginViewModel. Robolectric does not launch
 * started activities, so each next screen is built by hand from the intent the previous one
 * started. waitFor idles the main looper until a condition holds, letting backend replies reach
 * the screens.
 */
package shared

import android.app.Activity
import android.content.Intent
import android.widget.EditText
import android.os.Looper
import android.view.View
import app.LoginRequest
import app.LoginViewModel
import backend.Backend
import common.DropdownOption
import common.InvestmentBackgroundActivity
import id.melsano.MainActivity
import id.melsano.R
import id.melsano.ui.common.GeneralDropDownActivity
import id.melsano.core.utils.preference.PreferenceManager
import id.melsano.ui.completingdatav3.investmentbackground.IncomeSourceSelectedListener
import id.melsano.ui.completingdatav3.investmentbackground.IncomeYearlySelectedListener
import id.melsano.ui.completingdatav3.investmentbackground.ObjectiveSelectedListener
import o.HomeDashboardFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SectionMenuActivityTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun pointAtBackend() {
            System.setProperty("melsano.lender.url", Backend.baseUrl("lender"))
            System.setProperty("melsano.newhope.url", Backend.baseUrl("nh"))
            // Rina is unverified and has a bank account. Sari gets no unverified() call, and the
            // second test expects her form to be refused as already verified.
            Backend.state().addLender("rina.menu@example.com", "Password1", "Rina Wati", "81211112222")
                .unverified().setBankAccount("BCA", "1234567890")
            Backend.state().addLender("sari.menu@example.com", "Password1", "Sari Dewi", "81233334444")
            // The option ids reappear later: picking 'Pendapatan pasif Menu' must store 73 as the
            // investment background.
            Backend.state().addOption("sumber-penghasilan", "71", "Gaji Menu")
            Backend.state().addOption("penghasilan-pertahun", "72", "Rp50-100 juta Menu")
            Backend.state().addOption("tujuan-investasi", "73", "Pendapatan pasif Menu")
        }
    }

    @After
    fun stopDi() = stopKoin()

    private fun waitFor(done: () -> Boolean) {
        // Runs at most 100 rounds of idling plus a 50 ms sleep, about 5 seconds. A timeout returns
        // quietly, so the next assertion is what fails.
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(50)
        }
    }

    private fun logIn(email: String) {
        // Logs in through the view model instead of the login screen; the stored login flag
        // turning true marks the end.
        GlobalContext.get().get<LoginViewModel>().loginNewHope(LoginRequest(email, "Password1", "Pixel", "Android 15", ""))
        waitFor { GlobalContext.get().get<PreferenceManager>().isLogin }
    }

    private fun fillForm(form: InvestmentBackgroundActivity) {
        // The listeners are called directly, skipping the picker; the two assertions check that
        // submit stays disabled until all three choices are set.
        IncomeSourceSelectedListener(form)(DropdownOption("1", "Gaji"))
        IncomeYearlySelectedListener(form)(DropdownOption("2", "Rp50-100 juta"))
        assertFalse(form.binding.submitButton.isEnabled)
        ObjectiveSelectedListener(form)(DropdownOption("3", "Pendapatan pasif"))
        assertTrue(form.binding.submitButton.isEnabled)
        form.binding.submitButton.performClick()
    }

    // Each drop-down opens the picker with the server's options; the picked label selects its option.
    private fun pick(form: InvestmentBackgroundActivity, field: EditText, label: String, title: String? = null) {
        // Clicks only after the field is enabled and has a listener, since the listener is what
        // starts the picker.
        waitFor { field.isEnabled && field.hasOnClickListeners() }
        field.performClick()
        val picker = shadowOf(form).nextStartedActivityForResult
        assertEquals(GeneralDropDownActivity::class.java.name, picker.intent.component!!.className)
        assertTrue(picker.intent.getStringArrayListExtra("list_data")!!.contains(label))
        title?.let { assertEquals(it, picker.intent.getStringExtra("page_title")) }
        // Delivering RESULT_OK with the label under activity_result plays the user's pick back
        // into the form.
        shadowOf(form).receiveResult(picker.intent, Activity.RESULT_OK, Intent().putExtra("activity_result", label))
    }

    // An unverified lender's home asks to complete the data; its action opens the section menu,
    // whose financial section opens the investment background form; the form sent is kept by the
    // backend (the menu opened again reads it back) and the lender's status moves to "Menunggu hasil verifikasi" (waiting for review).
    @Test
    fun homeOpensCompletingDataAndTheSentSectionIsKept() {
        logIn("rina.menu@example.com")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The cast expects the home fragment in fragment_container right after setup(); any other
        // fragment there would throw ClassCastException.
        val home = main.supportFragmentManager.findFragmentById(R.id.fragment_container) as HomeDashboardFragment
        // A non-null loginDoneFlag marks the home data as loaded; only then is btnAction's
        // visibility read.
        waitFor { home.homeViewModel.value.loginDoneFlag.value != null }
        assertEquals(View.VISIBLE, home.binding.btnAction.visibility)
        home.binding.btnAction.performClick()
        val menuIntent = shadowOf(main).nextStartedActivity
        val menu = Robolectric.buildActivity(SectionMenuActivity::class.java, menuIntent).setup().get()
        waitFor { menu.investmentBackground != null }
        assertEquals("1234567890", menu.bankInfo.bankAccountNumber)
        menu.findViewById<View>(R.id.ly_financial).performClick()
        val financial = Robolectric.buildActivity(FinancialDataActivity::class.java, shadowOf(menu).nextStartedActivity).setup().get()
        financial.findViewById<View>(R.id.ly_investment_background).performClick()
        val form = Robolectric.buildActivity(InvestmentBackgroundActivity::class.java, shadowOf(financial).nextStartedActivity).setup().get()
        pick(form, form.binding.etIncomeSource, "Gaji Menu", "Sumber Penghasilan")
        pick(form, form.binding.etIncomeYearly, "Rp50-100 juta Menu")
        pick(form, form.binding.etInvesmentObjectives, "Pendapatan pasif Menu", "Tujuan Investasi")
        form.binding.submitButton.performClick()
        waitFor { form.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(form).resultCode)
        val again = Robolectric.buildActivity(SectionMenuActivity::class.java, menuIntent).setup().get()
        waitFor { again.investmentBackground != null }
        // 73 is the id seeded for 'Pendapatan pasif Menu', so the record stores the chosen
        // objective by its option id.
        assertEquals(73, again.investmentBackground!!.investmentBackground)
        // Opened again, the form shows the saved options.
        again.findViewById<View>(R.id.ly_financial).performClick()
        val financialAgain = Robolectric.buildActivity(FinancialDataActivity::class.java, shadowOf(again).nextStartedActivity).setup().get()
        financialAgain.findViewById<View>(R.id.ly_investment_background).performClick()
        val saved = Robolectric.buildActivity(InvestmentBackgroundActivity::class.java, shadowOf(financialAgain).nextStartedActivity).setup().get()
        // The reopened form loads its saved choices, so the test waits for the objective field's
        // text before checking the fields.
        waitFor { saved.binding.etInvesmentObjectives.text.isNotEmpty() }
        assertEquals("Gaji Menu", saved.binding.etIncomeSource.text.toString())
        assertEquals("Pendapatan pasif Menu", saved.binding.etInvesmentObjectives.text.toString())
        // Asking the home view model again refreshes the user data kept in PreferenceManager,
        // whose JSON text must then hold the new status.
        home.homeViewModel.value.getUserStatus()
        waitFor { GlobalContext.get().get<PreferenceManager>().userData.contains("Menunggu hasil verifikasi") }
        assertTrue(GlobalContext.get().get<PreferenceManager>().userData.contains("\"status\":\"Menunggu hasil verifikasi\""))
    }

    // A verified lender's form is refused by the backend: the form stays open and shows the
    // backend's message.
    @Test
    fun verifiedLendersFormIsRefusedWithItsMessage() {
        logIn("sari.menu@example.com")
        val form = Robolectric.buildActivity(InvestmentBackgroundActivity::class.java).setup().get()
        fillForm(form)
        // The refusal shows as a toast, so the test waits for any toast text and then compares it
        // with the backend's message.
        waitFor { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Data pemberi dana sudah terverifikasi", ShadowToast.getTextOfLatestToast())
        assertFalse(form.isFinishing)
    }
}
