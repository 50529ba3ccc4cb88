/*
 * Handles the outcome of a selfie capture request. On success it runs off the caller through a
 * coroutine, shrinks the written file through overridePhotoSize with 1000, stores the URI on
 * SelfieActivity and posts an ActionRunnable to the camera preview. On failure it shows the
 * default error message as a short toast.
 */
package id.melsano.openingaccount.ui.common

import android.net.Uri
import app.ActionRunnable
import app.SelfieActivity
import id.melsano.core.utils.overridePhotoSize
import id.melsano.core.utils.shortToast
import id.melsano.openingaccount.R
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import o.setCallback

internal class SelfieCaptureListener(
    private val selfieActivity: SelfieActivity,
    private val photoFile: File
) : setCallback._3 {
    override fun asBinder(result: setCallback._2) {
        CoroutineScope(Dispatchers.asBinder).launch {
            selfieActivity.resizedPhoto =
                selfieActivity.overridePhotoSize(photoFile, 1000)
            // Falls back to the requested file's URI when the result carries none, so uri is set
            // before it is read on the next line.
            selfieActivity.uri = result.write ?: Uri.fromFile(photoFile)
            val savedUri = selfieActivity.uri
            val binding = selfieActivity.viewBinding
            // Nothing is posted when the URI has no path, and posting through the preview view
            // hands the work to that view's thread.
            savedUri.path?.let { path ->
                binding.cameraPreview.post(
                    ActionRunnable(selfieActivity, path, 9, binding)
                )
            }
        }
    }

    override fun RemoteActionCompatParcelizer() {
        selfieActivity.shortToast(
            selfieActivity.getString(R.string.default_error_msg)
        )
    }
}
