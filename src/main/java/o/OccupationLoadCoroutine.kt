package o

import id.melsano.model.enum_.DropdownEnum
import kotlinx.coroutines.CoroutineScope

internal class OccupationLoadCoroutine(private val owner: SingleValueAnimationKt){
    // Shows the loading state, then fetches the occupation dropdown entries
    suspend operator fun invoke(scope: CoroutineScope) {
        owner.loadingState.value = true
        // DropdownEnum.OCCUPATION.value picks the list from the same getListByType call the other
        // dropdown loaders use.
        val result = owner.viewModel.repository.getListByType(DropdownEnum.OCCUPATION.value)
        owner.handleResult(result, OccupationListObserver(owner), OccupationErrorObserver(owner))
    }
}
