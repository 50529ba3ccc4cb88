/*
 * Reports a field as filled when its FieldState text has at least one character, so a single space
 * already passes; other argument types throw ClassCastException.
 */
package id.melsano.ui.completingdatav3.personalprofile

import common.FieldState
import kotlin.jvm.internal.Lambda

class `PersonalProfileActivity$occupationDataValidation$1` : Lambda<Any?>(1), Function1<Any?, Any?> {

    fun invoke(state: FieldState): Boolean = state.text.length > 0

    override fun invoke(p1: Any?): Any? = invoke(p1 as FieldState)

    companion object {
        @JvmField
        val INSTANCE = `PersonalProfileActivity$occupationDataValidation$1`()
    }
}
