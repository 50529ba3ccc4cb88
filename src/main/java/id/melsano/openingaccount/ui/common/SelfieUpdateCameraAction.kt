/*
 * Starts a photo capture into a file named photoFileName in the app's files directory. It hands
 * the request and the activity's captureFlags to the activity's capturer, with a
 * SelfieCaptureListener for that same file.
 */
package id.melsano.openingaccount.ui.common

import app.SelfieActivity
import java.io.File
import o.setCallback

internal class SelfieUpdateCameraAction(
    private val selfieActivity: SelfieActivity
) : () -> Unit {
    override fun invoke() {
        updateCamera()
    }

    private fun updateCamera() {
        // Without a capturer the action returns and nothing is captured.
        val capturer = selfieActivity.capturer ?: return

        val photoFile = File(
            selfieActivity.filesDir,
            selfieActivity.photoFileName
        )

        val captureOptions = setCallback._4().apply {
            // True only when lensFacing is 0.
            this.asInterface =
                selfieActivity.lensFacing == 0
        }

        val req = setCallback._1_2(
            photoFile,
            captureOptions
        )

        capturer.write(
            req,
            selfieActivity.captureFlags,
            SelfieCaptureListener(
                selfieActivity,
                photoFile = photoFile
            )
        )
    }
}
