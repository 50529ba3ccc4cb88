/*
 * Success callback that stores the fetched magic link string in the view model's LiveData.
 */
package id.melsano.ui.marketplace.pmp

import app.PmpLoadingViewModel

class PmpLoadingViewModelMagicLinkSuccessHandler(private val viewModel: PmpLoadingViewModel) : (String) -> Unit {
        override fun invoke(data: String) {
            viewModel.magicLinkLiveData.value = data
        }
    }
