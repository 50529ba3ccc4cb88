/*
 * Checks the BCA financial-information section. Building the activity must throw from
 * attachBaseContext, so the rest of the test goes through the view model taken from Koin after a
 * login. The class seeds two income levels, and the test loads them. It first saves with an
 * unknown level to see the server's refusal reach the view model. It then saves with a seeded
 * level and reads the section back through the API to check what the server kept.
 */
package id.melsano.ui.rdlbca

import android.os.Looper
import app.LoginRequest
import app.LoginViewModel
import backend.Backend
import id.melsano.api.NewHopeApiService
import id.melsano.core.utils.preference.PreferenceManager
import id.melsano.model.response.RdlBcaFinancialInformation
import kotlinx.coroutines.runBlocking
import o.FinancialInformationBcaActivity
import org.junit.After
import org.junit.Assert.assertEquals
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
import retrofit2.Retrofit

@RunWith(RobolectricTestRunner::class)
class FinancialInformationBcaTest {

    companion object {
        /**
         * This class's own lender; the saved section is read back for this login only.
         */
        private const val EMAIL = "bca.keuangan@example.com"

        @JvmStatic
        @BeforeClass
        fun pointAtBackend() {
            System.setProperty("melsano.lender.url", Backend.baseUrl("lender"))
            System.setProperty("melsano.newhope.url", Backend.baseUrl("nh"))
            Backend.state().addLender(EMAIL, "Password1", "Tono Bca", "81255500092")
            // Ids 1 and 2 are seeded here. The later good save uses 2, and 9 is never seeded, so
            // the server refuses it.
            Backend.state().addBcaIncomeLevel("1", "< Rp 50 juta")
            Backend.state().addBcaIncomeLevel("2", "Rp 50 - 100 juta")
        }
    }

    @After
    fun stopDi() = stopKoin()

    private fun waitFor(done: () -> Boolean) {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(50)
        }
    }

    // The financial-information form checks its integrity on attach and fails closed; its view
    // model loads the server's income levels and saves the section, which the server refuses for an
    // income level it does not know.
    @Test
    fun incomeLevelsLoadAndTheSectionIsSaved() {
        // The stack-trace check ties the exception to attachBaseContext, so an exception from a
        // later stage of setup would fail the test.
        assertThrows(RuntimeException::class.java) {
            Robolectric.buildActivity(FinancialInformationBcaActivity::class.java).setup()
        }.also { error -> assertTrue(error.stackTrace.any { it.methodName == "attachBaseContext" }) }

        GlobalContext.get().get<LoginViewModel>().loginNewHope(LoginRequest(EMAIL, "Password1", "Pixel", "Android 15", ""))
        waitFor { GlobalContext.get().get<PreferenceManager>().isLogin }
        // The view model comes from Koin, not from the activity, which cannot be built.
        val viewModel = GlobalContext.get().get<FinancialInformationBcaViewModel>()
        viewModel.getIncomeLevel()
        waitFor { viewModel.incomeLevels.value != null }
        assertTrue(viewModel.incomeLevels.value!!.map { it.label }.containsAll(listOf("< Rp 50 juta", "Rp 50 - 100 juta"))) // other tests add theirs

        // Level 9 was never seeded. The save resolves isFinancialInformationSaved to false and
        // puts the server's message on errorEvent.
        viewModel.setFinancialInformation(RdlBcaFinancialInformation(bankAccountName = "Tono", bankAccountNumber = "0123", incomeLevel = "9"))
        waitFor { viewModel.isFinancialInformationSaved.value != null }
        assertEquals(false, viewModel.isFinancialInformationSaved.value)
        assertEquals("Penghasilan tidak valid", viewModel.errorEvent.value!!.message)

        viewModel.setFinancialInformation(RdlBcaFinancialInformation(bankAccountName = "Tono", bankAccountNumber = "0123", incomeLevel = "2"))
        // The wait asks for true, not just a value, because the false from the refused save is
        // still held and would end a non-null wait at once.
        waitFor { viewModel.isFinancialInformationSaved.value == true }
        val api = GlobalContext.get().get<Retrofit>(named("new_hope_retrofit")).create(NewHopeApiService::class.java)
        val saved = runBlocking { api.getRdlBcaFinancialInformation() }.body()!!.data!!
        // The server returns the level's label, Rp 50 - 100 juta, for the id 2 that was sent.
        assertEquals(listOf("Tono", "0123", "Rp 50 - 100 juta"), listOf(saved.bankAccountName, saved.bankAccountNumber, saved.incomeLevelName))
    }
}
