/*
 * Starts FileUploadActivity through the launcher that the held Duration exposes. The intent
 * carries a bundle whose "file upload" key maps to 0.
 */
package o

import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf

class DurationFileUploadAction(
    private val duration: Duration,
) : () -> Unit {

    override fun invoke() {
        action()
    }

    private fun action() {
        val launcher = duration.launcher
        val bundle: Bundle? = bundleOf(
            "file upload" to 0,
        )
        // The Intent(Context, Class) constructor is used here, so Duration must be a Context.
        val intent = Intent(duration, FileUploadActivity::class.java)
        if (bundle != null) {
            intent.putExtras(bundle)
        }
        launcher.launch(intent)
    }
}
