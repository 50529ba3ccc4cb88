/*
 * Koin definition lambda whose invoke resolves the OverDampedEstimate from the scope and passes it
 * as the only constructor argument of DampedHolder.
 */
package o

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

import kotlin.jvm.internal.Lambda

/**
 * creates instance of [DampedHolder]
 */
internal object CrossfadeFactory81 : Lambda<DampedHolder>(2), Function2<Scope, ParametersHolder, DampedHolder> {
    override fun invoke(scope: Scope, params: ParametersHolder): DampedHolder =
        DampedHolder(
            scope.get<OverDampedEstimate>(OverDampedEstimate::class, null, null) as OverDampedEstimate
        )
}
