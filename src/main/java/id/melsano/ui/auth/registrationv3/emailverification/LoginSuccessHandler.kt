/*
 * Sends the logged-in user's identity to MoEngage. Given a login response, it launches a coroutine
 * on the activity's lifecycle scope and sets the unique id, first name and email on the context
 * held by the shared tracking object.
 */
package id.melsano.ui.auth.registrationv3.emailverification

import androidx.lifecycle.lifecycleScope
import com.moengage.core.analytics.MoEAnalyticsHelper
import id.melsano.core.utils.getFirstName
import id.melsano.model.response.LoginResponse
import kotlinx.coroutines.launch
import app.AppContainer
import app.EmailVerficationActivity

class LoginSuccessHandler(
    private val activity: EmailVerficationActivity
) : (LoginResponse) -> Unit {

    override fun invoke(login: LoginResponse) {

        activity.lifecycleScope.launch {

            val userId = login.id ?: ""
            val firstName = (login.fullName ?: "").getFirstName()
            // A null id or name becomes an empty string, and the email is read from the intent's
            // "email" extra, not from the response.
            val email = activity.intent.getStringExtra("email") ?: ""

            val context = AppContainer.holder.moEngageTracking.context

            MoEAnalyticsHelper.setUniqueId(context, userId)
            MoEAnalyticsHelper.setFirstName(context, firstName)
            MoEAnalyticsHelper.setEmailId(context, email)
        }
    }
}
