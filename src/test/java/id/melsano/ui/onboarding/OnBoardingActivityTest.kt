/*
 * Drives the onboarding activity through its slide pager under Robolectric. The first tap on the
 * skip control moves the pager to the last of its four slides, where that control shows the
 * "later" text and the next layout is visible. A second tap starts MainActivity and finishes
 * onboarding. The preference manager comes from Koin's global context, which is stopped after each
 * test.
 */
package id.melsano.ui.onboarding

import android.content.Context
import android.os.Looper
import android.view.View
import android.widget.TextView
import java.time.Duration
import androidx.viewpager.widget.ViewPager
import id.melsano.MainActivity
import id.melsano.R
import id.melsano.core.utils.preference.PreferenceManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class OnBoardingActivityTest {

    /**
     * Taken from Koin before each test and read once the activity is set up, to check the
     * first-time onboarding flag.
     */
    private lateinit var preferences: PreferenceManager

    @Before
    fun preferencesOfTheApp() {
        // MelsanoApp started Koin with the app's modules.
        preferences = GlobalContext.get().get()
    }

    @After
    fun stopDi() = stopKoin()

    @Test
    fun skipGoesToTheLastSlideThenFinishesIntoMain() {
        val activity = Robolectric.buildActivity(OnBoardingActivity::class.java).setup().get()
        // The flag already reads false once the activity has gone through create, start and
        // resume.
        assertFalse(preferences.firstTimeOnBoarding)
        val pager = activity.findViewById<ViewPager>(R.id.on_bording_slider)
        assertEquals(4, pager.adapter!!.count)
        // Each slide is a PoaInfoFragment showing its title from the pager's arguments.
        assertTrue(activity.findViewById<TextView>(R.id.tv_title).text.isNotEmpty())

        activity.findViewById<View>(R.id.tv_skip).performClick()
        // The pager settles on the slide by scrolling frame by frame; its scroll callback tracks the page.
        repeat(20) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            pager.computeScroll()
        }
        // Index 3 is the last of the four slides counted above.
        assertEquals(3, pager.currentItem)
        assertEquals(activity.getString(R.string.later), activity.findViewById<TextView>(R.id.tv_skip).text.toString())
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.layout_next).visibility)

        // The same view is tapped again, now on the last slide, and this time it leaves the pager
        // for MainActivity.
        activity.findViewById<View>(R.id.tv_skip).performClick()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        assertTrue(activity.isFinishing)
    }
}
