/*
 * Starts the document viewer activity with the summary's taxFile under the "data" extra.
 * SummaryDataBinder attaches it to npwpImageView, whose container is shown only when taxFile is
 * non-empty.
 */
package id.melsano.ui.apuppt.summarize

import android.content.Intent
import androidx.core.os.bundleOf
import common.FilePreviewActivity as DocumentViewerActivity
import o.PersonalInfoActivity as SummarizeApuPptActivity

internal class TaxFileOpener(
    private val activity: SummarizeApuPptActivity,
    private val summaryResponse: id.melsano.model.response.SummaryResponse
) : () -> Unit {
    override fun invoke() {
        this@TaxFileOpener.activity.startActivity(
            Intent(this@TaxFileOpener.activity, DocumentViewerActivity::class.java)
                .putExtras(
                    bundleOf(
                        "data" to this@TaxFileOpener.summaryResponse.taxFile
                    )
                )
        )
    }
}
