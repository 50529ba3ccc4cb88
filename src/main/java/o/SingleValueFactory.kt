/*
 * Builds a new SingleValueAnimation around the scope's unqualified OverDampedEstimate binding each
 * time it is invoked, and the parameters go unused.
 */
package o

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object SingleValueFactory : Function2<Scope, ParametersHolder, SingleValueAnimation> {
  override fun invoke(scope: Scope, it: ParametersHolder): SingleValueAnimation {
    val damped = scope.get<OverDampedEstimate>(OverDampedEstimate::class, null, null)
    return SingleValueAnimation(damped)
  }
}
