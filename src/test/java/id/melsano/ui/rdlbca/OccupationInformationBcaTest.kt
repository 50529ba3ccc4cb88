/*
 * Checks the BCA occupation section through its view model, because building the activity throws
 * from attachBaseContext. Two tier-3 occupations are seeded under tier-1 K, with tier-2 entries K1
 * and K2. The test loads the tiers top down, each call keyed by the id chosen one level above. It
 * then checks how the chosen tier-3 entry's position and business field set the form state,
 * validates and saves a choice, and reads it back through the API. Last, it saves an unknown
 * tier-3 code to see the refusal.
 */
package id.melsano.ui.rdlbca

import android.os.Looper
import app.LoginRequest
import app.LoginViewModel
import backend.Backend
import id.melsano.api.NewHopeApiService
import id.melsano.core.utils.preference.PreferenceManager
import id.melsano.model.response.RdlBcaOccupationInformation
import id.melsano.ui.rdlbca.occupation.OccupationTier3State
import kotlinx.coroutines.runBlocking
import o.OccupationInformationBcaActivity
import o.OccupationInformationBcaViewModel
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
class OccupationInformationBcaTest {

    companion object {
        private const val EMAIL = "bca.pekerjaan@example.com"

        @JvmStatic
        @BeforeClass
        fun pointAtBackend() {
            System.setProperty("melsano.lender.url", Backend.baseUrl("lender"))
            System.setProperty("melsano.newhope.url", Backend.baseUrl("nh"))
            Backend.state().addLender(EMAIL, "Password1", "Sari Bca", "81255500091")
            // The K11 row has an empty seventh argument and Perdagangan as the eighth; the test
            // reads these back as the row's position and business field.
            Backend.state().addBcaOccupation("K", "Karyawan", "K1", "Swasta", "K11", "Staf", "", "Perdagangan")
            Backend.state().addBcaOccupation("K", "Karyawan", "K2", "BUMN", "K21", "Direksi", "Direktur", "Energi")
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

    // The occupation form checks its integrity on attach and fails closed; its view model walks the
    // server's occupation tiers and saves the chosen tier-3 occupation, which the server keeps with
    // the tier names.
    @Test
    fun occupationTiersLoadAndTheChoiceIsSaved() {
        assertThrows(RuntimeException::class.java) {
            Robolectric.buildActivity(OccupationInformationBcaActivity::class.java).setup()
        }.also { error -> assertTrue(error.stackTrace.any { it.methodName == "attachBaseContext" }) }

        GlobalContext.get().get<LoginViewModel>().loginNewHope(LoginRequest(EMAIL, "Password1", "Pixel", "Android 15", ""))
        waitFor { GlobalContext.get().get<PreferenceManager>().isLogin }
        val viewModel = GlobalContext.get().get<OccupationInformationBcaViewModel>()
        viewModel.getOccupationTier1()
        waitFor { viewModel.occupationTier1.value != null }
        assertTrue(viewModel.occupationTier1.value!!.data!!.map { it.name }.contains("Karyawan")) // other tests add theirs
        viewModel.getOccupationTier2("K")
        waitFor { viewModel.occupationTier2.value != null }
        // Only K's tier-2 ids come back, in the order they were seeded.
        assertEquals(listOf("K1", "K2"), viewModel.occupationTier2.value!!.data!!.map { it.id })
        viewModel.getOccupationTier3("K1")
        waitFor { viewModel.occupationTier3.value != null }
        // single() fails unless K1 holds exactly one tier-3 entry, the K11 row.
        val staff = viewModel.occupationTier3.value!!.data!!.single()
        // The row's empty position maps to ENABLED_JABATAN_BIDANG_USAHA. Its filled business field
        // maps to DISABLED_JABATAN_BIDANG_USAHA.
        assertEquals(OccupationTier3State.ENABLED_JABATAN_BIDANG_USAHA, viewModel.getTier3State(staff.position))
        assertEquals(OccupationTier3State.DISABLED_JABATAN_BIDANG_USAHA, viewModel.getTier3State(staff.businessField))

        // validState is read right after validateInput without a wait. A tier-1 code alone fails.
        // A tier-3 code with a position and the row's business field passes.
        viewModel.validateInput(RdlBcaOccupationInformation(occupationTier1Code = "K"))
        assertEquals(false, viewModel.validState.value)
        val chosen = RdlBcaOccupationInformation(position = "Kasir", businessField = staff.businessField, occupationTier3Code = staff.id)
        viewModel.validateInput(chosen)
        assertEquals(true, viewModel.validState.value)
        viewModel.setOccupationInformation(chosen)
        // The save has finished once isLoading returns to false; its result is then checked on the
        // server, not on the view model.
        waitFor { viewModel.isLoading.value == false }
        val api = GlobalContext.get().get<Retrofit>(named("new_hope_retrofit")).create(NewHopeApiService::class.java)
        val saved = runBlocking { api.getRdlBcaOccupationInformation() }.body()!!.data!!
        // Only the tier-3 code and the position were sent. The server fills in all three tier
        // names from its seeded rows.
        assertEquals(listOf("Karyawan", "Swasta", "Staf", "Kasir"),
            listOf(saved.occupationTier1Name, saved.occupationTier2Name, saved.occupationTier3Name, saved.position))

        // X9 matches no seeded tier-3 code, so the server's message lands in resultState.failed.
        viewModel.setOccupationInformation(chosen.copy(occupationTier3Code = "X9"))
        waitFor { viewModel.resultState.value != null }
        assertEquals("Pekerjaan tidak ditemukan", viewModel.resultState.value!!.failed)
    }
}
