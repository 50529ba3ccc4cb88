package o

import id.melsano.data.remote.RemoteDataSource
import androidx.lifecycle.MutableLiveData
import payment.AmarData
import androidx.lifecycle.viewModelScope
import id.melsano.api.NewHopeApiService
import id.melsano.core.utils.encodeJson
import id.melsano.core.utils.preference.PreferenceManager
import id.melsano.model.response.CheckTaxResponse
import id.melsano.model.response.MelsanoInvalidResponse
import id.melsano.model.response.LoginResponse
import id.melsano.model.response.NearestMaturity
import id.melsano.model.response.NearestMaturityResponse
import id.melsano.model.response.NewsResponse
import id.melsano.model.response.PrivyInvalidResponse
import id.melsano.model.response.ProfileResponse
import id.melsano.model.response.RdlInformationResponse
import id.melsano.model.response.RegistrationStatusBca
import id.melsano.model.response.StatementResponse
import id.melsano.model.response.TkbResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import payment.CashInHandExtras

/**
 * Screen state for the home view; each field is observed separately.
 */
class HomeViewModel(
    val repository: LenderRepository,
    val scope: ApiRequestScope,
    val preferenceManager: PreferenceManager,
    val remoteConfigService: RemoteConfigService,
    val openingAccountBeRepository: OpeningAccountBeRepository
) : BaseViewModel2() {
    val newHopeRepository: NewHopeApiService get() = scope.api!!
    val newsList = MutableLiveData<List<NewsResponse>>()
    val nearestMaturity = MutableLiveData<NearestMaturityResponse>()
    val statement = MutableLiveData<StatementResponse>()
    val tkb = MutableLiveData<TkbResponse>()
    val key = MutableLiveData<KeyData>()
    val rdlInformation = MutableLiveData<RdlInformationResponse>()
    val cashInHandEmpty = MutableLiveData<Boolean>()
    /** The lender's AMAR account as the cash-in-hand entry hands it on (set when the home loads it). */
    val amarData = MutableLiveData<AmarData>()
    val rdlFlag = MutableLiveData<Boolean>()
    val rdlInformationList = MutableLiveData<List<RdlInformationResponse>>()
    val rdlStatus = MutableLiveData<String>()
    val isActive = MutableLiveData<Boolean>()
    val stateText = MutableLiveData<String>()
    val profile = MutableLiveData<ProfileResponse>()
    val valueData = MutableLiveData<ValueData?>()
    val privyInvalid = MutableLiveData<PrivyInvalidResponse?>()
    /** The document check's rejection, once its re-verify action loads it (observed to open its notice). */
    val melsanoInvalidReason = MutableLiveData<MelsanoInvalidResponse?>()
    val checkTaxResponse = MutableLiveData<CheckTaxResponse>()
    val flag3 = MutableLiveData<Boolean>()
    val isVerifiedLender = MutableLiveData<Boolean>()
    val flag4 = MutableLiveData<Boolean>()
    val keyValue = MutableLiveData<CashInHandExtras>()
    val keyText = MutableLiveData<String>()
    /**
     * isAddendumInfoShown starts as true; every other field holds no value until first set.
     */
    val isAddendumInfoShown = MutableLiveData(true)
    val registrationStatus = MutableLiveData<RegistrationStatusBca>()
    override val errorResponse = MutableLiveData<ErrorResponse>()
    val flagMenu = MutableLiveData<Boolean>()
    val MainScheduler = MutableLiveData<Boolean>()
    val loginSuccessFlag = MutableLiveData<Boolean>()
    val loginDoneFlag = MutableLiveData<Boolean>()
    val loginErrorData = MutableLiveData<ErrorResponse>()
    val taxFundingAvailable = MutableLiveData<Boolean>()
    /** The rows of the nearest maturities' own screen (NearestMaturityActivity). */
    val uiState = MutableLiveData<List<NearestMaturity>>()

    fun getRdlAccountInformation() {
        // Set before the request starts, so observers see a value at once; true only when the
        // stored RDL information prints as an empty string.
        rdlFlag.postValue(preferenceManager.rdlInformation.toString().isEmpty())
        viewModelScope.launch {
            val checkRdl = newHopeRepository.getRdlAccountInformation()
            handleResult(checkRdl, { }, {
                // On failure the error is posted first, then rdlFlag is forced to false whatever
                // was set above.
                errorResponse.postValue(it)
                rdlFlag.postValue(false)
            })
        }
    }

    fun fetchProfile() {
        isLoading.postValue(true)
        viewModelScope.launch {
        }
    }

    fun fetchStatements() {
        // True only for exactly zero; any other stored amount, negative included, counts as not
        // empty.
        cashInHandEmpty.postValue(preferenceManager.cashInHand == 0L)
        viewModelScope.launch {
            handleResult(scope.loadPortfolioStatement(), {
                // Stored as the cash in hand, as o/StatementFetchCoroutine does (the cash-in-hand screen reads it).
                preferenceManager.cashInHand = it.cashInHand ?: 0L
                statement.postValue(it)
            }, {
                errorResponse.postValue(it)
            })
        }
    }

    fun fetchNearestMaturity(loanType: Int) {
        isLoading.postValue(true)
        viewModelScope.launch {
            // The page is loaded off the main thread; a failure leaves nearestMaturity as it was.
            handleResult(withContext(Dispatchers.IO) { scope.execute { newHopeRepository.getNearestMaturity(loanType) } }, {
                nearestMaturity.postValue(it)
            }, {
                errorResponse.postValue(it)
            })
        }
    }

    /** Loads the first page of nearest maturities for NearestMaturityActivity's list. */
    suspend fun getNearestMaturity() {
        isLoading.postValue(true)
        handleResult(withContext(Dispatchers.IO) { scope.execute { newHopeRepository.getNearestMaturity(1) } }, {
            uiState.postValue(it.pagingData)
        }, {
            errorResponse.postValue(it)
        })
    }

    fun getUserStatus() {
        viewModelScope.launch {
            val checkLoginStatus = UserStatusCall(RemoteDataSource(repository.api))()
            handleResult(checkLoginStatus, { s: LoginResponse ->
                val data = s.encodeJson()
                // User data is stored before the flags below are posted, so observers reacting to
                // loginSuccessFlag can read the new data.
                preferenceManager.userData = data
                loginSuccessFlag.postValue(true)
                // Exact, case-sensitive match; any other status, including null, gives false.
                rdlFlag.postValue(s.rdlStatus == "active")
                // Posted last, after rdlFlag, so rdlFlag already holds the new status when
                // completion is observed.
                loginDoneFlag.postValue(true)
            }, { s: ErrorResponse ->
                rdlFlag.postValue(false)
                // Failure clears rdlFlag before posting the error.
                loginErrorData.postValue(s)
            })
        }
    }

    // Status bar, RDL and re-verification (app.HomeFragment's handlers)
    /** Set when the status bar's re-verify action asks for a rejection's reason. */
    val invalidState = MutableLiveData<Boolean>()
    /** Whether the lender's registration reached its approved sub-step (15). */
    val lenderApproved = MutableLiveData<Boolean>()
    /** Whether the lender's APU-PPT data needs renewing (the status bar's APU-PPT row). */
    val apuPptVisible = MutableLiveData<Boolean>()

    /** Set by the home's pull to refresh; observed to reload the dashboard. */
    val refreshing = MutableLiveData<Boolean>()

    /** Reloads what the home shows from the backend: the user status, the statement and the profile status. */
    fun loadDashboard() {
        getUserStatus()
        fetchStatements()
        getProfileStatus()
    }

    /** Loads the lender's profile status, which the status bar shows. */
    fun getProfileStatus() {
        viewModelScope.launch {
            handleResult(scope.loadProfileStatus(), {
                profile.postValue(it)
                apuPptVisible.postValue(it.registrationStatus?.lender?.status == "apu_ppt_renewal")
            }, {
                errorResponse.postValue(it)
            })
        }
    }

    /** The lender API as the user-note load names it, and the note it gives (empty or null when none). */
    val service: LenderRepository
        get() = repository
    val userNote = MutableLiveData<String>()
    val hasUserNote = MutableLiveData<Boolean>()
    val errorResult get() = errorResponse
}
