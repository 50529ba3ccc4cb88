/*
 * Runs the selfie activity as its callers start it, with a selfie type extra. The test checks that
 * the camera is bound and the overlay is shown. It then captures a photo, confirms the screen
 * swaps the viewfinder for the retake controls, and confirms the photo's location comes back as
 * the result.
 */
package id.melsano.ui.selfie

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import id.melsano.R
import id.melsano.core.utils.preference.PreferenceManager
import java.util.concurrent.TimeUnit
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
class SelfieActivityTest {

    @After
    fun stopDi() = stopKoin()

    @Test
    fun capturesWithTheStandInCameraAndReturnsThePhoto() {
        // Selfie type 1 selects the selfie overlay checked below.
        val intent = Intent(RuntimeEnvironment.getApplication(), SelfieActivity::class.java).putExtra("selfie_type", 1)
        val activity = Robolectric.buildActivity(SelfieActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // Type 1 takes a selfie with the selfie overlay; the camera got bound.
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.overlay_selfie).visibility)
        assertTrue(activity.camera != null)

        activity.findViewById<View>(R.id.btn_capture).performClick()
        // The test waits up to 5 seconds on an empty task on the camera executor, so it blocks
        // there before checking. The looper idle after it runs any updates posted to the UI.
        activity.cameraExecutor.submit {}.get(5, TimeUnit.SECONDS)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.container_retake).visibility)
        // After a capture the live preview is hidden and the retake controls are shown.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.view_finder).visibility)

        activity.findViewById<View>(R.id.btn_done).performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // Done returns RESULT_OK with the saved photo's location in the "uri" extra, which ends
        // with selfie.jpg.
        assertTrue(shadowOf(activity).resultIntent.getStringExtra("uri")!!.endsWith("selfie.jpg"))
    }
}
