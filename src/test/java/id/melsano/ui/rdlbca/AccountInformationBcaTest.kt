/*
 * Drives the BCA fund-account screens under Robolectric against a backend whose state the class
 * seeds once: a lender with a fund account holding 300,000. Each test logs in through the
 * Koin-provided LoginViewModel and waits for PreferenceManager to report the login before it opens
 * any screen. Activities are built one at a time from the intent the previous screen started, and
 * waitFor idles the main looper between UI actions so posted work and LiveData updates land before
 * the assertions. The Koin context is stopped after each test.
 */
package id.melsano.ui.rdlbca

import android.content.Intent
import android.os.Looper
import app.AccountInformationBcaActivity
import app.ConfirmWithdrawRdlBcaActivity
import app.LoginRequest
import app.LoginViewModel
import app.WithdrawRdlBcaActivity
import app.network.WithdrawRdlBcaRequest
import backend.Backend
import common.RdlBcaAccountViewModel
import id.melsano.api.NewHopeApiService
import id.melsano.core.utils.preference.PreferenceManager
import id.melsano.ui.rdlbca.accountinfo.GetWithdrawRdlBcaCoroutine
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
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
class AccountInformationBcaTest {

    companion object {
        /**
         * Both tests log in as this one lender, so whatever one test leaves behind, such as the
         * balance after its withdrawal, is what the other test sees.
         */
        private const val EMAIL = "bca.account@example.com"

        @JvmStatic
        @BeforeClass
        fun pointAtBackend() {
            // Set in @BeforeClass so both URLs are in place before the first activity or Koin
            // lookup in any test of the class.
            System.setProperty("melsano.lender.url", Backend.baseUrl("lender"))
            System.setProperty("melsano.newhope.url", Backend.baseUrl("nh"))
            Backend.state().addLender(EMAIL, "Password1", "Akun Bca", "81255500094")
            // The app takes the fund account at bank 2 for the BCA one.
            if (Backend.state().addBank("bca", "BCA", "0140").id < 2) Backend.state().addBank("bca", "BCA", "0140")
            // Opens account 0987654321 at bank 2 holding 300000, which the first test reads back
            // as Rp300.000.
            Backend.state().openRdl(EMAIL, 2, "0987654321", 300000)
        }
    }

    @After
    fun stopDi() = stopKoin()

