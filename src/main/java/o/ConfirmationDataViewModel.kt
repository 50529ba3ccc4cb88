package o

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import common.ApiResponse
import common.ApiResult
import common.StatusResponse
import id.melsano.core.base.BaseViewModel
import id.melsano.openingaccount.ui.registration.confirmationdata.getAccountPurposeNameById
import id.melsano.openingaccount.ui.registration.confirmationdata.getDomicileCityNameById
import id.melsano.openingaccount.ui.registration.confirmationdata.getIncomeSourceNameById
import id.melsano.openingaccount.ui.registration.confirmationdata.getMonthlyExpenseNameById
import id.melsano.openingaccount.ui.registration.confirmationdata.getOfficeCityNameById
import id.melsano.openingaccount.ui.registration.confirmationdata.getProvinceNameById
import id.melsano.openingaccount.ui.registration.confirmationdata.getResidenceOwnershipNameById
import id.melsano.openingaccount.ui.registration.confirmationdata.getSavingTypeNameById
import id.melsano.openingaccount.ui.registration.confirmationdata.monthlyIncomeNameById
import id.melsano.openingaccount.ui.registration.confirmationdata.occupationNameById
import id.melsano.openingaccount.ui.registration.confirmationdata.submitOpeningAccountData
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

/** The confirmation screen's view model under the names its other versions' lookups use. */
typealias FormFieldsViewModel = ConfirmationDataViewModel

/** The two confirmation boxes as the submit sends them. */
typealias SubmitFlags = OpeningAccountSubmitRequest

/** A master-data entry (id and name) as the confirmation's lookups read it. */
typealias MasterDataBean = MasterDataItem

/**
 * The account-opening confirmation (written from its lookups, handlers and submit in
 * id/melsano/openingaccount/ui/registration/confirmationdata): it loads the three sections the
 * server holds, resolves each chosen id to its name from the master lists ("-" when none matches),
 * holds the two confirmation boxes, and sends the final submit.
 */
class ConfirmationDataViewModel(val repository: BeRepository) : BaseViewModel() {
    val activityViewModel get() = this
    val viewModelFormFields get() = loading
    val loadingState get() = loading
    val errorMessage = MutableLiveData<String>()
    val successStatus = MutableLiveData<Boolean>()
    val addressEnabledState = MutableLiveData(false)
    val secondaryEnabledState = MutableLiveData(false)

    val fullName = MutableLiveData<String>()
    val address = MutableLiveData<String>()
    val postalCode = MutableLiveData<String>()
    /** The selfie the personal section holds (its address on the server). */
    val selfieFile = MutableLiveData<String>()
    val officeName = MutableLiveData<String>()
    val domicileProvinceName = MutableLiveData<String>()
    val domicileCityName = MutableLiveData<String>()
    val officeProvinceName = MutableLiveData<String>()
    val officeCityName = MutableLiveData<String>()
    val residenceOwnershipName = MutableLiveData<String>()
    val occupationName = MutableLiveData<String>()
    val spouseOccupationName = MutableLiveData<String>()
    val accountPurposeName = MutableLiveData<String>()
    val incomeSourceName = MutableLiveData<String>()
    val monthlyIncome = MutableLiveData<String>()
    val monthlyExpense = MutableLiveData<String>()
    val savingTypeName = MutableLiveData<String>()

    /** Loads the personal, job and financial sections, then each name their ids point at. */
    fun loadData() = viewModelScope.launch(CoroutineExceptionHandler { _, e -> errorMessage.postValue(e.message.orEmpty()) }) {
        val personal = repository.api.getPersonalInformation().body()?.data
        personal?.let {
            fullName.value = it.nickname ?: "-"
            address.value = it.address ?: "-"
            postalCode.value = it.postalCode ?: "-"
            it.selfieFile?.let { file -> selfieFile.value = file }
        }
        val job = repository.api.getJobInformation().body()?.data
        val financial = repository.api.getFinancialInformation().body()?.data
        job?.let { officeName.value = it.officeName ?: "-" }
        getProvinceNameById(personal?.provinceId, job?.officeProvinceId)
        personal?.provinceId?.let { getDomicileCityNameById(it, personal.cityId) }
        job?.officeProvinceId?.let { getOfficeCityNameById(it, job.officeCityId) }
        getResidenceOwnershipNameById(personal?.homeOwnershipId)
        occupationNameById(personal?.spouseOccupationId, job?.occupationId)
        getAccountPurposeNameById(financial?.accountPurposeId)
        getIncomeSourceNameById(financial?.sourceOfFundId)
        monthlyIncomeNameById(financial?.incomeLevelId)
        getMonthlyExpenseNameById(financial?.transactionLimitId)
        getSavingTypeNameById(financial?.accountTypeId)
    }

    suspend fun sendOpeningAccountData(flags: SubmitFlags) = submitOpeningAccountData(flags)

    /**
     * A finished call with its status: the payload or the error goes to its handler, then the
     * status (the error's code, 200 on success) to onStatus.
     */
    fun <T> handleResponse(
        response: ApiResult<ApiResponse<T>>,
        success: (T) -> Unit,
        onFailure: (ErrorResponse) -> Unit,
        onStatus: (StatusResponse) -> Unit = {}
    ) {
        var code = 200
        handleResult(response, success) { code = it.code ?: 0; onFailure(it) }
        onStatus(StatusResponse(code))
    }
}
