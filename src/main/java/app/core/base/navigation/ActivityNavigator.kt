package app.core.base.navigation

import android.app.Activity
import android.content.Intent
import android.net.Uri

/** Screen moves of the e-mail-sent screen (written from its calls). */
object ActivityNavigator {
    /** Leaves the screen. */
    @JvmStatic
    fun navigateBack(activity: Activity) = activity.finish()

    /** Opens an e-mail composer addressed to [to]; a null subject, body or chooser title is left out (the [mask] of the defaults). */
    @JvmStatic
    fun sendEmail(activity: Activity, to: String, subject: String?, body: String?, chooserTitle: String?, mask: Int) {
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:$to"))
        subject?.let { intent.putExtra(Intent.EXTRA_SUBJECT, it) }
        body?.let { intent.putExtra(Intent.EXTRA_TEXT, it) }
        activity.startActivity(Intent.createChooser(intent, chooserTitle))
    }
}
