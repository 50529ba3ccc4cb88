package core

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import id.melsano.api.NewHopeApiService
import id.melsano.core.base.BaseViewModel
import id.melsano.core.utils.preference.PreferenceManager
import id.melsano.model.response.CalculateSimulationResponse
import id.melsano.model.response.MarketplaceLoanModel
import id.melsano.ui.marketplace.loan.compare.BulkCalculateSimulationJob
import id.melsano.ui.marketplace.loan.compare.PmpMagicLinkJob
import id.melsano.ui.marketplace.loan.compare.PmpStatusUpdateJob
import kotlinx.coroutines.launch
import o.ApiRequestScope
import o.BulkSimulationLauncher
import o.BulkSimulationRequest

/**
 * The loan compare screen's state: the compared loans, the amount checks, the bulk simulation of
 * one amount over them, and the PMP status that decides whether a picked loan can be funded.
 */
class LoanDetailCompareViewModel(
    val requestHolder: RequestHolder,
    val lenderStore: PreferenceManager,
) : BaseViewModel() {
    val loanList = MutableLiveData<ArrayList<MarketplaceLoanModel>>()
    val amountMultipleCheck = MutableLiveData<Boolean>()
    val amountInvalid = MutableLiveData<Boolean>()
    val bulkSimulationResult = MutableLiveData<ArrayList<CalculateSimulationResponse>>()
    val selectedLoansLiveData = MutableLiveData<Int?>()
    val pmpLink = MutableLiveData<String?>()
    val isPmpRegistered = MutableLiveData<Boolean>()
    var selectedLoan: MarketplaceLoanModel? = null

    /** The stored user data that the loan selection reads its PMP status from. */
    val userData: PreferenceManager get() = lenderStore

    /** The compared loans that are still checked. */
    val selectedLoans: LiveData<List<MarketplaceLoanModel>>
        get() = MutableLiveData(loanList.value.orEmpty().filter { it.isChecked })

    fun getLoanModel(position: Int): MarketplaceLoanModel? = loanList.value?.getOrNull(position)

    suspend fun bulkCalculateSimulation(request: BulkSimulationRequest) = BulkCalculateSimulationJob(this, request).run()

    fun getPmpMagiclLink() {
        viewModelScope.launch { PmpMagicLinkJob(this@LoanDetailCompareViewModel).run() }
    }

    fun updatePmpStatus() {
        viewModelScope.launch { PmpStatusUpdateJob(this@LoanDetailCompareViewModel).run() }
    }

    class RequestHolder(val apiScope: ApiScope)

    class ApiScope(private val scope: ApiRequestScope) {
        private val api: NewHopeApiService get() = scope.api!!
        suspend fun calculateBulkSimulation(request: BulkSimulationRequest) = BulkSimulationLauncher(scope, request).load()
        suspend fun fetchPmpMagicLink() = api.getPmpMagicLink()
        suspend fun fetchProfile() = api.getProfileStatus()
    }
}
