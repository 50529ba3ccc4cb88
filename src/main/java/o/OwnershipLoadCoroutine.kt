/*
 * Loads home ownerships from the repository's data source into the view model's LiveData.
 */
package o

suspend fun PersonalInformationViewModel.loadCoroutine() {
    // Failures given to onError go to errorLiveData.
    handleResult(LoadHomeOwnershipsCoroutine(openingAccountBeRepository.dataSource)(), onSuccess = {
        if (it.isNotEmpty()) {
            ownershipsState.value = UiState.Success(it)
        } else {
            // An empty list gives Empty, not Success.
            ownershipsState.value = UiState.Empty()
        }
    }, onError = {
        errorLiveData.value = it
    })
}
