package o

import androidx.lifecycle.MutableLiveData
import id.melsano.api.ApiService
import id.melsano.core.base.BaseViewModel

/** Change-password screen state: whether the backend accepted the new password. */
class ChangePasswordViewModel(val repository: Repository) : BaseViewModel() {
    val changePasswordResult = MutableLiveData<Boolean>()

    /** The calls the screen makes. */
    class Repository(val api: ApiService)
}
