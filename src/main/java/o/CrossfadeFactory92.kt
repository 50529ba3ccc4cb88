/*
 * Koin definition lambda that builds an AnimationRunner from the OverDampedEstimate resolved in
 * the given scope, with no qualifier or parameters.
 */
package o

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

import kotlin.jvm.internal.Lambda

/**
 * creates instance of [AnimationRunner]
 */
internal object CrossfadeFactory92 : Lambda<AnimationRunner>(2), Function2<Scope, ParametersHolder, AnimationRunner> {
    override fun invoke(scope: Scope, params: ParametersHolder): AnimationRunner =
        AnimationRunner(
            scope.get<OverDampedEstimate>(OverDampedEstimate::class, null, null) as OverDampedEstimate,
        )
}
