/*
 * Pairs the scope's OverDampedEstimate with its PreferenceManager in a new FadeWithManager on each
 * call, consuming no runtime parameters.
 */
package o

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

import id.melsano.core.utils.preference.PreferenceManager

internal object FadeFactory : Function2<Scope, ParametersHolder, FadeWithManager> {
  override fun invoke(scope: Scope, it: ParametersHolder): FadeWithManager {
    val damped = scope.get<OverDampedEstimate>(OverDampedEstimate::class, null, null) as OverDampedEstimate
    val manager = scope.get<PreferenceManager>(PreferenceManager::class, null, null) as PreferenceManager
    return FadeWithManager(damped, manager)
  }
}
