/*
 * Runs the BCA account-validation screen against the test backend. First a financial section is
 * written with a known holder and account number. Then the screen is driven twice: once with a
 * wrong number and once with the right one. The view model's showDialog value separates the
 * outcomes: it stays null until a reply arrives, becomes false on refusal and true on success.
 * Toasts, the tracking provider's recorded events and the activity's result show the rest of the
 * behaviour.
 */
package id.melsano.ui.rdlbca

import android.app.Activity
import android.content.Intent
import android.os.Looper
import app.LoginRequest
import app.LoginViewModel
import backend.Backend
import id.melsano.api.NewHopeApiService
import id.melsano.core.utils.preference.PreferenceManager
import id.melsano.model.response.RdlBcaFinancialInformation
import kotlinx.coroutines.runBlocking
import o.RdlBcaTrackingProvider
import o.ValidationBcaActivity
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
import org.robolectric.shadows.ShadowToast
import retrofit2.Retrofit

@RunWith(RobolectricTestRunner::class)
class ValidationBcaTest {

    companion object {
        private const val EMAIL = "bca.validasi@example.com"

        @JvmStatic
        @BeforeClass
        fun pointAtBackend() {
            System.setProperty("melsano.lender.url", Backend.baseUrl("lender"))
            System.setProperty("melsano.newhope.url", Backend.baseUrl("nh"))
            Backend.state().addLender(EMAIL, "Password1", "Dodi Bca", "81255500095")
            // The income level seeded here matches the code "4" sent in the financial section
            // below.
            Backend.state().addBcaIncomeLevel("4", "> Rp 500 juta")
        }
    }

    @After
    fun stopDi() = stopKoin()

    /**
     * Polls up to 100 times: it drains the main looper, checks the condition, then sleeps 50 ms.
     * It gives up after about 5 seconds without failing.
     */
    private fun waitFor(done: () -> Boolean) {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(50)
        }
    }

    // The account validation checks the holder and number typed against the BCA account of the
    // lender's financial section: another number is refused with the server's message; the right
    // account shows the success dialog (tracked with its source), whose button returns OK.
    @Test
    fun theBcaAccountIsCheckedWithTheServer() {
        GlobalContext.get().get<LoginViewModel>().loginNewHope(LoginRequest(EMAIL, "Password1", "Pixel", "Android 15", ""))
        waitFor { GlobalContext.get().get<PreferenceManager>().isLogin }
        val api = GlobalContext.get().get<Retrofit>(named("new_hope_retrofit")).create(NewHopeApiService::class.java)
        // The server compares the typed holder and number against this section's bank account name
        // and number.
        runBlocking { api.setRdlBcaFinancialInformation(RdlBcaFinancialInformation(bankAccountName = "Dodi Bca", bankAccountNumber = "0987654321", incomeLevel = "4")) }

        // The screen gets source 2 as an extra. The tracked event checked below carries the source
        // value 1.
        val intent = Intent(GlobalContext.get().get<android.content.Context>(), ValidationBcaActivity::class.java).putExtra("source", 2)
        val screen = Robolectric.buildActivity(ValidationBcaActivity::class.java, intent).setup().get()
        val binding = screen.binding.value
        // The holder is typed in lower case against the stored "Dodi Bca". Because the second
        // attempt is accepted with this same text, the server comparison does not depend on letter
        // case.
        binding.etAccountName.setText("dodi bca")
        // Submit needs both fields filled: a holder without a number leaves it disabled.
        assertFalse(binding.btnSubmit.isEnabled)
        binding.etAccountNumber.setText("1111111111")
        assertTrue(binding.btnSubmit.isEnabled)
        binding.btnSubmit.performClick()
        waitFor { screen.viewModel.showDialog.value != null }
        // A refusal sets showDialog to false rather than leaving it null.
        assertEquals(false, screen.viewModel.showDialog.value)
        // The refusal text comes from the server and is shown as a toast.
        assertEquals("Rekening BCA tidak sesuai", ShadowToast.getTextOfLatestToast())

        binding.etAccountNumber.setText("0987654321")
        binding.btnSubmit.performClick()
        waitFor { screen.viewModel.showDialog.value == true }
        assertTrue(screen.dialog.value.isShowing)
        // Success records one tracking event with the source parameter, in the recorded event
        // list.
        assertTrue(RdlBcaTrackingProvider.moEngageRdlBcaTracking.events.contains("ld - success bca acc validation" to listOf<Pair<String, Any?>>("bca acc validation source" to 1)))
        screen.dialog.value.binding.btnPositive.performClick()
        assertTrue(screen.isFinishing)
        // The dialog's positive button finishes the screen with RESULT_OK.
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
    }
}
