/*
 * Shows the custodian registration form and wires its callbacks. Submitting an email logs an
 * analytics event and runs captcha verification. A captcha token then sends a beneficial owner
 * notification subscription through the view model's repository, which updates the view model's
 * loading, success and error holders. A captcha failure shows a toast instead. Email edits are
 * stored on the activity, and back goes to the activity's back handling.
 */
package id.melsano.ui.auth.registrationv3.custodianregistration

import androidx.compose.runtime.Composable
import androidx.lifecycle.viewModelScope
import common.Analytics
import common.BeneficialOwnerRequest
import o.CaptchaVerifier
import common.CustodianRegistrationActivity
import common.CustodianRegistrationForm
import common.safeApiCall
import id.melsano.core.utils.shortToast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@Composable
fun InitLayoutContent(activity: CustodianRegistrationActivity) {
    CustodianRegistrationForm(
        onSubmit = { email ->
            Analytics.instance().moEngageRegistrationTracking.track(
                "submit email act for other parties",
                "email act for other parties" to email
            )
            CaptchaVerifier.verify(activity, { token ->
                val viewModel = activity.viewModel
                // The request pairs the typed email with the captcha token, so it can only be
                // built inside the verification callback.
                val request = BeneficialOwnerRequest(email, token)
                // Subscribes the beneficial owner notification for the entered email
                viewModel.viewModelScope.launch {
                    // Loading is switched on before the call starts.
                    viewModel.isLoading.update(true)
                    val dataSource = viewModel.repository.dataSource
                    // The network call runs on the IO dispatcher. Its result comes back to the
                    // coroutine's own dispatcher before the state updates below.
                    val result = withContext(Dispatchers.IO) {
                        safeApiCall { dataSource.subscribeBeneficialOwnerNotif(request) }
                    }
                    // handleResult picks the first lambda for success and the second for failure.
                    viewModel.handleResult(result, {
                        viewModel.isSuccess.update(true)
                    }, {
                        // The message and the full error object are both stored, in separate
                        // holders.
                        viewModel.errorMessage.update(it.message)
                        viewModel.error.update(it)
                    })
                }
            }, {
                // A null captcha error message shows an empty toast.
                activity.shortToast(it.message ?: "")
            })
        },
        onBack = { activity.onBackPressed() },
        onEmailChange = {
            activity.email = it
        }
    )
}
