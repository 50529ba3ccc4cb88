package id.melsano.ui.rdl

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.launch

import o.ApiError
import id.melsano.core.base.BaseViewModel
import o.InquiryBalanceResponse
import o.RdlRepository
import o.UnregisterRdlRequest

class RdlProfileViewModel(
    private val repository: RdlRepository
) : BaseViewModel()
{
    val inquiryBalance = MutableLiveData<InquiryBalanceResponse>()
    val inquiryBalanceError = MutableLiveData<ApiError>()
    val unregisterRdlSuccess = MutableLiveData<Boolean>()
    val unregisterRdlError = MutableLiveData<ApiError>()

    fun unregRdl(unregisterRdlRequest: UnregisterRdlRequest) {
        viewModelScope.launch {
            // The success payload is ignored; only the fact that the call succeeded is published
            handleResult(repository.remoteDataSource.unregisterRdl(unregisterRdlRequest), {
                unregisterRdlSuccess.value = true
            }, { error ->
                unregisterRdlError.value = error
            })
        }
    }

    fun getInquiryBalanceRdl() {
        viewModelScope.launch {
            handleResult(repository.remoteDataSource.getInquiryBalanceRdl(), { balance ->
                inquiryBalance.value = balance
            }, { error ->
                inquiryBalanceError.value = error
            })
        }
    }
}
