package app

import androidx.lifecycle.MutableLiveData
import id.melsano.api.NewHopeApiService
import id.melsano.core.base.BaseViewModel
import id.melsano.model.response.TransactionWithdrawalResponse
import o.ErrorResponse
import o.LenderRepository
import id.melsano.ui.withdraw.transactionWithdraw

/**
 * The withdraw screens' view model (the tree also names it app.main.feature.withdraw and
 * core.app.feature.withdraw): the cash in hand (getCih), the withdrawal quote for an amount
 * (getWithdraw) and the withdrawal itself (transactionWithdraw), each posted to its LiveData.
 */
class WithdrawViewModel(val repository: LenderRepository, val newHopeApi: NewHopeApiService) : BaseViewModel() {
    val cashInHandLiveData = MutableLiveData<Long>()
    val withdrawLiveData = MutableLiveData<TransactionWithdrawalResponse>()
    val successLiveData = MutableLiveData<Boolean>()

    /** The screens observe the same data under these names. */
    val loadResult get() = cashInHandLiveData
    val withdrawResult get() = withdrawLiveData
    val withdrawResponse get() = successLiveData

    /** Errors go to the error the base screen shows. */
    override val errorLiveData: MutableLiveData<ErrorResponse> get() = error

    suspend fun requestWithdraw(withdrawRequest: app.network.WithdrawRequest) =
        transactionWithdraw(withdrawRequest)
}
