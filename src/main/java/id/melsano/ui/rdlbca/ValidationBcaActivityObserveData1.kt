/*
 * When validation succeeds, logs a tracking event unless isUpdateRdlBca is set, then shows the
 * dialog; a failure does nothing here.
 */
package id.melsano.ui.rdlbca

import o.RdlBcaTrackingProvider as Analytics
import o.ValidationBcaActivity

internal val ValidationBcaActivity.observeData1: (Boolean) -> Unit
    get() = { isSuccess ->
        val sourceValue = when (state.value.source) {
            2 -> 1
            else -> 2
        }
        if (isSuccess) {
            if (!preferenceManager.value.isUpdateRdlBca) {
                Analytics.getInstance().moEngageRdlBcaTracking.track(
                    "ld - success bca acc validation",
                    "bca acc validation source" to sourceValue
                )
            }
            dialog.value.show()
        }
    }
