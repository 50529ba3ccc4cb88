/*
 * On a successful status response, passes true to userStatusLiveData and caches the response as
 * JSON in preferenceManager.userData, which ListSbnListHandler later parses.
 */
package id.melsano.ui.marketplace.sbn.list

import common.ListSbnViewModel
import id.melsano.core.utils.encodeJson
import id.melsano.model.response.LoginResponse

internal class UserStatusHandler(private val viewModel: ListSbnViewModel) : (LoginResponse) -> Unit {

    override fun invoke(loginResponse: LoginResponse) {
        viewModel.userStatusLiveData.i(true)
        viewModel.preferenceManager.userData = loginResponse.encodeJson()
    }
}
