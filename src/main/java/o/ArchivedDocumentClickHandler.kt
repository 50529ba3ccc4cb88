/*
 * Handles a tap on an archived document row: it logs an analytics event, picks a link for the item
 * and launches DocumentViewerActivity through the activity's filterDialog launcher. An unsigned
 * PMP item is opened as a web page; every other case is opened as a PDF.
 */
package o

import android.content.Intent
import android.util.Base64
import androidx.core.os.bundleOf
import id.melsano.model.response.LenderDocument

class ArchivedDocumentClickHandler(
    private val context: DocumentActivity
) : (LenderDocument, Int, ItemDocumentBinding) -> Unit {
    override fun invoke(item: LenderDocument, position: Int, binding: ItemDocumentBinding) {
        AppAnalytics.getInstance().moEngageCompletingDataTracking.trackComplete("ld - sign pmp - click document pmp", arrayOf(
            "docs pmp type" to 0))
        val isUnsigned = item.status == "Belum ditandatangani"
        // Example: a signed PMP item gives "PDF", so item.url goes under pdf_url.
        val webUrl = if (item.type == "PMP" && isUnsigned) {
            "WEB"
        } else {
            "PDF"
        }

        // Unsigned documents open a link built for their envelope
        val url = if (isUnsigned) {
            // The decoded base is passed through transform with the secret, then wrap with the
            // salt, then addParams with the envelope id. The result replaces item.url for unsigned
            // items.
            String(Base64.decode("VFRCaU1Xd3podHRwczovL3NpZ24ucHJpdnkuaWQvZG9jL1V6Tmpjak4wUzJWNQ==", Base64.DEFAULT), Charsets.UTF_8)
                .transform(AppUtils.getSecret()).wrap(AppUtils.getSalt())
                .addParams(item.envelopeId)
        } else {
            item.url
        }

        context.filterDialog.launch(Intent(context, DocumentViewerActivity::class.java).apply {
            // CLEAR_TOP with SINGLE_TOP reuses a viewer already on the back stack instead of
            // stacking a new one.
            flags = ( Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            bundleOf(
                "web_page" to context.getString(R.string.pmp_withdrawal_statement),
                if (webUrl == "WEB") "web_url" to url else "pdf_url" to url
            )?.let { putExtras(it) }
        })
    }

}
