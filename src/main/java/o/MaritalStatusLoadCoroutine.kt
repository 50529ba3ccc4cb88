package o

import id.melsano.model.enum_.DropdownEnum
import kotlinx.coroutines.CoroutineScope

internal class MaritalStatusLoadCoroutine(private val owner: SingleValueAnimationKt){
    // Shows the loading state, then fetches the marital status dropdown entries
    suspend operator fun invoke(scope: CoroutineScope) {
        owner.loadingState.value = true
        // DropdownEnum.MARITAL.value picks the list from the shared getListByType call that also
        // serves education and occupation.
        val result = owner.viewModel.repository.getListByType(DropdownEnum.MARITAL.value)
        owner.handleResult(result, MaritalStatusListObserver(owner), MaritalStatusErrorObserver(owner))
    }
}
