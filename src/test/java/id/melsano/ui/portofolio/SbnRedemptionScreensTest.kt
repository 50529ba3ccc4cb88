/*
 * Drives the SBN redemption screens under Robolectric: the success screen, the redemption history,
 * the amount form and the early-redemption confirmation. Each screen is built with
 * Robolectric.buildActivity from an intent whose extras hold models parsed by Gson or built
 * directly. Class setup points the URL properties at Backend and registers one lender with a bank
 * account. The two tests that reach the backend first log that lender in, and waitFor idles the
 * main looper until asynchronous results arrive.
 */
package id.melsano.ui.portofolio

import android.content.Context
import android.content.Intent
import android.widget.Button
import android.widget.TextView
import id.melsano.MainActivity
import id.melsano.R
import id.melsano.core.utils.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import id.melsano.model.response.DetailPortofolioSbnResponse
import android.widget.EditText
import app.network.RedemptionSbnRequest
import id.melsano.model.response.PortofolioSbn
import id.melsano.ui.portofolio.sbn.redemption.EarlyRedemptionSbnActivity
import id.melsano.ui.portofolio.sbn.redemption.HistoryRedemptionActivity
import id.melsano.ui.portofolio.sbn.redemption.RedemptionSbnActivity
import id.melsano.ui.portofolio.sbn.redemption.SuccessRedempActivity
import org.junit.After
import org.junit.BeforeClass
import org.koin.core.context.GlobalContext
import app.LoginRequest
import app.LoginViewModel
import backend.Backend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

@RunWith(RobolectricTestRunner::class)
class SbnRedemptionScreensTest {

    companion object {
        private const val EMAIL = "sbnredemption@example.com"

        @JvmStatic
        @BeforeClass
        fun pointAtBackend() {
            System.setProperty("melsano.lender.url", Backend.baseUrl("lender"))
            System.setProperty("melsano.newhope.url", Backend.baseUrl("nh"))
            // The account number set here is what the early-redemption screen is expected to show.
            Backend.state().addLender(EMAIL, "Password1", "Sekar", "81277709141").setBankAccount("BCA", "5550001234")
        }
    }

    @After
    fun stopDi() = stopKoin()

