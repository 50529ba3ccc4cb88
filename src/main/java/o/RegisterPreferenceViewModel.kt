package o



import app.BaseViewModel
import app.NewHopeRepository
import androidx.lifecycle.MutableLiveData
import id.melsano.api.ApiService
import id.melsano.api.NewHopeApiService
import id.melsano.core.utils.preference.PreferenceManager
import id.melsano.model.response.GeneralCountryResponse

/**
 * The lending-preference step of registration (o.RegisterPreferenceActivity): the countries to
 * choose from, whether the chosen loan type and country are valid, and the preference's submit.
 */
class RegisterPreferenceViewModel(
    preferenceManager: PreferenceManager,
    repository: Repository,
    newHopeRepository: NewHopeRepository,
    val sessionService: SessionService,
) : BaseViewModel() {
    /** The country list and the registration's lending preference (the new-hope server). */
    class Repository(val remoteDataSource: NewHopeApiService) {
        suspend fun getCountryList() = remoteDataSource.generalCountry(null)
    }

    /** The user's data on the lender server (its status). */
    class SessionService(val userDataSource: ApiService)

    val preferenceManager: PreferenceManager = preferenceManager
    val repository: Repository = repository
    val newHopeRepository: NewHopeRepository = newHopeRepository

    val loginLiveData = MutableLiveData<Boolean>()
    val countryIndex = MutableLiveData<Int>()
    val countryList = MutableLiveData<List<GeneralCountryResponse>>()
    val isCountryValid = MutableLiveData<Boolean>()
    val reloadedCountryList = MutableLiveData<List<GeneralCountryResponse>>()
    val registeredLiveData = MutableLiveData<String>()

    // Valid only when a non-zero index is chosen and the country name is not empty
    fun validateCountry(index: Int, country: String) {
        // For example, (0, "Chile") posts false and (3, "Chile") posts true.
        isCountryValid.postValue(index != 0 && country.length > 0)
    }

    fun setLoanTypeById(loanTypeId: Int, selectedCountry: String) = validateCountry(loanTypeId, selectedCountry)
}
