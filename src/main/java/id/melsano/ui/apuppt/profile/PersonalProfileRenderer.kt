/*
 * Fills the phone number field and the country code label from a loaded profile response.
 */
package id.melsano.ui.apuppt.profile

import app.PersonalProfileActivity
import id.melsano.R
import id.melsano.model.response.ProfileResponse

class PersonalProfileRenderer(private val activity: PersonalProfileActivity) :
    (ProfileResponse) -> Unit {
    override fun invoke(response: ProfileResponse) {
        with(activity) {
            binding.etPhoneNumber.text = response.phoneNumber

            // CountryCodeRenderer later matches country prefixes against this formatted text.
            val countryCode =
                getString(R.string.hint_countrycode, response.mobilePrefixName)
            binding.tvCodePhoneNumber.text = countryCode
        }
    }
}
