/*
 * Publishes isSuccess to updateUiEvent at once, without waiting.
 */
package id.melsano.ui.home

internal fun HomeViewModel.setUpdateUiDelay(isSuccess: Boolean) {
    updateUiEvent.value = isSuccess
}
