/*
 * Checks the app's start under Robolectric against the local backend: launch points the base-URL
 * settings at it, checks that the application's start ran to its end and builds the launcher
 * activity, and each test then drives the main looper until the splash reacts to the backend's
 * app-state answer. The tests change the backend's maintenance flag, which the next test would
 * otherwise still see, so stop resets it after each test and stops Koin.
 */
package id.melsano

import android.view.View
import app.melsano.common.Analytics
import org.robolectric.RuntimeEnvironment
import backend.Backend
import id.melsano.ui.onboarding.OnBoardingActivity
import id.melsano.ui.splashscreen.SplashScreenActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.koin.core.context.stopKoin
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** The start: MelsanoApp, then the launcher asking the backend for the app state. */
@RunWith(RobolectricTestRunner::class)
class StartTest {

    @After
    fun stop() {
        // The maintenance flag lives in the shared backend state, so a test that turned it on
        // would keep every later splash waiting.
        Backend.state().setMaintenance(false)
        stopKoin()
    }

    private fun launch(): SplashScreenActivity {
        Start.pointAtBackend()
        val app = RuntimeEnvironment.getApplication()
        // Robolectric builds TestMelsanoApp here, so the real application class is its direct
        // superclass.
        assertEquals(MelsanoApp::class.java, app.javaClass.superclass)
        // onCreate ran to its end: the trackers are its last step.
        assertNotNull(Analytics.userTracker)
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        // The manifest's launcher must be the splash, since every test here starts from it.
        assertEquals(SplashScreenActivity::class.java.name, launcher.component!!.className)
        val splash = Robolectric.buildActivity(SplashScreenActivity::class.java, launcher).setup().get()
        assertEquals(View.VISIBLE, splash.findViewById<View>(R.id.iv_splash_logo).visibility)
        return splash
    }

    /**
     * Sleeps first so the backend call on another thread can answer, then runs 100 ms of
     * main-looper time, for at most 100 rounds (about 5 s of sleep); on timeout it returns
     * silently and leaves the failure to the caller's assertion.
     */
    private fun waitFor(done: () -> Boolean) {
        for (i in 0 until 100) {
            Thread.sleep(50)
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            if (done()) return
        }
    }

    @Test
    fun firstStartOpensOnboarding() {
        val splash = launch()
        // The peek leaves the started intent in place, so the next line can still take it.
        waitFor { shadowOf(splash).peekNextStartedActivity() != null }
        assertEquals(OnBoardingActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
    }

    // Turning the phone during the splash's wait opens onboarding once: the left screen's wait ends with it.
    @Test
    fun turnedSplashOpensOnboardingOnce() {
        Start.pointAtBackend()
        // Keeps the controller rather than the activity, because recreate below needs it.
        val splash = Robolectric.buildActivity(SplashScreenActivity::class.java).setup()
        // The view model comes from the activity's store, so the same instance outlives the
        // recreate; its maintenance value turns non-null once the backend has answered.
        val state = androidx.lifecycle.ViewModelProvider(splash.get())[app.SplashScreenViewModel::class.java].maintenanceLive
        waitFor { state.value != null }
        splash.recreate()
        // Three seconds of looper time covers the splash's wait, both for the screen left behind
        // and for the recreated one.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
        val app = shadowOf(RuntimeEnvironment.getApplication())
        assertEquals(OnBoardingActivity::class.java.name, app.nextStartedActivity.component!!.className)
        // A second start would mean both the old and the new splash opened onboarding.
        assertNull(app.nextStartedActivity)
    }

    @Test
    fun maintenanceKeepsTheSplashWithItsNotice() {
        // Set before launch so the splash's first backend call already sees maintenance.
        Backend.state().setMaintenance(true)
        val splash = launch()
        val notice = splash.findViewById<View>(R.id.tv_splash_maintenance)
        waitFor { notice.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, notice.visibility)
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
        // Three seconds on, the splash has still started nothing.
        assertNull(shadowOf(splash).nextStartedActivity)
    }
}
