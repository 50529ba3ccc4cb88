/*
 * Koin-style factory lambda that resolves OverDampedEstimate and PreferenceManager from the scope
 * and wraps them, in that order, in a new DecayWithManager without reading the ParametersHolder.
 */
package o

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

import id.melsano.core.utils.preference.PreferenceManager

internal object DecayFactory : Function2<Scope, ParametersHolder, DecayWithManager> {
  override fun invoke(scope: Scope, it: ParametersHolder): DecayWithManager {
    val damped = scope.get<OverDampedEstimate>(OverDampedEstimate::class, null, null) as OverDampedEstimate
    val manager = scope.get<PreferenceManager>(PreferenceManager::class, null, null) as PreferenceManager
    return DecayWithManager(damped, manager)
  }
}
