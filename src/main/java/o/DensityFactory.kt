package o

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/**
 * Produces a DensityEstimate from the OverDampedEstimate binding and ignores the ParametersHolder.
 */
internal object DensityFactory : Function2<Scope, ParametersHolder, DensityEstimate> {
  override fun invoke(scope: Scope, it: ParametersHolder): DensityEstimate {
    val damped = scope.get<OverDampedEstimate>(OverDampedEstimate::class, null, null) as OverDampedEstimate
    return DensityEstimate(damped)
  }
}
