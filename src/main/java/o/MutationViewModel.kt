package o

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.c0
import id.melsano.model.response.HistoryMutationResponse

@StabilityInferred(parameters = 0)
class MutationViewModel(
    val repository: Repository,
    val newHopeRepository: NewHopeRepository
) : BaseViewModel2() {

    /**
     * Observable holders for the amount and the history response. Nothing in this class posts to
     * them.
     */
    val amountLiveData = c0<Long>()
    val historyLiveData = c0<HistoryMutationResponse>()

}
