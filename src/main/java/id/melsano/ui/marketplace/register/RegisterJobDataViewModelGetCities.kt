package id.melsano.ui.marketplace.register

/**
 * Shows loading, fetches the cities for [id] and hands the result to the callbacks.
 */
suspend fun RegisterJobDataViewModel.getCities(id: Int) {
    // Raised before the request so loading shows for the whole wait.
    loading.value = true
    val request = repository.service.getCities(id)
    handleResponse(request, CitiesCallback(this), CitiesErrorCallback(this))
}
