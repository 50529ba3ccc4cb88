/*
 * Applies a new DGT1 url to the form: it toggles the take and show layouts and, for a non-empty
 * url, records the url and loads the image.
 */
package id.melsano.ui.investreeverification

import android.view.View
import app.MelsanoVerificationFormActivity
import id.melsano.core.utils.onLoad

class Dgt1UrlHandler(private val activity: MelsanoVerificationFormActivity) :
    Function1<String?, Unit> {
    override fun invoke(url: String?) {
        // The two layouts always get opposite states from the same test; for example, null gives
        // take VISIBLE and show INVISIBLE.
        activity.binding.layoutTakeDgt1.visibility =
            if (!url.isNullOrEmpty()) View.INVISIBLE else View.VISIBLE
        activity.binding.layoutShowDgt1.visibility =
            if (url.isNullOrEmpty()) View.INVISIBLE else View.VISIBLE
        // A null or empty url leaves the filled flag and the stored url unchanged.
        if (!url.isNullOrEmpty()) {
            activity.isDgt1UrlFilled = true
            activity.invalidResponse?.apply { setDgt1Url(url) }
            activity.binding.imvFileNameDgt1.onLoad(activity, url)
        }
    }
}
