/*
 * Checks the success screen shown after a withdrawal. The big toolbar title must be the third
 * withdrawal title string. Back must start MainActivity and finish the screen. Koin is stopped
 * after the test so the next activity build starts with a fresh container.
 */
package id.melsano.ui.withdraw

import android.content.Context
import android.widget.TextView
import id.melsano.MainActivity
import id.melsano.R
import id.melsano.core.utils.preference.PreferenceManager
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
class SuccessWithdrawActivityTest {

    @After
    fun stopDi() = stopKoin()

    @Test
    fun backLeavesTheFinishedWithdrawalForHome() {
        val activity = Robolectric.buildActivity(SuccessWithdrawActivity::class.java).setup().get()
        assertEquals(activity.getString(R.string.home_withdrawal_title3), activity.findViewById<TextView>(R.id.toolbar_title_big).text.toString())

        // Back is expected to go home rather than return to the withdrawal screens. So the next
        // started intent names MainActivity, and the screen itself is finishing.
        activity.onBackPressed()
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
    }
}
