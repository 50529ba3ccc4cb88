/*
 * Koin definition lambda that builds a DampedComplex by resolving the scope's unqualified
 * OverDampedEstimate and passing it to the constructor.
 */
package o

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

import kotlin.jvm.internal.Lambda

/**
 * creates instance of [DampedComplex]
 */
internal object CrossfadeFactory9 : Lambda<DampedComplex>(2), Function2<Scope, ParametersHolder, DampedComplex> {
    override fun invoke(scope: Scope, params: ParametersHolder): DampedComplex =
        DampedComplex(
            scope.get<OverDampedEstimate>(OverDampedEstimate::class, null, null) as OverDampedEstimate,
        )
}
