/*
 * Tests buying a mutual fund end to end against a local backend, from the list's order button to a
 * reduced balance. Setup seeds a lender and a fund; the test logs in and tops the lender up
 * through the backend's HTTP endpoint. It then walks the list, the confirmation with its two
 * checkboxes and dialog, and the agreement screen. Robolectric does not pass activity results
 * between separately built activities, so the agreement's result goes back to the confirmation by
 * hand, and the confirmation's result back to the list. The last step checks that the list reloads
 * the lower cash in hand.
 */
package id.melsano.ui.marketplace.reksadana

import android.app.Activity
import android.content.Intent
import android.widget.Button
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.LoginRequest
import app.LoginViewModel
import backend.Backend
import id.melsano.MainActivity
import id.melsano.R
import id.melsano.ui.marketplace.reksadana.order.ConfirmAgreementActivity
import id.melsano.ui.marketplace.reksadana.order.ConfirmOrderReksadanaActivity
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import id.melsano.core.utils.formatCurrency
import org.junit.After
import org.koin.androidx.viewmodel.ext.android.getViewModel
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class ReksadanaOrderTest {

    companion object {
        /**
         * The same address is used for seeding, logging in and reading the backend balance.
         */
        const val EMAIL = "rina.fundorder@example.com"

        @JvmStatic
        @BeforeClass
        fun pointAtBackend() {
            System.setProperty("melsano.lender.url", Backend.baseUrl("lender"))
            System.setProperty("melsano.newhope.url", Backend.baseUrl("nh"))
            Backend.state().addLender(EMAIL, "Password1", "Rina Amelia", "81266668888")
            Backend.state().addFund("Dana Kas Lestari", "Pasar Uang", "Rendah", 800_000_000_000L, 250_000, 4.2)
        }
    }

    @After
    fun stopDi() = stopKoin()

    /**
     * Tries at most 200 times with 25 ms sleeps, about five seconds, and returns whether or not
     * the condition came true; the assertions after it catch a timeout.
     */
    private fun waitFor(done: () -> Boolean) =
        repeat(200) { if (!done()) { ShadowLooper.idleMainLooper(); Thread.sleep(25) } }

    // A fund's order button opens the order's confirmation; with both agreements ticked and the
    // agreement screen's OK, the order of the fund's minimum buy is paid from the cash in hand.
    @Test
    fun orderButtonBuysTheFundFromCashInHand() {
        val login = GlobalContext.get().get<LoginViewModel>()
        login.loginNewHope(LoginRequest(EMAIL, "Password1", "Pixel", "Android 15", ""))
        // The login result must be present because its access token authorises the top-up request
        // below.
        waitFor { login.loginResult.value != null }
        // Posts a manual top-up of 1,000,000 straight to the backend before the list opens, so the
        // order has cash to draw on; the response is closed unread.
        OkHttpClient().newCall(Request.Builder().url(Backend.baseUrl("nh") + "frontoffice/lender/manual-topup")
            .header("Authorization", login.loginResult.value!!.accessToken!!)
            .post("{\"amount\":1000000,\"vaNumber\":\"VA1\"}".toRequestBody("application/json".toMediaType())).build()).execute().close()

        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<TextView>(R.id.menu_reksadana).performClick()
        val list = Robolectric.buildActivity(ListReksadanaActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        val rows = list.findViewById<RecyclerView>(R.id.rv_reksadana)
        // All three must hold: the seeded fund is in the list, the adapter is attached, and the
        // cash in hand has loaded, which the confirmation later shows.
        waitFor { list.reksadanaAdapter.currentList?.any { it.productName == "Dana Kas Lestari" } == true && rows.adapter === list.reksadanaAdapter &&
            list.getViewModel<ListReksadanaViewModel>().cashInHand.value != null }
        rows.measure(0, 0)
        // The 20000-pixel height lets the seeded fund's row be bound even when many funds come
        // before it.
        rows.layout(0, 0, 1080, 20000)
        (0 until rows.childCount).map { rows.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.tv_reksadana_name).text == "Dana Kas Lestari" }
            .findViewById<Button>(R.id.btn_order_reksadana).performClick()

        // This intent is kept to hand the confirmation's result back to the list at the end.
        val toConfirm: Intent = shadowOf(list).nextStartedActivity
        assertEquals(ConfirmOrderReksadanaActivity::class.java.name, toConfirm.component!!.className)
        val confirm = Robolectric.buildActivity(ConfirmOrderReksadanaActivity::class.java, toConfirm).setup().get()
        // The confirmation's data binding runs on the main looper, so it is idled before the first
        // assertion.
        ShadowLooper.idleMainLooper()
        // The confirmation shows the cash in hand the list loaded.
        assertEquals(1_000_000L.formatCurrency(confirm), confirm.findViewById<TextView>(R.id.tv_cash_in_hand).text.toString())
        // Continue stays off with none or only one of the two boxes ticked and turns on only once
        // both are.
        assertFalse(confirm.findViewById<Button>(R.id.btn_continue).isEnabled)
        confirm.findViewById<CheckBox>(R.id.checkbox_confirm_agreement).isChecked = true
        ShadowLooper.idleMainLooper()
        assertFalse(confirm.findViewById<Button>(R.id.btn_continue).isEnabled)
        confirm.findViewById<CheckBox>(R.id.checkbox_term).isChecked = true
        ShadowLooper.idleMainLooper()
        assertTrue(confirm.findViewById<Button>(R.id.btn_continue).isEnabled)
        confirm.findViewById<Button>(R.id.btn_continue).performClick()
        // The confirmation dialog is the latest one shown; its first button goes on to the
        // agreement screen.
        ShadowDialog.getLatestDialog().findViewById<Button>(R.id.btn_dialog_1).performClick()

        // The agreement screen is started for a result, so it is read from the for-result queue
        // together with its request code.
        val toAgreement = shadowOf(confirm).nextStartedActivityForResult
        assertEquals(ConfirmAgreementActivity::class.java.name, toAgreement.intent.component!!.className)
        val agreement = Robolectric.buildActivity(ConfirmAgreementActivity::class.java, toAgreement.intent).setup().get()
        agreement.findViewById<Button>(R.id.btn_agree).performClick()
        assertTrue(agreement.isFinishing)
        // The agreement's result code and data are delivered by hand, and only this delivery lets
        // the order go to the backend.
        shadowOf(confirm).receiveResult(toAgreement.intent, shadowOf(agreement).resultCode, shadowOf(agreement).resultIntent)
        waitFor { Backend.state().balanceOf(EMAIL) < 1_000_000L }
        // 1,000,000 topped up minus the seeded fund's 250,000 minimum buy leaves 750,000.
        assertEquals(750_000L, Backend.state().balanceOf(EMAIL))
        // The screen's answer ends the progress pop-up (before the next test's looper).
        waitFor { !ShadowDialog.getLatestDialog().isShowing }
        // The placed order goes back to the list, which loads the cash in hand a next order shows.
        waitFor { confirm.isFinishing }
        assertTrue(confirm.isFinishing)
        // The list receives the confirmation's result code with no data, after which it loads the
        // cash in hand again.
        shadowOf(list).receiveResult(toConfirm, shadowOf(confirm).resultCode, null)
        // The list's view model must reach the backend's new 750,000 balance.
        waitFor { list.getViewModel<ListReksadanaViewModel>().cashInHand.value == 750_000L }
        assertEquals(750_000L, list.getViewModel<ListReksadanaViewModel>().cashInHand.value)
    }
}
