/*
 * Opens the terms-and-conditions document in the in-app web page screen, passing the PDF address
 * and page title as extras. An analytics click event is recorded first, but only for new
 * registrations.
 */
package id.melsano.ui.rdlbca

import android.content.Intent
import androidx.core.os.bundleOf
import o.ActivityScope
import id.melsano.R
import id.melsano.ui.info.InfoViewActivity as WebPageActivity
import o.RdlBcaTrackingProvider as AnalyticsTrackerProvider

internal class SummarizeRdlBcaSpannableAgreements(
    private val activity: ActivityScope
) : () -> Unit {
    override fun invoke() {
        openAgreements()
    }

    fun openAgreements() {
        // Users updating existing data skip the tracking event but still see the document.
        if (!activity.preferenceManager.isUpdateRdlBca) {
            AnalyticsTrackerProvider.instance().moEngageRdlBcaTracking.write("ld - click regist form rdl bca term condition")
        }

        activity.startActivity(
            Intent(activity, WebPageActivity::class.java).putExtras(
                bundleOf(
                    "pdf_url" to "https://files.example/assets/Syartum%20RDL%20BCA.pdf",
                    "web_page" to activity.getString(R.string.text_term_condition)
                )
            )
        )
    }
}
