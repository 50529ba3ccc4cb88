/*
 * Click callback that tracks an open-email event with an empty attribute array, then asks the
 * activity to open the Gmail app through the shared extension.
 */
package id.melsano.ui.auth.registrationv3.emailverification

import id.melsano.core.utils.openGmailApp
import app.AppContainer
import app.EmailVerficationActivity

class OpenGmailClickHandler(
    private val activity: EmailVerficationActivity
) : () -> Unit {

    override fun invoke() {
        handle()
    }

    private fun handle() {

        val analyticsBundle = emptyArray<Pair<String, String>>()

        AppContainer.holder.moEngageTracking.track(
            "click open email verification",
            *analyticsBundle
        )

        activity.openGmailApp()
    }
}
