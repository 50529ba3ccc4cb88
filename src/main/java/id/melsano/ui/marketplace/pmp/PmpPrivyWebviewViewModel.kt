package id.melsano.ui.marketplace.pmp

import o.BaseViewModel2

class PmpPrivyWebviewViewModel : BaseViewModel2() {

    val isPmpActive = SingleLiveData<Boolean>()

    fun updatePmpStatus() = doInBackground {
        profileUseCase.getProfile().handleResult({
            // A missing status anywhere in the chain becomes 0, so it is stored and reported as
            // not active; only 2 counts as active.
            val statusRegister = it.lenderStatusRegister?.statusRegister?.pmpStatusId?.toInt() ?: 0
            pmpStatusStore.setPmpStatusId(statusRegister)
            isPmpActive.postValue(statusRegister == 2)
        }, {
            errorLiveData.postValue(it)
        })
    }
}
