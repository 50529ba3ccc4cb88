/*
 * Error callback for the city request; it posts the error to the view model's errorState for
 * observers.
 */
package id.melsano.openingaccount.ui.registration.domicileaddress

import o.DomicileAddressViewModel
import o.ErrorResponse

class DomicileCitiesErrorLambda(private val viewModel: DomicileAddressViewModel) :
    Function1<ErrorResponse, Unit> {
    override fun invoke(error: ErrorResponse) {
        viewModel.errorState.postValue(error)
    }
}
