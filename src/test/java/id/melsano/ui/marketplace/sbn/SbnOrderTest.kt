/*
 * Tests ordering a government bond series from its detail screen, along one accepted path and one
 * refused amount. A helper logs the seeded lender in, stores a verified, active SBN registration,
 * builds the home, opens the bond list and taps the named series' detail button. Another helper
 * takes the last started intent, checks its target class and builds that activity, so each screen
 * is reached from the one before it. Each test seeds its own series first so the list can show it.
 * The accepted path runs through the amount form, the power of attorney and the confirmation, then
 * checks the backend's quota and billing code.
 */
package id.melsano.ui.marketplace.sbn

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.LoginRequest
import app.LoginViewModel
import backend.Backend
import id.melsano.MainActivity
import id.melsano.R
import id.melsano.core.utils.preference.PreferenceManager
import id.melsano.ui.marketplace.sbn.detail.DetailSbnActivity
import id.melsano.ui.marketplace.sbn.funding.ConfirmFundingSbnActivity
import id.melsano.ui.marketplace.sbn.funding.FundingSbnActivity
import id.melsano.ui.marketplace.sbn.funding.POASbnActivity
import id.melsano.ui.marketplace.sbn.list.ListSbnActivity
import java.time.LocalDate
import java.time.Period
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
class SbnOrderTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun pointAtBackend() {
            System.setProperty("melsano.lender.url", Backend.baseUrl("lender"))
            System.setProperty("melsano.newhope.url", Backend.baseUrl("nh"))
            Backend.state().addLender("budi.sbnorder@example.com", "Password1", "Budi Santoso", "81244446666")
        }
    }

    @After
    fun stopDi() = stopKoin()

    /**
     * Up to 800 tries of 25 ms, about twenty seconds, since the order path waits on several
     * backend calls; the condition's result is not returned.
     */
    private fun waitFor(done: () -> Boolean) =
        repeat(800) { if (!done()) { ShadowLooper.idleMainLooper(); Thread.sleep(25) } }

    /**
     * Consumes the intent `from` last started and checks its target before building, so a wrong
     * screen fails on the class name rather than inside the build.
     */
    private fun <T : Activity> next(from: Activity, type: Class<T>): T {
        val intent: Intent = shadowOf(from).nextStartedActivity
        assertEquals(type.name, intent.component!!.className)
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    // A verified lender logged in opens the bond list from the home and taps the series' detail button.
    private fun detailOf(series: String): DetailSbnActivity {
        GlobalContext.get().get<LoginViewModel>()
            .loginNewHope(LoginRequest("budi.sbnorder@example.com", "Password1", "Pixel", "Android 15", ""))
        val preferences = GlobalContext.get().get<PreferenceManager>()
        waitFor { preferences.isLogin }
        preferences.sbnStateFlag = true
        preferences.sbnStateJson = """{"isVerified":true,"registration":{"status":"active"}}"""

        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitFor { preferences.userData.isNotEmpty() } // the list reads the lender the home's status load stores
        main.findViewById<TextView>(R.id.menu_sbn).performClick()
        val list = next(main, ListSbnActivity::class.java)
        val rows = list.findViewById<RecyclerView>(R.id.rv_sbn)
        // Waits until the adapter's current list holds the requested series, whatever position it
        // lands at.
        waitFor { (0 until list.sbnAdapter.itemCount).any { list.sbnAdapter.currentList[it].seri == series } }
        rows.measure(0, 0)
        // The 20000-pixel height lets the series' row be bound even after many other series.
        rows.layout(0, 0, 1080, 20000)
        (0 until rows.childCount).map { rows.getChildAt(it) }.first { it.findViewById<TextView>(R.id.tv_sbn_series).text == series }
            .findViewById<View>(R.id.btn_see_detail_sbn).performClick()
        ShadowLooper.idleMainLooper()
        return next(list, DetailSbnActivity::class.java)
    }

    // A bond's detail button opens its detail; its order goes through the amount form and the power
    // of attorney to the backend, which holds the quota and answers the billing code shown last.
    @Test
    fun detailThenOrderReachesTheBackendAndShowsTheBillingCode() {
        // Maturity is set two years and three months ahead of today, so the form's remaining term
        // is known in advance.
        val maturity = LocalDate.now().plusYears(2).plusMonths(3)
        // The returned series is kept so its remaining quota can be read after the order.
        val sbn = Backend.state().addSbn("SR099", 6.4, 50_000_000L, 1_000_000, 20_000_000L, "2026-12-30", maturity.toString())
        val detail = detailOf("SR099")
        assertEquals("SR099", detail.findViewById<TextView>(R.id.tv_id_seri).text.toString())
        detail.findViewById<Button>(R.id.btn_order).performClick()

        // A turned phone re-creates the amount form, whose restored (empty) field resets its look.
        val form = Robolectric.buildActivity(FundingSbnActivity::class.java, shadowOf(detail).nextStartedActivity).setup().recreate().get()
        assertEquals(View.VISIBLE, form.findViewById<TextView>(R.id.tv_info).visibility)
        val left = Period.between(LocalDate.now(), maturity)
        // Period.between gives 2 years and 3 months here, shown as "2 tahun 3 bulan".
        assertEquals("${left.years} tahun ${left.months} bulan", form.findViewById<TextView>(R.id.tv_due_date).text.toString())
        form.findViewById<EditText>(R.id.et_value).setText("2500000")
        // 2,500,000 is typed first and must leave the fund button off before the accepted
        // 3,000,000 replaces it.
        assertFalse(form.findViewById<Button>(R.id.btn_funding).isEnabled)
        form.findViewById<EditText>(R.id.et_value).setText("3000000")
        form.findViewById<Button>(R.id.btn_funding).performClick()

        val poa = next(form, POASbnActivity::class.java)
        poa.findViewById<Button>(R.id.btn_next).performClick()
        // peekNextStartedActivity looks without consuming, so next() below can still take the
        // confirmation's intent once the backend has answered.
        waitFor { shadowOf(poa).peekNextStartedActivity() != null }

        val confirm = next(poa, ConfirmFundingSbnActivity::class.java)
        // The seeded quota of 50,000,000 less the 3,000,000 ordered leaves 47,000,000.
        assertEquals(47_000_000L, sbn.remaining())
        val billing = confirm.findViewById<TextView>(R.id.tv_billing).text.toString()
        // The screen must show the billing code of the backend's most recent SBN order.
        assertEquals(Backend.state().sbnOrders.last().billingCode, billing)
        // The payment deadline below the three step lists can be brought onto the screen.
        val deadline = confirm.findViewById<TextView>(R.id.tv_remaining_time)
        // With immediate set to true, the request asks the enclosing views to scroll the whole
        // deadline view into sight at once.
        deadline.requestRectangleOnScreen(android.graphics.Rect(0, 0, deadline.width, deadline.height), true)
        ShadowLooper.idleMainLooper()
        assertTrue(deadline.text.isNotEmpty() && deadline.getGlobalVisibleRect(android.graphics.Rect()))
    }

    // A whole number of millions below the series' minimum order is refused: the fund button stays off.
    @Test
    fun amountBelowTheSeriesMinimumIsRefused() {
        // Seeded with 5,000,000 where SR099 used 1,000,000, so the 2,000,000 typed below lies
        // under this series' minimum.
        Backend.state().addSbn("SR098", 6.1, 50_000_000L, 5_000_000, 20_000_000L, "2026-12-30", LocalDate.now().plusYears(3).toString())
        val detail = detailOf("SR098")
        detail.findViewById<Button>(R.id.btn_order).performClick()

        // Unlike the accepted path, this form is not recreated before the amount is typed.
        val form = next(detail, FundingSbnActivity::class.java)
        form.findViewById<EditText>(R.id.et_value).setText("2000000")
        assertFalse(form.findViewById<Button>(R.id.btn_funding).isEnabled)
    }
}
