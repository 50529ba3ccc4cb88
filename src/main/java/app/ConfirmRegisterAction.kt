/*
 * When invoked, sends a confirmation tracking event. If the activity holds registration data, the
 * code attaches a Base64 selfie to it and launches registration on the view model. Otherwise it
 * shows a default error toast.
 */
package app

import androidx.core.net.toUri
import androidx.lifecycle.viewModelScope
import common.TrackingManager
import id.melsano.R
import id.melsano.core.utils.encodeBase64
import id.melsano.core.utils.getCapturedPhotoBitmap
import id.melsano.core.utils.showToast
import id.melsano.ui.marketplace.register.PreviewRegisterReksadanaActivity as RegistrationActivity
import kotlinx.coroutines.launch

internal class ConfirmRegisterAction(private val activity: RegistrationActivity) : () -> Unit {
    override fun invoke() {
        submitConfirmation()
    }

    private fun submitConfirmation() {
        with(activity) {
            val properties = preferenceManager.getPropertyBasic2Pairs()
            TrackingManager.getInstance().moEngageReksadanaTracking.track(
                "submit confirmation register reksadana - yes",
                *properties
            )

            // The toast runs only when data is null, because launch always returns a non-null Job.
            data?.let { it ->
                val selfiePath = intent.getStringExtra("selfie_path")
                    ?.let { path -> path.toUri().path }
                // A missing extra, or a URI with no path, reaches getCapturedPhotoBitmap as an
                // empty string.
                it.selfiektpFile = getCapturedPhotoBitmap(selfiePath ?: "")
                    .encodeBase64()
                // Registration runs in a coroutine on the view model's scope, so this method
                // returns without waiting for it.
                registrationViewModel.viewModelScope.launch {
                    registrationViewModel.registerReksadana(it)
                }
            } ?: showToast(getString(R.string.default_error_msg))
        }
    }
}
