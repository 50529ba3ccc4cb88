package o



import app.BaseViewModel
import androidx.lifecycle.MutableLiveData
import id.melsano.core.utils.preference.PreferenceManager
import id.melsano.model.response.GeneralCountryResponse

/**
 * Form state for choosing a country, with observable holders for the lists, selected index and
 * validity flag.
 */
class CountryFormState(
    preferenceManager: PreferenceManager,
    repository: Repository,
    newHopeRepository: NewHopeRepository
) : BaseViewModel() {
    val preferenceManager: PreferenceManager = preferenceManager
    val repository: Repository = repository
    val newHopeRepository: NewHopeRepository = newHopeRepository

    val BindingHolder = MutableLiveData<Boolean>()
    val countryIndex = MutableLiveData<Int>()
    val repaymentAdapter = MutableLiveData<List<GeneralCountryResponse>>()
    val initialIndex = MutableLiveData<Boolean>()
    val filterDialog = MutableLiveData<List<GeneralCountryResponse>>()
    val repaymentFilterMap = MutableLiveData<String>()

    // Valid only when a non-zero index is chosen and the country name is not empty
    fun validateCountry(index: Int, country: String) {
        // For example, (0, "Chile") posts false and (3, "Chile") posts true.
        initialIndex.postValue(index != 0 && country.length > 0)
    }
}
