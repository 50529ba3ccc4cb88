/*
 * Loads cities for the given id inside the view model's coroutine scope. The result goes to
 * handleResult with a success callback and an error callback.
 */
package id.melsano.openingaccount.ui.registration.domicileaddress

import androidx.lifecycle.viewModelScope
import o.DomicileAddressViewModel
import kotlinx.coroutines.launch

fun DomicileAddressViewModel.getCities(
    id: Int
) = viewModelScope.launch {
    val result = this@getCities.repository.api.getCities(id)
    this@getCities.handleResult(
        result,
        DomicileCitiesSuccessLambda(this@getCities),
        DomicileCitiesErrorLambda(this@getCities)
    )
}
