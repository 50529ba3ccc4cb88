/*
 * Marks loading, requests the profile, and routes the result to saving and error callbacks.
 */
package o

internal suspend fun CompletingDataViewModel.fetchProfile() {
    isLoading.postValue(true)
    val column = lenderRepository.api.getProfile()
    handleResult(
        column,
        ProfileSavedCallback(this@fetchProfile),
        ResultCallback(this@fetchProfile)
    )
}
