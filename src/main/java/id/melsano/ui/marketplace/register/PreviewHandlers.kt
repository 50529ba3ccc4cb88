package id.melsano.ui.marketplace.register

import android.app.Activity
import androidx.lifecycle.Observer
import id.melsano.core.utils.setResultOK
import id.melsano.core.utils.showToast

/*
 * The registration preview's observers (written from PreviewRegisterReksadanaActivity).
 */

/** The registration went through: back, with an OK result, so the form's screens close too. */
class PreviewNavigationHandler(private val activity: Activity) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        if (value) activity.setResultOK()
    }
}

/** The server's message about the registration. */
class PreviewEventHandler(private val activity: Activity) : Observer<String> {
    override fun onChanged(value: String) = activity.showToast(value)
}
