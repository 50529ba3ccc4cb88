/*
 * Koin definition that constructs a PortfolioLoanService from the ApiRequestHolder resolved in the
 * supplied scope; the ParametersHolder argument is not used.
 */
package o

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

import id.melsano.service.PortfolioLoanService

import kotlin.jvm.internal.Lambda

internal object PortfolioLoanServiceDefinition : Lambda<PortfolioLoanService>(2), Function2<Scope, ParametersHolder, PortfolioLoanService> {
    override fun invoke(scope: Scope, params: ParametersHolder): PortfolioLoanService {
        return (PortfolioLoanService(scope.get<ApiRequestHolder>(null, ApiRequestHolder::class, null)));
    }
}
