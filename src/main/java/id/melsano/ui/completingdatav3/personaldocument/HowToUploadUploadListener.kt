/*
 * Maps the activity's current upload state to a permission request code and an upload type,
 * passing the upload start as the callback to requestPermission. The state is read each time the
 * listener is invoked.
 */
package id.melsano.ui.completingdatav3.personaldocument

import app.HowToUploadActivity

class HowToUploadUploadListener(private val activity: HowToUploadActivity) : () -> Unit {
    /**
     * States without a branch, such as 11 or a null value, fall through the when and do nothing.
     */
    override fun invoke() {
        // Each upload type asks for permission with its own request code, then starts its upload
        when (activity.uploadState.value) {
            0 -> activity.requestPermission(11) {
                activity.startUpload(0)
            }
            1 -> activity.requestPermission(12) {
                activity.startUpload(1)
            }
            // States 2 and 20 share one branch, both starting upload 3.
            2, 20 -> activity.requestPermission(13) {
                activity.startUpload(3)
            }
            3 -> activity.requestPermission(19) {
                activity.startUpload(4)
            }
            // Request code 11 is reused here for upload 5, the same code as state 0.
            4 -> activity.requestPermission(11) {
                activity.startUpload(5)
            }
            5 -> activity.requestPermission(14) {
                activity.startUpload(8)
            }
            6 -> activity.requestPermission(15) {
                activity.startUpload(9)
            }
            7 -> activity.requestPermission(16) {
                activity.startUpload(10)
            }
            8 -> activity.requestPermission(17) {
                activity.startUpload(11)
            }
            9 -> activity.requestPermission(18) {
                activity.startUpload(12)
            }
            10 -> activity.requestPermission(20) {
                activity.startUpload(13)
            }
            19 -> activity.requestPermission(18) {
                activity.startUpload(14)
            }
            30 -> activity.requestPermission(31) {
                activity.startUpload(15)
            }
        }
    }
}
