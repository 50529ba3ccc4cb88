/*
 * Passes a Boolean through unchanged, so a checked state can feed a validation that combines
 * Boolean results; a non-Boolean argument throws ClassCastException.
 */
package id.melsano.ui.completingdatav3.personalprofile

import kotlin.jvm.internal.Lambda

class `PersonalProfileActivity$addressValidation$1$4` : Lambda<Any?>(1), Function1<Any?, Any?> {

    fun invoke(checked: Boolean): Boolean = checked

    override fun invoke(p1: Any?): Any? = invoke(p1 as Boolean)

    companion object {
        @JvmField
        val INSTANCE = `PersonalProfileActivity$addressValidation$1$4`()
    }
}
