/*
 * Shows or hides the NPWP document section for a document model; with a model it marks the NPWP
 * number as filled, attaches NpwpNumberWatcher, fills the number, passes the url under code 4 and
 * wires the clicks.
 */
package id.melsano.ui.investreeverification

import android.view.View
import app.MelsanoVerificationFormActivity
import app.NpwpNumberWatcher
import id.melsano.model.response.DocumentModel

class NpwpDocumentHandler(private val activity: MelsanoVerificationFormActivity) :
    Function1<DocumentModel?, Unit> {
    override fun invoke(model: DocumentModel?) {
        activity.binding.layoutDocumentNpwp.visibility = if (model != null) View.VISIBLE else View.GONE
        model?.let { document ->
            activity.binding.apply {
                activity.isNpwpNumberFilled = true
                // The watcher is added before setText, so it also sees the number that is filled
                // in here.
                etNpwpNumber.addTextChangedListener(NpwpNumberWatcher(activity))
                etNpwpNumber.setText(document.documentNumber)
                activity.viewModel.setDocumentUrl(4, document.url)
                activity.setClickListener(ivRemovePictureNpwp, NpwpRemoveAction(this, activity))
                activity.setClickListener(layoutTakeNpwp, NpwpPickAction(activity))
                activity.setClickListener(ivShowPictureNpwp, NpwpShowAction(activity))
            }
        }
    }
}
