package id.melsano.openingaccount.ui.registration.confirmationdata

import o.ConfirmationDataViewModel
import o.ErrorResponse2

/** onError callback that forwards the error to the owner's error LiveData. */
internal class OfficeCityErrorCallback(
    private val owner: ConfirmationDataViewModel,
) : (ErrorResponse2) -> Unit {
    /**
     * Adds no handling of its own; the same error object is forwarded.
     */
    override fun invoke(it: ErrorResponse2) {
        owner.errorResponse.setValue(it)
    }
}
