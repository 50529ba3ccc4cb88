/*
 * Opens a signed PMP document in InfoViewActivity through the activity's filterDialog launcher. It
 * passes item.url under web_url or pdf_url, as webUrl decides.
 */
package o

import android.content.Intent
import androidx.core.os.bundleOf
import id.melsano.R
import id.melsano.model.response.LenderDocument
import id.melsano.ui.info.InfoViewActivity
import id.melsano.ui.profile.document.DocumentActivity

class PmpDocumentOpenAction(
    private val item: LenderDocument,
    private val context: DocumentActivity,
    private val webUrl: String
) : () -> Unit {
    override fun invoke() {
        val url = item.url
        context.filterDialog.launch(Intent(context, InfoViewActivity::class.java).apply {
            // CLEAR_TOP with SINGLE_TOP reuses a viewer already on the back stack.
            flags = (Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            // Addendum items get the literal page title "Addendum PMP", and all other types use
            // the withdrawal statement string.
            bundleOf(
                "web_page" to if (item.type == "Addendum") "Addendum PMP" else context.getString(R.string.pmp_withdrawal_statement),
                if (webUrl == "WEB") "web_url" to url else "pdf_url" to url,
            )?.let { putExtras(it) }
        })
    }

}
