/*
 * Stores each emitted user info value on the activity, replacing any earlier one.
 */
package id.melsano.openingaccount.ui.registration


import app.personal.ApiUserInfo

class ObserveUserInfoHandler(private val activity: RegistrationActivity) : Function1<ApiUserInfo, Unit> {
    override fun invoke(userInfo: ApiUserInfo) {
        activity.userInfo = userInfo
    }
}
