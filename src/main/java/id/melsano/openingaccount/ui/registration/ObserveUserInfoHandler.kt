package id.melsano.openingaccount.ui.registration

import kotlin.jvm.functions.Function1

import models.ApiUserInfo

class ObserveUserInfoHandler(private val activity: RegistrationActivity) : Function1<ApiUserInfo, Unit> {
    override fun invoke(userInfo: ApiUserInfo) {
        // Only stores the latest value; no view is updated here.
        activity.userInfo = userInfo
    }
}
