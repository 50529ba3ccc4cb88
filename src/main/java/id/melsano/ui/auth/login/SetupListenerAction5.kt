/*
 * Toggles password visibility, using the activity's isLoading flag as the current shown state.
 */
package id.melsano.ui.auth.login

import id.melsano.core.utils.hidePassword
import id.melsano.core.utils.showPassword

class SetupListenerAction5(
    private val activity: LoginActivity,
) : Function0<Unit> {
    override fun invoke() = activity.viewBinding.run {
        // When the flag is true the password counts as shown, so this branch hides it; the flag is
        // then flipped and focus cleared.
        if (activity.isLoading) {
            edtPass.hidePassword()
            imvShowPassword.setImageResource(2131235261)
        } else {
            edtPass.showPassword()
            imvShowPassword.setImageResource(2131235262)
        }
        activity.isLoading = !activity.isLoading
        edtPass.clearFocus()
    }
}
