/*
 * Sets the activity's main icon view to the issue image whenever it receives true.
 */
package id.melsano.ui.apuppt

import common.MenuApuPptActivity
import id.melsano.R
import id.melsano.core.utils.getDrawableCompat
import kotlin.jvm.internal.Lambda

class ObserveDataImageLambda(
    private val activity: MenuApuPptActivity
) : Lambda<Unit>(1), (Boolean) -> Unit {

    override fun invoke(show: Boolean) {
        // A false value leaves the view untouched, so the image is never reset by this lambda.
        if (show) {
            val menuApuPptActivity = activity
            menuApuPptActivity.bindingLazy.value.iconView.setImageDrawable(activity.getDrawableCompat(R.drawable.img_apu_ppt_issue))
        }
    }
}
