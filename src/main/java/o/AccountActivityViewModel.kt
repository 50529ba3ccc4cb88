package o

import androidx.lifecycle.MutableLiveData
import common.LoginHistoryResponse
import id.melsano.api.ApiService
import id.melsano.core.base.BaseViewModel

/** Account-activity screen state: the user's log-in history. */
class AccountActivityViewModel(val repository: Repository) : BaseViewModel() {
    val loginHistory = MutableLiveData<List<LoginHistoryResponse>>()

    /** The calls the screen makes. */
    class Repository(val api: ApiService)
}
