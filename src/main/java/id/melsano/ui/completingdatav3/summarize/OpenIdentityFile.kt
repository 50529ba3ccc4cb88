/*
 * Click action for the identity-card thumbnail: invoke opens FilePreviewActivity with
 * summaryResponse.identityFile under the "data" extra, using the response captured at
 * construction.
 */
package id.melsano.ui.completingdatav3.summarize

import android.content.Intent

import androidx.core.os.bundleOf

import id.melsano.model.response.SummaryResponse

import common.FilePreviewActivity
import common.SummarizeActivity

class OpenIdentityFile(
    private val activity: SummarizeActivity,
    private val summaryResponse: SummaryResponse
) : () -> Unit {
    override fun invoke() {
        openFile()
    }

    private fun openFile() {
        // There is no check here, so the preview starts even when identityFile is null.
        val bundle = bundleOf("data" to summaryResponse.identityFile)
        val intent = Intent(activity, FilePreviewActivity::class.java)
        intent.putExtras(bundle)
        activity.startActivity(intent)
    }
}
