package id.melsano.ui.completingdatav3.personalprofile

import android.content.Intent
import app.PersonalProfileActivity
import app.AddressDropDownActivity
import kotlin.jvm.internal.Lambda

class `PersonalProfileActivity$setListener$2`(
    @JvmField val activity: PersonalProfileActivity
) : Lambda<Any?>(0), Function0<Any?> {

    override fun invoke(): Any? {
        openKtpAddressSelection()
        return Unit
    }

    /**
     * Both address pickers open the same AddressDropDownActivity without extras; only the launcher, and
     * so its result handling, marks this one as KTP.
     */
    fun openKtpAddressSelection() {
        activity.ktpAddressLauncher.launch(Intent(activity, AddressDropDownActivity::class.java))
    }
}
