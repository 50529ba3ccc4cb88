package id.melsano.ui.topup

import android.content.Intent
import androidx.core.os.bundleOf
import app.ConfirmTopUpActivity
import id.melsano.ui.info.InfoViewActivity

class ConfirmTopUpActivitySetupLayout2_2(private val activity: ConfirmTopUpActivity) : () -> Unit {
    override fun invoke() {
        with(activity) {
            // image is the last signed URI. The "image_url" key must match the one
            // InfoViewActivity reads.
            val options = bundleOf(
                "image_url" to image
            )

            Intent(activity, InfoViewActivity::class.java).apply {
                putExtras(options)
            }.also {
                startActivity(it)
            }
        }
    }
}
