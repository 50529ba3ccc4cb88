package id.melsano.ui.marketplace.register

/**
 * Shows loading, fetches the provinces and hands the result to the callbacks.
 */
suspend fun RegisterJobDataViewModel.getProvinces() {
    // Raised before the request so loading shows for the whole wait.
    loading.value = true
    val request = repository.service.getProvinces()
    handleResponse(request, ProvincesCallback(this), ProvincesErrorCallback(this))
}
