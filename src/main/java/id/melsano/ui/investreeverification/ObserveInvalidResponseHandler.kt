/*
 * Loads a fetched invalid-data response into the form: it stores the response on the activity,
 * routes each listed document to its view-model slot by type code, and sets up the document
 * tooltip.
 */
package id.melsano.ui.investreeverification

import app.MelsanoVerificationFormActivity
import id.melsano.model.response.MelsanoInvalidResponse

class ObserveInvalidResponseHandler(private val activity: MelsanoVerificationFormActivity) :
    Function1<MelsanoInvalidResponse, Unit> {
    override fun invoke(response: MelsanoInvalidResponse) {
        // The response is stored first, so the show, remove and tracking actions that read
        // invalidResponse see this response.
        activity.invalidResponse = response

        activity.viewModel.let { vm ->
            response.documentList.forEach { model ->
                // document type codes: 4 = NPWP, 3 = KK, 44 = DGT1
                when (model.documentType) {
                    4 -> {
                        vm.npwpDocument.value = model
                        vm.npwpUploaded.value = false
                    }
                    3 -> {
                        vm.kkDocument.value = model
                        vm.kkUploaded.value = false
                    }
                    44 -> {
                        vm.dgt1Document.value = model
                        vm.dgt1Uploaded.value = false
                    }
                }
            }
        }

        val tooltip = response.tooltipText.orEmpty()
        activity.binding.ivTooltipDocument.tooltipText = tooltip
        activity.setClickListener(activity.binding.ivTooltipDocument) {
            activity.binding.ivTooltipDocument.performLongClick()
        }
    }
}
