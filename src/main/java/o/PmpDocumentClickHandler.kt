/*
 * Handles a tap on a PMP document row after logging an analytics event. Unsigned items call
 * getPmpMagiclLink and stop, and signed items without an addendum version open at once. Signed
 * items with an addendum version go through viewAddendumPmp, with the open action passed along.
 */
package o

import android.view.View
import common.AnalyticsProvider
import id.melsano.model.response.LenderDocument
import id.melsano.ui.profile.document.DocumentActivity

class PmpDocumentClickHandler(
    private val context: DocumentActivity
) : (LenderDocument, Int, View) -> Unit {
    override fun invoke(item: LenderDocument, position: Int, binding: View) {
        AnalyticsProvider.get().moEngageCompletingDataTracking.trackEvent("ld - sign pmp - click document pmp", *arrayOf(
            "docs pmp type" to 0))
        val isUnsigned = item.status == "Belum ditandatangani"
        val webUrl = if (item.type == "PMP" && isUnsigned) {
            "WEB"
        } else {
            "PDF"
        }
        val viewModel = context.viewModel
        // Handle unsigned
        if (isUnsigned) {
            viewModel.getPmpMagiclLink()
            return
        }
        // Handle signed
        val addendumVersion = item.addendumVersion
        // Only signed items reach this point, so webUrl is always "PDF" on this path.
        val openDocument = PmpDocumentOpenAction(item, context, webUrl)
        if (addendumVersion.isEmpty()) {
            openDocument.invoke()
            return
        }
        // Loading is shown before the addendum request, and this handler never resets it.
        viewModel.isLoading.value = true
        viewModel.viewAddendumPmp(addendumVersion, openDocument)
    }
}
