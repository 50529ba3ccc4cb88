/*
 * Koin definition lambda that builds a SlideInState by resolving the scope's unqualified
 * OverDampedEstimate and passing it to the constructor.
 */
package o

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

import kotlin.jvm.internal.Lambda

/**
 * creates instance of [SlideInState]
 */
internal object CrossfadeFactory85 : Lambda<SlideInState>(2), Function2<Scope, ParametersHolder, SlideInState> {
    override fun invoke(scope: Scope, params: ParametersHolder): SlideInState =
        SlideInState(
            scope.get<OverDampedEstimate>(OverDampedEstimate::class, null, null) as OverDampedEstimate,
        )
}
