package id.melsano.ui.apuppt.summarize

import android.content.Intent
import androidx.core.os.bundleOf
import app.DocumentViewerActivity
import app.SummarizeApuPptActivity

/**
 * Handles clicks on the e-KTP preview by opening DocumentViewerActivity with identityFile under
 * the "data" extra.
 */
internal class IdentityFileOpener(
    private val activity: SummarizeApuPptActivity,
    private val summaryResponse: id.melsano.model.response.SummaryResponse
) : kotlin.jvm.internal.Lambda<kotlin.Unit>(0), kotlin.jvm.functions.Function0<kotlin.Unit> {
    override fun invoke() {
        // A null identityFile is still put into the bundle, and the viewer receives it as-is.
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
