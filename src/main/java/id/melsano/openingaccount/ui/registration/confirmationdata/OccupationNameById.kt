package id.melsano.openingaccount.ui.registration.confirmationdata

import o.ConfirmationDataViewModel

/**
 * Loads the occupation master data and updates the spouse's and the
 * applicant's occupation names, using "-" when an id has no match.
 */
internal suspend fun ConfirmationDataViewModel.occupationNameById(
    spouseOccupationId: Int?, occupationId: Int?
) {
    viewModelFormFields.setValue(true)
    // One request serves both ids, each matched separately, so a missing id shows "-" without
    // affecting the other.
    handleResult(
        activityViewModel.repository.getOccupations(),
        onSuccess = { listOccupation ->
            spouseOccupationName.setValue(listOccupation.firstOrNull { bean ->
                bean.id == spouseOccupationId
            }?.name ?: "-")

            occupationName.setValue(listOccupation.firstOrNull { bean ->
                bean.id == occupationId
            }?.name ?: "-")
        },
        onError = {
            errorResponse.setValue(it)
        }
    )
}
