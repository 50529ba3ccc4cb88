package id.melsano.ui.marketplace.reksadana.detail

/**
 * Fetches the detail for [id] and hands the result to the callbacks.
 */
suspend fun DetailReksadanaViewModel.getDetailReksadana(id: String) {
    // No loading flag is raised here, unlike the register loads.
    val request = repository.service.getDetailReksadana(id)
    handleResponse(request, DetailReksadanaSuccessCallback(this), DetailReksadanaErrorCallback(this))
}
