/*
 * Posts the country list unchanged to InitialDataViewModel's countries; getListCountry passes it
 * to handleResult as the success handler for generalCountry(null).
 */
package id.melsano.ui.completingdata.initialdata

import id.melsano.model.response.GeneralCountryResponse

internal class InitialDataCountriesCallback(
    private val viewModel: InitialDataViewModel
) : Function1<List<GeneralCountryResponse>, Unit> {
    override fun invoke(countries: List<GeneralCountryResponse>) {
        viewModel.countries.postValue(countries)
    }
}
