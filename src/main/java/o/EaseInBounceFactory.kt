/*
 * Builds a fresh EaseInBounce on each invocation from the scope's unqualified OverDampedEstimate
 * binding, ignoring the passed parameters.
 */
package o

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object EaseInBounceFactory : Function2<Scope, ParametersHolder, EaseInBounce> {
  override fun invoke(scope: Scope, it: ParametersHolder): EaseInBounce {
    val damped = scope.get<OverDampedEstimate>(OverDampedEstimate::class, null, null) as OverDampedEstimate
    return EaseInBounce(damped)
  }
}
