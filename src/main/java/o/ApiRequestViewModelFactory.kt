/*
 * Koin definition that builds an ApiRequestViewModel from the scope's ApiRequestHolder, looked up
 * with no qualifier or parameters; the passed parameters are ignored.
 */
package o

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

import kotlin.jvm.internal.Lambda

internal object ApiRequestViewModelFactory : Lambda<ApiRequestViewModel>(2), Function2<Scope, ParametersHolder, ApiRequestViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): ApiRequestViewModel {
        return (ApiRequestViewModel(scope.get<ApiRequestHolder>(ApiRequestHolder::class, null, null)))
    }
}
