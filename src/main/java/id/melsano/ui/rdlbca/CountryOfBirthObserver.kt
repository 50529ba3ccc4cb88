/*
 * Caches the loaded country list on the activity and, when personal information already exists,
 * shows the name of the country whose id matches its country-of-birth id.
 */
package id.melsano.ui.rdlbca

import id.melsano.model.response.GeneralCountryResponse
import o.PersonalInformationActivity

internal class CountryOfBirthObserver(
  private val activity: PersonalInformationActivity,
) : (List<GeneralCountryResponse>) -> Unit {

  override fun invoke(countries: List<GeneralCountryResponse>) {
    activity.countries = countries
    activity.personalInformation?.apply {
      activity.binding.countryOfBirth.text = countries.find { it.countryId == countryOfBirthId }?.countryName
    }
  }
}
