package id.melsano.ui

import android.app.Activity
import android.view.View
import android.widget.Button
import app.FileUploadActivity
import id.melsano.R
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** Takes a photo in the file upload screen that a form's slot opens, hands its result back to the form and waits for the form to show it. */
fun takePhotoThroughUpload(form: Activity, take: View, shown: View) {
    take.performClick()
    val started = shadowOf(form).nextStartedActivityForResult
    assertEquals(FileUploadActivity::class.java.name, started.intent.component!!.className)
    val upload = Robolectric.buildActivity(FileUploadActivity::class.java, started.intent).setup().get()
    upload.findViewById<Button>(R.id.btn_take_photo).performClick()
    ShadowLooper.idleMainLooper()
    assertEquals(Activity.RESULT_OK, shadowOf(upload).resultCode)
    shadowOf(form).receiveResult(started.intent, Activity.RESULT_OK, shadowOf(upload).resultIntent)
    repeat(100) {
        ShadowLooper.idleMainLooper()
        if (shown.visibility == View.VISIBLE) return
        Thread.sleep(50)
    }
}
