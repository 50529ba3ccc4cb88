/*
 * Walks a lender from the section menu to the bank data screen and then saves a bank account
 * against the local backend. The class setup seeds an unverified lender and one bank. The menu and
 * the financial screen are real activities, each built from the intent the previous one started.
 * Building the bank screen is expected to throw, so the test drives the bank data view model from
 * the container directly. It first looks up the account holder name, then submits once with a
 * wrong name and once with the returned name. A fresh menu must then show the data complete.
 */
package o

import android.os.Looper
import android.view.View
import app.BankAccountNameRequest
import app.BankDataViewModel
import app.LoginRequest
import app.LoginViewModel
import app.payment.BankInfoModel
import backend.Backend
import id.melsano.R
import id.melsano.core.utils.preference.PreferenceManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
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
import shared.FinancialDataActivity
import shared.SectionMenuActivity

@RunWith(RobolectricTestRunner::class)
class BankDataActivityTest {

    companion object {
        /**
         * This is the id the backend assigns to the seeded bank. It is used both for the
         * account-name lookup and for both submits.
         */
        private var bankId = 0

        @JvmStatic
        @BeforeClass
        fun pointAtBackend() {
            System.setProperty("melsano.lender.url", Backend.baseUrl("lender"))
            System.setProperty("melsano.newhope.url", Backend.baseUrl("nh"))
            // The lender is left unverified, so the menu first reports the bank data as
            // incomplete.
            Backend.state().addLender("budi.bank@example.com", "Password1", "Budi Santoso", "81299990001").unverified()
            bankId = Backend.state().addBank("mandiri", "Bank Mandiri", "008").id
        }
    }

    @After
    fun stopDi() = stopKoin()

    /**
     * Returns the first non-null value, idling the main looper between polls. It returns null
     * after 100 tries of 50 ms each. Callers that need to wait for true use takeIf to turn false
     * into null, so that polling continues.
     */
    private fun <T> await(value: () -> T?): T? {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            value()?.let { return it }
            Thread.sleep(50)
        }
        return null
    }

    // The section menu's financial section opens the bank data screen with the lender's bank info;
    // the screen fails closed on its integrity check. The account its view model verifies and sends
    // is kept by the backend (a holder's name that isn't the lender's is refused as invalid), and the
    // menu opened again shows the bank data complete.
    @Test
    fun bankDataSavedShowsCompleteInTheMenu() {
        GlobalContext.get().get<LoginViewModel>().loginNewHope(LoginRequest("budi.bank@example.com", "Password1", "Pixel", "Android 15", ""))
        // isLogin stays false until the login completes. takeIf maps false to null so await keeps
        // waiting.
        await { GlobalContext.get().get<PreferenceManager>().isLogin.takeIf { it } }
        val menu = Robolectric.buildActivity(SectionMenuActivity::class.java).setup().get()
        assertEquals(false, await { menu.viewModel.bankDataComplete.value })
        menu.findViewById<View>(R.id.ly_financial).performClick()
        // The financial screen is built from the intent the menu started, so it sees the same
        // extras.
        val financial = Robolectric.buildActivity(FinancialDataActivity::class.java, shadowOf(menu).nextStartedActivity).setup().get()
        financial.findViewById<View>(R.id.text_bank_data).performClick()
        val bankIntent = shadowOf(financial).nextStartedActivity
        assertEquals("o.BankDataActivity", bankIntent.component!!.className)
        assertNotNull(bankIntent.getParcelableExtra<BankInfoModel>("bank_data"))
        // Creating the bank screen must throw, with attachBaseContext on the stack. From here on,
        // the flow uses the view model the container holds.
        val error = assertThrows(RuntimeException::class.java) {
            Robolectric.buildActivity(BankDataActivity::class.java, bankIntent).setup()
        }
        assertTrue(error.stackTrace.any { it.methodName == "attachBaseContext" })

        val bankData = GlobalContext.get().get<BankDataViewModel>()
        // The backend answers with the holder name for this bank id and account number. That name
        // is reused in the accepted submit below.
        bankData.getBankAccountName(BankAccountNameRequest(bankId.toString(), "1234567890"))
        val account = await { bankData.bankAccountResponse.value }!!
        assertEquals(true, account.validAccount)
        // A holder name that differs from the lender's is refused. invalidBankAccount turns true
        // and submitSuccess stays unset.
        bankData.submitBankInfo(BankInfoModel(bankId, "Orang Lain", "1234567890"))
        assertEquals(true, await { bankData.invalidBankAccount.value })
        assertEquals(null, bankData.submitSuccess.value)
        bankData.submitBankInfo(BankInfoModel(bankId, account.bankAccountName, "1234567890"))
        assertEquals(true, await { bankData.submitSuccess.value })

        val again = Robolectric.buildActivity(SectionMenuActivity::class.java).setup().get()
        // A fresh menu reloads from the backend, so its completeness reflects what the accepted
        // submit stored.
        assertEquals(true, await { again.viewModel.bankDataComplete.value?.takeIf { it } })
        assertEquals("Budi Santoso", again.bankInfo.bankAccountName)
        assertEquals(bankId, again.bankInfo.bank)
        assertNotNull(again.bindingHolder.leftIcon.drawable)
        assertFalse(again.isFinishing)
    }
}
