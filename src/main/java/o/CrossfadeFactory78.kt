package o

import id.melsano.service.PortfolioLoanService
import kotlin.jvm.internal.Lambda

/**
 * creates instance of [PortfolioServiceHolder]
 */
internal object CrossfadeFactory78 : Lambda<PortfolioServiceHolder>(2), Function2<BinderContext, SaverInput, PortfolioServiceHolder> {
    /**
     * Throws ClassCastException if scope returns anything but a PortfolioLoanService; each call
     * makes a new holder.
     */
    override fun invoke(scope: BinderContext, params: SaverInput): PortfolioServiceHolder =
        PortfolioServiceHolder(
            scope.get(null, ClassResolver.resolve(PortfolioLoanService::class.java), null) as PortfolioLoanService,
        )
}
