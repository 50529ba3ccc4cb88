/*
 * Confirms the submission in three steps: it tracks the click with the invalid response's tracking
 * pairs, copies the NPWP and DGT 1 fields into that response, then passes the response's document
 * list to the view model.
 */
package o

import app.MelsanoVerificationFormActivity
import common.AnalyticsProvider

import id.melsano.core.utils.removeNonNumber
import id.melsano.core.utils.textToString

/**
 * Tracks the confirmation, stores the entered NPWP and DGT 1 numbers and submits the document list.
 */
internal class InvalidSubmitAction(private val activity: MelsanoVerificationFormActivity) :
    () -> Unit {
    override fun invoke() {
        // Without an invalid response nothing is tracked or submitted.
        val invalidData = activity.invalidResponse ?: return

        AnalyticsProvider.get().run {
            val listOfFlagFeature = invalidData.getTrackingData()
            moEngageCompletingDataTracking.track("ld - invalid inv checking - click to continue submit data", *listOfFlagFeature)
        }

        // The NPWP text goes through removeNonNumber, while the DGT 1 text is stored as typed.
        invalidData.setNpwpNumber(activity.binding.etNpwpNumber.textToString().removeNonNumber())
        invalidData.setDgt1Number(activity.binding.etDgt1Number.textToString())

        activity.viewModel.submit(invalidData.documentList)
    }
}
