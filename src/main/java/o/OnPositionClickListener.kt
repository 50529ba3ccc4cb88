/*
 * Runs when save is pressed and hands an occupation record to the activity's view model through
 * setOccupationInformation. A visible position field means the record is rebuilt from the current
 * text. Otherwise the activity's newInputData is submitted, if there is one.
 */
package o

import android.view.View

import id.melsano.core.utils.textToString
import id.melsano.model.response.RdlBcaOccupationInformation

/**
 * Implements a no-argument function so it can be passed directly as a click action.
 */
class OnPositionClickListener(
    private val binding: ActivityOccupationInformationBcaBinding,
    private val activity: OccupationInformationBcaActivity
) : () -> Unit {

    override fun invoke() {
        val edtPositionAtWork = binding.edtPositionAtWork
        // Only a visible position field counts as user input here. The record then takes the typed
        // position and business field with the activity's tier-3 code.
        if (edtPositionAtWork.visibility == View.VISIBLE) {
            val selectedTier3Code = activity.selectedTier3Code
            val value = activity.occupationViewModel.value
            val viewBinding = activity.viewBinding
            val postionatwork = viewBinding.edtPositionAtWork.textToString()
            val occupationfield = activity.viewBinding.edtOccupationField.textToString()
            val newInputData = RdlBcaOccupationInformation(
                position = postionatwork,
                businessField = occupationfield,
                occupationTier3Code = selectedTier3Code
            )
            value.setOccupationInformation(newInputData)
        } else {
            // When newInputData is null, the click does nothing.
            activity.newInputData?.let {
                val value = activity.occupationViewModel.value
                value.setOccupationInformation(it)
            }
        }
    }
}
