package id.melsano.ui.completingdata.address

import kotlinx.coroutines.CoroutineScope
import id.melsano.data.remote.RemoteDataSource
import o.AddressViewModel
import o.GetProvincesLambda

class AddressViewModelGetProvinces(
    private val viewModel: AddressViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        with(viewModel) {
            // Loading is raised before the request suspends, so observers see it during the call.
            loading.postValue(true)
            val response = GetProvincesLambda(RemoteDataSource(repository.api))()
            handleResponse(
                response,
                { provinces.postValue(it) },
                { errorResponse.postValue(it) }
            )
        }
    }
}
