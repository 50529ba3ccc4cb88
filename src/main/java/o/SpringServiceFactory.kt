/*
 * Resolves PortfolioLoanService from the scope and wraps it in a new SpringService, without
 * consulting the ParametersHolder.
 */
package o

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

import id.melsano.service.PortfolioLoanService

internal object SpringServiceFactory : Function2<Scope, ParametersHolder, SpringService> {
  override fun invoke(scope: Scope, it: ParametersHolder): SpringService {
    val service = scope.get<PortfolioLoanService>(PortfolioLoanService::class, null, null)
    return SpringService(service)
  }
}
