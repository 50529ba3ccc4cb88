/*
 * Wraps the scope's OverDampedEstimate in a new Fade on each call and ignores the ParametersHolder
 * argument.
 */
package o

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object FadeOnlyFactory : Function2<Scope, ParametersHolder, Fade> {
  override fun invoke(scope: Scope, it: ParametersHolder): Fade {
    val damped = scope.get<OverDampedEstimate>(OverDampedEstimate::class, null, null) as OverDampedEstimate
    return Fade(damped)
  }
}
