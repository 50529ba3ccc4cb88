/*
 * Koin definition that builds an ApiRequestDetailViewModel around the ApiRequestHolder resolved
 * from the calling scope; the ParametersHolder argument is never read.
 */
package o

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

import kotlin.jvm.internal.Lambda

internal object ApiRequestDetailViewModelFactory : Lambda<ApiRequestDetailViewModel>(2), Function2<Scope, ParametersHolder, ApiRequestDetailViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): ApiRequestDetailViewModel {
        return (ApiRequestDetailViewModel(scope.get<ApiRequestHolder>(ApiRequestHolder::class, null, null)))
    }
}
