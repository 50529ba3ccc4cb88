/*
 * Opens the photo preview screen for one image, passing the image reference and a flag that marks
 * whether it is base64 data.
 */
package id.melsano.openingaccount.ui.registration.confirmationdata

import android.content.Intent
import androidx.core.os.bundleOf
import o.ConfirmationDataActivity
import id.melsano.ui.common.PreviewPhotoActivity as PhotoPreviewActivity

/**
 * The url and flag are fixed at construction, so each preview target needs its own instance.
 */
class PreviewImageAction(private val activity: ConfirmationDataActivity, private val url: String, private val base64: Boolean) : () -> Unit {
    override fun invoke() {
        activity.startActivity(
            Intent(
                activity,
                PhotoPreviewActivity::class.java
            ).apply {
                // The receiving screen must read these exact extra keys, "data" and "base64", to
                // get the values.
                putExtras(
                    bundleOf(
                        "data" to url,
                        "base64" to base64
                    )
                )
            })
    }
}
