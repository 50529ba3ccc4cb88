package o

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/**
 * Each invocation constructs a new FlingCalculator around the resolved OverDampedEstimate.
 */
internal object FlingCalculatorFactory : Function2<Scope, ParametersHolder, FlingCalculator> {
  override fun invoke(scope: Scope, it: ParametersHolder): FlingCalculator {
    val damped = scope.get<OverDampedEstimate>(OverDampedEstimate::class, null, null) as OverDampedEstimate
    return FlingCalculator(damped)
  }
}
