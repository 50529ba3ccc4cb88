/*
 * A view model with two boolean live data flags and a lender repository.
 */
package o

import androidx.lifecycle.MutableLiveData

class ViewModelState(
    val lenderRepository: LenderRepository
) : BaseViewModel2() {
    val isEnabled = MutableLiveData<Boolean>()
    val initialIndex = MutableLiveData<Boolean>()
}
