/*
 * Callback that records Konvensional as the activity's selected loan type.
 */
package id.melsano.ui.auth.registrationv3.registerpreference

import o.RegisterPreferenceActivity
import kotlin.jvm.internal.Lambda

class SelectKonvensionalLoanType(private val activity: RegisterPreferenceActivity) : Lambda<Unit>(1), (Boolean) -> Unit {

    override fun invoke(it: Boolean) {
        // Ignores the Boolean; false also selects it.
        activity.selectedLoanType = "Konvensional"
    }
}
