/*
 * Koin definition lambda that builds a LoanInfoViewModel from the OverDampedEstimate found in the
 * scope.
 */
package o

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

import kotlin.jvm.internal.Lambda

/**
 * creates instance of [LoanInfoViewModel]
 */
internal object LoanInfoViewModelFactory : Lambda<LoanInfoViewModel>(2), Function2<Scope, ParametersHolder, LoanInfoViewModel> {
    /**
     * The typed get already returns OverDampedEstimate, so no cast is needed.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): LoanInfoViewModel =
        LoanInfoViewModel(
            scope.get<OverDampedEstimate>(OverDampedEstimate::class, null, null),
        )
}
