/*
 * Finds the first country whose phone prefix equals the shown country code text and displays its
 * icon from a Base64 string.
 */
package id.melsano.ui.apuppt.profile

import app.PersonalProfileActivity
import id.melsano.core.utils.setImageBase64
import id.melsano.core.utils.textToString
import id.melsano.core.utils.visible
import id.melsano.model.response.GeneralCountryResponse

class CountryCodeRenderer(private val activity: PersonalProfileActivity) :
    (List<GeneralCountryResponse>) -> Unit {
    override fun invoke(response: List<GeneralCountryResponse>) {
        response.firstOrNull {
            it.phoneNumberPrefix == activity.binding.tvCodePhoneNumber.textToString()
        }?.countryIcon?.let { icon ->
            activity.binding.imvCountryPhoneNumber.visible()
            // The first 21 characters are dropped before decoding; no match or a null icon leaves
            // the image untouched.
            activity.binding.imvCountryPhoneNumber.setImageBase64(icon.substring(21))
        }
    }
}
