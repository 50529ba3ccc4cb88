/*
 * Checks that the funding success screen shows a funding passed in its intent, opens the receipt
 * image in the info view screen, and finishes with RESULT_OK on back. The FundingResponse goes
 * into the intent under "funding_success", the activity is set up from that intent, and the test
 * then reads its views, the activity the receipt click starts, and the result code, in that order.
 */
package id.melsano.ui.marketplace

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import id.melsano.R
import id.melsano.core.utils.preference.PreferenceManager
import id.melsano.model.response.FundingResponse
import id.melsano.model.response.LoanTenor
import id.melsano.model.response.Receipt
import id.melsano.ui.info.InfoViewActivity
import id.melsano.ui.marketplace.loan.funding.FundingSuccessActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FundingSuccessActivityTest {

    @After
    fun stopDi() = stopKoin()

    @Test
    fun showsTheFundingAndItsReceiptThenBackFinishesOk() {
        // The amount 1500000 is expected to show as "Rp 1.500.000", grouped by thousands with
        // dots. "INV-7" is expected as the funding id, and LoanTenor(30, "D") as a tenor in days.
        val funding = FundingResponse("Borrower A", 1500000, "2024-01-31 10:20:30", "INV-7", "10:20", "12",
            LoanTenor(30, "D"), "Productive", Receipt("https://receipt.test/r.png"))
        val intent = Intent(RuntimeEnvironment.getApplication(), FundingSuccessActivity::class.java)
            .putExtra("funding_success", funding)
        val activity = Robolectric.buildActivity(FundingSuccessActivity::class.java, intent).setup().get()

        assertEquals("INV-7", activity.findViewById<TextView>(R.id.tv_funding_id).text.toString())
        assertEquals("Rp 1.500.000", activity.findViewById<TextView>(R.id.tv_funding).text.toString())
        // The expected tenor text comes from the loan_tenor_day string with "30" filled in, so the
        // test follows whatever wording that resource holds.
        assertEquals(activity.getString(R.string.loan_tenor_day, "30"), activity.findViewById<TextView>(R.id.tv_period_of_time).text.toString())

        val receipt = activity.findViewById<TextView>(R.id.text_see_receipt)
        assertEquals(View.VISIBLE, receipt.visibility)
        receipt.performClick()
        // nextStartedActivity takes the intent the receipt click started. The Receipt's url must
        // reach it as the image_url extra.
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(InfoViewActivity::class.java.name, opened.component!!.className)
        assertEquals("https://receipt.test/r.png", opened.getStringExtra("image_url"))

        // Back is expected to set RESULT_OK and finish the screen, which a caller that started it
        // for a result would receive.
        activity.onBackPressed()
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertTrue(activity.isFinishing)
    }
}
