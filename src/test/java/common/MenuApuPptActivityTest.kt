/*
 * Drives the APU-PPT menu through a backend reached via Backend. A lender logs in and the menu
 * loads its two sections. The investment background form hands its result back to the menu, and a
 * complete profile enables submit, which leads to the summary; that summary is loaded and saved
 * through its view model. A second test saves the summary of a lender with missing data and
 * expects the backend's refusal. The class setup sets the base URLs and seeds both lenders before
 * any activity is built; waitFor polls the main looper because replies arrive from other threads.
 */
package common

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import app.ApuPptActivity
import app.LoginRequest
import app.LoginViewModel
import app.payment.PersonalProfile
import backend.Backend
import id.melsano.R
import id.melsano.core.utils.preference.PreferenceManager
import id.melsano.ui.completingdatav3.investmentbackground.IncomeSourceSelectedListener
import id.melsano.ui.completingdatav3.investmentbackground.IncomeYearlySelectedListener
import id.melsano.ui.completingdatav3.investmentbackground.ObjectiveSelectedListener
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import o.PersonalInfoActivity
import o.PersonalInfoViewModel
import o.`PersonalInfoViewModel$1`
import o.PersonalProfileViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MenuApuPptActivityTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun pointAtBackend() {
            // The app reads its base URLs from these system properties, so they must be set before
            // any client is built from them.
            System.setProperty("melsano.lender.url", Backend.baseUrl("lender"))
            System.setProperty("melsano.newhope.url", Backend.baseUrl("nh"))
            // Only the first lender gets a bank account; the second lender's missing bank is what
            // the refusal test depends on.
            Backend.state().addLender("ayu.apuppt@example.com", "Password1", "Ayu Lestari", "81277770031").unverified()
                .setBankAccount("BCA", "1122334455")
            Backend.state().addLender("bayu.apuppt@example.com", "Password1", "Bayu Aji", "81277770032").unverified()
        }
    }

    @After
    fun stopDi() = stopKoin()

    /**
     * Idles the main looper up to 100 times with 50 ms sleeps in between, so after about five
     * seconds it gives up silently and leaves the next assertion to fail.
     */
    private fun waitFor(done: () -> Boolean) {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(50)
        }
    }

    // The APU-PPT menu loads the lender's sections and marks both incomplete; the investment
    // background sent through its form leaves submit disabled while the profile lacks its religion;
    // once the profile is complete too, the menu loaded again enables submit, which opens the
    // summary to confirm and send.
    @Test
    fun menuLoadsTheLendersDataAndEnablesSubmitOnceBothSectionsAreComplete() {
        // Logs in through the app's own view model, so the stored session and the isLogin flag are
        // set the way a real log-in sets them.
        GlobalContext.get().get<LoginViewModel>().loginNewHope(LoginRequest("ayu.apuppt@example.com", "Password1", "Pixel", "Android 15", ""))
        waitFor { GlobalContext.get().get<PreferenceManager>().isLogin }
        // The intent the home's APU-PPT action builds.
        val entry = Intent(RuntimeEnvironment.getApplication(), ApuPptActivity::class.java)
        val menu = Robolectric.buildActivity(MenuApuPptActivity::class.java, entry).setup().get()
        // The menu's loads finish asynchronously, and investmentBackground stays null until the
        // reply is posted.
        waitFor { menu.investmentBackground != null }
        val binding = menu.bindingLazy.value
        // A fresh lender has no income source, and submit starts disabled; each section icon has a
        // drawable set.
        assertNull(menu.investmentBackground!!.incomeSource)
        assertFalse(binding.submitButton.isEnabled)
        assertNotNull(binding.iconView.drawable)
        assertNotNull(binding.iconAltView.drawable)

        // Profiles differ only in religion, and null leaves exactly that field missing so the
        // profile counts as incomplete.
        fun profile(religion: Int?) = PersonalProfile("1990-5-3", "Jl. Mawar 2", 3, 4, "40111", 1, 5, 6, "Jl. Mawar 2", 3, 4,
            "40111", 1, 5, 7, 8, "Bandung", religion, true, "Cihapit, Bandung", "Cihapit, Bandung", 2, "female")
        // Submits through the shared view model and waits until submitSuccess is true, so the
        // backend holds the profile before the menu loads again.
        fun send(profile: PersonalProfile) = GlobalContext.get().get<PersonalProfileViewModel>().apply { submit(profile) }
            .also { vm -> waitFor { vm.submitSuccess.value == true } }
        send(profile(null))
        // Tapping the row starts the form for a result, and the form is then built from the
        // captured intent.
        menu.findViewById<View>(R.id.ly_investment_background).performClick()
        val opened = shadowOf(menu).nextStartedActivityForResult
        val form = Robolectric.buildActivity(InvestmentBackgroundActivity::class.java, opened.intent).setup().get()
        // The three dropdown choices, with ids 1, 2 and 3, fill everything the form's submit
        // needs.
        IncomeSourceSelectedListener(form)(DropdownOption("1", "Gaji"))
        IncomeYearlySelectedListener(form)(DropdownOption("2", "Rp50-100 juta"))
        ObjectiveSelectedListener(form)(DropdownOption("3", "Pendapatan pasif"))
        form.binding.submitButton.performClick()
        waitFor { form.isFinishing }
        // Robolectric does not deliver activity results by itself, so the form's result intent is
        // handed to the menu directly.
        shadowOf(menu).receiveResult(opened.intent, Activity.RESULT_OK, shadowOf(form).resultIntent)
        waitFor { menu.investmentBackground!!.incomeSource != null }
        // Opened again, the form gets the saved background to preselect.
        menu.findViewById<View>(R.id.ly_investment_background).performClick()
        val reopened = shadowOf(menu).nextStartedActivityForResult.intent
        // The income source chosen as id "1" comes back as the number 1 in the reopened form's
        // view model.
        assertEquals(1, Robolectric.buildActivity(InvestmentBackgroundActivity::class.java, reopened).setup().get().viewModel.incomeSourceId)
        assertEquals(true, menu.menuViewModel.isInvestmentBackgroundComplete.value)
        assertEquals(false, menu.menuViewModel.isPersonalProfileComplete.value)
        // With the background complete but religion still null, submit stays disabled, because
        // both sections must be complete.
        assertFalse(binding.submitButton.isEnabled)

        send(profile(4))
        // A new menu instance loads both sections again, this time with religion 4, and enables
        // submit once both report complete.
        val again = Robolectric.buildActivity(MenuApuPptActivity::class.java).setup().get()
        waitFor { again.bindingLazy.value.submitButton.isEnabled }
        assertTrue(again.bindingLazy.value.submitButton.isEnabled)
        assertEquals(4, again.personalProfile!!.religion)

        // Submit opens the summary, which fails closed on its integrity check; its view model loads
        // the summary and sends the confirmed data as the screen would.
        again.bindingLazy.value.submitButton.performClick()
        val summaryIntent = shadowOf(again).nextStartedActivity
        assertEquals("o.PersonalInfoActivity", summaryIntent.component!!.className)
        // Building the summary activity throws in attachBaseContext, so the summary is exercised
        // through its view model instead.
        val error = assertThrows(RuntimeException::class.java) {
            Robolectric.buildActivity(PersonalInfoActivity::class.java, summaryIntent).setup()
        }
        assertTrue(error.stackTrace.any { it.methodName == "attachBaseContext" })
        val summary = GlobalContext.get().get<PersonalInfoViewModel>()
        // The load runs on viewModelScope, so its result arrives asynchronously and is awaited
        // through summaryResult.
        summary.viewModelScope.launch(block = `PersonalInfoViewModel$1`(summary, null))
        waitFor { summary.summaryResult.value != null }
        assertEquals("Ayu Lestari", summary.summaryResult.value!!.fullName)
        // The income level chosen as id "2" reaches the summary as the string "2".
        assertEquals("2", summary.summaryResult.value!!.incomeLevel)
        summary.save()
        waitFor { summary.saveResult.value != null }
        assertEquals(true, summary.saveResult.value)
    }

    // The confirmed data of a lender whose bank and investment background are missing is refused:
    // the summary keeps the backend's message and reports no success.
    @Test
    fun summaryOfIncompleteDataIsRefused() {
        GlobalContext.get().get<LoginViewModel>().loginNewHope(LoginRequest("bayu.apuppt@example.com", "Password1", "Pixel", "Android 15", ""))
        waitFor { GlobalContext.get().get<PreferenceManager>().isLogin }
        val summary = GlobalContext.get().get<PersonalInfoViewModel>()
        summary.save()
        // The refusal arrives through error, not through saveResult.
        waitFor { summary.error.value != null }
        assertEquals("Data pemberi dana belum lengkap", summary.error.value!!.message)
        assertNull(summary.saveResult.value)
    }
}
