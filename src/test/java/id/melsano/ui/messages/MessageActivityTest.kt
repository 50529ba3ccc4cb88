/*
 * Tests how stored notifications open as messages, first in Indonesian and then in English. Setup
 * seeds a lender, and two builders produce notification JSON: a plain message with a type, and a
 * withdrawal with a status, bank account and per-language notes. The test logs in and writes four
 * entries straight into the notification preference. Each openMessage call builds a fresh
 * notification list, clicks one row and builds the message screen from the recorded intent, so it
 * reads whatever language is saved at that moment. Between the first and second opening the
 * language screen switches to English.
 */
package id.melsano.ui.messages

import android.os.Looper
import android.widget.Button
import android.widget.TextView
import android.widget.ViewFlipper
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import app.LoginRequest
import app.LoginViewModel
import id.melsano.R
import id.melsano.core.utils.preference.PreferenceManager
import id.melsano.ui.marketplace.sbn.list.ListSbnActivity
import id.melsano.ui.notifications.NotificationsActivity
import id.melsano.ui.profile.settinglanguage.SettingLanguageActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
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

@RunWith(RobolectricTestRunner::class)
class MessageActivityTest {

    companion object {
        private const val EMAIL = "messages@example.com"

        @JvmStatic
        @BeforeClass
        fun pointAtBackend() {
            System.setProperty("melsano.lender.url", Backend.baseUrl("lender"))
            System.setProperty("melsano.newhope.url", Backend.baseUrl("nh"))
            Backend.state().addLender(EMAIL, "Password1", "Sari", "81200000391")
        }

        /**
         * The row text comes from content.primary or content.secondary and the message text from
         * payload.lang; the asserts expect primary with Indonesian and secondary with English.
         */
        private fun message(number: String, type: String) =
            "{\"content\":{\"primary\":{\"description\":\"Pesan\"},\"secondary\":{\"description\":\"Message\"}}," +
                "\"number\":\"$number\",\"time\":\"2024-05-01 10:00:00\",\"type\":\"$type\"," +
                "\"payload\":{\"lang\":{\"id\":{\"text\":\"Seri baru\"},\"en\":{\"text\":\"New series\"}}}}"

        /**
         * Only the English payload has a footnote, so the footnote is checked only in English.
         */
        private fun withdrawal(number: String, status: String) =
            "{\"content\":{\"primary\":{\"description\":\"Penarikan\"},\"secondary\":{\"description\":\"Withdrawal\"}}," +
                "\"number\":\"$number\",\"time\":\"2024-05-01 10:00:00\",\"type\":\"withdrawal\",\"status\":\"$status\"," +
                "\"payload\":{\"lang\":{\"id\":{\"text\":\"Penarikan dana\",\"rejectNote\":\"Rekening tidak cocok\"}," +
                "\"en\":{\"text\":\"Your withdrawal\",\"rejectNote\":\"Account mismatch\",\"footnote\":\"Call us\"}}," +
                "\"to\":{\"bankName\":\"BCA\",\"bankAccount\":\"1234567890\",\"bankAccountName\":\"Sari\"}}}"
    }

    @After
    fun stopDi() = stopKoin()

