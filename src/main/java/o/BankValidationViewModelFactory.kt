/*
 * Koin definition creating a BankValidationViewModel that wraps the ApiRequestHolder looked up in
 * the given scope; any ParametersHolder passed in goes unused.
 */
package o

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

import kotlin.jvm.internal.Lambda

internal object BankValidationViewModelFactory : Lambda<BankValidationViewModel>(2), Function2<Scope, ParametersHolder, BankValidationViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): BankValidationViewModel {
        return (BankValidationViewModel(scope.get<ApiRequestHolder>(ApiRequestHolder::class, null, null)))
    }
}
