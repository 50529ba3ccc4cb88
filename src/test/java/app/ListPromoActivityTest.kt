/*
 * Drives the promo list and promo detail screens under Robolectric against a local backend seeded
 * once per class with one lender and two promos. The list test logs in through LoginViewModel,
 * waits for the stored session, then opens the list with a funding amount and checks its rows, its
 * search and the code field's error or result. The detail test needs no log-in: it builds the
 * detail screen from a PromoData extra and checks the result that each mode returns.
 */
package app

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import app.payment.PromoData
import backend.Backend
import id.melsano.R
import id.melsano.core.utils.preference.PreferenceManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import o.DetailPromoActivity
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class ListPromoActivityTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun pointAtBackend() {
            System.setProperty("melsano.lender.url", Backend.baseUrl("lender"))
            System.setProperty("melsano.newhope.url", Backend.baseUrl("nh"))
            Backend.state().addLender("dina.promo@example.com", "Password1", "Dina Promo", "81244445555")
            // The third argument is the promo's minimum funding. 1,000,000 is above the 750,000
            // funding amount the test passes, so this code is refused, while BARUPROMO's 500,000
            // is within it and is accepted.
            Backend.state().addPromo("HEMATPROMO", "Hemat Akhir Tahun", 1_000_000L, "2026-01-01", "2099-12-31", listOf("Satu kali per pemberi dana"))
            Backend.state().addPromo("BARUPROMO", "Pemberi Dana Baru", 500_000L, "2026-01-01", "2099-12-31", listOf("Pendanaan pertama"))
        }
    }

    /**
     * Clears the global Koin context after each test, so the next test gets fresh objects from it.
     */
    @After
    fun stopDi() = stopKoin()

    /**
     * Polls up to 100 times, 50 ms apart, so about five seconds in all; on timeout it returns
     * silently and the next assertion reports the failure.
     */
    private fun waitFor(done: () -> Boolean) {
        repeat(100) {
            ShadowLooper.idleMainLooper()
            if (done()) return
            Thread.sleep(50)
        }
    }

    // The promo list shows the backend's promos and searches them; a code whose minimum funding is
    // above the amount is refused in the code field, one within it goes back to the caller.
    @Test
    fun listsSearchesAndAppliesPromos() {
        GlobalContext.get().get<LoginViewModel>()
            .loginNewHope(LoginRequest("dina.promo@example.com", "Password1", "Pixel", "Android 15", ""))
        waitFor { GlobalContext.get().get<PreferenceManager>().isLogin }
        val intent = Intent(RuntimeEnvironment.getApplication(), ListPromoActivity::class.java)
            .putExtra("funding_amount", 750_000L)
        val screen = Robolectric.buildActivity(ListPromoActivity::class.java, intent).setup().get()
        // Rows arrive from the backend asynchronously, so both seeded promos must be in the
        // adapter before the list is laid out.
        waitFor { screen.promoAdapter.itemCount >= 2 }
        val list = screen.findViewById<RecyclerView>(R.id.rv_promo)
        // A RecyclerView under Robolectric has no child views until it is measured and laid out;
        // 4000 px of height leaves room for both rows.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 4000)
        val codes = (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.tv_promo_code).text.toString() }
        assertTrue(codes.toString(), codes.containsAll(listOf("HEMATPROMO", "BARUPROMO")))

        // A query that matches no promo must bring up the not-found layout; the wait covers a
        // filter that posts its result.
        screen.findViewById<EditText>(R.id.et_search).setText("tidak ada promo begini")
        waitFor { screen.findViewById<View>(R.id.layout_search_not_found).visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.layout_search_not_found).visibility)

        val code = screen.findViewById<EditText>(R.id.et_promo)
        val apply = screen.findViewById<Button>(R.id.btn_apply_promo)
        // The apply button stays off while the code field is empty.
        assertFalse(apply.isEnabled)
        code.setText("HEMATPROMO")
        assertTrue(apply.isEnabled)
        apply.performClick()
        val error = screen.findViewById<TextView>(R.id.tv_promo_error)
        // The error text is filled asynchronously, so the test waits for it.
        waitFor { error.text.isNotEmpty() }
        assertTrue(error.text.toString(), error.text.contains("Minimal pendanaan"))
        assertFalse(screen.isFinishing)

        code.setText("BARUPROMO")
        // Changing the code clears the previous error at once, without any waiting.
        assertEquals("", error.text.toString())
        apply.performClick()
        waitFor { screen.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        // The accepted promo comes back as a PromoData under the PROMO extra.
        assertEquals("BARUPROMO", (shadowOf(screen).resultIntent.extras!!.get("PROMO") as PromoData).code)
    }

    // A promo's detail opened to use it hands its code back; opened otherwise, its button cancels the applied promo.
    @Test
    fun promoDetailUsesOrCancelsThePromo() {
        val promo = PromoData("BARUPROMO", "2099-12-31", 2, 500_000L, "Pemberi Dana Baru", "2026-01-01", arrayListOf("Pendanaan pertama"), false)
        val toUse = Intent(RuntimeEnvironment.getApplication(), DetailPromoActivity::class.java)
            .putExtra("PROMO", promo).putExtra("DETAIL_PROMO_TYPE", "USE_PROMO")
        val use = Robolectric.buildActivity(DetailPromoActivity::class.java, toUse).setup().get()
        use.findViewById<Button>(R.id.btn_use_promo).performClick()
        // The click sets the result synchronously, so no wait is needed.
        assertEquals(Activity.RESULT_OK, shadowOf(use).resultCode)
        assertEquals("BARUPROMO", shadowOf(use).resultIntent.getStringExtra("PROMO_NAME"))

        val toCancel = Intent(RuntimeEnvironment.getApplication(), DetailPromoActivity::class.java).putExtra("PROMO", promo)
        val cancel = Robolectric.buildActivity(DetailPromoActivity::class.java, toCancel).setup().get()
        cancel.findViewById<Button>(R.id.btn_use_promo).performClick()
        // The cancel path reports through DETAIL_PROMO_TYPE rather than PROMO_NAME.
        assertEquals("CANCEL_PROMO", shadowOf(cancel).resultIntent.getStringExtra("DETAIL_PROMO_TYPE"))
        assertTrue(cancel.isFinishing)
    }
}
