package o

import id.melsano.model.enum_.DropdownEnum
import kotlinx.coroutines.CoroutineScope

internal class EducationLoadCoroutine(private val owner: SingleValueAnimationKt){
    // Shows the loading state, then fetches the education dropdown entries
    suspend operator fun invoke(scope: CoroutineScope) {
        owner.loadingState.value = true
        // The same getListByType call serves every dropdown; DropdownEnum.EDUCATION.value selects
        // which list comes back.
        val result = owner.viewModel.repository.getListByType(DropdownEnum.EDUCATION.value)
        owner.handleResult(result, EducationListObserver(owner), EducationErrorObserver(owner))
    }
}
