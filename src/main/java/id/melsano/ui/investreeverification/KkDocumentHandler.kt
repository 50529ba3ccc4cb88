/*
 * Shows or hides the KK document section for a document model; with a model it passes the url to
 * the view model under code 3 and wires the remove, pick and preview clicks.
 */
package id.melsano.ui.investreeverification

import android.view.View
import app.MelsanoVerificationFormActivity
import id.melsano.model.response.DocumentModel

class KkDocumentHandler(val activity: MelsanoVerificationFormActivity) :
    Function1<DocumentModel?, Unit> {
    override fun invoke(model: DocumentModel?) {
        activity.binding.layoutDocumentKk.visibility = if (model != null) View.VISIBLE else View.GONE
        // No number or filled flag is set for KK.
        model?.let { document ->
            activity.binding.apply {
                activity.viewModel.setDocumentUrl(3, document.url)
                activity.setClickListener(ivRemovePictureKk, KkRemoveAction(this, activity))
                activity.setClickListener(layoutTakeKk, KkPickAction(activity))
                activity.setClickListener(ivShowPictureKk, KkShowAction(activity))
            }
        }
    }
}
