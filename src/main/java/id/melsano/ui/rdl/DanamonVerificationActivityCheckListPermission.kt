/*
 * Wraps the verification activity as a no-argument callback that calls its onPermissionChecked
 * when invoked.
 */
package id.melsano.ui.rdl

import app.DanamonVerificationActivity

class DanamonVerificationActivityCheckListPermission(
    private val activity: DanamonVerificationActivity
) : Function0<Unit> {
    override fun invoke() {
        this.activity.onPermissionChecked()
    }
}
