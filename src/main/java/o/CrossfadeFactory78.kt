/*
 * Koin definition lambda that wraps the scope's PortfolioLoanService in a new
 * PortfolioServiceHolder each time Koin invokes it.
 */
package o

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

import id.melsano.service.PortfolioLoanService
import kotlin.jvm.internal.Lambda

/**
 * creates instance of [PortfolioServiceHolder]
 */
internal object CrossfadeFactory78 : Lambda<PortfolioServiceHolder>(2), Function2<Scope, ParametersHolder, PortfolioServiceHolder> {
    /**
     * The lookup passes no qualifier and no parameters, so only an unqualified
     * PortfolioLoanService definition matches, and Koin throws if none is declared.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): PortfolioServiceHolder =
        PortfolioServiceHolder(
            scope.get<PortfolioLoanService>(PortfolioLoanService::class, null, null) as PortfolioLoanService,
        )
}
