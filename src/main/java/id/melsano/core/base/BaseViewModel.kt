package id.melsano.core.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import o.ErrorResponse

/** A layout screen's view model: whether it is loading, and the errors its calls return. */
open class BaseViewModel : ViewModel() {
    val isLoading = MutableLiveData<Boolean>()
    val error = MutableLiveData<ErrorResponse>()
}
