package o

import id.melsano.service.PortfolioLoanService

internal object SpringServiceFactory : Function2<BinderContext, SaverInput, SpringService> {
  override fun invoke(scope: BinderContext, it: SaverInput): SpringService {
    // This is the only factory here that depends on PortfolioLoanService, and the cast fails on
    // any other type.
    val service = scope.get(null, ClassResolver.resolve(PortfolioLoanService::class.java), null) as PortfolioLoanService
    return SpringService(service)
  }
}
