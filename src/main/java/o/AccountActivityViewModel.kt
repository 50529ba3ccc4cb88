package o

import androidx.lifecycle.MutableLiveData
import common.LoginHistoryResponse
import id.melsano.core.base.BaseViewModel

/** Account-activity screen state: the user's log-in history. */
class AccountActivityViewModel(val repository: LenderRepository) : BaseViewModel() {
    val loginHistory = MutableLiveData<List<LoginHistoryResponse>>()
}
