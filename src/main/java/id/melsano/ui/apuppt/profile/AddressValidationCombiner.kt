package id.melsano.ui.apuppt.profile

import app.PersonalProfileActivity

class AddressValidationCombiner(private val activity: PersonalProfileActivity) :
    (Boolean, Boolean, Boolean, Boolean, Boolean, Boolean, Boolean) -> Boolean {
    override fun invoke(
        ktpAddressFilled: Boolean,
        domicileAddressFilled: Boolean,
        ktpPostalFilled: Boolean,
        sameWithIdentity: Boolean,
        ktpCityFilled: Boolean,
        domicileCityFilled: Boolean,
        domicilePostalFilled: Boolean
    ): Boolean {
        // The flag is published before validation, so observers get it even when the result is
        // false.
        activity.viewModel.flags.value = sameWithIdentity

        var addressValid = ktpAddressFilled && ktpPostalFilled
        if (activity.isDomicileSeparate) addressValid = addressValid && domicileAddressFilled

        // City validity also needs the domicile postal field to be filled unless same-with-identity is ticked.
        var cityValid = ktpCityFilled && (sameWithIdentity || domicilePostalFilled)
        if (activity.isDomicileSeparate) cityValid = cityValid && domicileCityFilled

        // The address and KTP postal checks apply whether or not same-with-identity is
        // ticked.
        return addressValid && cityValid
    }
}
