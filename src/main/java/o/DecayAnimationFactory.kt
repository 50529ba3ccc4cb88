package o

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

import kotlin.jvm.internal.Lambda

/**
 * Builds a SuccessStateViewModel from the unqualified ApiRequestHolder binding; params is ignored.
 */
internal object DecayAnimationFactory : Lambda<SuccessStateViewModel>(2), Function2<Scope, ParametersHolder, SuccessStateViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): SuccessStateViewModel {
        return (SuccessStateViewModel(scope.get<ApiRequestHolder>(ApiRequestHolder::class, null, null)))
    }
}
