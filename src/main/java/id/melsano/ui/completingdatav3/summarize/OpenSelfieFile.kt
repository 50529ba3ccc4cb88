/*
 * Click action for the selfie thumbnail: invoke opens FilePreviewActivity with
 * summaryResponse.selfieFile under the "data" extra, using the response captured at construction.
 */
package id.melsano.ui.completingdatav3.summarize

import android.content.Intent

import androidx.core.os.bundleOf

import id.melsano.model.response.SummaryResponse

import common.FilePreviewActivity
import common.SummarizeActivity

class OpenSelfieFile(
    private val activity: SummarizeActivity,
    private val summaryResponse: SummaryResponse
) : () -> Unit {
    override fun invoke() {
        openFile()
    }

    private fun openFile() {
        // The thumbnail always stays visible, so this runs even when selfieFile is null.
        val bundle = bundleOf("data" to summaryResponse.selfieFile)
        val intent = Intent(activity, FilePreviewActivity::class.java)
        intent.putExtras(bundle)
        activity.startActivity(intent)
    }
}
