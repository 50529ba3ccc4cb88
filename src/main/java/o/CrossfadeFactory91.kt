/*
 * Builds an IntSizeAnimation for Koin from the OverDampedEstimate resolved in the scope, with no
 * qualifier or parameters.
 */
package o

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

import kotlin.jvm.internal.Lambda

internal object CrossfadeFactory91 : Lambda<IntSizeAnimation>(2), Function2<Scope, ParametersHolder, IntSizeAnimation> {
    override fun invoke(scope: Scope, params: ParametersHolder): IntSizeAnimation =
        IntSizeAnimation(
            scope.get<OverDampedEstimate>(OverDampedEstimate::class, null, null) as OverDampedEstimate,
        )
}
