/*
 * Koin definition lambda that builds a PortfolioLoanViewModel around the PortfolioLoanService
 * resolved from the scope.
 */
package o

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

import id.melsano.service.PortfolioLoanService
import kotlin.jvm.internal.Lambda

/**
 * creates instance of [PortfolioLoanViewModel]
 */
internal object PortfolioLoanViewModelFactory : Lambda<PortfolioLoanViewModel>(2), Function2<Scope, ParametersHolder, PortfolioLoanViewModel> {
    /**
     * The lookup uses class only, with null qualifier and parameters, so any qualified
     * PortfolioLoanService definitions are not matched.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): PortfolioLoanViewModel =
        PortfolioLoanViewModel(
            scope.get<PortfolioLoanService>(PortfolioLoanService::class, null, null),
        )
}
