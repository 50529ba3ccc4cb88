/*
 * Handles an apply-promo click by first logging a tracking event with the entered code. It then
 * marks the view model as loading and sends that code, with the funding amount, in a request run
 * on the IO dispatcher. The outcome ends up in one of three LiveData values on the view model: the
 * applied promo, a message for the promo field, or a general failure.
 */
package id.melsano.ui.marketplace.loan.promo

import androidx.lifecycle.viewModelScope
import app.ListPromoActivity
import app.analytics
import o.safeApiCall
import id.melsano.core.utils.textToString
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ApplyPromoClickHandler(private val activity: ListPromoActivity) : (Unit) -> Unit {

    override operator fun invoke(unit: Unit) {
        // Falls back to 0 when the launching intent has no funding_amount extra.
        val fundingAmount = activity.intent.getLongExtra("funding_amount", 0L)
        val pairs = activity.trackingProperty + arrayOf(
            "promocode" to activity.viewBinding.etPromo.textToString()
        )
        analytics().moEngageFundingTracking.trackEvent(
            "click apply promo code",
            *pairs
        )
        val viewModel = activity.viewModel
        val promoCode = activity.viewBinding.etPromo.textToString()
        viewModel.isLoading.postValue(true)
        // Launched in the view model's scope, so the request is cancelled when the view model is
        // cleared, not tied to the activity.
        viewModel.viewModelScope.launch {
            val remoteDataSource = viewModel.promoRepository.remoteDataSource
            val result = withContext(Dispatchers.IO) {
                safeApiCall { remoteDataSource.applyPromo(promoCode, fundingAmount) }
            }
            viewModel.handleResult(
                result,
                { viewModel.promoApplied.postValue(it) },
                { error ->
                    val clientErrorRange = 400..499
                    // A null code always goes to applyPromoFailure, as do codes outside 400..499,
                    // e.g. 500 or 503.
                    val code = error.code
                    // Errors with a code in this range carry a message for the promo field
                    if (code != null && code in clientErrorRange) {
                        viewModel.promoError.postValue(error.message)
                    } else {
                        viewModel.applyPromoFailure.postValue(error)
                    }
                }
            )
        }
    }
}
