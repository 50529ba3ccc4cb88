package id.melsano.openingaccount.ui.registration.confirmationdata

import o.ConfirmationDataViewModel
import o.ErrorResponse

/** onError callback that forwards the error to the owner's error LiveData. */
internal class OfficeCityErrorCallback(
    private val owner: ConfirmationDataViewModel,
) : (ErrorResponse) -> Unit {
    /**
     * Adds no handling of its own; the same error object is forwarded.
     */
    override fun invoke(it: ErrorResponse) {
        owner.errorResponse.setValue(it)
    }
}
