package o

import kotlin.jvm.internal.Lambda

/**
 * Produces a ValidationViewModel from the unqualified ApiRequestHolder; params unused.
 */
internal object ValidationViewModelFactory : Lambda<ValidationViewModel>(2), Function2<BinderContext, SaverInput, ValidationViewModel> {
    override fun invoke(scope: BinderContext, params: SaverInput): ValidationViewModel {
        return (ValidationViewModel(scope.get<ApiRequestHolder>(null, ApiRequestHolder::class, null)))
    }
}
