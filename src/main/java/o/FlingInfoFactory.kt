package o

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

import id.melsano.core.utils.preference.PreferenceManager
import o.AddressDropDownViewModel.DocumentOcrViewModel

/**
 * Needs both the OverDampedEstimate and PreferenceManager bindings; the unused ParametersHolder exists
 * only to satisfy Function2.
 */
internal object FlingInfoFactory : Function2<Scope, ParametersHolder, DocumentOcrViewModel> {
  override fun invoke(scope: Scope, it: ParametersHolder): DocumentOcrViewModel {
    val damped = scope.get<OverDampedEstimate>(OverDampedEstimate::class, null, null) as OverDampedEstimate
    val manager = scope.get<PreferenceManager>(PreferenceManager::class, null, null) as PreferenceManager
    return DocumentOcrViewModel(damped, manager)
  }
}
