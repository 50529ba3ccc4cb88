/*
 * Assembles a RegisterPreferenceViewModel from three unqualified scope bindings: SpringEstimation,
 * OverDampedEstimate and PreferenceManager.
 */
package o

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

import id.melsano.core.utils.preference.PreferenceManager

internal object ExpandHorizontallyFactory : Function2<Scope, ParametersHolder, RegisterPreferenceViewModel> {
  override fun invoke(scope: Scope, it: ParametersHolder): RegisterPreferenceViewModel {
    val estimation = scope.get<SpringEstimation>(SpringEstimation::class, null, null) as SpringEstimation
    val damped = scope.get<OverDampedEstimate>(OverDampedEstimate::class, null, null) as OverDampedEstimate
    val manager = scope.get<PreferenceManager>(PreferenceManager::class, null, null) as PreferenceManager
    // The constructor order differs from the resolution order: PreferenceManager goes first, then
    // SpringEstimation, then OverDampedEstimate.
    return RegisterPreferenceViewModel(manager, estimation, damped)
  }
}
