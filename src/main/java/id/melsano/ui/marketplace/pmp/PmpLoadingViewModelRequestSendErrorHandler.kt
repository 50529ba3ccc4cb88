/*
 * Error callback for the send request; it drops the error details and only raises the error flag.
 */
package id.melsano.ui.marketplace.pmp

import o.ErrorResponse
import app.PmpLoadingViewModel

class PmpLoadingViewModelRequestSendErrorHandler(private val viewModel: PmpLoadingViewModel) : (ErrorResponse) -> Unit {
        override fun invoke(error: ErrorResponse) {
            viewModel.errorFlagLiveData.value = true
        }
    }
