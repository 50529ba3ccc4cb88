package o

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

import kotlin.jvm.internal.Lambda

/**
 * Builds a DecayAnimation from the unqualified ApiRequestHolder binding; params is ignored.
 */
internal object DecayAnimationFactory : Lambda<DecayAnimation>(2), Function2<Scope, ParametersHolder, DecayAnimation> {
    override fun invoke(scope: Scope, params: ParametersHolder): DecayAnimation {
        return (DecayAnimation(scope.get<ApiRequestHolder>(ApiRequestHolder::class, null, null)))
    }
}
