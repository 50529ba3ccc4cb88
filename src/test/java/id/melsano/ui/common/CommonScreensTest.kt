/*
 * Runs two shared screens on their own, each built from a hand-made intent. The drop-down list
 * gets its entries and title as extras and hands the tapped entry back as an activity result. The
 * success screen shows its title extra and leads back to the main activity. Each test reads the
 * outcome from the activity's shadow: the result code and intent, or the next started activity.
 */
package id.melsano.ui.common

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import id.melsano.MainActivity
import id.melsano.R
import id.melsano.core.utils.preference.PreferenceManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CommonScreensTest {

    @After
    fun stopDi() = stopKoin()

    @Test
    fun dropDownReturnsThePickedEntryUnderActivityResult() {
        // The entries go in under "list_data" as a string list and the title under "page_title".
        val intent = Intent().putStringArrayListExtra("list_data", arrayListOf("30", "90", "180"))
            .putExtra("page_title", "Tenor")
        val activity = Robolectric.buildActivity(GeneralDropDownActivity::class.java, intent).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.rv_data)
        // Measuring the list and laying it out at 480 by 800 creates its row views; the
        // view-holder lookup below needs a row bound at position 1.
        list.measure(0, 0); list.layout(0, 0, 480, 800)
        assertEquals(3, list.adapter!!.itemCount)
        // Ten entries or fewer need no search box.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.et_search).visibility)

        // Position 1 of ["30", "90", "180"] is "90". Tapping it sets RESULT_OK with that entry
        // under "activity_result".
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals("90", shadowOf(activity).resultIntent.getStringExtra("activity_result"))
    }

    @Test
    fun successScreenShowsItsExtrasAndGoesBackToTheDashboard() {
        // Only "title" and "desc" are given; with no page title, the toolbar's hidden state is
        // checked below.
        val intent = Intent().putExtra("title", "Berhasil").putExtra("desc", "Dana terkirim")
        val activity = Robolectric.buildActivity(GeneralSuccessActivity::class.java, intent).setup().get()
        assertEquals("Berhasil", activity.findViewById<TextView>(R.id.tv_title).text.toString())
        // Without a page title the toolbar stays hidden.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.app_bar).visibility)

        assertEquals("Kembali ke beranda", activity.findViewById<Button>(R.id.btn_back_to_dashboard).text.toString())
        activity.findViewById<Button>(R.id.btn_back_to_dashboard).performClick()
        // Only the class of the started intent is checked, not its flags or extras.
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
