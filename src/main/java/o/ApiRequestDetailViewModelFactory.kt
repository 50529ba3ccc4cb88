package o

import kotlin.jvm.internal.Lambda

/**
 * Produces an ApiRequestDetailViewModel from the unqualified ApiRequestHolder; params is never
 * read.
 */
internal object ApiRequestDetailViewModelFactory : Lambda<ApiRequestDetailViewModel>(2), Function2<BinderContext, SaverInput, ApiRequestDetailViewModel> {
    override fun invoke(scope: BinderContext, params: SaverInput): ApiRequestDetailViewModel {
        return (ApiRequestDetailViewModel(scope.get<ApiRequestHolder>(null, ApiRequestHolder::class, null)))
    }
}
