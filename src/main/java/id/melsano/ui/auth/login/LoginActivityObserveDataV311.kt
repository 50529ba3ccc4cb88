/*
 * Handles a loaded profile. It keeps the lender id, mobile prefix and phone number on the
 * activity, then asks the view model for the user status and the notification setting.
 */
package id.melsano.ui.auth.login

import id.melsano.model.response.ProfileResponse

/**
 * Stores the profile data and loads the user status and notification setting.
 */
class LoginActivityObserveDataV311(private val activity: LoginActivity) :
    Function1<ProfileResponse,
            Unit> {
    override fun invoke(it: ProfileResponse) {
        // A missing link anywhere in the lender chain gives 0.
        activity.lenderId = it.registrationStatus?.lender?.id?.toInt() ?: 0
        activity.mobilePrefix = it.mobilePrefixName ?: ""
        activity.phoneNumber = it.phoneNumber ?: ""
        activity.viewModel.value.let { loginViewModel ->
            loginViewModel.getUserStatus()
        }
        // Loading is set only before the notification setting request.
        activity.viewModel.value.apply { loading.update(true) }
            .let { loginViewModel ->
                loginViewModel.getNotificationSetting()
            }
    }
}
