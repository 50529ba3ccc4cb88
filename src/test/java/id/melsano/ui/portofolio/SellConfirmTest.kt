/*
 * Checks both answers of the fund sale's confirmation pop-up. confirmation() opens
 * ConfirmSellReksadanaActivity with a holding of fund F7 and a 250,000 sale request, presses
 * continue and idles the looper so the pop-up shows. Each test then presses one answer and checks
 * what was started and the last event recorded by AnalyticsManager's moEngageTracking. No backend
 * or login is involved.
 */
package id.melsano.ui.portofolio

import android.app.Activity
import android.content.Intent
import android.widget.Button
import app.AnalyticsManager
import app.network.OrderReksadanaRequest
import id.melsano.MainActivity
import id.melsano.R
import id.melsano.model.response.PortofolioReksadana
import id.melsano.model.response.ProductModel
import id.melsano.ui.portofolio.reksadana.sell.ConfirmOtpSellActivity
import id.melsano.ui.portofolio.reksadana.sell.ConfirmSellReksadanaActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

// The fund sale's confirmation pop-up (its answers are o.SellConfirmYesLambda and o.SellConfirmNoLambda).
@RunWith(RobolectricTestRunner::class)
class SellConfirmTest {

    @After
    fun stopDi() = stopKoin()

    private fun confirmation(): ConfirmSellReksadanaActivity {
        // The holding's id "F7" matches the request's fund, and its name is what the tracked
        // events carry as the product name.
        val fund = PortofolioReksadana("1000000", null, null, "F7", null, 0, 100_000, "2026-12-01", 1500.0, null,
            "Dana Pasar Uang", 10.0, ProductModel("pasar_uang", "Pasar Uang"))
        val intent = Intent(RuntimeEnvironment.getApplication(), ConfirmSellReksadanaActivity::class.java)
            .putExtra("portofolio", fund).putExtra("BODY_REQUEST", OrderReksadanaRequest(250_000.0, "F7"))
        val activity = Robolectric.buildActivity(ConfirmSellReksadanaActivity::class.java, intent).setup().get()
        activity.findViewById<Button>(R.id.btn_continue).performClick()
        // Idled so the pop-up is showing before getLatestDialog reads it.
        ShadowLooper.idleMainLooper()
        return activity
    }

    /**
     * Each event is a pair of its name and a list of attribute pairs.
     */
    private fun lastEvent() = AnalyticsManager.instance.moEngageTracking.events.last()

    // "No" closes the pop-up and opens nothing; the answer is tracked with the fund and the amount.
    @Test
    fun noClosesThePopUp() {
        val activity = confirmation()
        assertEquals("Lanjutkan", activity.findViewById<Button>(R.id.btn_continue).text.toString())
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<Button>(R.id.btn_dialog_2).performClick()
        assertFalse(dialog.isShowing)
        assertNull(shadowOf(activity).nextStartedActivity)
        assertEquals("submit confirmation sell reksadana - no", lastEvent().first)
        // containsAll lets the event carry other attributes, in any order.
        assertTrue(lastEvent().second.containsAll(listOf("product name reksadana" to "Dana Pasar Uang", "sell amount reksadana" to 250_000.0)))
    }

    // "Yes" asks for the OTP with the sale and the holding; the OTP's OK result returns to the main screen.
    @Test
    fun yesAsksForTheOtpAndItsOkReturnsToMain() {
        val activity = confirmation()
        ShadowDialog.getLatestDialog().findViewById<Button>(R.id.btn_dialog_1).performClick()
        // The OTP screen is started for a result, which is what lets receiveResult below deliver
        // its answer.
        val otp = shadowOf(activity).nextStartedActivityForResult
        assertEquals(ConfirmOtpSellActivity::class.java.name, otp.intent.component!!.className)
        assertEquals(250_000.0, otp.intent.getParcelableExtra<OrderReksadanaRequest>("BODY_REQUEST")!!.amount, 0.0)
        assertEquals("F7", otp.intent.getParcelableExtra<PortofolioReksadana>("portofolio")!!.id)
        assertEquals("submit confirmation sell reksadana - yes", lastEvent().first)

        // Delivering RESULT_OK to the confirmation screen makes it start MainActivity and finish.
        shadowOf(activity).receiveResult(otp.intent, Activity.RESULT_OK, null)
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
    }
}
