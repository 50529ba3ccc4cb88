package o

import id.melsano.service.PortfolioLoanService

import kotlin.jvm.internal.Lambda

internal object PortfolioLoanServiceDefinition : Lambda<PortfolioLoanService>(2), Function2<BinderContext, SaverInput, PortfolioLoanService> {
    override fun invoke(scope: BinderContext, params: SaverInput): PortfolioLoanService {
        // Depends only on the unqualified ApiRequestHolder binding; the params argument is not
        // read.
        return (PortfolioLoanService(scope.get<ApiRequestHolder>(null, ApiRequestHolder::class, null)));
    }
}
