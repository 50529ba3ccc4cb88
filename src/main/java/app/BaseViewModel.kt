package app

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import o.ErrorResponse

/** A screen's view model: its loading state and the errors its calls return. */
open class BaseViewModel : ViewModel() {
    val loading = MutableLiveData<Boolean>()
    val error = MutableLiveData<ErrorResponse>()
}
