/*
 * Joins the three section results into one form-wide validity: true only when personal data,
 * address and occupation data are all valid, and false if any one of them fails.
 */
package id.melsano.ui.completingdatav3.personalprofile

import kotlin.jvm.internal.Lambda

class `PersonalProfileActivity$setValidation$1` : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = invoke(p1 as Boolean, p2 as Boolean, p3 as Boolean)

    fun invoke(personalDataValid: Boolean, addressValid: Boolean, occupationDataValid: Boolean): Boolean =
        personalDataValid && addressValid && occupationDataValid

    companion object {
        @JvmField
        val INSTANCE = `PersonalProfileActivity$setValidation$1`()
    }
}
