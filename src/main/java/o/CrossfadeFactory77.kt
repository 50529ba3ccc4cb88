/*
 * Builds a VelocityFromNanos for Koin by fetching the scope's OverDampedEstimate and handing it to
 * the constructor; the lambda's arity of two matches Koin's scope-and-parameters definition
 * signature.
 */
package o

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

import kotlin.jvm.internal.Lambda

internal object CrossfadeFactory77 : Lambda<VelocityFromNanos>(2), Function2<Scope, ParametersHolder, VelocityFromNanos> {
    override fun invoke(scope: Scope, params: ParametersHolder): VelocityFromNanos =
        VelocityFromNanos(
            scope.get<OverDampedEstimate>(OverDampedEstimate::class, null, null) as OverDampedEstimate
        )
}
