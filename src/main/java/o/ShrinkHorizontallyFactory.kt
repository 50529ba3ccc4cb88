/*
 * Resolves OverDampedEstimate from the scope and passes it straight into a new
 * SimulationViewModel, without reading the call's parameters.
 */
package o

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object ShrinkHorizontallyFactory : Function2<Scope, ParametersHolder, SimulationViewModel> {
  override fun invoke(scope: Scope, it: ParametersHolder): SimulationViewModel {
    val damped = scope.get<OverDampedEstimate>(OverDampedEstimate::class, null, null)
    return SimulationViewModel(damped)
  }
}
