package o

import id.melsano.core.utils.removeNonNumber
import id.melsano.core.utils.textToString

/**
 * Tracks the confirmation, stores the entered NPWP and DGT 1 numbers and submits the document list.
 */
internal class InvalidSubmitAction(private val fragment: InvalidFormFragment) :
    () -> Unit {
    override fun invoke() {
        // Without a loaded response nothing is tracked, stored or submitted.
        val invalidData = fragment.invalidResponse ?: return

        TrackingHolder.tracker.run {
            val listOfFlagFeature = invalidData.trackingData
            moEngageCompletingDataTracking.track("ld - invalid inv checking - click to continue submit data", *listOfFlagFeature)
        }

        // Only digits of the NPWP are kept, while DGT 1 is stored as typed. Both are written
        // before submitting.
        invalidData.npwpNumber = fragment.viewBinding.etNpwp.textToString().removeNonNumber()
        invalidData.dgt1Number = fragment.viewBinding.etDgt1.textToString()

        fragment.viewModel.submitMelsanoInvalidForm(invalidData.documentList)
    }
}
