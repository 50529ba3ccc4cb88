package id.melsano.ui.marketplace.loan.funding

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import id.melsano.core.base.BaseViewModel
import id.melsano.core.utils.preference.PreferenceManager
import id.melsano.model.response.PortofolioReksadana
import id.melsano.model.response.StatementResponse
import kotlinx.coroutines.launch
import o.ApiRequestScope
import o.safeApiCall
import id.melsano.api.ApiService

/**
 * The funding form's state (written from FundingActivity, its caller): the amount checks the form
 * posts (balance, remaining minimum, limits, whole millions), and the lender's cash flow, whose
 * cash in hand is the balance a CIH funding draws on (kept as the stored cash in hand and posted in
 * balance), and for a lender with an active mutual-fund account the funds it holds (rdList, the
 * sources a funding from funds can sell).
 */
class FundingViewModel(val scope: ApiRequestScope, val preferences: PreferenceManager, private val api: ApiService) : BaseViewModel() {
    val isBalanceSufficient = MutableLiveData<Boolean>()
    val isRemainingBelowMinimum = MutableLiveData<Boolean>()
    val isAmountValid = MutableLiveData<Boolean>()
    val isAboveMaximum = MutableLiveData<Boolean>()
    val isMultipleAmount = MutableLiveData<Boolean>()
    val cashFlow = MutableLiveData<StatementResponse>()
    val rdList = MutableLiveData<List<PortofolioReksadana>>()
    val showDisclaimer = MutableLiveData<Boolean>()
    val balance = MutableLiveData<Double>()

    fun fetchCashFlow() {
        viewModelScope.launch {
            handleResult(scope.loadPortfolioStatement(), {
                preferences.cashInHand = it.cashInHand ?: 0L
                balance.postValue(preferences.cashInHand.toDouble())
                cashFlow.postValue(it)
            }, { error.postValue(it) })
        }
    }

    /** The RDL balance, as the session last stored it, and the mutual funds the lender holds. */
    fun fetchRdlBalance() {
        isLoading.postValue(false)
        balance.postValue(preferences.balanceRdl)
        viewModelScope.launch { handleResult(safeApiCall { api.getPortofolioReksadana(null) }, { rdList.value = it.data }, { error.value = it }) }
    }

    fun refreshRdlBalance() = fetchRdlBalance()
}
