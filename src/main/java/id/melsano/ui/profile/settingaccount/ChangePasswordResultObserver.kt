package id.melsano.ui.profile.settingaccount

import androidx.lifecycle.Observer
import id.melsano.R
import id.melsano.core.utils.showToast
import o.ChangePasswordViewModel

/** A changed password is reported and closes the screen; any other answer leaves it open for another try. */
class ChangePasswordResultObserver(
    viewModel: ChangePasswordViewModel,
    private val activity: ChangePasswordActivity
) : Observer<Boolean> {
    override fun onChanged(changed: Boolean) {
        if (changed) {
            activity.showToast(activity.getString(R.string.accountsetting_changepassword_success))
            activity.finish()
        }
    }
}
