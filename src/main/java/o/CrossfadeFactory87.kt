/*
 * Koin definition lambda that builds an IntSizeAnimatedState with the OverDampedEstimate found in
 * the scope; Koin throws if no such definition exists.
 */
package o

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

import kotlin.jvm.internal.Lambda

/**
 * creates instance of [IntSizeAnimatedState]
 */
internal object CrossfadeFactory87 : Lambda<IntSizeAnimatedState>(2), Function2<Scope, ParametersHolder, IntSizeAnimatedState> {
    override fun invoke(scope: Scope, params: ParametersHolder): IntSizeAnimatedState =
        IntSizeAnimatedState(
            scope.get<OverDampedEstimate>(OverDampedEstimate::class, null, null) as OverDampedEstimate,
        )
}
