/*
 * Backs a financial-information form step: four suspend loaders fetch option lists through the
 * repository's api and publish each on its own UiState holder. The form stores the picked ids in
 * mutable properties, and updateValidation derives isValid from them. postFinancialInformation
 * packs the separate value properties into one FinancialInformationData on
 * financialInformationData, and postSummaryEvent turns an integer code into a SummaryEvent.
 * Setting an id does not revalidate by itself, so callers must call updateValidation after each
 * change.
 */
package o



import id.melsano.core.base.BaseViewModel
import androidx.lifecycle.MutableLiveData
import app.FormEvent
import finance.FinancialInformationData

class FinancialInformationViewModel(val openingAccountBeRepository: BeRepository) : BaseViewModel() {

    val financialInformation = MutableLiveData<FinancialInformationData>()
    val incomeLevelsState = MutableLiveData<UiState<List<MasterDataItem>>>()
    val accountPurposesMessage = MutableLiveData<String>()
    val transactionLimitsState = MutableLiveData<UiState<List<MasterDataItem>>>()
    val sourceOfFundsMessage = MutableLiveData<String>()
    val sourceOfFundsState = MutableLiveData<UiState<List<MasterDataItem>>>()
    val transactionLimitsMessage = MutableLiveData<String>()
    val accountPurposesState = MutableLiveData<UiState<List<MasterDataItem>>>()
    val incomeLevelsMessage = MutableLiveData<String>()
    val summaryEvent = MutableLiveData<SummaryEvent>()
    val financialInformationData = MutableLiveData<FinancialInformationData>()
    val summaryMessage = MutableLiveData<String>()
    val monthlyIncomeMessage = MutableLiveData<String>()
    val monthlyExpenseMessage = MutableLiveData<String>()
    val incomeSourceMessage = MutableLiveData<String>()
    val formEvent = MutableLiveData<FormEvent>()
    val isValid = MutableLiveData<Boolean>()
    /** The options picked in the form (income level, transaction limit, source of funds, purpose). */
    var monthlyIncomeId: Int? = null
    var monthlyExpenseId: Int? = null
    var incomeSourceId: Int? = null
    var purposeId: Int? = null
    var ageValue: Int? = null
    var purposeValue: Int? = null
    var incomeValue: Int? = null
    var sourceValue: Int? = null

    /** The form is valid once an option is picked in each of the four lists. */
    fun updateValidation() {
        // Uses setValue rather than postValue, so unlike the loaders it must run on the main
        // thread; only the four ids count here, not the value properties.
        isValid.value = listOf(monthlyIncomeId, monthlyExpenseId, incomeSourceId, purposeId).all { it != null }
    }

    /**
     * Maps 1 to Info, 2 to Error, 3 to Warning and 4 to Success; any other code posts nothing, so
     * observers keep the previous event.
     */
    fun postSummaryEvent(type: Int, message: String) {
        when (type) {
            1 -> summaryEvent.postValue(SummaryEvent.Info(message))
            2 -> summaryEvent.postValue(SummaryEvent.Error(message))
            3 -> summaryEvent.postValue(SummaryEvent.Warning(message))
            4 -> summaryEvent.postValue(SummaryEvent.Success(message))
        }
    }


    /**
     * Builds the record from the value properties, not the ids, so any value still unset goes in
     * as null; the second argument is always the fixed number 34.
     */
    fun postFinancialInformation() {
        financialInformationData.postValue(
                FinancialInformationData(
                        sourceValue,
                        34,
                        purposeValue,
                        ageValue,
                        incomeValue
                )
        )
    }

    /**
     * Raises the inherited isLoading flag, awaits the api call, then passes the result to
     * handleResult with a success lambda and a failure lambda; an empty list is posted as
     * UiState.Empty rather than Success, and failures go to the inherited errorResponse.
     */
    suspend fun getAccountPurposes() {
        isLoading.postValue(true)
        val result = openingAccountBeRepository.api.getAccountPurposes()
        handleResult(result, { response ->
            accountPurposesState.postValue(
                    if (response.isNotEmpty()) UiState.Success(response)
                    else UiState.Empty()
            )
        }) {
            errorResponse.postValue(it)
        }
    }

    /**
     * Same flow as getAccountPurposes, feeding incomeLevelsState.
     */
    suspend fun getIncomeLevels() {
        isLoading.postValue(true)
        val result = openingAccountBeRepository.api.getIncomeLevels()
        handleResult(result, { response ->
            incomeLevelsState.postValue(if (response.isNotEmpty()) UiState.Success(response) else {
                UiState.Empty()
            })
        }) {
            errorResponse.postValue(it)
        }
    }

    /**
     * Same flow as getAccountPurposes, feeding sourceOfFundsState.
     */
    suspend fun getSourceOfFunds() {
        isLoading.postValue(true)
        val result = openingAccountBeRepository.api.getSourceOfFunds()
        handleResult(result, { response ->
            sourceOfFundsState.postValue(if (response.isNotEmpty()) UiState.Success(response) else {
                UiState.Empty()
            })
        }) {
            errorResponse.postValue(it)
        }
    }

    /**
     * Same flow as getAccountPurposes, feeding transactionLimitsState.
     */
    suspend fun getTransactionLimits() {
        isLoading.postValue(true)
        val result = openingAccountBeRepository.api.getTransactionLimits()
        handleResult(result, { response ->
            transactionLimitsState.postValue(if (response.isNotEmpty()) UiState.Success(response) else {
                UiState.Empty()
            })
        }) {
            errorResponse.postValue(it)
        }
    }
}
