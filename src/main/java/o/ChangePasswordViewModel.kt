package o

import androidx.lifecycle.MutableLiveData
import id.melsano.core.base.BaseViewModel

/** Change-password screen state: whether the backend accepted the new password. */
class ChangePasswordViewModel(val repository: LenderRepository) : BaseViewModel() {
    val changePasswordResult = MutableLiveData<Boolean>()
}
