/*
 * Creates a new ExpandShrinkOffset per call from the scope's OverDampedEstimate and
 * PreferenceManager, passed in that order, leaving the ParametersHolder unused.
 */
package o

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

import id.melsano.core.utils.preference.PreferenceManager

internal object ExpandShrinkOffsetFactory : Function2<Scope, ParametersHolder, ExpandShrinkOffset> {
  override fun invoke(scope: Scope, it: ParametersHolder): ExpandShrinkOffset {
    // A null qualifier and null parameters select the default unqualified binding.
    val damped = scope.get<OverDampedEstimate>(OverDampedEstimate::class, null, null) as OverDampedEstimate
    val manager = scope.get<PreferenceManager>(PreferenceManager::class, null, null) as PreferenceManager
    return ExpandShrinkOffset(damped, manager)
  }
}
