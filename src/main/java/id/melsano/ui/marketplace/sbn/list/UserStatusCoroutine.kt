/*
 * Fetches the user status through userRepository's userService and binds the result to
 * UserStatusHandler and UserStatusItemHandler. Unlike ListSbnLoadCoroutine, it does not switch to
 * Dispatchers.IO before the call.
 */
package id.melsano.ui.marketplace.sbn.list

import common.ListSbnViewModel
import kotlinx.coroutines.CoroutineScope

class UserStatusCoroutine(
    private val viewModel: ListSbnViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val userColumn = viewModel.userRepository.run {
            userService.fetchUserStatus()
        }

        viewModel.bindColumn(userColumn, UserStatusHandler(viewModel), UserStatusItemHandler(viewModel))
    }
}
