package app

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import id.melsano.R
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
class HowToUploadActivityTest {

    @After
    fun stopDi() = stopKoin()

    private fun open(state: Int) = Robolectric.buildActivity(HowToUploadActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), HowToUploadActivity::class.java).putExtra("upload_state", state)).setup().get()

    // Without the camera the upload asks for it under the document's request code and opens
    // no upload; once allowed, it opens the file upload for the document the state names, and the
    // file's result is handed back.
    @Test
    fun uploadAsksForTheCameraThenOpensTheDocumentsFileUpload() {
        val screen = open(2)
        screen.findViewById<android.view.View>(R.id.btn_upload).performClick()
        val asked = shadowOf(screen).lastRequestedPermission
        assertEquals(13, asked.requestCode)
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(screen).nextStartedActivity.action)

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        screen.onRequestPermissionsResult(13, arrayOf(Manifest.permission.CAMERA), intArrayOf(PackageManager.PERMISSION_GRANTED))
        val upload = shadowOf(screen).nextStartedActivityForResult
        assertEquals(FileUploadActivity::class.java.name, upload.intent.component!!.className)
        assertEquals(3, upload.intent.getIntExtra("file upload", -1))

        shadowOf(screen).receiveResult(upload.intent, Activity.RESULT_OK, Intent().putExtra("file upload", 3).putExtra("data", "QUJD"))
        assertTrue(screen.isFinishing)
        assertEquals("QUJD", shadowOf(screen).resultIntent.getStringExtra("data"))

        // Another state names another document (state 19: document 14), the camera allowed now.
        val other = open(19)
        other.findViewById<android.view.View>(R.id.btn_upload).performClick()
        assertEquals(14, shadowOf(other).nextStartedActivityForResult.intent.getIntExtra("file upload", -1))
    }
}
