/*
 * Mirrors each received boolean onto the enabled state of the activity's submit button, so true
 * enables it and false disables it.
 */
package id.melsano.ui.apuppt

import common.MenuApuPptActivity
import kotlin.jvm.internal.Lambda

class ObserveDataEnabledLambda(
    private val activity: MenuApuPptActivity
) : Lambda<Unit>(1), (Boolean) -> Unit {

    override fun invoke(enabled: Boolean) {
        val menuApuPptActivity = activity
        menuApuPptActivity.bindingLazy.value.submitButton.isEnabled = enabled
    }
}
