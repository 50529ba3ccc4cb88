/*
 * Error callback for the magic-link request that stores the error response in the view model's
 * error LiveData.
 */
package id.melsano.ui.marketplace.pmp

import o.ErrorResponse
import app.PmpLoadingViewModel

class PmpLoadingViewModelMagicLinkErrorHandler(private val viewModel: PmpLoadingViewModel) : (ErrorResponse) -> Unit {
        override fun invoke(error: ErrorResponse) {
            viewModel.errorLiveData.value = error
        }
    }
