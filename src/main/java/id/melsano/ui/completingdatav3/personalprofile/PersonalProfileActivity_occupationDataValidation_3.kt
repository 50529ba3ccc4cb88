/*
 * Combines the two occupation-section checks into one result: the section is valid only when both
 * occupation and work field are filled, and either false gives false.
 */
package id.melsano.ui.completingdatav3.personalprofile

import kotlin.jvm.internal.Lambda

class `PersonalProfileActivity$occupationDataValidation$3` : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? = invoke(p1 as Boolean, p2 as Boolean)

    fun invoke(occupationFilled: Boolean, workfieldFilled: Boolean): Boolean = occupationFilled && workfieldFilled

    companion object {
        @JvmField
        val INSTANCE = `PersonalProfileActivity$occupationDataValidation$3`()
    }
}
