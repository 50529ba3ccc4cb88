/*
 * Checks that the home's SBN menu leads to a bond list showing both series seeded into the local
 * backend. Setup points the app at the backend and adds a lender and two series. The test logs in,
 * writes a verified, active SBN registration into preferences, builds the home, and waits for the
 * user data its status load stores. It then opens and lays out the list and reads the series names
 * off the rows. Every wait is a bounded loop that idles the main looper, giving up after about
 * five seconds.
 */
package id.melsano.ui.marketplace.sbn

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.LoginRequest
import app.LoginViewModel
import backend.Backend
import id.melsano.MainActivity
import id.melsano.R
import id.melsano.core.utils.preference.PreferenceManager
import id.melsano.ui.marketplace.sbn.list.ListSbnActivity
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
class ListSbnActivityTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun pointAtBackend() {
            System.setProperty("melsano.lender.url", Backend.baseUrl("lender"))
            System.setProperty("melsano.newhope.url", Backend.baseUrl("nh"))
            // The login below uses this lender's address and password.
            Backend.state().addLender("sari.sbn@example.com", "Password1", "Sari Dewi", "81233335555")
            Backend.state().addSbn("ST011", 6.1, 2_000_000_000L, 1_000_000, 1_000_000_000L, "2026-12-30", "2028-11-10")
            Backend.state().addSbn("SR021", 6.3, 3_000_000_000L, 1_000_000, 2_000_000_000L, "2026-12-31", "2029-02-10")
        }
    }

    @After
    fun stopDi() = stopKoin()

    // The home's SBN menu opens the bond list, which shows the series the backend has on offer
    // to a lender whose SBN registration is active.
    @Test
    fun homeOpensTheSbnListListingTheBackendsSeries() {
        GlobalContext.get().get<LoginViewModel>()
            .loginNewHope(LoginRequest("sari.sbn@example.com", "Password1", "Pixel", "Android 15", ""))
        val preferences = GlobalContext.get().get<PreferenceManager>()
        repeat(100) { if (!preferences.isLogin) { ShadowLooper.idleMainLooper(); Thread.sleep(50) } }
        // Written after the login has settled and before the home is built, so the SBN state is
        // already stored when the menu is clicked.
        preferences.sbnStateFlag = true
        preferences.sbnStateJson = """{"isVerified":true,"registration":{"status":"active"}}"""
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The list reads the lender the home's status load stores.
        repeat(100) { if (preferences.userData.isEmpty()) { ShadowLooper.idleMainLooper(); Thread.sleep(50) } }
        main.findViewById<TextView>(R.id.menu_sbn).performClick()
        // nextStartedActivity consumes the intent the menu click recorded, which then builds the
        // list screen.
        val opened = shadowOf(main).nextStartedActivity
        assertEquals(ListSbnActivity::class.java.name, opened.component!!.className)

        val screen = Robolectric.buildActivity(ListSbnActivity::class.java, opened).setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.rv_sbn)
        // Waits for at least two items, the two seeded series; other series may also be listed.
        repeat(100) { if (screen.sbnAdapter.itemCount < 2) { ShadowLooper.idleMainLooper(); Thread.sleep(50) } }
        list.measure(0, 0)
        // A manual measure and a tall layout make the RecyclerView bind its rows as children for
        // the loop below.
        list.layout(0, 0, 1080, 4000)
        val shown = (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.tv_sbn_series).text.toString() }
        // containsAll passes in any row order and with extra series present; the shown names form
        // the failure message.
        assertTrue(shown.toString(), shown.containsAll(listOf("ST011", "SR021")))
    }
}
