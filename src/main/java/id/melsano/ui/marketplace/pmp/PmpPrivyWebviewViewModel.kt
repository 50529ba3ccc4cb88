/*
 * Loads the lender profile in viewModelScope, saves its PMP status id to the preference store and
 * posts to isPmpActive whether that id equals 2; failures go to the inherited errorLiveData.
 */
package id.melsano.ui.marketplace.pmp

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import id.melsano.core.utils.preference.PreferenceManager
import kotlinx.coroutines.launch
import o.ApiRequestScope
import o.BaseViewModel2

class PmpPrivyWebviewViewModel(
    private val profileUseCase: ProfileUseCase,
    private val pmpStatusStore: PreferenceManager
) : BaseViewModel2() {

    val isPmpActive = MutableLiveData<Boolean>()

    fun updatePmpStatus() = viewModelScope.launch {
        profileUseCase.getProfile().handleResult({
            // A missing register entry or status id becomes 0, which is stored and posted as
            // false.
            val statusRegister = it.lenderStatusRegister?.statusRegister?.pmpStatusId?.toInt() ?: 0
            pmpStatusStore.pmpStatusId = statusRegister
            isPmpActive.postValue(statusRegister == 2)
        }, {
            // On failure, neither the stored id nor isPmpActive changes.
            errorLiveData.postValue(it)
        })
    }

    /** The lender's profile from the server, which holds the PMP status. */
    class ProfileUseCase(private val scope: ApiRequestScope) {
        suspend fun getProfile() = scope.loadProfileStatus()
    }
}
