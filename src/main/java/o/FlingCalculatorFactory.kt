package o

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/**
 * Each invocation constructs a new AddressDropDownViewModel around the resolved OverDampedEstimate.
 */
internal object FlingCalculatorFactory : Function2<Scope, ParametersHolder, AddressDropDownViewModel> {
  override fun invoke(scope: Scope, it: ParametersHolder): AddressDropDownViewModel {
    val damped = scope.get<OverDampedEstimate>(OverDampedEstimate::class, null, null) as OverDampedEstimate
    return AddressDropDownViewModel(damped)
  }
}
