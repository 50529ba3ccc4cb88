/*
 * Publishes the fetched country list to the owner's countryList as is, including an empty list.
 */
package o

import id.melsano.model.response.GeneralCountryResponse

internal class CountryListObserver(private val owner: SingleValueAnimationKt) : (List<GeneralCountryResponse>) -> Unit{
    override fun invoke(it: List<GeneralCountryResponse>) {
        owner.countryList.value = it
    }
}
