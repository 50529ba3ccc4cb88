/*
 * Loads the province list as a suspend step: it flags loading, awaits the API call, then
 * handleResponse sends the result to provinces or the error to errorResponse.
 */
package id.melsano.ui.completingdata.address

import kotlinx.coroutines.CoroutineScope
import o.AddressViewModel

class AddressViewModelGetProvinces(
    private val viewModel: AddressViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        with(viewModel) {
            loading.postValue(true)
            val response = repository.api.getProvinces()
            handleResponse(
                response,
                { provinces.postValue(it) },
                { errorResponse.postValue(it) }
            )
        }
    }
}
