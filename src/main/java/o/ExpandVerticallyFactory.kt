package o

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

import id.melsano.core.utils.preference.PreferenceManager

/**
 * Yields a PreferenceFormState without ever reading the ParametersHolder argument, so callers may pass
 * any parameters.
 */
internal object ExpandVerticallyFactory : Function2<Scope, ParametersHolder, PreferenceFormState> {
  override fun invoke(scope: Scope, it: ParametersHolder): PreferenceFormState {
    val damped = scope.get<OverDampedEstimate>(OverDampedEstimate::class, null, null) as OverDampedEstimate
    val manager = scope.get<PreferenceManager>(PreferenceManager::class, null, null) as PreferenceManager
    return PreferenceFormState(damped, manager)
  }
}
