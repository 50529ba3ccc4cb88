package id.melsano.ui.selfie

import android.app.Activity
import android.content.Intent
import android.view.View

/**
 * Position 0 (done) returns the photo's uri under "uri" with RESULT_OK; position 1 (retake) goes
 * back to the view finder.
 */
class SelfieClickListener(private val position: Int, private val activity: SelfieActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        if (position == 0) {
            activity.setResult(Activity.RESULT_OK, Intent().putExtra("uri", activity.photoUri.toString()))
            activity.finish()
        } else {
            activity.showCameraLayout()
        }
    }
}
