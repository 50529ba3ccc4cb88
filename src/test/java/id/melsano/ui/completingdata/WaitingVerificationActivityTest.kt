/*
 * Checks under Robolectric that the waiting-verification screen's description is its five string
 * parts joined end to end, and that pressing back starts the main screen.
 */
package id.melsano.ui.completingdata

import android.widget.TextView
import id.melsano.MainActivity
import id.melsano.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.koin.core.context.stopKoin

@RunWith(RobolectricTestRunner::class)
class WaitingVerificationActivityTest {

    /**
     * Stops the global Koin context after each test so that the next activity's application can
     * start its own.
     */
    @After
    fun stopDi() = stopKoin()

    // The waiting message is built from its five parts, and back leaves for the main screen.
    @Test
    fun showsTheWaitingMessageAndBackOpensMain() {
        // setup() takes the activity through create, start and resume, so the layout and its text
        // exist before the lookup.
        val activity = Robolectric.buildActivity(WaitingVerificationActivity::class.java).setup().get()
        // joinToString("") adds nothing between parts, so the view must hold the stored strings
        // exactly as concatenated.
        val parts = listOf(
            R.string.editingprofile_verified_onprocessinfo,
            R.string.editingprofile_verified_onprocessinfohighlight,
            R.string.editingprofile_verified_onprocessinfo1,
            R.string.editingprofile_verified_onprocessinfohighlight1,
            R.string.editingprofile_verified_onprocessinfo2,
        ).joinToString("") { activity.getString(it) }
        assertEquals(parts, activity.findViewById<TextView>(R.id.text_desc).text.toString())
        // The parts keep the spaces between them.
        assertEquals("Data Anda sedang diverifikasi. Proses ini memakan waktu hingga 2 hari kerja. Anda akan diberi tahu melalui email setelah selesai.", parts)

        activity.onBackPressed()
        // nextStartedActivity gives the latest intent recorded by the activity's shadow.
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }
}
