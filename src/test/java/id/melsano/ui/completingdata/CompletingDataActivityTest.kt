/*
 * Checks that an unverified lender reaches the completing-data menu from the marketplace banner,
 * and that the menu fills from the profile the backend holds. The class setup points both service
 * URLs at the local backend and seeds a bank plus a lender with a bank account before any test
 * runs. The test logs in through the shared login view model and waits for the session. It then
 * opens the marketplace and builds the completing-data screen from the intent the banner started.
 */
package id.melsano.ui.completingdata

import android.widget.LinearLayout
import android.widget.TextView
import app.LoginRequest
import app.LoginViewModel
import backend.Backend
import id.melsano.R
import id.melsano.core.utils.preference.PreferenceManager
import id.melsano.ui.marketplace.loan.MarketplaceActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class CompletingDataActivityTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun pointAtBackend() {
            // The URLs are set as system properties in the class setup, so they are in place
            // before any activity or dependency graph is built.
            System.setProperty("melsano.lender.url", Backend.baseUrl("lender"))
            System.setProperty("melsano.newhope.url", Backend.baseUrl("nh"))
            Backend.state().addBank("bca", "BCA", "0140")
            // The seeded account names the bank added on the line above.
            Backend.state().addLender("dewi.data@example.com", "Password1", "Dewi Lestari", "81255557777")
                .unverified().setBankAccount("BCA", "1234567890")
        }
    }

    @After
    fun stopDi() = stopKoin()

    // An unverified lender's marketplace banner opens completing data, whose bank section shows the
    // account the backend holds as filled; with the identity's nationality and the preference section, 5 of 20.
    @Test
    fun marketplaceBannerOpensCompletingDataWithTheBackendsProfile() {
        GlobalContext.get().get<LoginViewModel>().loginNewHope(LoginRequest("dewi.data@example.com", "Password1", "Pixel", "Android 15", ""))
        // Polls for the login at most 100 times, 50 ms apart. Once logged in, the remaining rounds
        // do nothing; a failed login only shows up later, in the assertions.
        repeat(100) { if (!GlobalContext.get().get<PreferenceManager>().isLogin) { ShadowLooper.idleMainLooper(); Thread.sleep(50) } }
        val marketplace = Robolectric.buildActivity(MarketplaceActivity::class.java).setup().get()
        marketplace.findViewById<LinearLayout>(R.id.layout_unverified).performClick()
        val opened = shadowOf(marketplace).nextStartedActivity
        assertEquals(CompletingDataActivity::class.java.name, opened.component!!.className)

        // Building from the started intent gives the screen the same extras the banner sent.
        val screen = Robolectric.buildActivity(CompletingDataActivity::class.java, opened).setup().get()
        val progress = screen.findViewById<TextView>(R.id.tv_progress)
        // The profile's sections arrive in more than one step: wait for the final count.
        repeat(100) { if (screen.updateProfileRequest == null || progress.text.toString() != "Data terisi: 5 / 20") { ShadowLooper.idleMainLooper(); Thread.sleep(50) } }
        // One last idle runs any work still posted to the main looper after the final check.
        ShadowLooper.idleMainLooper()
        assertTrue(screen.getBankValue().all { it.filled })
        assertEquals("Data terisi: 5 / 20", progress.text.toString())
    }
}
