package o



import app.BaseViewModel
import app.NewHopeRepository
import androidx.lifecycle.MutableLiveData
import common.BaseResponse
import id.melsano.api.ApiService
import id.melsano.api.NewHopeApiService
import id.melsano.core.utils.preference.PreferenceManager
import id.melsano.model.response.GeneralCountryResponse
import retrofit2.Response

/**
 * Form state for choosing a country, with observable holders for the lists, selected index and
 * validity flag.
 */
class CountryFormState(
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

    // The names the lending-preference step's calls and observers use for the holders above.
    val loginLiveData get() = BindingHolder
    val countryList get() = repaymentAdapter
    val reloadedCountryList get() = filterDialog
    val registeredLiveData get() = repaymentFilterMap

    fun setLoanTypeById(loanTypeId: Int, selectedCountry: String) = validateCountry(loanTypeId, selectedCountry)

    fun <T> isBuiltIn(result: Response<BaseResponse<T>>, onSuccess: (T) -> Unit, onError: (ErrorResponse) -> Unit) =
        handleResult(result, onSuccess, onError)
}
