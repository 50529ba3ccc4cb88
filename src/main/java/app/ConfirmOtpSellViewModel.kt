package app

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import app.network.FundingRequest
import app.network.OrderReksadanaRequest
import common.ApiResponse
import common.ApiResult
import common.SellReksadanaRequest
import id.melsano.core.base.BaseViewModel
import id.melsano.data.remote.RemoteDataSource
import id.melsano.model.response.FundingResponse
import id.melsano.model.response.RequestTagLoanResponse
import id.melsano.model.response.SellRequestResponse
import id.melsano.ui.portofolio.reksadana.sell.requestSellReksadana
import id.melsano.ui.portofolio.reksadana.sell.sellReksadana
import id.melsano.ui.portofolio.reksadana.sell.tagLoan
import id.melsano.ui.portofolio.reksadana.sell.tagLoanRequest
import o.ErrorResponse

/**
 * The mutual-fund OTP screen's calls, written from ConfirmOtpSellActivity and the request
 * extensions beside it: a sale of fund units (the code is asked with the order, then sent with the
 * sale's transaction id) or a loan funded from the funds (tag loan: asked with the funding request,
 * then sent with its transaction id).
 */
class ConfirmOtpSellViewModel(val reksadanaRepository: Repository) : BaseViewModel() {
    class Repository(val remoteDataSource: RemoteDataSource)

    val requestSellSuccess = MutableLiveData<SellRequestResponse>()
    val requestSellError = MutableLiveData<ErrorResponse>()
    val sellSuccess = MutableLiveData<Boolean>()
    val tagLoanRequestSuccess = MutableLiveData<RequestTagLoanResponse>()
    val tagLoanRequestPending = MutableLiveData<String>()
    val tagLoanSuccess = MutableLiveData<FundingResponse?>()
    val onButtonOtpActive = MutableLiveData<Boolean>()

    val sellRequestResponse: LiveData<SellRequestResponse> get() = requestSellSuccess
    val sendBalanceOtpResponse: LiveData<String> = Transformations.map(tagLoanRequestSuccess) { it.trxId }
    val errorMessage = MediatorLiveData<String>().apply {
        addSource(requestSellError) { value = it.message }
        addSource(tagLoanRequestPending) { value = it }
    }

    /** A refused code comes back as the sale's error: the screen shows it as a wrong code. */
    override val errorEvent: MutableLiveData<ErrorResponse> get() = error

    fun sendOtp(request: OrderReksadanaRequest) = requestSellReksadana(request)
    fun sendBalanceOtp(request: FundingRequest) = tagLoanRequest(request)
    fun onOtpChange(filled: Boolean) = onButtonOtpActive.setValue(filled)
    fun submitSellRequest(request: SellReksadanaRequest) = sellReksadana(request)
    fun submitBalanceWithdraw(request: SellReksadanaRequest) = tagLoan(request)

    /** A call whose payload is a plain status text (the sale answers "Success"). */
    fun handleSimpleResult(result: ApiResult<ApiResponse<Any>>, handleSuccess: (String) -> Unit, handleError: (ErrorResponse) -> Unit) =
        handleResult(result, { handleSuccess(it.toString()) }, handleError)
}
