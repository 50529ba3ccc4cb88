/*
 * Success callback for the send request that drops the payload and sets the success flag to true.
 */
package id.melsano.ui.marketplace.pmp

import app.PmpLoadingViewModel

class PmpLoadingViewModelRequestSendSuccessHandler(private val viewModel: PmpLoadingViewModel) : (Any) -> Unit {
        override fun invoke(data: Any) {
            viewModel.sendSuccessLiveData.value = true
        }
    }
