/*
 * Loads each option list of the registration form into its own LiveData and sends the SBN
 * additional-data save. Each getter launches a coroutine in viewModelScope, and handleResult sends
 * a success to that list's LiveData and a failure to the shared error LiveData. The income list
 * runs through SourceIncomesCoroutine over a new RemoteDataSource instead of load. The save runs
 * through SbnRegisterBlock and, when it succeeds, sets updateProfile to true. The getters are
 * independent, and a later result for the same list replaces the earlier one.
 */
package id.melsano.ui.marketplace.register

import id.melsano.data.remote.RemoteDataSource
import o.SourceIncomesCoroutine
import o.SbnRegisterBlock
import o.safeApiCall
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.network.RegisterAdditionalDataRequest
import common.BaseResponse
import common.GeneralItem
import id.melsano.api.ApiService
import id.melsano.core.base.BaseViewModel
import kotlinx.coroutines.launch
import retrofit2.Response

/**
 * The registration form's option lists and its SBN save (written from RegisterAdditionalDataActivity):
 * each list loads from the lender server's general lists.
 */
class RegisterAdditionalDataViewModel(private val api: ApiService) : BaseViewModel() {
    val religion = MutableLiveData<List<GeneralItem>>()
    val lastEducation = MutableLiveData<List<GeneralItem>>()
    val job = MutableLiveData<List<GeneralItem>>()
    val maritalStatus = MutableLiveData<List<GeneralItem>>()
    val sourceIncome = MutableLiveData<List<GeneralItem>>()
    val annualIncome = MutableLiveData<List<GeneralItem>>()
    val investmentObjectives = MutableLiveData<List<GeneralItem>>()
    val updateProfile = MutableLiveData<Boolean>()

    /**
     * Takes the target list and the endpoint as a suspend lambda, so each getter below is one
     * line. T lets an endpoint return any subtype of List<GeneralItem> while the target keeps the
     * plain list type.
     */
    private fun <T : List<GeneralItem>> load(target: MutableLiveData<List<GeneralItem>>, call: suspend () -> Response<BaseResponse<T>>) {
        viewModelScope.launch { handleResult(safeApiCall { call() }, { target.value = it }, { error.value = it }) }
    }

    fun getReligionList() = load(religion) { api.getReligions() }
    fun getEducationList() = load(lastEducation) { api.getEducations() }
    fun getJobList() = load(job) { api.getJobs() }
    fun getMaritalStatusList() = load(maritalStatus) { api.getMaritalStatus() }
    /**
     * Unlike the other getters, this one returns the launched Job rather than Unit, because it is
     * an expression body over launch.
     */
    fun getIncomeList() = viewModelScope.launch { handleResult(SourceIncomesCoroutine(RemoteDataSource(api))(), { sourceIncome.value = it }, { error.value = it }) }
    fun getAnnualIncomeList() = load(annualIncome) { api.getAnnualIncomes() }
    fun getInvestmentObjectivesList() = load(investmentObjectives) { api.getInvestmentObjectives() }

    /** Saves the SBN registration's additional data. */
    fun getUpdateUserProfile(request: RegisterAdditionalDataRequest) {
        // Set before the coroutine starts, so it is already true before the request is sent.
        isLoading.value = true
        // The response body is not read; success only sets updateProfile to true, which
        // observeUpdateProfile turns into an OK result for SBN registrations.
        viewModelScope.launch { handleResult(SbnRegisterBlock(RemoteDataSource(api), request)(), { updateProfile.value = true }, { error.value = it }) }
    }
}