    /**
     * Polls up to 100 times. Each round idles the main looper so posted callbacks run, then sleeps
     * 50 ms, for about 5 seconds in all. On timeout it returns without failing, so a timeout only
     * shows in the assertion that follows. waitFor { true } idles the looper once.
     */
    private fun waitFor(done: () -> Boolean) {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(50)
        }
    }

    private fun openAccount(): AccountInformationBcaActivity {
        // setup() takes the activity through create, start and resume. The wait then holds until
        // the view model's rdlInformation has a value, before the caller reads the bound views.
        val account = Robolectric.buildActivity(AccountInformationBcaActivity::class.java).setup().get()
        waitFor { account.viewModel.rdlInformation.value != null }
        return account
    }

    // The account screen shows the BCA fund account and opens the withdrawal with it; there the
    // amount must lie between 50,000 and the balance. The withdrawal's preview keeps the code
    // protector's integrity check and fails closed. The confirmation (opened as the preview's
    // success opens it) sends the withdrawal: the balance falls; an amount past what is left is
    // refused and the confirmation stays on its first page.
    @Test
    fun accountShowsBalanceAndWithdrawalLowersIt() {
        // The login runs asynchronously, so the next line waits for the stored login flag before
        // any screen is opened.
        GlobalContext.get().get<LoginViewModel>().loginNewHope(LoginRequest(EMAIL, "Password1", "Pixel", "Android 15", ""))
        waitFor { GlobalContext.get().get<PreferenceManager>().isLogin }

        var account = openAccount()
        assertEquals("0987654321", account.viewBinding.tvAccountNumber.text.toString())
        assertEquals("Rp300.000", account.viewBinding.tvAvailableBalance.text.toString())
        account.viewBinding.btnWithdrawal.performClick()
        // nextStartedActivity pops the intent the click recorded. That same intent builds the
        // withdrawal screen, so any extras the account screen put on it arrive there.
        val withdrawIntent = shadowOf(account).nextStartedActivity
        assertEquals(WithdrawRdlBcaActivity::class.java.name, withdrawIntent.component!!.className)

        val withdraw = Robolectric.buildActivity(WithdrawRdlBcaActivity::class.java, withdrawIntent).setup().get()
        // With the dot as thousands separator, 400.000 is 400,000, which is above the 300,000
        // balance, so submit stays disabled. 100.000 falls inside 50,000 to 300,000 and enables
        // it.
        withdraw.viewBinding.etAmount.setText("400.000")
        waitFor { true }
        assertFalse(withdraw.viewBinding.btnSubmit.isEnabled)
        withdraw.viewBinding.etAmount.setText("100.000")
        waitFor { withdraw.viewBinding.btnSubmit.isEnabled }
        assertTrue(withdraw.viewBinding.btnSubmit.isEnabled)
        // Calling the preview coroutine directly with the screen's view model throws. The success
        // event stays null, so nothing moves on to the confirmation.
        assertThrows(RuntimeException::class.java) {
            runBlocking { GetWithdrawRdlBcaCoroutine(withdraw.viewModel, 100000)(this) }
        }
        assertNull(withdraw.viewModel.withdrawRdlBcaSuccessEvent.value)

        // The preview is fetched straight from the API through the Koin-registered Retrofit named
        // new_hope_retrofit. It is then handed to the confirmation as the RDL_BCA_INFO extra, next
        // to the request under withdraw_request.
        val api = GlobalContext.get().get<Retrofit>(named("new_hope_retrofit")).create(NewHopeApiService::class.java)
        val preview = runBlocking { api.getWithdrawalRdlBca(100000) }.body()!!.data!!
        val confirm = Robolectric.buildActivity(ConfirmWithdrawRdlBcaActivity::class.java,
            Intent(withdraw, ConfirmWithdrawRdlBcaActivity::class.java)
                .putExtra("withdraw_request", WithdrawRdlBcaRequest(100000)).putExtra("RDL_BCA_INFO", preview)).setup().get()
        // The confirmation shows the raw number 100000, without the Rp grouping used on the
        // account screen.
        assertEquals("100000", confirm.viewBinding.tvWithdrawalAmount.text.toString())
        confirm.viewBinding.btnSubmit.performClick()
        // Flipper child 1 is the page after a sent withdrawal; child 0 is the first page.
        waitFor { confirm.viewBinding.flipper.displayedChild == 1 }
        assertEquals(1, confirm.viewBinding.flipper.displayedChild)

        // A new account screen reloads the balance: 300,000 less 100,000 is Rp200.000.
        account = openAccount()
        assertEquals("Rp200.000", account.viewBinding.tvAvailableBalance.text.toString())

        // 250,000 is more than the 200,000 left, so the server refuses it. The same preview is
        // reused because only the requested amount changes.
        val refused = Robolectric.buildActivity(ConfirmWithdrawRdlBcaActivity::class.java,
            Intent(withdraw, ConfirmWithdrawRdlBcaActivity::class.java)
                .putExtra("withdraw_request", WithdrawRdlBcaRequest(250000)).putExtra("RDL_BCA_INFO", preview)).setup().get()
        refused.viewBinding.btnSubmit.performClick()
        // The wait keys on errorSubject. The user sees the server's refusal text as a toast.
        waitFor { refused.viewModel.errorSubject.value != null }
        assertEquals("Saldo RDL tidak mencukupi", ShadowToast.getTextOfLatestToast())
        assertEquals(0, refused.viewBinding.flipper.displayedChild)
    }

    // An amount typed and then cleared leaves nothing to withdraw: the submit button is disabled again.
    @Test
    fun clearedWithdrawalAmountDisablesSubmit() {
        GlobalContext.get().get<LoginViewModel>().loginNewHope(LoginRequest(EMAIL, "Password1", "Pixel", "Android 15", ""))
        waitFor { GlobalContext.get().get<PreferenceManager>().isLogin }
        val account = openAccount()
        account.viewBinding.btnWithdrawal.performClick()
        val withdraw = Robolectric.buildActivity(WithdrawRdlBcaActivity::class.java, shadowOf(account).nextStartedActivity).setup().get()
        // 50.000 is the 50,000 minimum and still enables submit. Clearing the field afterwards
        // must disable it again.
        withdraw.viewBinding.etAmount.setText("50.000")
        waitFor { withdraw.viewBinding.btnSubmit.isEnabled }
        assertTrue(withdraw.viewBinding.btnSubmit.isEnabled)
        withdraw.viewBinding.etAmount.setText("")
        waitFor { true }
        assertFalse(withdraw.viewBinding.btnSubmit.isEnabled)
    }
}
