package common

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.network.WithdrawRdlBcaRequest
import id.melsano.api.NewHopeApiService
import id.melsano.model.response.WithdrawRdlBcaResponse
import id.melsano.ui.rdlbca.accountinfo.GetWithdrawRdlBcaCoroutine
import id.melsano.ui.rdlbca.accountinfo.WithdrawRdlBcaCoroutine
import kotlinx.coroutines.launch
import o.ApiRequestScope
import o.BaseViewModel2
import o.ErrorResponse

/**
 * The BCA RDL withdrawal (written from its loaders in rdlbca/accountinfo and the withdrawal and
 * confirmation screens): the amount's check, the withdrawal's preview from the server and the
 * withdrawal itself.
 */
class RdlBcaAccountViewModel(val scope: ApiRequestScope) : BaseViewModel2() {
    val service: NewHopeApiService get() = scope.api!!

    val withdrawEnabled = MutableLiveData<Boolean>()
    val withdrawRdlBcaSuccessEvent = MutableLiveData<WithdrawRdlBcaResponse>()
    val successSubject = MutableLiveData<Boolean>()
    val errorSubject = MutableLiveData<ErrorResponse>()

    fun getWithdrawRdlBca(amount: Long) {
        viewModelScope.launch { GetWithdrawRdlBcaCoroutine(this@RdlBcaAccountViewModel, amount)(this) }
    }

    fun withdrawRdlBca(request: WithdrawRdlBcaRequest) {
        viewModelScope.launch { WithdrawRdlBcaCoroutine(this@RdlBcaAccountViewModel, request)(this) }
    }
}
