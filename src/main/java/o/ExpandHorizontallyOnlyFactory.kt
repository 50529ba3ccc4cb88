package o

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/**
 * Builds a CountryListState from OverDampedEstimate alone, unlike the three-dependency
 * RegisterPreferenceViewModel.
 */
internal object ExpandHorizontallyOnlyFactory : Function2<Scope, ParametersHolder, CountryListState> {
  override fun invoke(scope: Scope, it: ParametersHolder): CountryListState {
    val damped = scope.get<OverDampedEstimate>(OverDampedEstimate::class, null, null) as OverDampedEstimate
    return CountryListState(damped)
  }
}
