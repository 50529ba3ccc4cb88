package id.melsano.ui.profile.document

/**
 * Fetches the PMP magic link and publishes it.
 */
suspend fun DocumentViewModel.loadPmpMagicLink() {
    loadingLiveData.publish(true)
    val response = repository.dataSource.fetchPmpMagicLink()

    this.handleResult(response, {
        this.pmpMagicLinkLiveData.publish(it)
    }, {
        this.errorLiveData.publish(it)
    })
}