    /**
     * Runs up to 100 rounds of idling the main looper and sleeping 50 ms. On timeout it returns
     * without failing and leaves the assertions to catch it.
     */
    private fun waitFor(done: () -> Boolean) {
        repeat(100) {
            shadowOf(android.os.Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(50)
        }
    }

    @Test
    fun showsTheExtrasAndItsButtonGoesHome() {
        val intent = Intent(RuntimeEnvironment.getApplication(), SuccessRedempActivity::class.java)
            .putExtra("success_title", "Redeemed").putExtra("success_action", "To portfolio")
        val activity = Robolectric.buildActivity(SuccessRedempActivity::class.java, intent).setup().get()
        assertEquals("Redeemed", activity.findViewById<TextView>(R.id.tv_title).text.toString())
        val button = activity.findViewById<Button>(R.id.btn_goto_portofolio)
        assertEquals("To portfolio", button.text.toString())

        button.performClick()
        // nextStartedActivity takes the MainActivity start off the shadow's queue.
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun historyListsEachRedemptionUnderItsTotal() {
        // Gson builds the response straight from JSON. Its redemptionTotal of 1500000 is expected
        // on screen as "Rp 1.500.000", with dots grouping thousands.
        val detail = Gson().fromJson(
            """{"redemptionHistory":[{"id":1,"nominal":1000000,"redeemDate":"2024-02-01","status":"done"},
               {"id":2,"nominal":500000,"redeemDate":"2024-03-01","status":"process"}],
               "redemptionTotal":1500000,"preference":"","tradability":false}""",
            DetailPortofolioSbnResponse::class.java)
        val intent = Intent(RuntimeEnvironment.getApplication(), HistoryRedemptionActivity::class.java).putExtra("redemption", detail)
        val activity = Robolectric.buildActivity(HistoryRedemptionActivity::class.java, intent).setup().get()
        assertEquals("Rp 1.500.000", activity.findViewById<TextView>(R.id.tv_total).text.toString())

        val list = activity.findViewById<RecyclerView>(R.id.rv_history_redemption)
        // A RecyclerView creates view holders only during layout, so the looper is idled and the
        // list is measured and laid out on a 1080 by 1920 area. Without this,
        // findViewHolderForAdapterPosition would return null.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        assertEquals(2, list.adapter!!.itemCount)
        // Position 1 is the second history entry, nominal 500000, shown as "Rp 500.000".
        val row = list.findViewHolderForAdapterPosition(1)!!.itemView
        assertEquals("Rp 500.000", row.findViewById<TextView>(R.id.tv_redeem_nominal).text.toString())
    }

    // The redemption form takes whole millions only, and hands the amount typed to the early-redemption step.
    @Test
    fun redemptionFormTakesWholeMillions() {
        val prefs = GlobalContext.get().get<PreferenceManager>()
        // The session is needed because the early-redemption screen fills in the account number
        // asynchronously, which the waitFor further down waits on.
        GlobalContext.get().get<LoginViewModel>().loginNewHope(LoginRequest(EMAIL, "Password1", "Pixel", "Android 15", ""))
        waitFor { prefs.isLogin }
        val sbn = Gson().fromJson("""{"id":7,"seri":"SR018","tingkatKupon":6.4}""", PortofolioSbn::class.java)
        val intent = Intent(RuntimeEnvironment.getApplication(), RedemptionSbnActivity::class.java).putExtra("portofolio_sbn_model", sbn)
        val activity = Robolectric.buildActivity(RedemptionSbnActivity::class.java, intent).setup().get()
        val amount = activity.findViewById<EditText>(R.id.et_value)
        val redeem = activity.findViewById<Button>(R.id.btn_redemption)
        // 1,500,000 is not a whole number of millions, so the button stays disabled. 5,000,000
        // enables it and is regrouped as "5.000.000" in the field, while the request still carries
        // the plain 5,000,000.
        amount.setText("1500000")
        assertTrue(!redeem.isEnabled)
        amount.setText("5000000")
        assertEquals("5.000.000", amount.text.toString())
        assertTrue(redeem.isEnabled)
        redeem.performClick()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(EarlyRedemptionSbnActivity::class.java.name, next.component!!.className)
        assertEquals(5_000_000L, (next.extras!!.get("redemption") as RedemptionSbnRequest).amount)
        // The early-redemption step shows the series and the lender's bank account the money goes to.
        val early = Robolectric.buildActivity(EarlyRedemptionSbnActivity::class.java, next).setup().get()
        assertEquals("SR018", early.findViewById<TextView>(R.id.tv_sbn_id).text.toString())
        waitFor { early.findViewById<TextView>(R.id.tv_account_number).text.isNotEmpty() }
        assertEquals("5550001234", early.findViewById<TextView>(R.id.tv_account_number).text.toString())
    }

    // Confirming the early redemption's pop-up sends it: the backend lowers what the order has
    // redeemable, and the success screen opens.
    @Test
    fun confirmedEarlyRedemptionIsSent() {
        val login = GlobalContext.get().get<LoginViewModel>()
        login.loginNewHope(LoginRequest(EMAIL, "Password1", "Pixel", "Android 15", ""))
        // Waits on loginResult rather than preferences because the access token for the direct
        // order call is read from it.
        waitFor { login.loginResult.value != null }
        val sbn = Backend.state().addSbn("SR019", 6.2, 100_000_000L, 1_000_000, 50_000_000L, "2026-12-30", "2029-06-10")
        // Places a 3,000,000 order for the new series directly on the lender API.
        OkHttpClient().newCall(Request.Builder().url(Backend.baseUrl("lender") + "v2/transaction/sbn/pesan")
            .header("Authorization", login.loginResult.value!!.accessToken!!)
            .post("{\"idSeri\":${sbn.id},\"amount\":3000000}".toRequestBody("application/json".toMediaType())).build()).execute().close()
        // This lender's last order is made redeemable for 3,000,000. Redeeming 2,000,000 should
        // leave 3,000,000 − 2,000,000 = 1,000,000, which is the value checked at the end.
        val order = Backend.state().sbnOrders.last { it.lender.email == EMAIL }.apply { redeemable = 3_000_000L }
        // The count of this lender's orders is used as the order id in both extras, so the final
        // check relies on that id naming the order picked above.
        val number = Backend.state().sbnOrders.count { it.lender.email == EMAIL }
        val intent = Intent(RuntimeEnvironment.getApplication(), EarlyRedemptionSbnActivity::class.java)
            .putExtra("portofolio_sbn_model", Gson().fromJson("""{"id":$number,"seri":"SR019"}""", PortofolioSbn::class.java))
            .putExtra("redemption", RedemptionSbnRequest(number, 2_000_000L))
        val early = Robolectric.buildActivity(EarlyRedemptionSbnActivity::class.java, intent).setup().get()
        early.findViewById<Button>(R.id.btn_next).performClick()
        ShadowDialog.getLatestDialog().findViewById<Button>(R.id.btn_dialog_1).performClick()
        // peek waits without consuming the start, so the next line can still read it with
        // nextStartedActivity.
        waitFor { shadowOf(early).peekNextStartedActivity() != null }
        assertEquals(SuccessRedempActivity::class.java.name, shadowOf(early).nextStartedActivity?.component?.className)
        assertEquals(1_000_000L, order.redeemable)
    }
}