    /**
     * Idles the main looper before each check and returns as soon as the condition holds, giving
     * up after 100 tries of 50 ms.
     */
    private fun waitFor(done: () -> Boolean) {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(50)
        }
    }

    /**
     * row is the adapter position to open; listed, when given, is the text the row's description
     * must show first.
     */
    private fun openMessage(row: Int, listed: String? = null): MessageActivity {
        val list = Robolectric.buildActivity(NotificationsActivity::class.java).setup().get()
        val rows = list.findViewById<RecyclerView>(R.id.rv_notification)
        waitFor { (rows.adapter?.itemCount ?: 0) > row }
        // Scrolling first makes the row get a view holder, which is null while the row is off
        // screen.
        rows.scrollToPosition(row)
        waitFor { rows.findViewHolderForAdapterPosition(row) != null }
        listed?.let { assertEquals(it, rows.findViewHolderForAdapterPosition(row)!!.itemView.findViewById<TextView>(R.id.tv_notif_desc).text.toString()) }
        rows.findViewHolderForAdapterPosition(row)!!.itemView.performClick()
        val opened = shadowOf(list).nextStartedActivity
        assertEquals(MessageActivity::class.java.name, opened.component!!.className)
        // Clicking a row must rewrite the stored notifications with that entry marked open.
        assertTrue(GlobalContext.get().get<PreferenceManager>().userNotification.contains("\"isOpen\":true"))
        return Robolectric.buildActivity(MessageActivity::class.java, opened).setup().get()
    }

    // A stored notification's row opens its message: an accepted withdrawal shows the bank account
    // it went to, a refused one its rejection note instead, a bond series' action opens the bonds.
    @Test
    fun notificationRowOpensItsMessage() {
        val prefs = GlobalContext.get().get<PreferenceManager>()
        GlobalContext.get().get<LoginViewModel>().loginNewHope(LoginRequest(EMAIL, "Password1", "Pixel", "Android 15", ""))
        waitFor { prefs.isLogin }
        // Entries are stored in this order, so rows 0 to 3 are the accepted withdrawal, the
        // refused one, the bond series and the new loan.
        prefs.userNotification = "[" + withdrawal("W1", "accepted") + "," + withdrawal("W2", "rejected") + "," +
            message("S1", "SBNSeries") + "," + message("L1", "newLoan") + "]"

        // The saved language picks the row's and the message's text; choosing English on the language
        // screen switches the next list and opened message to their English text.
        prefs.language = "id"
        assertEquals("Penarikan dana", openMessage(0, "Penarikan").findViewById<TextView>(R.id.tv_msg_desc).text.toString())
        Robolectric.buildActivity(SettingLanguageActivity::class.java).setup().get()
            .findViewById<android.view.View>(R.id.select_english).performClick()
        // The language change takes effect only after its confirmation dialog's first button.
        ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.btn_dialog_1).performClick()
        val accepted = openMessage(0, "Withdrawal")
        // An accepted withdrawal shows the flipper's third child, index 2, which holds the bank
        // account fields.
        assertEquals(2, accepted.findViewById<ViewFlipper>(R.id.vf_content).displayedChild)
        assertEquals("W1", accepted.findViewById<TextView>(R.id.tv_msg_number).text.toString())
        assertEquals("Your withdrawal", accepted.findViewById<TextView>(R.id.tv_msg_desc).text.toString())
        assertEquals("BCA", accepted.findViewById<TextView>(R.id.tv_bank_name).text.toString())
        assertEquals("1234567890", accepted.findViewById<TextView>(R.id.tv_bank_account).text.toString())

        // Row 1 is the refused withdrawal, which shows child 3 with the English rejection note and
        // footnote.
        val rejected = openMessage(1)
        assertEquals(3, rejected.findViewById<ViewFlipper>(R.id.vf_content).displayedChild)
        assertEquals("Account mismatch", rejected.findViewById<TextView>(R.id.tv_rejected_note).text.toString())
        assertEquals("Call us", rejected.findViewById<TextView>(R.id.tv_foot_note).text.toString())

        // A new bond series' action opens the bond list.
        val bond = openMessage(2)
        assertEquals("New series", bond.findViewById<TextView>(R.id.tv_msg_desc).text.toString())
        assertEquals("See details", bond.findViewById<Button>(R.id.btn_msg_action).text.toString())
        bond.findViewById<Button>(R.id.btn_msg_action).performClick()
        assertEquals(ListSbnActivity::class.java.name, shadowOf(bond).nextStartedActivity.component!!.className)

        // A new loan's category is the lender's loan preference, whose getter is guarded by the
        // code protector's check: that message fails closed.
        val error = assertThrows(RuntimeException::class.java) { openMessage(3) }
        // assertThrows returns the thrown exception, so its stack can be searched for the
        // preference getter that failed.
        assertTrue(error.stackTrace.any { it.methodName == "getLoanPreference" })
    }
}
