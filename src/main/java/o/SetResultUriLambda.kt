package o

import android.app.Activity
import android.content.Intent
import androidx.core.os.bundleOf

// Returns the chosen uri to the caller and closes the activity.
class SetResultUriLambda(
    private val velocity: UriResultActivity,
) : () -> Unit {

    override fun invoke() = setResultAndFinish()

    private fun setResultAndFinish() {
        with(velocity) {
            // setResult must run before finish(); the uri is sent as a string under key "uri".
            setResult(Activity.RESULT_OK, Intent().apply { putExtras(bundleOf("uri" to uri.toString())) })
            finish()
        }
    }
}
