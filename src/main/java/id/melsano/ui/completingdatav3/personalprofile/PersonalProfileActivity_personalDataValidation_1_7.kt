/*
 * Combines six filled-checks for the personal section into one result, which is true only if place
 * of birth, date of birth, gender, religion, marital status and education are all filled.
 */
package id.melsano.ui.completingdatav3.personalprofile

import kotlin.jvm.internal.Lambda

class `PersonalProfileActivity$personalDataValidation$1$7` : Lambda<Any?>(6), Function6<Any?, Any?, Any?, Any?, Any?, Any?, Any?> {

    /**
     * Each argument must be a Boolean; anything else throws ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?, p5: Any?, p6: Any?): Any? =
        invoke(p1 as Boolean, p2 as Boolean, p3 as Boolean, p4 as Boolean, p5 as Boolean, p6 as Boolean)

    fun invoke(
        placeOfBirthFilled: Boolean,
        dateOfBirthFilled: Boolean,
        genderFilled: Boolean,
        religionFilled: Boolean,
        maritalStatusFilled: Boolean,
        educationFilled: Boolean
    ): Boolean = placeOfBirthFilled && dateOfBirthFilled && genderFilled && religionFilled &&
        maritalStatusFilled && educationFilled

    companion object {
        @JvmField
        val INSTANCE = `PersonalProfileActivity$personalDataValidation$1$7`()
    }
}
