package o

suspend fun PersonalInformationViewModel.loadCoroutine() {
    handleResult(openingAccountBeRepository.dataSource.getHomeOwnerships(), onSuccess = {
        if (it.isNotEmpty()) {
            ownershipsState.i(UiState.Success(it))
        } else {
            ownershipsState.i(UiState.Empty())
        }
    }, onError = {
        errorState.i(it)
    })
}
