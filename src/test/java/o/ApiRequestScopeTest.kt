package o

import backend.Backend
import common.ApiResult
import id.melsano.core.utils.preference.PreferenceManager
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ApiRequestScopeTest {

    companion object {
        private var loanId = 0

        @JvmStatic
        @BeforeClass
        fun pointAtBackend() {
            System.setProperty("melsano.lender.url", Backend.baseUrl("lender"))
            System.setProperty("melsano.newhope.url", Backend.baseUrl("nh"))
            loanId = Backend.state().addLoan("PT", "A", 14, 10_000_000, 6, "month", "invoice", "Retail").id
        }
    }

    @After
    fun stopDi() = stopKoin()

    private val scope get() = GlobalContext.get().get<ApiRequestScope>()

    // The hub as the app's modules build it: a block run through execute reads the backend's
    // envelope into a success with the payload and no error.
    @Test
    fun appStateLoadSucceeds() = runBlocking {
        val result = GetAppStateLambda(scope).invoke() as ApiResult.Success
        assertNull(result.data.error)
        assertEquals(false, result.data.data!!.maintenanceMode)
    }

    // Without a session the backend refuses a load of the hub; the hub's error branch keeps the HTTP status and
    // takes the message from the error body.
    @Test
    fun refusedLoadKeepsStatusAndMessage() = runBlocking {
        GlobalContext.get().get<PreferenceManager>().token = ""
        val result = scope.loadMarketplaceDetail(loanId.toString()) as ApiResult.Success
        assertEquals(401, result.data.error!!.code)
        assertEquals("Unauthorized", result.data.error!!.message)
        assertNull(result.data.data)
    }
}
