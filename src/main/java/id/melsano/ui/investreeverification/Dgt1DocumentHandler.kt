/*
 * Shows or hides the DGT1 document section for a document model; with a model it marks the DGT1
 * number as filled, fills the number field and wires the remove, pick and preview clicks.
 */
package id.melsano.ui.investreeverification

import android.view.View
import app.MelsanoVerificationFormActivity
import id.melsano.model.response.DocumentModel

class Dgt1DocumentHandler(private val activity: MelsanoVerificationFormActivity) :
    Function1<DocumentModel?, Unit> {
    override fun invoke(model: DocumentModel?) {
        activity.binding.layoutDocumentDgt1.visibility = if (model != null) View.VISIBLE else View.GONE
        model?.let { document ->
            activity.binding.apply {
                activity.isDgt1NumberFilled = true
                etDgt1Number.setText(document.documentNumber)
                // Code 44 matches the DGT1 type code that ObserveInvalidResponseHandler routes to
                // dgt1Document, so the url is passed under that type.
                activity.viewModel.setDocumentUrl(44, document.url)
                activity.setClickListener(ivRemovePictureDgt1, Dgt1RemoveAction(this, activity))
                activity.setClickListener(layoutTakeDgt1, Dgt1PickAction(activity))
                activity.setClickListener(ivShowPictureDgt1, Dgt1ShowAction(activity))
            }
        }
    }
}
