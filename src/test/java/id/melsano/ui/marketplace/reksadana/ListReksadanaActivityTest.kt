/*
 * Tests the mutual fund screens end to end under Robolectric against a local backend. A
 * class-level setup points the app's two base URLs at that backend and seeds one lender and one
 * fund. The single test then logs in, opens the fund list from the home menu, finds the seeded
 * fund's row, follows its detail button and then the fact-sheet link. Each step reads the previous
 * activity's recorded intent and builds the next screen from it, so the steps must run in this
 * order. Asynchronous loads are waited out by polling loops that idle the main looper.
 */
package id.melsano.ui.marketplace.reksadana

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.LoginRequest
import app.LoginViewModel
import backend.Backend
import id.melsano.MainActivity
import id.melsano.R
import id.melsano.core.utils.preference.PreferenceManager
import id.melsano.ui.info.InfoViewActivity
import o.FactSheetSpan
import o.ReksadanaDetailActivity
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
class ListReksadanaActivityTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun pointAtBackend() {
            // Runs once, before any test of the class, so these properties are already set when
            // the first login and activity are created.
            System.setProperty("melsano.lender.url", Backend.baseUrl("lender"))
            System.setProperty("melsano.newhope.url", Backend.baseUrl("nh"))
            Backend.state().addLender("tono@example.com", "Password1", "Tono Wijaya", "81255556666")
            // Only the fund's name is checked later, on the list row and on the detail screen.
            Backend.state().addFund("Dana Obligasi Andalan", "Pendapatan Tetap", "Sedang", 1_200_000_000_000L, 100_000, 7.1)
        }
    }

    /**
     * Koin is stopped after each test so the next test's application can start its own context
     * instead of finding one already running.
     */
    @After
    fun stopDi() = stopKoin()

    // The home's mutual fund menu opens the fund list, which pages in the funds the backend has on offer.
    @Test
    fun homeOpensTheFundListListingTheBackendsFunds() {
        GlobalContext.get().get<LoginViewModel>()
            .loginNewHope(LoginRequest("tono@example.com", "Password1", "Pixel", "Android 15", ""))
        val preferences = GlobalContext.get().get<PreferenceManager>()
        // Polls at most 100 times with a 50 ms sleep, so it waits about five seconds; once logged
        // in the remaining rounds do nothing, and a login that never completes just lets the later
        // assertions fail.
        repeat(100) { if (!preferences.isLogin) { ShadowLooper.idleMainLooper(); Thread.sleep(50) } }
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<TextView>(R.id.menu_reksadana).performClick()
        // nextStartedActivity removes the recorded intent; it is passed on to build the list so
        // the screen gets whatever extras the home put in.
        val opened = shadowOf(main).nextStartedActivity
        assertEquals(ListReksadanaActivity::class.java.name, opened.component!!.className)

        val screen = Robolectric.buildActivity(ListReksadanaActivity::class.java, opened).setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.rv_reksadana)
        // Waits for both conditions because the list may receive items before reksadanaAdapter is
        // attached to the RecyclerView, or the reverse.
        repeat(100) { if (list.adapter !== screen.reksadanaAdapter || screen.reksadanaAdapter.itemCount == 0) { ShadowLooper.idleMainLooper(); Thread.sleep(50) } }
        // A manual measure and a tall 1080 by 4000 layout make the RecyclerView bind rows as
        // children; only rows fitting that height are collected below.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 4000)
        val shown = (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.tv_reksadana_name).text.toString() }
        // The shown names are the failure message, so a miss reports what the list did contain.
        assertTrue(shown.toString(), shown.contains("Dana Obligasi Andalan"))

        // The row's detail button opens the fund's detail, whose fact-sheet link opens the fund's fact sheet.
        list.getChildAt(shown.indexOf("Dana Obligasi Andalan")).findViewById<android.view.View>(R.id.btn_see_detail_reksadana).performClick()
        // This intent is kept because its "id" extra is the fund id the fact-sheet URL is checked
        // against.
        val detailIntent = shadowOf(screen).nextStartedActivity
        assertEquals(ReksadanaDetailActivity::class.java.name, detailIntent.component!!.className)
        val detail = Robolectric.buildActivity(ReksadanaDetailActivity::class.java, detailIntent).setup().get()
        assertEquals("Dana Obligasi Andalan", detail.findViewById<TextView>(R.id.tv_reksadana_name).text.toString())
        val link = detail.findViewById<TextView>(R.id.tv_factsheet)
        // The link text is filled in asynchronously, so the span is only looked up once the text
        // is non-empty.
        repeat(100) { if (link.text.isEmpty()) { ShadowLooper.idleMainLooper(); Thread.sleep(50) } }
        // single() fails when the text holds no FactSheetSpan or more than one.
        val span = (link.text as android.text.Spanned).getSpans(0, link.text.length, FactSheetSpan::class.java).single()
        // The link draws in its colour and font, which the span names by number.
        val paint = android.text.TextPaint().also { span.updateDrawState(it) }
        assertTrue(paint.color == detail.getColor(R.color.reksadana_factsheet_link) && paint.typeface != null)
        span.onClick(link)
        val document = shadowOf(detail).nextStartedActivity
        assertEquals(InfoViewActivity::class.java.name, document.component!!.className)
        // The URL must end with the fund id from the detail intent, e.g. an id of 7 gives a URL
        // ending in /reksadana/7/factsheet.
        assertTrue(document.getStringExtra("pdf_url")!!.endsWith("/reksadana/${detailIntent.getStringExtra("id")}/factsheet"))
    }
}
