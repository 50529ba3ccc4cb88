package o

import kotlin.jvm.internal.Lambda

/**
 * Produces an ApiRequestViewModel from the unqualified ApiRequestHolder; params unused.
 */
internal object ApiRequestViewModelFactory : Lambda<ApiRequestViewModel>(2), Function2<BinderContext, SaverInput, ApiRequestViewModel> {
    override fun invoke(scope: BinderContext, params: SaverInput): ApiRequestViewModel {
        return (ApiRequestViewModel(scope.get<ApiRequestHolder>(null, ApiRequestHolder::class, null)))
    }
}
