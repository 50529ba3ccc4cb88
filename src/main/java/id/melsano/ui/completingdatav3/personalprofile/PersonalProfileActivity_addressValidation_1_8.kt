package id.melsano.ui.completingdatav3.personalprofile

import app.PersonalProfileActivity
import kotlin.jvm.internal.Lambda

class `PersonalProfileActivity$addressValidation$1$8`(
    @JvmField val activity: PersonalProfileActivity
) : Lambda<Any?>(7), Function7<Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?, p5: Any?, p6: Any?, p7: Any?): Any? =
        invoke(p1 as Boolean, p2 as Boolean, p3 as Boolean, p4 as Boolean, p5 as Boolean, p6 as Boolean, p7 as Boolean)

    /**
     * Postal codes count only while activity.isPostalCodeTyped is false. With sameAddress true, an
     * empty KTP postal code still passes, for example, when isPostalCodeTyped is true, but fails when
     * it is false.
     */
    fun invoke(
        domicileAddressFilled: Boolean,
        domicilePostalCodeFilled: Boolean,
        domicileCityFilled: Boolean,
        sameAddress: Boolean,
        ktpAddressFilled: Boolean,
        ktpPostalCodeFilled: Boolean,
        ktpCityFilled: Boolean
    ): Boolean {
        // This update runs first, on every call, before any result is computed.
        activity.viewModel.sameAddressChecked.value = sameAddress
        var result = true
        var domicileValid = domicileAddressFilled && domicileCityFilled
        if (!activity.isPostalCodeTyped) {
            domicileValid = domicileValid && domicilePostalCodeFilled
        }
        var ktpValid = ktpAddressFilled && ktpCityFilled
        if (!activity.isPostalCodeTyped) {
            ktpValid = ktpValid && ktpPostalCodeFilled
        }
        // With the same-address box checked only the KTP address has to be complete
        if (!sameAddress) {
            // Without the box checked, both addresses must be valid; one incomplete side fails the
            // whole section.
            if (!domicileValid || !ktpValid) {
                result = false
            }
        } else {
            result = ktpValid
        }
        return result
    }
}
