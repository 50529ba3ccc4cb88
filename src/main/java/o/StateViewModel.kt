/*
 * View model that exposes a mutable LiveData of nullable ViewState.
 */
package o

import androidx.lifecycle.MutableLiveData

class StateViewModel : BaseViewModel2() {
    @JvmField
    val state = MutableLiveData<ViewState?>()
}
