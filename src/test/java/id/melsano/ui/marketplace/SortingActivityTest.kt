/*
 * Runs SortingActivity under Robolectric with a SortingModel in the "sorting_model" extra and
 * checks the round trip. The list offers six orders, with the incoming one checked. The apply
 * button returns that same model under "sorting", records an "apply sorting" event that marks the
 * checked row, and finishes the screen.
 */
package id.melsano.ui.marketplace

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import app.AnalyticsManager
import id.melsano.R
import id.melsano.core.utils.preference.PreferenceManager
import id.melsano.model.common.SortingModel
import id.melsano.ui.marketplace.loan.filter.SortingActivity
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
class SortingActivityTest {

    /**
     * Clears Koin's global context after each test so the application built for the next test can
     * start it again.
     */
    @After
    fun stopDi() = stopKoin()

    @Test
    fun checksTheIncomingOrderAndReturnsIt() {
        val incoming = SortingModel(value = "Bunga terendah", sortBy = "rate", orderBy = "asc")
        val intent = Intent(RuntimeEnvironment.getApplication(), SortingActivity::class.java).putExtra("sorting_model", incoming)
        val activity = Robolectric.buildActivity(SortingActivity::class.java, intent).setup().get()
        // Runs work posted to the main looper, such as the adapter's data, before the rows are
        // counted.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(6, activity.findViewById<RecyclerView>(R.id.rv_filter).adapter!!.itemCount)
        // Each row shows its order's label, the incoming one checked.
        val list = activity.findViewById<RecyclerView>(R.id.rv_filter)
        // Scrolling first lets position 3 be laid out; findViewHolderForAdapterPosition returns
        // null for a row with no bound view.
        list.scrollToPosition(3)
        shadowOf(Looper.getMainLooper()).idle()
        val row = list.findViewHolderForAdapterPosition(3)!!.itemView as android.widget.CheckedTextView
        assertEquals("Bunga terendah" to true, row.text.toString() to row.isChecked)

        activity.findViewById<Button>(R.id.btn_filter).performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals(incoming, shadowOf(activity).resultIntent.getParcelableExtra<SortingModel>("sorting"))
        // The event is tracked off the main thread.
        val events = AnalyticsManager.instance.moEngageTracking.events
        // Polls up to 50 times, 20 ms apart, about one second in all; if the event never arrives,
        // last below throws.
        repeat(50) { if (events.none { it.first == "apply sorting" }) Thread.sleep(20) }
        val (event, properties) = events.last { it.first == "apply sorting" }
        assertEquals("apply sorting", event)
        // Only the row whose label matched the incoming order is checked.
        assertEquals(listOf(0, 0, 0, 1, 0, 0), properties.map { it.second })
        assertTrue(activity.isFinishing)
    }
}
