package id.melsano.ui.rdlbca

import android.content.Intent
import app.TopUpRdlBcaActivity
import id.melsano.model.response.RdlInformationResponse
import org.junit.After
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class TopUpRdlBcaTest {

    @After
    fun tearDown() = stopKoin()

    // The BCA RDL top-up screen checks its integrity on attach and, with the code protector's
    // runtime absent, fails closed before it shows the account.
    @Test
    fun topUpScreenFailsClosed() {
        val intent = Intent(RuntimeEnvironment.getApplication(), TopUpRdlBcaActivity::class.java)
            .putExtra("RDL_BCA_INFO", RdlInformationResponse(bankAccountNumber = "0123456789", bankId = 2))
        val error = assertThrows(RuntimeException::class.java) {
            Robolectric.buildActivity(TopUpRdlBcaActivity::class.java, intent).setup()
        }
        assertTrue(error.stackTrace.any { it.methodName == "attachBaseContext" })
    }
}
