package app

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.payment.BankInfoModel
import common.ApiResponse
import common.ApiResult
import id.melsano.core.base.BaseViewModel
import id.melsano.model.response.BankAccountResponse
import kotlinx.coroutines.launch
import o.BankItem
import o.ErrorResponse
import id.melsano.ui.completingdatav3.bankdata.getBankAccountName as fetchBankAccountName
import id.melsano.ui.completingdatav3.bankdata.submitBankInfo as sendBankInfo

/**
 * The bank data section's state (written from its callers in id/melsano/ui/completingdatav3/bankdata
 * and o.BankDataActivity): the account-name inquiry's answer, whether the bank info sent was kept,
 * and the refusals.
 */
class BankDataViewModel(val repository: SectionMenuViewModel.ApiSource) : BaseViewModel() {

    val bankAccountResponse = MutableLiveData<BankAccountResponse>()
    val submitSuccess = MutableLiveData<Boolean>()
    val bankAccountMessage = MutableLiveData<String?>()
    val invalidBankAccount = MutableLiveData<Boolean>()
    val errorResult = MutableLiveData<ErrorResponse>()
    val banks = mutableListOf<BankItem>()
    val bankListState = MutableLiveData<List<BankItem>>()
    val selectedBankState = MutableLiveData<BankItem>()

    /** Loads the bank list the account is chosen from. */
    fun load() {
        viewModelScope.launch {
            handleResult(ApiResult(Unit) { repository.dataSource.getListBank() }, { items ->
                banks.clear()
                items.mapTo(banks) { BankItem(it.id?.toString(), it.value, it.name) }
                bankListState.value = banks.toList()
            }, { errorResult.value = it })
        }
    }

    fun getBankAccountName(request: BankAccountNameRequest) {
        viewModelScope.launch { fetchBankAccountName(request) }
    }

    fun submitBankInfo(model: BankInfoModel) {
        viewModelScope.launch { sendBankInfo(model) }
    }

    /** As handleResult: the error goes to [error] alone, with no default handling on the way. */
    @Suppress("UNCHECKED_CAST")
    fun <T, S> handleResultWithoutDefaults(result: ApiResult<ApiResponse<T>>, success: (S) -> Unit, error: (ErrorResponse) -> Unit) =
        handleResult(result, { success(it as S) }, error)
}
