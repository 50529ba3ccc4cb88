/*
 * Runs the BCA RDL section menu against the test backend. The companion seeds one lender and the
 * occupation, income and marital masters before the class's tests run. The test logs in through
 * the app's own view model, then writes sections directly through the app's Retrofit client. After
 * each write it builds a new menu, because a menu already built keeps what it loaded. openMenu and
 * waitFor handle the timing by polling the main looper. Koin is stopped after each test, so every
 * test starts with a new container.
 */
package id.melsano.ui.rdlbca

import android.os.Looper
import app.LoginRequest
import app.LoginViewModel
import backend.Backend
import id.melsano.api.NewHopeApiService
import id.melsano.core.utils.preference.PreferenceManager
import id.melsano.model.response.RdlBcaFinancialInformation
import id.melsano.model.response.RdlBcaOccupationInformation
import id.melsano.model.response.RdlBcaPersonalInformation
import kotlinx.coroutines.runBlocking
import o.FinancialInformationBcaActivity
import o.OccupationInformationBcaActivity
import o.SectionMenuBcaActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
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
class SectionMenuBcaTest {

    companion object {
        private const val EMAIL = "bca.menu@example.com"

        @JvmStatic
        @BeforeClass
        fun pointAtBackend() {
            // The URL properties and the seeded lender must exist before the test's loginNewHope
            // call, which is why this runs once at class level.
            System.setProperty("melsano.lender.url", Backend.baseUrl("lender"))
            System.setProperty("melsano.newhope.url", Backend.baseUrl("nh"))
            Backend.state().addLender(EMAIL, "Password1", "Menu Bca", "81255500093")
            // The tier-3 code W11 seeded here is the one the test later sends as the occupation
            // section and expects to be forwarded to the occupation form.
            Backend.state().addBcaOccupation("W", "Wiraswasta", "W1", "Dagang", "W11", "Pemilik", "Pemilik", "Ritel")
            Backend.state().addBcaIncomeLevel("3", "Rp 100 - 500 juta")
            Backend.state().addBcaMaritalStatus("1", "Belum kawin")
        }
    }

    @After
    fun stopDi() = stopKoin()

    /**
     * Polls up to 100 times: it drains the main looper, checks the condition, then sleeps 50 ms.
     * It gives up after about 5 seconds without failing, so a timeout shows up as a failed
     * assertion that follows.
     */
    private fun waitFor(done: () -> Boolean) {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(50)
        }
    }

    private fun openMenu(): SectionMenuBcaActivity {
        val menu = Robolectric.buildActivity(SectionMenuBcaActivity::class.java).setup().get()
        // Waits for both the end of loading and a non-null personalInformation, so the assertions
        // read loaded sections rather than initial values.
        waitFor { menu.viewModel.isLoading.value == false && menu.personalInformation != null }
        return menu
    }

    // The menu loads the sections the server keeps one after the other: an incomplete personal
    // section leaves the occupation form closed; once the personal and occupation sections are
    // complete the occupation form opens with its data, and the submit button waits for the
    // financial section.
    @Test
    fun sectionsLoadInTurnAndOpenTheirForms() {
        GlobalContext.get().get<LoginViewModel>().loginNewHope(LoginRequest(EMAIL, "Password1", "Pixel", "Android 15", ""))
        // The stored login flag on PreferenceManager is the sign that the session from
        // loginNewHope is in place.
        waitFor { GlobalContext.get().get<PreferenceManager>().isLogin }
        // Builds the API from the same named Retrofit the screens use, so the sections written
        // here come from the same backend the menu reads.
        val api = GlobalContext.get().get<Retrofit>(named("new_hope_retrofit")).create(NewHopeApiService::class.java)

        var menu = openMenu()
        // A new lender has no personal section, so completeness is false and no occupation is
        // loaded.
        assertEquals(false, menu.viewModel.personalInfoComplete.value)
        assertNull(menu.viewModel.occupationInformation.value)
        menu.binding.menuOccupationInformation.performClick()
        // With the personal section incomplete, tapping the occupation entry starts no activity.
        assertNull(shadowOf(menu).nextStartedActivity)

        // The personal and occupation sections are sent, but not the financial one, so the menu
        // below should show two of three sections complete.
        runBlocking {
            api.setRdlBcaPersonalInformation(RdlBcaPersonalInformation("selfie.jpg", "sign.png", "Menu Bca", "3171000000000001", "1", "Ibu", 62))
            api.setRdlBcaOccupationInformation(RdlBcaOccupationInformation(occupationTier3Code = "W11"))
        }
        menu = openMenu()
        // openMenu's condition does not cover the financial flag, so the test waits for it
        // separately before reading all three.
        waitFor { menu.viewModel.financialInfoComplete.value != null }
        assertEquals(listOf(true, true, false), with(menu.viewModel) {
            listOf(personalInfoComplete.value, occupationInfoComplete.value, financialInfoComplete.value)
        })
        // Two of three sections complete is not enough: the submit button stays disabled.
        assertFalse(menu.binding.submitButton.isEnabled)
        menu.binding.menuOccupationInformation.performClick()
        val occupation = shadowOf(menu).nextStartedActivity
        assertEquals(OccupationInformationBcaActivity::class.java.name, occupation.component!!.className)
        // The loaded occupation reaches the form as a parcelable extra keyed
        // "bca_occupation_information", carrying the tier-3 code sent above.
        assertEquals("W11", occupation.getParcelableExtra<RdlBcaOccupationInformation>("bca_occupation_information")!!.occupationTier3Code)

        // Sending the third section and reopening the menu is what enables submit, which the wait
        // below polls for.
        runBlocking { api.setRdlBcaFinancialInformation(RdlBcaFinancialInformation(bankAccountName = "Menu", bankAccountNumber = "555", incomeLevel = "3")) }
        menu = openMenu()
        waitFor { menu.binding.submitButton.isEnabled }
        assertTrue(menu.binding.submitButton.isEnabled)
        menu.binding.menuFinancialInformation.performClick()
        // Once all sections are complete, the financial entry opens its form.
        assertEquals(FinancialInformationBcaActivity::class.java.name, shadowOf(menu).nextStartedActivity.component!!.className)
    }
}
