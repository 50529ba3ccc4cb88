package o

import id.melsano.service.PortfolioLoanService
import kotlin.jvm.internal.Lambda

/**
 * creates instance of [PortfolioLoanViewModel]
 */
internal object CrossfadeFactory79 : Lambda<PortfolioLoanViewModel>(2), Function2<BinderContext, SaverInput, PortfolioLoanViewModel> {
    /**
     * Resolves the same PortfolioLoanService type as CrossfadeFactory78; a failed cast throws
     * ClassCastException before construction.
     */
    override fun invoke(scope: BinderContext, params: SaverInput): PortfolioLoanViewModel =
        PortfolioLoanViewModel(
            scope.get(null, ClassResolver.resolve(PortfolioLoanService::class.java), null) as PortfolioLoanService,
        )
}
