/*
 * Starts the document viewer activity with the summary's identityFile placed under the "data"
 * extra. SummaryDataBinder creates one for each bound response and hands it to
 * setPreviewClickListener for ektpImageView.
 */
package id.melsano.ui.apuppt.summarize

import android.content.Intent
import androidx.core.os.bundleOf
import common.FilePreviewActivity as DocumentViewerActivity
import o.PersonalInfoActivity as SummarizeApuPptActivity

internal class IdentityFileOpener(
    private val activity: SummarizeApuPptActivity,
    private val summaryResponse: id.melsano.model.response.SummaryResponse
) : () -> Unit {
    override fun invoke() {
        // identityFile is read when the opener is invoked, from the response captured at
        // construction.
        this@IdentityFileOpener.activity.startActivity(
            Intent(this@IdentityFileOpener.activity, DocumentViewerActivity::class.java)
                .putExtras(
                    bundleOf(
                        "data" to this@IdentityFileOpener.summaryResponse.identityFile
                    )
                )
        )
    }
}
