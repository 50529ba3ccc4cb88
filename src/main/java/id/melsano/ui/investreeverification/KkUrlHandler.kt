/*
 * Applies a new KK url to the form: it toggles the take and show layouts and, for a non-empty url,
 * records the url and loads the image.
 */
package id.melsano.ui.investreeverification

import android.view.View
import app.MelsanoVerificationFormActivity
import id.melsano.core.utils.onLoad

class KkUrlHandler(private val activity: MelsanoVerificationFormActivity) :
    Function1<String?, Unit> {
    override fun invoke(url: String?) {
        // The two layouts always get opposite states; for example, null gives take VISIBLE and
        // show INVISIBLE.
        activity.binding.layoutTakeKk.visibility =
            if (!url.isNullOrEmpty()) View.INVISIBLE else View.VISIBLE
        activity.binding.layoutShowKk.visibility =
            if (url.isNullOrEmpty()) View.INVISIBLE else View.VISIBLE
        // A null or empty url leaves the filled flag and the stored url unchanged.
        if (!url.isNullOrEmpty()) {
            activity.isKkUrlFilled = true
            activity.invalidResponse?.apply { setKKUrl(url) }
            activity.binding.imvFileNameKk.onLoad(activity, url)
        }
    }
}
