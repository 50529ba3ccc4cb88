/*
 * Builds a DampedSpringHolder from SpringEstimation and OverDampedEstimate, resolved from the
 * scope in the same order the constructor takes them.
 */
package o

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object WhenMappingsFactory : Function2<Scope, ParametersHolder, DampedSpringHolder> {
  override fun invoke(scope: Scope, it: ParametersHolder): DampedSpringHolder {
    val estimation = scope.get<SpringEstimation>(SpringEstimation::class, null, null)
    val damped = scope.get<OverDampedEstimate>(OverDampedEstimate::class, null, null)
    return DampedSpringHolder(estimation, damped)
  }
}
