/*
 * Shows the domicile address layout only while sameAddress is false, because a checked box makes
 * the KTP address serve for both.
 */
package id.melsano.ui.completingdatav3.personalprofile

import app.PersonalProfileActivity
import kotlin.jvm.internal.Lambda

class `PersonalProfileActivity$observeData$1$1`(
    @JvmField val activity: PersonalProfileActivity
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        invoke(p1 as Boolean)
        return Unit
    }

    fun invoke(sameAddress: Boolean) {
        val view = activity.viewBinding.layoutDomicileAddress
        // 0 and 8 are View.VISIBLE and View.GONE, and GONE also frees the layout's space.
        view.visibility = if (!sameAddress) 0 else 8
    }
}
