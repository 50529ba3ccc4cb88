/*
 * Koin definition lambda that builds a DpAnimatedState by resolving the scope's unqualified
 * OverDampedEstimate and passing it to the constructor.
 */
package o

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

import kotlin.jvm.internal.Lambda

/**
 * creates instance of [DpAnimatedState]
 */
internal object CrossfadeFactory86 : Lambda<DpAnimatedState>(2), Function2<Scope, ParametersHolder, DpAnimatedState> {
    override fun invoke(scope: Scope, params: ParametersHolder): DpAnimatedState =
        DpAnimatedState(
            scope.get<OverDampedEstimate>(OverDampedEstimate::class, null, null) as OverDampedEstimate,
        )
}
