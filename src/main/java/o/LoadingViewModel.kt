/*
 * Exposes two observable Boolean flags, processing and refreshing, on top of BaseViewModel.
 */
package o

import id.melsano.core.base.BaseViewModel

import androidx.lifecycle.MutableLiveData

class LoadingViewModel : BaseViewModel() {
    val isProcessing = MutableLiveData<Boolean>()
    val isRefreshing = MutableLiveData<Boolean>()
}
