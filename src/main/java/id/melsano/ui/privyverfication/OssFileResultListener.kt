/*
 * Shows a finished OSS file response in the slot picked by the activity's uploadType. Branches are
 * tested from top to bottom and only the first match runs, so an uploadType that matches none of
 * them leaves the screen unchanged.
 */
package id.melsano.ui.privyverfication

import app.PrivyVerificationFormActivity
import id.melsano.model.response.OssFileResponse

class OssFileResultListener(private val activity: PrivyVerificationFormActivity) : (OssFileResponse) -> Unit {
    override fun invoke(p1: OssFileResponse) {
        when (activity.uploadType) {
            // This branch alone uses the plain signed URI; every other branch shows the resized
            // one, and only this branch and the next set an uploaded flag.
            1 -> { activity.showKtpImage(p1.ossUriSignedUri); activity.ktpUploaded = true }
            47 -> { activity.showDocumentFourImage(p1.ossUriResizeSignedUri); activity.documentFourUploaded = true }
            // The category values are read from the activity at call time. If one of them equals 1
            // or 47, the fixed branch above runs instead. These branches call
            // selectDocumentCategory rather than set a flag.
            activity.documentCategoryOne -> {
                activity.showDocumentOneImage(p1.ossUriResizeSignedUri)
                PrivyVerificationFormActivity.selectDocumentCategory(activity, activity.documentCategoryOne)
            }
            activity.documentCategoryTwo -> {
                activity.showDocumentTwoImage(p1.ossUriResizeSignedUri)
                PrivyVerificationFormActivity.selectDocumentCategory(activity, activity.documentCategoryTwo)
            }
            activity.documentCategoryThree -> {
                activity.showDocumentThreeImage(p1.ossUriResizeSignedUri)
                PrivyVerificationFormActivity.selectDocumentCategory(activity, activity.documentCategoryThree)
            }
            activity.selfieCategory -> {
                activity.showSelfieImage(p1.ossUriResizeSignedUri)
                PrivyVerificationFormActivity.selectDocumentCategory(activity, activity.selfieCategory)
            }
        }
    }
}
