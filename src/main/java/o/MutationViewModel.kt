/*
 * View model that holds two repositories and exposes two observable values, an amount as a Long
 * and a history response. Neither LiveData has a value until something sets one.
 */
package o

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.MutableLiveData
import id.melsano.model.response.HistoryMutationResponse

@StabilityInferred(parameters = 0)
class MutationViewModel(
    val repository: Repository,
    val newHopeRepository: NewHopeRepository
) : BaseViewModel2() {

    val amountLiveData = MutableLiveData<Long>()
    val historyLiveData = MutableLiveData<HistoryMutationResponse>()

}
