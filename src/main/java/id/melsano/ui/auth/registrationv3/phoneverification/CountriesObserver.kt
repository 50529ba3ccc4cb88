/*
 * Wraps each received list of country responses in a ListCountry and stores it on the owning
 * RegisterPhoneActivity's countries property.
 */
package id.melsano.ui.auth.registrationv3.phoneverification

import id.melsano.model.response.GeneralCountryResponse
import id.melsano.model.response.ListCountry
import o.RegisterPhoneActivity

class CountriesObserver(owner: RegisterPhoneActivity) : ((List<GeneralCountryResponse>) -> Unit) {
    private val owner: RegisterPhoneActivity = owner

    override fun invoke(p0: List<GeneralCountryResponse>) = p0.let {
        owner.countries = ListCountry(it)
    }
}
