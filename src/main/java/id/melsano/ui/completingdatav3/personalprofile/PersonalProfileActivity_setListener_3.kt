package id.melsano.ui.completingdatav3.personalprofile

import android.content.Intent
import app.PersonalProfileActivity
import app.AddressDropDownActivity
import kotlin.jvm.internal.Lambda

class `PersonalProfileActivity$setListener$3`(
    @JvmField val activity: PersonalProfileActivity
) : Lambda<Any?>(0), Function0<Any?> {

    override fun invoke(): Any? {
        openDomicileAddressSelection()
        return Unit
    }

    /**
     * Both address pickers open the same AddressDropDownActivity without extras; only
     * domicileAddressLauncher and its result handling mark this one as domicile.
     */
    fun openDomicileAddressSelection() {
        activity.domicileAddressLauncher.launch(Intent(activity, AddressDropDownActivity::class.java))
    }
}
