/*
 * Builds a DampingRatio for Koin from the OverDampedEstimate found in the scope, using no
 * qualifier and no definition parameters.
 */
package o

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

import kotlin.jvm.internal.Lambda

internal object CrossfadeFactory80 : Lambda<DampingRatio>(2), Function2<Scope, ParametersHolder, DampingRatio> {
    override fun invoke(scope: Scope, params: ParametersHolder): DampingRatio =
        DampingRatio(
            scope.get<OverDampedEstimate>(OverDampedEstimate::class, null, null) as OverDampedEstimate
        )
}
