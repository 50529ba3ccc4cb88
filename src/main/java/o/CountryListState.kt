/*
 * Holds the repository and two observable lists, one of GeneralCountryResponse and one of
 * CountryItem. Each stays null until a value is set.
 */
package o



import app.BaseViewModel
import androidx.lifecycle.MutableLiveData
import id.melsano.model.response.GeneralCountryResponse

class CountryListState(newHopeRepository: NewHopeRepository) : BaseViewModel() {
    val newHopeRepository: NewHopeRepository = newHopeRepository

    val countries = MutableLiveData<List<GeneralCountryResponse>>()

    val BindingHolder = MutableLiveData<List<CountryItem>>()
}
