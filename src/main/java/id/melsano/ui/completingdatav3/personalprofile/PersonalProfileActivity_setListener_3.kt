package id.melsano.ui.completingdatav3.personalprofile

import android.content.Intent
import app.NoArgLambda
import app.PersonalProfileActivity
import app.SelectionActivity
import app.UnitValue
import kotlin.jvm.internal.Lambda

class `PersonalProfileActivity$setListener$3`(
    @JvmField val activity: PersonalProfileActivity
) : Lambda<Any?>(0), NoArgLambda {

    override fun invoke(): Any? {
        openDomicileAddressSelection()
        return UnitValue.INSTANCE
    }

    /**
     * Both address pickers open the same SelectionActivity without extras; only
     * domicileAddressLauncher and its result handling mark this one as domicile.
     */
    fun openDomicileAddressSelection() {
        activity.domicileAddressLauncher.launch(Intent(activity, SelectionActivity::class.java))
    }
}
