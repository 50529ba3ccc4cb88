/*
 * Observes the activity's loading flag; only a true value launches a magic-link fetch in the view
 * model's coroutine scope, so the request is tied to the view model's lifetime.
 */
package id.melsano.ui.marketplace.pmp

import androidx.lifecycle.viewModelScope
import o.PmpLoadingActivity
import kotlinx.coroutines.launch

class PmpLoadingActivityLoadingObserver(private val activity: PmpLoadingActivity) : (Boolean) -> Unit {
        override fun invoke(isLoading: Boolean) {
            if (isLoading) {
                val viewModel = activity.viewModel
                viewModel.viewModelScope.launch {
                    PmpLoadingViewModelMagicLinkFetcher(viewModel).fetch(this)
                }
            }
        }
    }
