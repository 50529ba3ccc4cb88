package id.melsano.ui.profile.document

/**
 * Fetches the PMP magic link and publishes it.
 */
suspend fun DocumentViewModel.loadPmpMagicLink() {
    loadingLiveData.postValue(true)
    val response = repository.dataSource.fetchPmpMagicLink()

    this.handleResult(response, {
        this.pmpMagicLinkLiveData.postValue(it)
    }, {
        this.errorLiveData.postValue(it)
    })
}
