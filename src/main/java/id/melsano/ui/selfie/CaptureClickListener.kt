/*
 * Saves the photo on the activity's camera executor, then records its uri. On the UI thread it
 * decodes the saved file and swaps the view finder and capture button for the preview and retake
 * controls.
 */
package id.melsano.ui.selfie

import android.graphics.BitmapFactory
import android.net.Uri
import android.view.View
import android.widget.ImageView
import androidx.camera.core.ImageCapture
import id.melsano.R
import java.io.File

/**
 * The capture button: takes a photo into "<file name>.jpg" in the app's cache, then shows it with
 * the retake and done buttons in place of the view finder.
 */
class CaptureClickListener(private val activity: SelfieActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Until a capture use case is bound, a tap does nothing.
        val imageCapture = activity.imageCapture ?: return
        val file = File(activity.cacheDir, "${activity.`fileName$delegate`.value}.jpg")
        val options = ImageCapture.OutputFileOptions.Builder(file).build()
        imageCapture.takePicture(options, activity.cameraExecutor, object : ImageCapture.OnImageSavedCallback {
            override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) {
                // When the saver reports no uri, the target file's own uri is used.
                activity.photoUri = outputFileResults.savedUri ?: Uri.fromFile(file)
                // Views change only on the UI thread, not on the executor that runs this callback.
                activity.runOnUiThread {
                    activity.capturedBitmap = BitmapFactory.decodeFile(file.path)
                    activity.findViewById<ImageView>(R.id.iv_preview).apply {
                        setImageBitmap(activity.capturedBitmap)
                        visibility = View.VISIBLE
                    }
                    activity.findViewById<View>(R.id.container_retake).visibility = View.VISIBLE
                    activity.findViewById<View>(R.id.view_finder).visibility = View.GONE
                    activity.findViewById<View>(R.id.btn_capture).visibility = View.GONE
                }
            }

            // A failed capture is ignored and the view finder stays in place.
            override fun onError(exception: Exception) {}
        })
    }
}
