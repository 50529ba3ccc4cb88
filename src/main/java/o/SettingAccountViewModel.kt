package o

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import id.melsano.data.remote.RemoteDataSource
import id.melsano.core.utils.preference.PreferenceManager
import kotlinx.coroutines.launch

/**
 * Account settings' state (written from SettingAccountActivity and its flows): the forgot-PIN
 * request over the lender server, whose "Success" reply shows the e-mail pop-up.
 */
class SettingAccountViewModel(
    val repository: LenderRepository,
    val preferenceManager: PreferenceManager
) : BaseViewModel2() {
    val forgotPinSuccess = MutableLiveData<Boolean>()
    val fingerprintResult = MutableLiveData<Boolean>()

    fun whenCheckForgotPin() {
        loading.value = true
        viewModelScope.launch {
            handleResult(ForgotPinCall(RemoteDataSource(repository.api))(), { forgotPinSuccess.value = it == "Success" }, { error.value = it })
        }
    }

    /** Turning the fingerprint log-in on keeps it on only while a stored credential exists. */
    fun whenCheckSwitchFingerprint() {
        preferenceManager.setFingerprint = preferenceManager.credential.isNotEmpty()
        fingerprintResult.value = preferenceManager.setFingerprint
    }
}
